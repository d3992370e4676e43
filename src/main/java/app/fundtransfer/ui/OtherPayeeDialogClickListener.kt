/*
 * Dismisses the dialog and reports the position and a beneficiary that may be null to the
 * adapter's customListner with the flag false. It then closes the row's swipe layout.
 */
package app.fundtransfer.ui

import android.app.Dialog
import android.view.View
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

class OtherPayeeDialogClickListener(
    val dialog: Dialog,
    val adapter: OtherPayeeAdapter,
    val position: Int,
    val account: Beneficiary?,
    val viewHolder: OtherPayeeAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        adapter.customListner?.onButtonClickListner(position, account, false)
        // This runs even when no listener is set, so the swiped row always slides shut after the
        // dialog.
        viewHolder.swipeLayout.close(true)
    }

}
