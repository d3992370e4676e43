package melmevia

import android.view.View
import com.sysara.mahaplus.dashboard.adapter.LoanAdapter

/**
 * A tap on a loan tile hands the tile's title to the adapter's menu listener; the row's position is
 * read at click time.
 */
class LoanClickListener(val adapter: LoanAdapter, val holder: LoanAdapter.ViewHolder, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.menuItemListener?.handleMenuItemClick(adapter.loans[holder.adapterPosition].title!!)
    }
}
