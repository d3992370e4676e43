/*
 * Lists reason codes as single-choice rows and remembers which one was tapped. selectedPosition is
 * the shared state: a click sets it, onBindViewHolder uses it to mark that row's selector, and
 * getSelectedCode reads the code back, with -1 meaning nothing is chosen. setData and clearData
 * both reset it, so an old index is not used against a replaced or emptied list.
 */
package com.cysazo.upi.psp.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.ReasonCodes
import com.cysazo.upi.psp.databinding.RowDisputeListBinding

class ReasonCodeAdapter(
    val context: FragmentActivity,
    var reasonCodes: ArrayList<ReasonCodes>,
    val action: (Int,ReasonCodes) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var selectedPosition = -1

    fun setData(list: ArrayList<ReasonCodes>) {
        selectedPosition = -1
        reasonCodes = list
        notifyDataSetChanged()
    }

    fun clearData() {
        // Reset before clearing, so getSelectedCode returns null instead of indexing into the now
        // empty list.
        selectedPosition = -1
        reasonCodes.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return reasonCodes.size
    }

    /**
     * The reason code of the tapped row; null until a row is tapped, and again after setData.
     */
    fun getSelectedCode(): String? {
        if (selectedPosition == -1){
          return null
        }
        return reasonCodes[selectedPosition].reasonCode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val queryViewHolder = holder as QueryViewHolder
        val dispute = reasonCodes[position]
        queryViewHolder.itemBinding.disputeText.text = dispute.description
        queryViewHolder.itemBinding.imgSelector.isSelected = position == selectedPosition

        queryViewHolder.itemBinding.root.setOnClickListener{
            // Mark the tapped row as the selected reason before notifying the caller
            selectedPosition = position
            // A full refresh is needed because the row that was selected before must also be
            // rebound to clear its selector.
            notifyDataSetChanged()
            action(position,reasonCodes[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowDisputeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QueryViewHolder(binding)
    }


    inner class QueryViewHolder(val itemBinding: RowDisputeListBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Wraps a callback that takes a ReasonCodes so it can be passed around as an object; onClick
     * only forwards its argument.
     */
    class OnClickListener(val clickListener: (disputeReason: ReasonCodes) -> Unit) {
        fun onClick(meme: ReasonCodes) = clickListener(meme)
    }


}
