/*
 * Handles three click actions chosen by kind, casting first and second to the types each action
 * needs. Kind 0 opens an information bottom sheet for an account detail row, and the row's title
 * decides which of two layouts is used. Kind 1 closes a bottom sheet and moves account opening
 * from the document step to the communication address step. Any other kind saves "N" to the
 * pre-approved loan preference, shows an info dialog and closes the given dialog. If kind and
 * arguments are paired wrongly, the cast fails with ClassCastException.
 */
package app.listeners5

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.AccDetailsAdapter
import com.sysara.mahaplus.account.model.AccDetails
import com.sysara.mahaplus.accountopening.fragment.CommunicationAddressStep4Fragment
import com.sysara.mahaplus.accountopening.fragment.DocumentDetailStep3Fragment
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import android.view.View.OnClickListener

class BalanceSheetClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) :
    OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val accDetails = first as AccDetails
                val accDetailsAdapter = second as AccDetailsAdapter
                // The title is compared with the string resolved from the adapter's context, so
                // the match follows the current locale. Any title that does not match, including
                // null, gets the quarterly layout in the else branch.
                if (accDetails.title.equals(
                        accDetailsAdapter.context.getString(R.string.str_average_monthly_balance)
                    )
                ) {
                    val bottomSheetDialog = BottomSheetDialog(
                        accDetailsAdapter.context,
                        R.style.BottomSheetDialogTheme
                    )
                    // The row's cl_main view is given only as the parent for resolving layout
                    // params, and attachToRoot is false because the dialog takes the view through
                    // setContentView. itemView must be non-null, and if cl_main is missing or is
                    // not a ConstraintLayout, the parent is null.
                    val bottomSheetView: View = LayoutInflater.from(accDetailsAdapter.context)
                        .inflate(
                            R.layout.balance_info_bottom_sheet,
                            accDetailsAdapter.itemView!!.findViewById<View?>(R.id.cl_main) as? ConstraintLayout,
                            false
                        )
                    bottomSheetDialog.setContentView(bottomSheetView)
                    bottomSheetDialog.show()

                    // Set click listener for the cancel button
                    val cancelButton =
                        bottomSheetView.findViewById<ImageView>(R.id.iv_cancel)
                    // BottomSheetDismissClickListener with kind 0 only dismisses the sheet, so
                    // tapping the icon closes it.
                    cancelButton.setOnClickListener(
                        BottomSheetDismissClickListener(
                            bottomSheetDialog,
                            0
                        )
                    )
                } else {
                    val bottomSheetDialog = BottomSheetDialog(
                        accDetailsAdapter.context,
                        R.style.BottomSheetDialogTheme
                    )
                    val bottomSheetView: View = LayoutInflater.from(accDetailsAdapter.context)
                        .inflate(
                            R.layout.quaterly_balance_info_bottom_sheet,
                            accDetailsAdapter.itemView!!.findViewById<View?>(R.id.cl_main) as? ConstraintLayout,
                            false
                        )
                    bottomSheetDialog.setContentView(bottomSheetView)
                    bottomSheetDialog.show()

                    // Set click listener for the cancel button
                    val cancelButton =
                        bottomSheetView.findViewById<ImageView>(R.id.iv_cancel)
                    // DismissClickListener also only dismisses, so this cancel icon acts the same
                    // as the one in the branch above.
                    cancelButton.setOnClickListener(DismissClickListener(bottomSheetDialog, 0))
                }
            }

            1 -> {
                val bottomSheetDialog = first as BottomSheetDialog
                val fragment = second as DocumentDetailStep3Fragment
                // The sheet is closed before the fragment change. The fragment must still be
                // attached, because activity is forced non-null.
                bottomSheetDialog.dismiss()
                val fm = fragment.activity!!.supportFragmentManager
                MyFragmentManager.callFragment(
                    fm,
                    CommunicationAddressStep4Fragment(),
                    R.id.container,
                    null
                )
            }

            else -> {
                val activity = first as DashBoardNavigationActivity
                val dialog = second as Dialog
                // This is the decline path: it saves "N", where ActionClickListener kind 2 saves
                // "Y". The info message is shown on the activity before the dialog is closed.
                UserInfoData.getInstance()!!
                    .saveValue(UserInfoData.showPreApprovedLoanDialog, "N")
                activity.showErrorDialogs(
                    activity.resources.getString(R.string.str_info),
                    activity.resources.getString(R.string.str_avail_off)
                )
                dialog.dismiss()
            }
        }

    }

}
