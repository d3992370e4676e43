/*
 * Routes a tap on a GridFragment grid cell to a payment screen. The tapped item's title picks the
 * target: "Mobile Prepaid" (any case) opens BBPSActivity with the mobile-recharge flow identifier,
 * and every other title opens BBPSPayBillActivity under the "Instant Pay" flow, with that title as
 * the category.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.BBPSActivity
import com.sysara.mahaplus.bbps.BBPSPayBillActivity
import com.sysara.mahaplus.bbps.fragment.GridFragment

class GridItemClickListener(val gridFragment: GridFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only valid when attached to a GridView with a clicked item view.
        adapterView as GridView
        view!!
        // The position indexes gridFragment.gridItems directly, so the adapter must show that same
        // list in the same order, or the wrong title is read.
        if (gridFragment.gridItems[position].title.equals(
                "Mobile Prepaid",
                true)
        ) {
            val intent = Intent(gridFragment.activity, BBPSActivity::class.java)
            intent.putExtra("flowIdentifier", gridFragment.getString(R.string.str_menu_mobile_recharge))
            gridFragment.startActivity(intent)
        } else {
            val intent = Intent(gridFragment.activity, BBPSPayBillActivity::class.java)
            intent.putExtra("CategoryName", gridFragment.gridItems[position].title)
            intent.putExtra("flowIdentifier", "Instant Pay")
            // The three list extras are put with null values, so the receiving screen finds the
            // keys present but gets no lists.
            intent.putParcelableArrayListExtra("BillList", null)
            intent.putParcelableArrayListExtra("BillDashList", null)
            intent.putParcelableArrayListExtra("AuthList", null)
            intent.putExtra("BillerLogo", "")
            gridFragment.startActivity(intent)
        }
    }
}
