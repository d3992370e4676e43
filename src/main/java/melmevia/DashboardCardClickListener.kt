package melmevia

import android.view.View
import com.sysara.mahaplus.dashboard.adapter.DashboardCardAdapter

/**
 * A tap on a dashboard feature card hands the card's title to the adapter's listener.
 */
class DashboardCardClickListener(val adapter: DashboardCardAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listClickListener.selectedOption(adapter.commonOptList[position])
    }
}
