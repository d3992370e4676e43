/*
 * Forwards a row button click from a RecyclerView adapter to that adapter's listener, picking the
 * adapter and data types by a type code fixed at construction. Type 0 asks a biller list's
 * listener to delete a registered biller payment by account id, and any other type hands a
 * beneficiary to a payee list's listener.
 */
package app.clicklisteners

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.bbps.adapter.TNEBRegisterBillerListAdapter
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

class MultiActionClickListener2 : View.OnClickListener {

    var adapter: RecyclerView.Adapter<*>? = null
    var position: Int = 0
    var data: Parcelable? = null
    var type = 0

    constructor(adapter: RecyclerView.Adapter<*>,
                position: Int,
                data: Parcelable, type: Int) {
        this.adapter = adapter
        this.position = position
        this.data = data
        this.type = type

    }

    /**
     * @param v            view
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 requires a TNEBRegisterBillerListAdapter and a
                // RegisterPayBillerDetailsModel, so a mismatch throws ClassCastException.
                val myAdap = this.adapter as TNEBRegisterBillerListAdapter
                val poss = position
                val model = data as RegisterPayBillerDetailsModel
                // An unset listener throws here, while the payee branch below uses a safe call and
                // simply does nothing.
                myAdap.registerBillerClickListener!!.onDeleteRegisterBillerPayment(poss, model.billeraccountid)
            }
            else -> {
                val myAdap = this.adapter as OtherPayeeAdapter
                val poss = position
                val model = data as Beneficiary
                myAdap.customListner?.onButtonClick(poss, model)
            }
        }

    }
}
