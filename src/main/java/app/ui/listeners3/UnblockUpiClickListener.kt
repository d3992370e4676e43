/*
 * Passes the clicked blocked VPA to the adapter's onVpaClick handler through itemRemove; it holds
 * the item itself, not a position.
 */
package app.ui.listeners3

import android.view.View
import com.cysazo.models.BlockedVPA
import com.cysazo.upi.psp.ui.adapters.UnblockUPIAdapter

class UnblockUpiClickListener(
    private val adapter: UnblockUPIAdapter,
    private val itemData: BlockedVPA
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onVpaClick.itemRemove(itemData)
    }
}
