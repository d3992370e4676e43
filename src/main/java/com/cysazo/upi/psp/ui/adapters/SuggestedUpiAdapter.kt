/*
 * Shows a list of suggestion strings in a RecyclerView, one row per string, by writing each string
 * into txtUpiName of an inflated CellSuggestedUpiBinding. onCreateViewHolder builds
 * SuggestedViewHolder instances, and onBindViewHolder casts back to that type. setData and
 * clearData change the backing list and then redraw every row.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.upi.psp.databinding.CellSuggestedUpiBinding

class SuggestedUpiAdapter(
    val context: Context,
    var listSuggestions: ArrayList<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listSuggestions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem: SuggestedViewHolder = holder as SuggestedViewHolder
        val suggestion: String = listSuggestions[position]


        holderItem.itemBinding.txtUpiName.text = suggestion


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuggestedViewHolder(
            CellSuggestedUpiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SuggestedViewHolder(val itemBinding: CellSuggestedUpiBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        )


    fun setData(list: ArrayList<String>) {
        this.listSuggestions = list
        notifyDataSetChanged()
    }

    /**
     * Empties the current list object in place, so a list the caller passed to setData or the
     * constructor is emptied too.
     */
    fun clearData() {
        this.listSuggestions.clear()
        notifyDataSetChanged()
    }
}
