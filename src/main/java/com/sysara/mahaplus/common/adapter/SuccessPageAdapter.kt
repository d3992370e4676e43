/*
 * Binds each SuccessModel.Data entry to one success_common_cell row. onCreateViewHolder inflates
 * the cell, ViewHolder looks up its two text views once, and onBindViewHolder fills them from
 * row.fields.label and row.value.
 */
package com.sysara.mahaplus.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.SuccessModel

/** The receipt's label/value rows: each row's field label and its value; a null list gives none. */
class SuccessPageAdapter(
    val context: Context,
    val details: List<SuccessModel.Data>?
) : RecyclerView.Adapter<SuccessPageAdapter.ViewHolder>() {

    override fun getItemCount(): Int = details?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 for a null list, so no position is bound
        // then.
        val row = details!![position]
        holder.tvLabel.text = row.fields.label
        holder.tvValue.text = row.value
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so layout params are set next; they make the cell fill the
        // list's width and wrap its height.
        val v = View.inflate(context, R.layout.success_common_cell, null)
        v.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
    }
}
