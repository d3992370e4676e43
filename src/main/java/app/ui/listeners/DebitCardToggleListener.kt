/*
 * Handles a toggle in one of two fragments, chosen by action. Action 0 records "Y" or "N" in a
 * ManageCardLimitsFragment's domEcomFlag; any other action works on an AddBankAccountFragment.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment
import com.cysazo.upi.psp.ui.fragment.AddBankAccountFragment

class DebitCardToggleListener(
    val fragment: Fragment,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> (fragment as ManageCardLimitsFragment).domEcomFlag = if (isChecked) "Y" else "N"
            else -> {
                val step1 = fragment as AddBankAccountFragment
                if (isChecked) {
                    // Acts only on a check while isVerified is false. Because isVerified is then
                    // set true, later checks do nothing, and the Aadhaar OTP option is selected in
                    // place of the debit card.
                    if (!step1.isVerified) {
                        step1.binding!!.rbDebitCard.isChecked = false
                        step1.isVerified = true
                        step1.isAadhaarOtpFlow = true
                        step1.binding!!.rbAdhaarOtp.isChecked = true
                        step1.fetchAccountList()
                        step1.highlightSelectedOption()
                    }
                }
            }
        }
    }
}
