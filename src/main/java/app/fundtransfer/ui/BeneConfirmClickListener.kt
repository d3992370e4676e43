/*
 * Confirms a beneficiary action from a dialog. The click dismisses the dialog first, then passes
 * the stored position and beneficiary, with true, to the adapter's customListner. If that listener
 * is null, only the dismiss happens.
 */
package app.fundtransfer.ui

import android.app.Dialog
import android.view.View
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

class BeneConfirmClickListener(
    dialog: Dialog,
    adapter: OtherPayeeAdapter,
    position: Int,
    beneficiary: Beneficiary
) : View.OnClickListener {

    private val dialog         = dialog
    private val adapter        = adapter
    private val position       = position
    private val beneficiary    = beneficiary

    override fun onClick(view: View) {
        dialog.dismiss()
        adapter.customListner?.onButtonClickListner(position, beneficiary, true)
    }
}
