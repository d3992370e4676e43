/*
 * Records the account tapped in the stop-cheque account list as the fragment's selected account.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.hamburgernavigation.fragments.StopChequeFragment

class StopChequeAccountClickListener(
    private val fragment: StopChequeFragment,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: View?, pos: Int, l: Long) {
        with(fragment) {
            // Position 0 changes nothing; position n maps to accounts[n - 1].
            if (pos != 0) {
                val account = accounts!![pos - 1]
                selectedAccount = account
                account!!.accNum
            }
        }
    }
}
