/*
 * On a row tap, passes the adapter's item at the captured position to its listener; a null item
 * throws.
 */
package solrara

import android.view.View
import com.sysara.mahaplus.loan.adapters.CommonLoanAdapter

class LoanListClickListener(val mAdapter : CommonLoanAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        mAdapter.listener.selectLoanListener(mAdapter.commonOptList.get(position)!!)
    }

}
