/*
 * Makes the clicked position the adapter's single selection; clicking the row that is already
 * selected does nothing and skips a full redraw.
 */
package app.ui.listeners3

import android.view.View
import com.cysazo.upi.psp.ui.adapters.ReasonCodeAdapter

class ReasonCodeClickListener(
    private val adapter: ReasonCodeAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }
}
