/*
 * Dismisses the dialog, then reports the position and beneficiary to the adapter's customListner
 * with the flag true.
 */
package app.fundtransfer.ui

import android.app.Dialog
import android.view.View
import com.sysara.mahaplus.fundTransfer.adapters.MmidPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

class MmidPayeeDialogClickListener(
    val dialog: Dialog,
    val adapter: MmidPayeeAdapter,
    val position: Int,
    val account: Beneficiary
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog is dismissed first, so it closes even if no listener is set.
        dialog.dismiss()
        adapter.customListner?.onButtonClickListner(position, account, true)
    }

}
