package app.handlers3

import android.view.View
import android.widget.CompoundButton
import com.cysazo.upi.psp.ui.fragment.SetMPinReclaimFragment
import com.cysazo.upi.psp.utils.gone

class CardDataToggleListener(private val fragment: SetMPinReclaimFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton?, checked: Boolean) {
        when (checked) {
            true -> when (fragment.binding!!.llPaymentType.visibility) {
                View.VISIBLE -> {
                    fragment.binding!!.lnrCardData.gone()
                    fragment.binding!!.lnrAadhaarData.gone()
                    fragment.isAadhaarSelected = false
                    fragment.isFromAutoPay = false
                    fragment.binding!!.rbAdhaarOtp.isChecked = false
                    fragment.binding!!.edtAadhaarDigits.setText("")
                    fragment.updateCardTypeHighlight()
                }
            }
        }
    }
}
