/*
 * Same behaviour as TrackLoanOptionClickListener: a tap reports the captured row position to the
 * adapter's list click listener.
 */
package solrara

import android.view.View
import com.sysara.mahaplus.loan.adapters.TrackLoanListAdapter

class TrackLoanSelectClickListener(val mAdapter : TrackLoanListAdapter, val position : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        mAdapter.commonListClickListner.listOptionClicked(position)
    }
}
