package dialogclicks

import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.offers.fragments.ReKYCFragment

/**
 * OK of the re-KYC info sheet. [declaration] is true for the declaration shown by Proceed with
 * "no changes": accepting it sends the TPIN. OK on the success sheet leaves the screen; any other
 * sheet only closes.
 */
class DialogClickListener(
    private val title: String,
    private val fragment: ReKYCFragment,
    private val declaration: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.bottomSheetDialog!!.dismiss()
        if (declaration) {
            fragment.updateaddressforKYC()
        } else if (title == fragment.getString(R.string.success)) {
            fragment.activity?.onBackPressed()
        }
    }
}
