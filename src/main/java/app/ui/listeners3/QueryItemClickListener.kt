package app.ui.listeners3

import android.view.View
import com.cysazo.models.TrnHistory
import com.cysazo.upi.psp.ui.adapters.TransactionQueryAdapter

class QueryItemClickListener(
    private val adapter: TransactionQueryAdapter,
    private val position: Int,
    private val action: (Int, TrnHistory) -> Unit,
    private val holder: TransactionQueryAdapter.QueryViewHolder,
    private val itemData: TrnHistory
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
            // Runs only when the selection changes, and passes the holder's current position,
            // which can differ from [position].
            action.invoke(holder.adapterPosition, itemData)
        }
    }
}
