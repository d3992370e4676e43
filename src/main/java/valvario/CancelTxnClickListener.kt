/*
 * On a tap, hands the position and the transaction at that index to the adapter's cancel listener,
 * and does nothing when no listener is set.
 */
package valvario

import android.view.View
import com.sysara.mahaplus.cardlesscash.adapters.ValvaRioHistoryAdapter

class CancelTxnClickListener(private val mAdapter: ValvaRioHistoryAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (mAdapter.cancelListener != null) mAdapter.cancelListener!!.cancelListener(
            position,
            mAdapter.txnList[position]
        )
    }
}
