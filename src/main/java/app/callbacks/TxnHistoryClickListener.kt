/*
 * Sends the transaction at the bound position to whichever history fragment owns the adapter.
 */
package app.callbacks

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.adapters.TxnHistoryAdapter
import com.sysara.mahaplus.transactions.fragments.IMPSTxnHistoryFragment
import com.sysara.mahaplus.transactions.fragments.NEFTTxnHistoryFragment
import com.sysara.mahaplus.transactions.fragments.RTGSTxnHistoryFragment

class TxnHistoryClickListener(
    private val adapter: TxnHistoryAdapter,
    private val position: Int
) : View.OnClickListener {

    /**
     * Each fragment type has its own handleTxnClick, hence three separate checks. Any other
     * fragment ignores the click. transactions must be non-null and position in range, or this
     * throws.
     */
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        if (fragment is NEFTTxnHistoryFragment) {
            fragment.handleTxnClick(adapter.transactions!![position])
        } else if (fragment is RTGSTxnHistoryFragment) {
            fragment.handleTxnClick(adapter.transactions!![position])
        } else if (fragment is IMPSTxnHistoryFragment) {
            fragment.handleTxnClick(adapter.transactions!![position])
        }
    }
}
