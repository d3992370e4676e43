/*
 * Shows a searchable list of blocked VPAs, each row showing the name's initials, the name and the
 * VPA, and passes taps on the row or its delete area to an OnItemClick callback. Two lists work
 * together: allListHistory holds the full set and listHistory holds the rows on screen. The filter
 * rebuilds listHistory from allListHistory, refreshes the view and then calls onFilterChanged.
 * setData replaces both lists, and clearData empties both.
 */
package com.cysazo.upi.psp.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.BlockedVPA
import com.cysazo.upi.psp.databinding.CellBlockUpiBinding
import com.cysazo.upi.psp.ui.BeneListInterface.OnItemClick
import com.cysazo.upi.psp.utils.getInitials

class UnblockUPIAdapter(
    val context: FragmentActivity,
    var listHistory: ArrayList<BlockedVPA>,
    var onVpaClick: OnItemClick,
    var allListHistory: ArrayList<BlockedVPA>,
    var onFilterChanged: () -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    fun clearData(){
        listHistory.clear()
        allListHistory.clear()
        notifyDataSetChanged()
    }



    inner class BlockedUpiViewHolder(val itemBinding: CellBlockUpiBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int {
        return listHistory.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates BlockedUpiViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as BlockedUpiViewHolder) {

        val obj = listHistory[position]

        // Initials are computed only for a non-empty name; otherwise the avatar text is blank.
        val name = if (!obj.blockedVpaName.isNullOrEmpty()) {
            obj.blockedVpaName.getInitials()
        } else ""

        itemBinding.imgSelector.text = name
        itemBinding.nameText.text = obj.blockedVpaName
        itemBinding.vpaText.text = obj.blockedVpa
        // Both listeners capture the item bound at this position, and each rebind replaces them,
        // so a recycled row reports its current item.
        itemBinding.layBeneName.setOnClickListener {
            onVpaClick.itemClick(obj)
        }

        itemBinding.layoutDeleteBene.setOnClickListener {
            onVpaClick.itemRemove(obj)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemBinding =
            CellBlockUpiBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BlockedUpiViewHolder(itemBinding)
    }

    /**
     * Both fields then refer to the same list object until a filter assigns a new list to
     * listHistory.
     */
    fun setData(list: ArrayList<BlockedVPA>) {
        listHistory = list
        allListHistory = list
        notifyDataSetChanged()
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val string = charSequence.toString()
                // An empty query restores the full list.
                val filtered = if (string.isEmpty()) {
                    allListHistory
                } else {
                    val filteredList = ArrayList<BlockedVPA>()

                    allListHistory.forEach { vpa ->
                        if (vpa.blockedVpa.lowercase().contains(string.lowercase()) || vpa.blockedVpaName.lowercase().contains(string.lowercase()) ) {
                            filteredList.add(vpa)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs after performFiltering and replaces the displayed list with the filtered
                // one; onFilterChanged is invoked only after the view has been notified.
                listHistory = filterResults?.values as ArrayList<BlockedVPA>
                notifyDataSetChanged()
                onFilterChanged.invoke()
            }
        }
    }

    /**
     * Wraps a lambda so that onClick(vpa) simply calls it with that item.
     */
    class OnClickListener(val clickListener: (vpa: BlockedVPA) -> Unit) {

        fun onClick(meme: BlockedVPA) = clickListener(meme)

    }

}
