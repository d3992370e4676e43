/*
 * Routes a row click to one of two adapters' callbacks, chosen by mode: 0 treats the adapter as
 * BillPayViewBillsAdapter, and any other value treats it as KishanCAdapter. The position is fixed
 * when the listener is created, so each bound row needs its own instance.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.billpay.adapter.BillPayViewBillsAdapter
import com.sysara.mahaplus.offers.adapter.KishanCAdapter

 class AdapterClickListener( val adapter: RecyclerView.Adapter<*>,
                                        val position: Int,
                                        val mode: Int
                                         ) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // If mode 0 is paired with another adapter type, this cast throws
                // ClassCastException. customListner must be set before any click, and the payment
                // entry is read at the same position.
                val listAdapter = adapter as BillPayViewBillsAdapter
                val customListener = listAdapter.customListner
               customListener!!.onClickItem(position, listAdapter.paymentList.get(position)
                )
            }
            else -> {
                val kishanCAdapter = adapter as KishanCAdapter
                kishanCAdapter.commonListClickListner.listOptionClicked(position)

            }
        }
    }
}
