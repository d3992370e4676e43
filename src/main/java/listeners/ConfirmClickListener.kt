package listeners

import android.view.View
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithAccountFragment
import com.sysara.mahaplus.utils.MMIDSMSHelper

/**
 * "Yes" of CancelWithAccountFragment's confirmation sheet: the sheet closes and the SMS that
 * cancels the MMID of the chosen account ("MMIDCANCEL" and the account's last four digits) goes to
 * the bank; MMIDSMSHelper reports the sending back to the fragment.
 */
class ConfirmClickListener(private val fragment: CancelWithAccountFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.bottomSheetDialog?.dismiss()
        val accountNumber = fragment.selectedAccountNumber!!
        MMIDSMSHelper.getInstance(fragment.requireActivity()).setSMSText("MMIDCANCEL " + accountNumber.takeLast(4))
        MMIDSMSHelper.getInstance(fragment.requireActivity()).setListeners(fragment)
        MMIDSMSHelper.getInstance(fragment.requireActivity()).sendSMS()
    }
}
