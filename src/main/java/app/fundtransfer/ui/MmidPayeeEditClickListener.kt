/*
 * Uses the same mode split as MmidPayeeClickListener but calls the edit or view callbacks. Mode 0
 * sends the Beneficiary to onButtonEditClick. Other modes send the GoogleMapPin to onItemView. A
 * mismatch between mode and types throws on the cast.
 */
package app.fundtransfer.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.fundTransfer.adapters.MmidPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.nli.adapter.LocateUsAtmBankAdapter
import com.sysara.mahaplus.nli.model.GoogleMapPin

class MmidPayeeEditClickListener(val position: Int, val mode: Int, val adapter: RecyclerView.Adapter<*>, val item: Any):View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                (adapter as MmidPayeeAdapter).apply {
                    val mmidPayee = (item as Beneficiary)
                    // When customListner is null, the edit tap is ignored.
                    customListner?.onButtonEditClick(position, mmidPayee)
                }
            }

            else -> {
                (adapter as LocateUsAtmBankAdapter).apply {
                    (item as GoogleMapPin).apply {
                        // Here `this` is the pin from the inner apply, so the adapter's interface
                        // receives the map pin itself.
                        recyclerViewClickInterface.onItemView(position, this)
                    }
                }
            }
        }
    }
}
