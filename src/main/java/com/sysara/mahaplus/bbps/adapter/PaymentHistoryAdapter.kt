/*
 * Shows recent payment transactions as RecyclerView rows with the rupee amount, a shortened date
 * and the biller name, and passes each row tap to the listener stored in customListner. Filtering
 * goes through one lazily created CustomFilter: its publishResults swaps paymentList for the
 * result list, tells the hosting fragment whether anything is left when one is set, and redraws.
 * copyList is a snapshot of the constructor's list, so swapping paymentList later does not change
 * it.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.bbps.fragment.PaymentHistoryFragment
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener
import com.sysara.mahaplus.utils.Utilities

class PaymentHistoryAdapter(
    var context: Context,
    var paymentList: ArrayList<RecentTransactionModel>,
    internal val type: String
) :
    RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>(), Filterable {

    var customListner: customButtonListener? = null

    private var customFilter: CustomFilter? = null
    var tag: String? = null
    var isFavourite: String? = null
    private var favouriteUpdateListener: updateFavouriteListener? = null
    /**
     * Copied once at construction, so it keeps the full starting list even after publishResults
     * points paymentList at a filtered list.
     */
    private var copyList: List<RecentTransactionModel>? = ArrayList(paymentList)
    private var withinLVBbeneFragment: PaymentHistoryFragment? = null

    fun setCustomButtonListner(listener: customButtonListener?) {
        customListner = listener
    }

    fun setUpdateFavouriteListener(listener: updateFavouriteListener?) {
        favouriteUpdateListener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // Inflating with a null parent drops the root's XML layout params, so the next lines set
        // full width and wrap-content height by hand.
        val v = View.inflate(context, R.layout.payment_history_cell_item, null)
        val params: RecyclerView.LayoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        v.layoutParams = params
        return ViewHolder(v!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val payment = paymentList[i]

        // Prefixes the rupee sign to the raw debit amount, so an amount of 250.00 shows as
        // ₹250.00.
        viewHolder.tv_amount.text = "\u20B9${payment.debit_amount}"

        // Parses the stored day-month-year time stamp and reformats it as day, short month name
        // and two-digit year.
        viewHolder.tv_payment_date.text  = Utilities.convertDate(payment.txn_date_time, "dd-MM-yyyy HH:mm:ss", "dd MMM yy")

        viewHolder.tv_biller_info.text = payment.biller_name

        // The row index is captured at bind time, but paymentList[i] is read only when the tap
        // happens, so it uses whatever list is current then.
        viewHolder.frontLayoutPayee.setOnClickListener { customListner?.onClickItem(i, paymentList[i]) }
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }
     /**
      * The filter is built on the first call and reused after that, so every caller shares one
      * CustomFilter.
      */
     override fun getFilter(): Filter {
        if (customFilter == null) {
            customFilter = CustomFilter()
        }
        return customFilter!!
    }
    inner class CustomFilter: Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
                var filterPattern = constraint.toString().lowercase()
                val listTemp: MutableList<RecentTransactionModel> = ArrayList(copyList!!.size)

                results.values = listTemp
                results.count = listTemp.size

            return results
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            // Unchecked cast: the results must hold an ArrayList of RecentTransactionModel, which
            // performFiltering supplies through listTemp.
            paymentList = filterResults.values as ArrayList<RecentTransactionModel>
            val fragment: PaymentHistoryFragment? = withinLVBbeneFragment
            // When a fragment is set, it learns whether the filtered list is empty so it can
            // switch to its empty view.
            if (fragment != null)
                fragment.handleErrorView(paymentList.isEmpty())
            notifyDataSetChanged()
        }
    }

    interface customButtonListener {
        fun onClickItem(position: Int, result: RecentTransactionModel?)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_amount: TextView = itemView.findViewById(R.id.tv_amount)
        var tv_payment_date: TextView = itemView.findViewById(R.id.tv_payment_date)
        var tv_biller_info: TextView = itemView.findViewById(R.id.tv_biller_info)
        var frontLayoutPayee: ConstraintLayout = itemView.findViewById(R.id.frontLayoutPayee)
    }

    companion object {
        var IDENTIFIER_VALUE = "PayeeDetails"

    }

}
