/*
 * Lists plain strings as tappable rows in a RecyclerView, one row per entry of commonOptList. Each
 * bound row gets two separate handlers, one on the whole row container and one on the arrow image,
 * and both are built from this adapter and the row's position. Rows are inflated without a parent,
 * so onCreateViewHolder assigns their layout params by hand.
 */
package com.sysara.mahaplus.loan.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.CommonListClickListner

import solrara.TrackLoanOptionClickListener
import solrara.TrackLoanSelectClickListener

import java.util.ArrayList

class TrackLoanListAdapter(
    var context: Context,
    var commonOptList: ArrayList<String>,
    var commonListClickListner: CommonListClickListner
) :
    RecyclerView.Adapter<TrackLoanListAdapter.ViewHolder>() {
    /**
     * Only the last row inflated by onCreateViewHolder is kept here.
     */
    var rootview: View? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = commonOptList[position]
        holder.clMain.setOnClickListener(TrackLoanOptionClickListener(this, position))
        // The arrow has its own clickable listener, so a tap on it goes to
        // TrackLoanSelectClickListener and not to the row's handler.
        holder.ivArrowRight.setOnClickListener(TrackLoanSelectClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return commonOptList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootview = View.inflate(context, R.layout.track_loan_list_cell, null)

        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        // Makes each row as wide as the list and as tall as its content.
        rootview!!.layoutParams = params
        return ViewHolder(rootview!!)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvMoreTitle)
        var clMain: ConstraintLayout = itemView.findViewById(R.id.row)
        var ivArrowRight: ImageView = itemView.findViewById(R.id.imageView4)
    }

}
