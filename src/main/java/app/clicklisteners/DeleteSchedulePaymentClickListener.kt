/*
 * Forwards a delete click on a scheduled payment to the adapter's listener with the captured
 * position and the entry at that index; both must be non-null.
 */
package app.clicklisteners

import android.view.View

import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter

class DeleteSchedulePaymentClickListener(
    private val adapter: SchedulePaymentAdapter,
    private val position: Int):View.OnClickListener{
    override fun onClick(view: View?) {
        adapter.schedulePaymentClickListener!!.onDeleteSchedulePayment(
            position,
            adapter.schedulepayList!![position]
        )
    }

}
