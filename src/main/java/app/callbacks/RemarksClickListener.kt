/*
 * Opens remarks entry for a statement row only when its remarks equal "Add Remarks" exactly. The
 * listener gets the holder's current position but the list item at the bound position.
 */
package app.callbacks

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.adapters.LandscapeStatementAdapter
import com.sysara.mahaplus.hamburgernavigation.model.MiniStatementModel

class RemarksClickListener(
    private val statement: MiniStatementModel,
    private val adapter: LandscapeStatementAdapter,
    private val viewHolder: LandscapeStatementAdapter.ViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (statement.remarks.equals("Add Remarks")) {
            adapter.cancelListener.remarksListener(
                viewHolder.adapterPosition,
                adapter.statementList[position]
            )
        }
    }
}
