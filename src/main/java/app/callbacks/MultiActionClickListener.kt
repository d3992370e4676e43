/*
 * Routes a view click to one of several actions chosen by caseId, casting target and argument to
 * the types that case expects. Case 0 reports a VIEW action on a favourite feature. Case 1 appends
 * the pressed button's text to a PIN. Case 2 hands a section to a support callback, and case 3
 * asks the accounts adapter to remove an account. Any other id closes a dialog and then runs an
 * accept action. If the id and the objects do not match, the click throws ClassCastException.
 */
package app.callbacks

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.sysara.mahaplus.hamburgernavigation.adapters.favFeatureListAdapter
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.utils.Constants
import com.ralnotec.sdk.helpsupport.callbacks.SupportSectionCallbacks
import com.ralnotec.sdk.helpsupport.model.ZendeskSection
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter

class MultiActionClickListener(
    private val caseId: Int,
    private val target: Any,
    private val argument: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val adapter = target as favFeatureListAdapter
                val holder = argument as favFeatureListAdapter.ViewHolder
                // The position is read from the holder when the click happens, so rows that moved
                // since binding report their current index. If actionListener is null, the click
                // does nothing.
                adapter.actionListener?.handleFavFeature(Constants.FavFeatureTags.VIEW, holder.adapterPosition)
            }
            1 -> {
                val handler = target as RegisterPinHandler
                val view = argument as Button
                handler.addPinText(
                    view.text.toString()
                )
            }
            2 -> (target as SupportSectionCallbacks).onSectionClick(argument as ZendeskSection)
            3 -> {
                val adapter = target as UPIAccountsAdapter
                val account = argument as Accounts
                adapter.onRemoveAccount.invoke(account)
            }
            else -> {
                val dialog = target as AlertDialog
                val onAcceptClick = argument as (() -> Unit)
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // already closed.
                dialog.dismiss()
                onAcceptClick()
            }
        }
    }
}
