/*
 * Binds a list of complaint records to RecyclerView rows, showing each record's id, a prefixed
 * description, its status and a reformatted date, and colouring the status badge by its value.
 * onCreateViewHolder inflates the row layout, ViewHolder looks up the row's views, and
 * onBindViewHolder fills them from complaintList at the given position. A tap on the row's front
 * layout goes to whichever ComplaintClickListner was set, through the public property or
 * setComplaintListner. With no listener set, the tap does nothing.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.ComplaintDetailsModel
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener
import com.sysara.mahaplus.utils.Utilities
import java.util.ArrayList

class RetriveComplaintAdapter(
    var context: Context,
    var complaintList: ArrayList<ComplaintDetailsModel>
) : RecyclerView.Adapter<RetriveComplaintAdapter.ViewHolder>() {

    var complaintClickListner: ComplaintClickListner? = null
    private var favouriteListener: updateFavouriteListener? = null

    companion object{
        /**
         * Read and written through the accessors, which forward to the private payeeDetails field,
         * so the starting value is the one that field is given below.
         */
        var IDENTIFIER_VALUE: String
        get() = payeeDetails
        set(value) {payeeDetails = value}
        private var payeeDetails = "PayeeDetails"
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the list directly, so complaintList must not shrink without telling the adapter,
        // or a stale position throws IndexOutOfBoundsException.
        val model = complaintList[position]

        holder.tv_complaint_id_val.text=model.complaintid
        holder.tvDesciption.text = "Des: "+model.complaint_desc
        holder.tv_status.text = model.complaint_status
        // "hh" is a 12-hour field, so the output carries an am/pm marker to tell 02:30 from 14:30.
        holder.tvDate.text = Utilities.convertDate(model.complaint_date,"dd-MM-yyyy HH:mm:ss","dd MMM yyyy hh:mm a")


        // Status names match regardless of case, so "assigned" gets the same brown badge as
        // "ASSIGNED". Any other status leaves the badge's background and text colour as they
        // already were on the view.
        if(model.complaint_status.equals("ASSIGNED",true)){
            holder.tv_status.setBackgroundResource(R.drawable.enable_button_background_brown)

            holder.tv_status.setTextColor(Color.parseColor("#B2A900"))
        }
        else if(model.complaint_status.equals("INITIATED",true)){
            holder.tv_status.setBackgroundResource(R.drawable.enable_button_background_blue)

            holder.tv_status.setTextColor(Color.parseColor("#0075B0"))
        }else if(model.complaint_status.equals("RESOLVED",true)){
            holder.tv_status.setBackgroundResource(R.drawable.enable_button_background_green)

            holder.tv_status.setTextColor(Color.parseColor("#4FBC58"))
        }

        // Reports the holder's current adapterPosition together with the item looked up by the
        // position captured at bind time.
        holder.frontLayoutPayee.setOnClickListener {
            complaintClickListner?.onComplaintClick(holder.adapterPosition, complaintList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With no parent given, the root's XML layout sizes are not applied. The params set next
        // make each row full width with wrapped height.
        val view = View.inflate(context, R.layout.retrive_complaint_cell_item, null)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return complaintList.size

    }

    /**
     * Each row view is found once when the holder is created, and every later bind reuses it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_complaint_id_val: TextView = itemView.findViewById(R.id.tv_complaint_id_val)
        var tvDesciption: TextView = itemView.findViewById(R.id.tvDesciption)
        var tv_status: TextView = itemView.findViewById(R.id.tv_status)
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var frontLayoutPayee: ConstraintLayout = itemView.findViewById(R.id.frontLayoutPayee)
    }

    fun getComplaintListner(): ComplaintClickListner? {
        return complaintClickListner
    }

    fun setComplaintListner(listener: ComplaintClickListner?) {
        this.complaintClickListner = listener
    }

    fun setUpdateFavouriteListener(listener: updateFavouriteListener?) {
        this.favouriteListener = listener
    }

    /**
     * Row-tap callback. It receives the holder's adapter position and the bound complaint.
     */
    interface ComplaintClickListner {
        fun onComplaintClick(position: Int, payees: ComplaintDetailsModel?)
    }


}
