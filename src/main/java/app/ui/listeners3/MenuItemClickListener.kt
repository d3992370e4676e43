/*
 * Toggles the menu selection: clicking the selected position clears it to -1, clicking any other
 * selects it, then the whole list redraws.
 */
package app.ui.listeners3

import android.view.View
import com.cysazo.upi.psp.ui.adapters.MenuAdapter

class MenuItemClickListener(
    private val adapter: MenuAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = if (adapter.selectedPosition == position) -1 else position
        adapter.notifyDataSetChanged()
    }
}
