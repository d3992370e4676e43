/*
 * Shows a fixed list of text strings, one per row, with no click handling and no update methods;
 * getItemCount and onBindViewHolder read the list given at construction.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.upi.psp.databinding.CellSafetyCheckPointsBinding

class SafetyChecksAdapter(
    val context: Context,
    var list: ArrayList<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val safetyChecksViewHolder = holder as SafetyChecksViewHolder
        val selectionText = list[position]
        // Each string is set as it is; the row holds no other state, so rebinding a recycled
        // holder only needs this one text.
        safetyChecksViewHolder.itemBinding.txtChecksPoints.text = selectionText

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CellSafetyCheckPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SafetyChecksViewHolder(binding)
    }


    inner class SafetyChecksViewHolder(val itemBinding: CellSafetyCheckPointsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
