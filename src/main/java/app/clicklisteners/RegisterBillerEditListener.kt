/*
 * Sends an edit request for the biller row at the captured position, looking up that entry in the
 * adapter's registered biller list at click time.
 */
package app.clicklisteners

import android.view.View
import com.sysara.mahaplus.bbps.adapter.TNEBRegisterBillerListAdapter

class RegisterBillerEditListener : View.OnClickListener {

    var adapter: TNEBRegisterBillerListAdapter? = null
    var position: Int = 0


    constructor(adapter: TNEBRegisterBillerListAdapter,

                position: Int) {
        this.adapter = adapter
        this.position = position
    }

    override fun onClick(v: View?) {

        adapter!!.registerBillerClickListener!!.onEditRegisterBillerPayment(position, adapter!!.registerBillerList!!.get(position));

    }
}
