package app.ui.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.cardservices.fragment.CommonCardFragment
import com.sysara.mahaplus.dashboard.adapter.DepositAdapter
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter

/**
 * Click handler shared by several screens; [kind] selects how [target] and [argument] are used.
 */
class MultiClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Each branch casts without checking, so a target or argument of another type
                // throws ClassCastException on click.
                val dialog = target as BottomSheetDialog
                val fragment = argument as CommonCardFragment
                // Closes the sheet only, as the No and cancel of the fragment's alert sheet do.
                dialog.dismiss()
            }

            1 -> {
                val adapter = target as DepositAdapter
                val holder = argument as DepositAdapter.ViewHolder
                // The position is read at click time, so the entry matches the row's current place
                // in the list; a null title makes the !! throw.
                adapter.menuItemListener?.handleMenuItemClick(adapter.deposits[holder.adapterPosition].title!!)
            }

            else -> {
                // Every kind other than 0 and 1 lands here.
                val adapter = target as UPIAccountsAdapter
                val item = argument as Accounts
                adapter.onCheckBalanceClick.invoke(item)
            }
        }
    }
}
