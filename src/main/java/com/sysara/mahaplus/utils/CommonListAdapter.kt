/*
 * Shows a list of strings in a RecyclerView, one row per entry, each row inflated from
 * common_list_adapter. Binding puts the string at the row's position into optionTextView and
 * attaches a new ListOptionClickListener to the row container, built from this adapter, that
 * position and the value 1.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import app.fundtransfer.ui.ListOptionClickListener

class CommonListAdapter(
    var context: Context,
    var commonOptList: ArrayList<String>,
    var commonListClickListner: CommonListClickListner
) : RecyclerView.Adapter<CommonListAdapter.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row.
     */
    var rootview: View? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.optionTextView.text = commonOptList!![position]
        holder.optionView.setOnClickListener(
            ListOptionClickListener(
                this,
                position,
                1
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with no parent, so the row gets full width and wrapped height only from the
        // layout params set below.
        rootview = View.inflate(context, R.layout.common_list_adapter, null)
        val lp = RecyclerView.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        rootview!!.layoutParams = lp
        return ViewHolder(rootview!!)
    }

    override fun getItemCount(): Int {
        return commonOptList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var optionTextView: TextView = itemView.findViewById(R.id.optionTextView)
        var optionView:ConstraintLayout = itemView.findViewById(R.id.optionView)

    }

}
