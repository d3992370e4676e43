/*
 * A click listener switched on kind, where each branch casts owner and argument to the types it
 * needs. Kind 0 closes one bottom sheet and builds a second sheet from a layout. Its cancel
 * control is wired to DismissDialogListener kind 0 and its proceed control to
 * ProceedToDocumentListener, so that chain ends on the next account opening step. Kind 1 hands the
 * tapped payment row's title to the adapter's item listener. Any other kind passes a BlockedVPA to
 * the unblock adapter's click handler.
 */
package app.clicks3

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.AccountAndBranchStep2Fragment
import com.sysara.mahaplus.dashboard.adapter.PaymentAdapter
import com.cysazo.models.BlockedVPA
import com.cysazo.upi.psp.ui.adapters.UnblockUPIAdapter

class SwitchClickListener(
    val kind: Int,
    val owner: Any,
    val argument: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // owner: BottomSheetDialog, argument: AccountAndBranchStep2Fragment
                val sheetDialog = owner as BottomSheetDialog
                val fragment = argument as AccountAndBranchStep2Fragment
                sheetDialog.dismiss()
                val otpBottomSheet = BottomSheetDialog(
                    fragment.activity!!,
                    R.style.BottomSheetDialogTheme
                )
                // The ConstraintLayout serves only as the parent for layout parameters, and
                // attachToRoot false leaves adding the view to setContentView. The as? cast gives
                // null if the id is missing or belongs to another view type, and inflate then runs
                // without a parent.
                val bottomSheetView: View = LayoutInflater.from(fragment.context).inflate(
                    R.layout.otp_dailog_bottom_sheet_layout,
                    fragment.view!!.findViewById<View>(R.id.otpConstraintLayout) as? ConstraintLayout,
                    false
                )

                val cancleLL = bottomSheetView.findViewById<View>(R.id.cancleLL)
                val otpProceedBT = bottomSheetView.findViewById<View>(R.id.otpProceedBT)
                // Kind 0 throws on a null dialog, but otpBottomSheet here is never null.
                cancleLL.setOnClickListener(DismissDialogListener(otpBottomSheet, 0))
                otpProceedBT.setOnClickListener(
                    ProceedToDocumentListener(
                        otpBottomSheet,
                        fragment
                    )
                )
                otpBottomSheet.setContentView(bottomSheetView)
                otpBottomSheet.show()
            }
            1 -> {
                // owner: PaymentAdapter, argument: PaymentAdapter.ViewHolder
                val adapter = owner as PaymentAdapter
                val holder = argument as PaymentAdapter.ViewHolder
                // adapterPosition is -1 once the holder is no longer bound, and get then throws. A
                // null itemListener skips the call, but a null title still throws through the !!.
                adapter.itemListener?.handleMenuItemClick(
                    adapter
                        .paymentList
                        .get(holder.adapterPosition)
                        .title!!
                )
            }
            else -> {
                // owner: UnblockUPIAdapter, argument: BlockedVPA
                (owner as UnblockUPIAdapter).onVpaClick.itemClick(argument as BlockedVPA)
            }
        }
    }
}
