/*
 * Forwards an edit click on a bill reminder to the adapter's listener, passing the holder's live
 * position but the list entry at the bind-time position.
 */
package app.clicklisteners

import android.view.View

import com.sysara.mahaplus.bbps.adapter.RetriveBillReminderAdapter

class EditBillReminderClickListener(
    private val adapter: RetriveBillReminderAdapter,
    private val viewHolder: RetriveBillReminderAdapter.ViewHolder,
    private val position: Int
) :View.OnClickListener{
    override fun onClick(view: View?) {
        adapter.listener!!.onEditBillReminder(viewHolder.adapterPosition,
            adapter.list!!.get(position))
    }
}
