/*
 * Handles clicks by switching on an integer action code. Code 0 navigates up, and code 1 passes
 * the clicked card's title to the cards adapter's menu listener. Any other code hands the payload
 * account to the UPI accounts adapter's forgot-UPI callback. Target and payload are cast for each
 * code, so a mismatched pairing throws when the view is clicked.
 */
package app.ui.listeners4

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.sysara.mahaplus.dashboard.adapter.CardsAdapter
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter

class CardActionClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                NavigationUI.navigateUp(
                    target as NavController,
                    payload as AppBarConfiguration,
                )
            }
            1 -> {
                val adapter = target as CardsAdapter
                val holder = payload as CardsAdapter.ViewHolder
                val listener = adapter.menuItemListener
                // With no menu listener the click is ignored. With one, the card at the holder's
                // position must have a non-null title.
                if (listener != null) {
                    val item = adapter.cards.get(holder.getAdapterPosition())
                    listener.handleMenuItemClick(item.title!!)
                }
            }
            else -> {
                val adapter = target as UPIAccountsAdapter
                val account = payload as Accounts
                adapter.onForgotUpiClick.invoke(account)
            }
        }
    }
}
