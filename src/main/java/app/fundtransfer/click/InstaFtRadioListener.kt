/*
 * Maps the instant transfer radio choice to the fragment's paymentScope and mode strings, and
 * hides both the clOther and clWithin sections on either choice.
 */
package app.fundtransfer.click

import android.view.View
import android.widget.RadioGroup
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag

/**
 * Only rb_imps and rb_neft change state. Any other checkedId leaves paymentScope and mode
 * as they were.
 */
class InstaFtRadioListener(
    val fragment: InstaFTFrag
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            // rb_imps sets "Within" with INSTANT_INTRA and rb_neft sets "Outside" with
            // INSTANT_P2A; both branches need clOther and clWithin to be non-null.
            R.id.rb_imps -> {
                fragment.paymentScope = "Within"
                fragment.mode = "INSTANT_INTRA"

                fragment.clOther!!.visibility = View.GONE
                fragment.clWithin!!.visibility = View.GONE
            }
            R.id.rb_neft -> {
                fragment.paymentScope = "Outside"
                fragment.mode = "INSTANT_P2A"

                fragment.clOther!!.visibility = View.GONE
                fragment.clWithin!!.visibility = View.GONE
            }
        }
    }
}
