/*
 * Dismisses the dialog, then passes the position, beneficiary and true to the adapter's
 * customListener. If that listener is null, only the dismissal happens.
 */
package app.fundtransfer.ui

import android.app.Dialog
import android.view.View
import com.sysara.mahaplus.fundTransfer.adapters.JnkAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

class PayeeDialogConfirmClickListener(
    val dialog: Dialog,
    val adapter: JnkAdapter,
    val position: Int,
    val account: Beneficiary
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        adapter.customListener?.onButtonClickListner(position, account, true)
    }

}
