/*
 * Copies the transfer method picked in a radio group onto the owning OtherBankFTFragment. The IMPS
 * button stores paymentType "P2A" and the NEFT button stores "NEFT".
 */
package app.fundtransfer.click

import android.annotation.SuppressLint
import android.widget.RadioGroup
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class OtherBankRadioListener(val context: OtherBankFTFragment) :
    RadioGroup.OnCheckedChangeListener {
    /**
     * Lint flags resource ids in when branches because they may not be constants in library
     * modules.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // checkedId is the RadioButton selected
        when (checkedId) {
            R.id.rb_imps -> {
                Utilities.showLogE(Constants.LOGKEY, "IMPS Clicked---")
                // IMPS is stored as "P2A", not "IMPS". Any other checked id leaves paymentType
                // unchanged.
                context.paymentType = "P2A"
            }

            R.id.rb_neft -> {
                Utilities.showLogE(Constants.LOGKEY, "NEFT Clicked---")
                context.paymentType = "NEFT"
            }
        }
    }
}
