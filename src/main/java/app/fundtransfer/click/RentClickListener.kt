/*
 * Handles a tap on the Rent option of InstaFTFrag. It sets the fragment's remarks to the fixed
 * text "Rent", hides and clears the free-text remark field, then passes rbRent to the fragment's
 * radio-button handler.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class RentClickListener(
    val context: InstaFTFrag,
    val enterRemarkTIL: TextInputLayout,
    val enterRemarkED: TextInputEditText,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Utilities.showLogE(Constants.LOGKEY, "Rent")
        context.remarks = "Rent"
        enterRemarkTIL!!.visibility = View.GONE
        // Clearing the hidden field means no typed text stays behind in it.
        enterRemarkED!!.setText("")
        context.handleRadioBtnClick(context.rbRent!!)
    }

}
