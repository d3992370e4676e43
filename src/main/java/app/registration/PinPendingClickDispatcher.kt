/*
 * Dispatches a click to one of three actions by integer code. Code 0 appends the clicked button's
 * label to the pin handler. Code 1 closes a bottom sheet and then runs the callback's OK handler.
 * Any other code invokes the adapter's accept callback with the pending transaction and the fixed
 * argument "B".
 */
package app.registration

import android.view.View
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.cysazo.models.PendingTransaction
import com.cysazo.upi.psp.ui.adapters.PendingTransactionAdapter

class PinPendingClickDispatcher(val switchingField: Int, val capturedDialog: Any, val capturedView: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (switchingField) {
            // The button's visible label is the exact text passed on, so it must match the text
            // the handler expects.
            0 -> {
                (capturedDialog as RegisterPinHandler).addPinText(
                    (capturedView as Button).text.toString()
                )
            }
            // The sheet is dismissed before handleOkButton runs, so the callback acts after the
            // sheet has been closed.
            1 -> {
                (capturedDialog as BottomSheetDialog).dismiss()
                (capturedView as SuccessDialogCallBack).handleOkButton()
            }
            else -> {
                (capturedDialog as PendingTransactionAdapter).onAcceptClick.invoke(
                    capturedView as PendingTransaction,
                    "B"
                )
            }
        }
    }
}
