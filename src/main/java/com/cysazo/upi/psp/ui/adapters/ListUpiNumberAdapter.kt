/*
 * Displays a filterable list of UPI numbers whose cells change look and actions by each entry's
 * status. The adapter keeps two lists: `alllistHistory`, the full set that filtering searches, and
 * `listHistory`, what is shown right now. `setData` and `clearData` replace or empty both, while
 * the filter only swaps `listHistory` and then calls `onFilterChanged`. Button taps in a cell pass
 * that row's item to the `onClickUpiNumber` callbacks.
 */
package com.cysazo.upi.psp.ui.adapters

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.cysazo.models.ListUpiNumber
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellUpiNumberBinding
import com.cysazo.upi.psp.ui.UpiNumberInterface.onClickUpiNumber
import com.cysazo.upi.psp.utils.dateFormatedForUPINumberDeregistered
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.visible

import java.util.Locale

class ListUpiNumberAdapter(
    val context: FragmentActivity,
    var listHistory: ArrayList<ListUpiNumber>,
    var onClickUpiNumber: onClickUpiNumber,
    var alllistHistory: ArrayList<ListUpiNumber>,
    var onFilterChanged: () -> Unit // Callback for filter results
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    inner class UpiNumberViewHolder(val itemBinding: CellUpiNumberBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CellUpiNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpiNumberViewHolder(binding)
    }

    // Sets the color of the view's shape or gradient background.
    private fun tintBackground(view: TextView, colorRes: Int) {
        when (val bg = view.background) {
            is ShapeDrawable -> bg.paint.color = ContextCompat.getColor(context, colorRes)
            is GradientDrawable -> bg.setColor(ContextCompat.getColor(context, colorRes))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as UpiNumberViewHolder

        val data = listHistory[position]
        viewHolder.itemBinding.txtUpiNum.text = data.upiNumber
        viewHolder.itemBinding.txtLinkVpa.text = " ${data.vpa}"
        // Cells are recycled, so these lines reset every view the status branches change. Without
        // them, a cell that last showed a DEREGISTERED row would keep its hidden remove icon and
        // change button.
        viewHolder.itemBinding.imgRemove.visible()
        viewHolder.itemBinding.txtAction.isEnabled = true

        // The text is built for every row, but only the DEREGISTERED branch makes it visible.
        viewHolder.itemBinding.txtRemovedOn.text = "Removed On : ${
            dateFormatedForUPINumberDeregistered(data.lastActionDate.toString())
        }"
        viewHolder.itemBinding.txtRemovedOn.invisible()
        viewHolder.itemBinding.btnChangeUPIID.visible()
        viewHolder.itemBinding.txtInfo.gone()
        // Matching ignores case, so "deregistered" still takes the DEREGISTERED branch. A null
        // status falls to else.
        when (data.status?.uppercase(Locale.ROOT)) {
            "ACTIVE" -> {
                viewHolder.itemBinding.txtAction.text = context.getString(R.string.disable)
                tintBackground(viewHolder.itemBinding.txtActiveStatus, R.color.green1)
                viewHolder.itemBinding.txtActiveStatus.text = context.getString(R.string.enabled)
            }

            "INACTIVE" -> {
                viewHolder.itemBinding.txtAction.text = context.getString(R.string.enable)
                tintBackground(viewHolder.itemBinding.txtActiveStatus, R.color.gray_1)
                viewHolder.itemBinding.txtActiveStatus.text = context.getString(R.string.disabled)
            }
            "DEREGISTERED" -> {
                viewHolder.itemBinding.txtAction.text = context.getString(R.string.reclaim)
                tintBackground(viewHolder.itemBinding.txtActiveStatus, R.color.gray_1)
                viewHolder.itemBinding.txtActiveStatus.text =
                    context.getString(R.string.deregistered)
                viewHolder.itemBinding.imgRemove.gone()
                viewHolder.itemBinding.txtRemovedOn.visible()
                viewHolder.itemBinding.txtInfo.visible()
                viewHolder.itemBinding.btnChangeUPIID.gone()

            }
            else -> {
                // An unknown status is shown as it is, and the action button is disabled, since it
                // would have no known action.
                viewHolder.itemBinding.txtAction.text = data.status
                viewHolder.itemBinding.txtAction.isEnabled = false

                tintBackground(viewHolder.itemBinding.txtActiveStatus, R.color.black1)
                viewHolder.itemBinding.txtActiveStatus.text = data.status
            }
        }

        // Unlike the `when` above, this check is case-sensitive. It shows the action only for
        // NUMERIC_ID rows, or for MOBILE_NUMBER rows whose status is exactly "DEREGISTERED". Any
        // other type hides the action whatever its status.
        if (data.upiNumberType == "NUMERIC_ID" || (data.upiNumberType == "MOBILE_NUMBER"&&data.status=="DEREGISTERED")) {
            viewHolder.itemBinding.txtAction.visible()
        } else {
            viewHolder.itemBinding.txtAction.gone()
        }

        // Each listener captures this bind's `data`, so a recycled cell reports its current row.
        viewHolder.itemBinding.txtAction.setOnClickListener {
            onClickUpiNumber.itemClick(data)
        }
        viewHolder.itemBinding.imgRemove.setOnClickListener {
            onClickUpiNumber.itemDelete(data)
        }
        viewHolder.itemBinding.btnChangeUPIID.setOnClickListener {
            onClickUpiNumber.itemChangeUPIID(data)
        }

    }
    /**
     * Empties both lists. If they are the same object, as after `setData`, the second clear has no
     * further effect.
     */
    fun clearData() {
        listHistory.clear()
        alllistHistory.clear()
        notifyDataSetChanged()
    }
    /**
     * Both fields then refer to the same list object, so the next filter searches this full list.
     */
    fun setData(list: ArrayList<ListUpiNumber>) {
        listHistory = list
        alllistHistory = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread, so it only builds a new list and does not
             * touch `listHistory`. An empty query returns the full list itself. Otherwise it keeps
             * rows whose `upiNumber` contains the query, ignoring case, so "98" matches
             * "9876543210". Rows with a null `upiNumber` are dropped.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filtered = if (charString.isEmpty()) {
                    alllistHistory
                } else {
                    val filteredList = ArrayList<ListUpiNumber>()
                    for (row in alllistHistory) {
                        row.upiNumber?.let {
                            if (it.lowercase().contains(charString.lowercase()))
                                filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * This runs on the main thread. It shows the filtered list and then tells the host
             * through `onFilterChanged`, for example to show an empty state.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                listHistory = filterResults?.values as ArrayList<ListUpiNumber>
                notifyDataSetChanged()
                onFilterChanged()
            }
        }
    }

}
