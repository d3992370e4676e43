/*
 * Routes a click by type: type 0 passes the load-more holder, the history callback and the view to
 * LoadMoreViewHolder.dispatchViewMoreClick; any other type hands the beneficiary to the adapter's
 * onclickMandate.itemClick.
 */
package app.history.listeners2

import android.view.View
import com.ralnotec.sdk.base.mytransaction.grpc.LoadMoreViewHolder
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryAdapter
import com.cysazo.models.Beneficiary
import com.cysazo.upi.psp.ui.adapters.BeneficiaryHistoryAdapter

class SwitchClickListener(val type: Int, val owner: Any, val data: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                LoadMoreViewHolder.dispatchViewMoreClick(owner as LoadMoreViewHolder, data as  TransactionHistoryAdapter.TransactionHistoryCallBack, view)
            }
            else -> {
                // owner and data must match the type, or these casts throw.
                val adapter = owner as BeneficiaryHistoryAdapter
                val beneficiary = data as Beneficiary
                adapter.onclickMandate.itemClick(beneficiary)
            }
        }
    }
}
