/*
 * Switches the add-bank-account form between choosing an existing VPA and entering a new UPI ID by
 * swapping the title text and which frame is visible. The set-as-primary checkbox shows only in
 * existing mode. After either switch it clears the selected account, its text field and the
 * Aadhaar OTP flag, then refreshes payment options, so no selection carries over between modes.
 */
package app.handlers3

import android.widget.RadioGroup
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.AddBankAccountFragment
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible

class AddBankAccountTypeListener(private val fragment: AddBankAccountFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other checked id returns at once, so the reset steps below run only for these two
        // buttons.
        when (checkedId) {
            R.id.rbExisting -> {
                fragment.binding!!.txtSelectVpa.text = fragment.getString(R.string.select_vpa_address)
                fragment.binding!!.frmExisting.visible()
                fragment.binding!!.frmCreateNew.gone()
                fragment.binding!!.chkSetAsPrimaryAccount.visible()
            }
            R.id.rbCreateNew -> {
                fragment.binding!!.txtSelectVpa.text = fragment.getString(R.string.enter_upi_id)
                fragment.binding!!.frmExisting.gone()
                fragment.binding!!.frmCreateNew.visible()
                fragment.binding!!.chkSetAsPrimaryAccount.gone()
            }
            else -> return
        }
        // Reset fields when toggling
        fragment.selectedAccount = null
        fragment.binding!!.edtSelectAccount.setText("")
        fragment.isAadhaarOtpFlow = false
        // Runs last so the refreshed options see the cleared account and the OTP flag set to
        // false.
        fragment.updatePaymentOptions()
    }
}
