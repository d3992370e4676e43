package app.handlers3

import android.view.View
import android.widget.CompoundButton
import com.cysazo.upi.psp.ui.fragment.SetMPinReclaimFragment
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible

/**
 * The debit card choice of the UPI PIN reset: when checked while both choices are shown, the card
 * fields are shown and the Aadhaar choice and its fields cleared.
 */
class CardDataToggleListener(private val fragment: SetMPinReclaimFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton?, checked: Boolean) {
        when (checked) {
            true -> when (fragment.binding!!.llPaymentType.visibility) {
                View.VISIBLE -> {
                    fragment.binding!!.lnrCardData.visible()
                    fragment.binding!!.lnrAadhaarData.gone()
                    fragment.aadhaarSelected = false
                    fragment.binding!!.rbAdhaarOtp.isChecked = false
                    fragment.binding!!.edtAadhaarDigits.setText("")
                    fragment.updateCardTypeHighlight()
                }
            }
            false -> {}
        }
    }
}
