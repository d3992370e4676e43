/*
 * Shows a list of complaints in a RecyclerView, one row per complaint with its ID, status and
 * date. A tap on a row goes to a RowActionClickListener built from this adapter, that row's
 * complaint and a fixed action number. The list is set once in the constructor, and a null list
 * shows no rows.
 */
package com.sysara.mahaplus.imt.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTTrackDisputeFragment
import com.sysara.mahaplus.imt.model.IMTComplaintModel

import melmevia.RowActionClickListener

class IMTTrackComplaintAdapter(context: Context, imtTrackDisputeFragment: IMTTrackDisputeFragment, complaints: List<IMTComplaintModel>?) : RecyclerView.Adapter<IMTTrackComplaintAdapter.ViewHolder>() {
    val context: Context
    private val complaints: List<IMTComplaintModel>?
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so binding is never asked for a row.
        return if (complaints != null) complaints.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Without a parent the inflated row loses its layout file's root size, so explicit
        // full-width, wrap-height params are applied.
        val view = View.inflate(context, R.layout.imt_track_complaint_cell_layout, null)
        val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is always below getItemCount, so it is a valid index into the list.
        val complaint = complaints!![position]
        holder.tvComplaintId.text = complaint.compliantId
        holder.tvComplaintStatus.text = complaint.complaintStatus
        holder.tvComplaintDate.text = complaint.complaintDate
        // The last argument selects which row action the shared listener runs
        holder.cell.setOnClickListener(RowActionClickListener(this, complaint, 1))
    }

    /**
     * The row's views are looked up once, when the holder is created, and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvComplaintId: TextView
        val tvComplaintStatus: TextView
        val tvComplaintDate: TextView
        val cell: ConstraintLayout

        init {
            tvComplaintId = itemView.findViewById(R.id.tv_complaint_id)
            tvComplaintStatus = itemView.findViewById(R.id.tv_complaint_status)
            tvComplaintDate = itemView.findViewById(R.id.tv_complaint_date)
            cell = itemView.findViewById(R.id.cl_main)
        }
    }

    /**
     * No other method replaces the complaint list, so the rows always come from the list passed in
     * here.
     */
    init {
        this.context = context
        this.complaints = complaints
    }
}
