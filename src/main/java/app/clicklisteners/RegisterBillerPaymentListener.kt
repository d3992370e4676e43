/*
 * Reports a pay click on a registered biller row to the adapter's listener, along with the biller
 * and the current label of the row's add-biller button.
 */
package app.clicklisteners

import android.view.View
import com.sysara.mahaplus.bbps.adapter.TNEBRegisterBillerListAdapter

class RegisterBillerPaymentListener : View.OnClickListener {

    var adapter: TNEBRegisterBillerListAdapter? = null
    var viewHolder: TNEBRegisterBillerListAdapter.ViewHolder? = null
    var position: Int = 0

    constructor(adapter: TNEBRegisterBillerListAdapter,
                viewHolder: TNEBRegisterBillerListAdapter.ViewHolder,
                position: Int) {
        this.adapter = adapter
        this.viewHolder = viewHolder
        this.position = position
    }

    override fun onClick(v: View?) {

        // The index comes from the view holder at click time, while the biller is looked up by the
        // position stored at bind. A null adapter, listener or list throws.
        adapter!!.registerBillerClickListener!!.onPaymentClick(viewHolder!!.adapterPosition, adapter!!.registerBillerList!!.get(position), viewHolder!!.btn_addBiller.text.toString())
    }
}
