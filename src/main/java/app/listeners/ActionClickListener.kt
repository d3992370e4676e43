/*
 * Routes a click to one of several screen actions, chosen by an integer mode fixed at
 * construction. The two untyped slots, primary and secondary, hold the objects that action needs,
 * and onClick casts them back to the types that mode expects. The actions are: logging out to the
 * login screen, opening an authentication sheet, accepting a pending transaction, toggling an
 * expandable list row, forwarding an auto-suggestion click, and starting a collect authentication.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.bbps.fragment.RegisteredPayFragment
import com.sysara.mahaplus.dashboard.DashboardMBActivity
import com.sysara.mahaplus.fdrd.adapter.FDRDListAdapter
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.utils.UserInfoData
import com.ralnotec.donation.adapter.AutoSuggestionAdapter
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData
import com.cysazo.models.PendingTransaction
import com.cysazo.upi.psp.ui.adapters.PendingTransactionAdapter
import com.cysazo.upi.psp.ui.fragment.PendingRequestFragment

class ActionClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. Each value fixes the runtime types expected in primary and
     * secondary, and a mismatch makes the cast throw ClassCastException.
     */
    val mode: Int
    val primary: Any?
    val secondary: Any?

    constructor(mode: Int, primary: Any?, secondary: Any?) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Puts the fragment in secondary and the dialog in primary, which is the layout the else
     * branch of onClick casts back. Mode 5 has no branch of its own and lands there, as does any
     * other unlisted mode.
     */
    constructor(pendingRequestFragment: PendingRequestFragment, dialog: BottomSheetDialog?) {
        mode = 5
        this.secondary = pendingRequestFragment
        this.primary = dialog
    }

    override fun onClick(v: View) {

        when (mode) {

            1 -> {
                val dialog = primary as BottomSheetDialog
                val dashboardMBActivity = secondary as DashboardMBActivity
                dialog.dismiss()
                // Logout runs after the dialog is dismissed and before LoginActivity starts. The
                // !! throws if getInstance returns null.
                UserInfoData.getInstance()!!.logout()
                dashboardMBActivity.startActivity(
                    Intent(
                        dashboardMBActivity,
                        LoginActivity::class.java
                    )
                )
                dashboardMBActivity.finish()
            }

            0 -> {
                // Only this mode allows a null dialog. Dismissal is then skipped, and the
                // authentication sheet still opens.
                val dialog = primary as BottomSheetDialog?
                val registeredPayFragment = secondary as RegisteredPayFragment
                dialog?.dismiss()
                registeredPayFragment.showAuthanticationBottomSheet()
            }
            4 -> {
                val pendingTransactionAdapter = primary as PendingTransactionAdapter
                val pendingTransaction = secondary as PendingTransaction
                // The adapter's accept callback receives the row's transaction and the literal "A"
                // as its second argument.
                pendingTransactionAdapter.onAcceptClick.invoke(
                    pendingTransaction,
                    "A"
                )
            }

            2 -> {
                val fdrdListAdapter = primary as FDRDListAdapter
                val viewHolder = secondary as FDRDListAdapter.ViewHolder
                fdrdListAdapter.toggleExpanded(viewHolder)
            }

            3 -> {
                AutoSuggestionAdapter.forwardSuggestionClick(
                    primary as AutoSuggestionAdapter,
                    secondary as AutoCompleteData,
                    v
                )
            }

            else -> {
                val pendingRequestFragment = secondary as PendingRequestFragment
                val dialog = primary as BottomSheetDialog
                // Collect authentication starts before the sheet is dismissed, and the fragment is
                // not null-checked.
                pendingRequestFragment.initiateCollectAuth()
                dialog.dismiss()
            }
        }
    }
}
