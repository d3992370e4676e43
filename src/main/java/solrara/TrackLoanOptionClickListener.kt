/*
 * On a tap, reports the row position captured at construction to the adapter's list click
 * listener.
 */
package solrara

import android.view.View
import com.sysara.mahaplus.loan.adapters.TrackLoanListAdapter

class TrackLoanOptionClickListener(val mAdapter : TrackLoanListAdapter, val position : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        mAdapter.commonListClickListner.listOptionClicked(position)
    }
}
