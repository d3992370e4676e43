/*
 * Forwards a tap on a list option to the adapter's listener. Mode 0 treats the adapter as an
 * MMIDListAdapter, and every other mode treats it as a CommonListAdapter.
 */
package app.fundtransfer.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.fundTransfer.adapters.MMIDListAdapter
import com.sysara.mahaplus.utils.CommonListAdapter

class ListOptionClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val mode: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0 ->{
                (adapter as MMIDListAdapter).apply {
                    // When listner is null, the tap is ignored.
                    listner?.listOptionClicked(position)
                }
            }

            else -> {
                (adapter as CommonListAdapter).apply {
                    // This listener is not null-checked, unlike the mode 0 branch.
                    commonListClickListner.listOptionClicked(position)
                }
            }
        }
    }

}
