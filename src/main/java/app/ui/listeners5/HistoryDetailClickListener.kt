/*
 * On click, hands the historyDetail entry at the captured position to the adapter listener's
 * DownloadClickListener.
 */
package app.ui.listeners5

import com.sysara.mahaplus.goldbond.adapters.HistoryDetailAdapter

class HistoryDetailClickListener(val adapter: HistoryDetailAdapter, val position: Int) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        adapter.listener.DownloadClickListener(adapter.historyDetail.get(position))

    }


}
