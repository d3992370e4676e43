/*
 * Sets the quick-transfer screen's purpose to Donation when its choice is clicked. It logs the
 * choice, stores Donation in remarks, hides and empties the free-text remark field, and then
 * passes rbDonation to the screen's handleRadioBtnClick.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class DonationChoiceListener(private var fragment: InstaFTFrag, private var remarkTextInput: TextInputLayout, private var remarkInput: TextInputEditText): View.OnClickListener {
    override fun onClick(v: View?) {
        Utilities.showLogE(Constants.LOGKEY, "Donation")
        fragment.remarks = "Donation"
        remarkTextInput.visibility = View.GONE
        remarkInput.setText("")
        // rbDonation must be set by the time of the click, or the non-null assertion throws.
        fragment.handleRadioBtnClick(fragment.rbDonation!!)
    }

}
