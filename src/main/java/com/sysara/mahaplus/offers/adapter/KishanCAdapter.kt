/*
 * Shows a list of strings in a RecyclerView, one row per string, and reports a tapped row to the
 * listener by its position. onCreateViewHolder inflates a row and wraps it in a ViewHolder that
 * finds the text and container views once. onBindViewHolder then fills the text and sets the click
 * handler, so a recycled holder is rebound each time it shows another string.
 */
package com.sysara.mahaplus.offers.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.CommonListClickListner

class KishanCAdapter(
    var context: Context,
    var commonOptList: ArrayList<String>,
    var commonListClickListner: CommonListClickListner
) :
    RecyclerView.Adapter<KishanCAdapter.ViewHolder>() {
    /**
     * Holds only the row view inflated most recently; binding reads the views through each holder
     * instead.
     */
    var rootview: View? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.optionTextView.setText(commonOptList[position])
        holder.optionView.setOnClickListener {
            // Reports the position passed at bind time, not the holder's current adapter position.
            commonListClickListner.listOptionClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A null parent means the layout root's own layout params are not applied, so the next
        // lines give the row full width and a content-sized height.
        rootview = View.inflate(context, R.layout.kishan_list_item, null)
        val lp = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rootview!!.layoutParams = lp
        return ViewHolder(rootview!!)
    }

    override fun getItemCount(): Int {
        return commonOptList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionTextView: TextView = itemView.findViewById(R.id.optionTextView)
        var optionView: ConstraintLayout = itemView.findViewById(R.id.optionView)

    }


}
