/*
 * Forwards a row click to the adapter's custom listener with that row's payment, only when the
 * adapter type is "Transactions" in any case.
 */
package app.clicklisteners

import android.view.View
import com.sysara.mahaplus.bbps.adapter.PaymentHistoryAdapter

class PaymentHistoryClickListener(val adapter: PaymentHistoryAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (adapter.type.equals("Transactions", true)) {
            adapter.customListner!!.onClickItem(position, adapter.paymentList[position])
        }
    }
}
