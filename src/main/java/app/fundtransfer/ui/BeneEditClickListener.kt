/*
 * Forwards an edit click on a beneficiary row to the adapter's customListner through
 * onButtonEditClick, using the position and beneficiary captured at construction. If the listener
 * is null, the click does nothing.
 */
package app.fundtransfer.ui

import android.view.View
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

class BeneEditClickListener(
    adapter: OtherPayeeAdapter,
    position: Int,
    beneficiary: Beneficiary
) : View.OnClickListener {

    private val adapter        = adapter
    private val position       = position
    private val beneficiary    = beneficiary

    override fun onClick(view: View) {
        adapter.customListner?.onButtonEditClick(position, beneficiary)
    }
}
