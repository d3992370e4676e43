/*
 * Forwards a complaint row click to the adapter's listener, pairing the holder's live position
 * with the entry at the position captured when bound.
 */
package app.clicklisteners

import android.view.View

import com.sysara.mahaplus.bbps.adapter.RetriveComplaintAdapter

class ComplaintClickListener(private val adapter: RetriveComplaintAdapter,private val viewHolder: RetriveComplaintAdapter.ViewHolder,private val position: Int): View.OnClickListener {

    override fun onClick(view: View) {
        adapter.complaintClickListner!!.onComplaintClick(viewHolder.adapterPosition,adapter.complaintList[position])
    }
}
