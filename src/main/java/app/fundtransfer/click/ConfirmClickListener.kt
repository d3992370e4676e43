/*
 * Routes a click by item: 0 applies the remark "Loan Repayment" on an MmidFTFragment, and 1
 * dismisses a bottom sheet and passes a positive press to an optional CustomDialogClick. Any other
 * value invokes a two-argument function with a view holder's adapterPosition and a TrnHistory. The
 * field tilRemark holds a TextInputEditText, an ErrorDialogTag or a TrnHistory depending on item,
 * so its name describes only the first case.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.TrnHistory
import com.cysazo.upi.psp.ui.adapters.TransactionHistoryAdapter

class ConfirmClickListener : View.OnClickListener {
    private var target: Any?= null
    var first: Any?=null
    var tilRemark: Any?=null
    private var item = 0


    constructor(target: Any?, first: Any?, item: Int, tilRemark: Any?) {
        this.target = target
        this.first = first
        this.item = item
        this.tilRemark = tilRemark
    }

    override fun onClick(v: View?) {
        when (item) {
            0 -> {
                val fragment = target as MmidFTFragment
                val remarkLayout = first as TextInputLayout
                val edtRemark = tilRemark as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Loan Repayment")
                // Hiding the layout makes the remark save keep this preset instead of the typed
                // text.
                fragment.remarksValue = "Loan Repayment"
                remarkLayout.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.loanRepaymentRadio!!)
            }
            // The sheet closes first; if first is null, the safe call skips the callback and the
            // click only dismisses the dialog.
            1 -> {
                (target as BottomSheetDialog).dismiss()
                (first as CustomDialogClick?)?.onPositivePressed(
                    (tilRemark as Constants.ErrorDialogTag)
                )
            }
            else -> {
                (target as (Any?, Any?) -> Unit)(
                    (first as TransactionHistoryAdapter.TransactionHistoryViewHolder).adapterPosition,
                    tilRemark as TrnHistory
                )
            }
        }
    }
}
