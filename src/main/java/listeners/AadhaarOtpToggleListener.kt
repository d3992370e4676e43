package listeners

import android.view.View
import android.widget.CompoundButton
import com.cysazo.upi.psp.ui.fragment.SetMPinReclaimFragment

/**
 * The Aadhaar OTP choice of the UPI PIN reset: when checked while both choices are shown, the debit
 * card choice and its fields are cleared and the Aadhaar fields shown (if the account's Aadhaar is
 * linked, else the screen goes back to the debit card).
 */
class AadhaarOtpToggleListener(
    val fragment: SetMPinReclaimFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton?, checked: Boolean) {
        val binding = fragment.binding ?: return
        if (checked && binding.llPaymentType.visibility == View.VISIBLE) {
            fragment.aadhaarSelected = true
            binding.rbDebitCard.isChecked = false
            binding.edtCardDigits.setText("")
            binding.edtExpiryDate.setText("")
            fragment.handleAadhaarLinkState()
            fragment.updateCardTypeHighlight()
        }
    }
}
