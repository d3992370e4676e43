/*
 * Lists recent demat transactions in a RecyclerView, one row per LatestTransactionModel. Each row
 * shows the security name, reformatted date, ISIN code, quantity and closing balance marked as
 * debit or credit.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.LatestTransactionModel
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

class LatestTransactionsAdapter(
    var context: Context,
    var latestTransactionModelsList: ArrayList<LatestTransactionModel>
) :
    RecyclerView.Adapter<LatestTransactionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with no parent, so layout params are set explicitly to fill the
        // width and wrap the height.
        val view: View = View.inflate(context, R.layout.latest_transaction_item_list, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val latestTransactionModel= latestTransactionModelsList[position]

        holder.transactionNameTV.text = latestTransactionModel.isinName
        // Transaction dates arrive as ddMMyyyy and are shown as dd MMM yyyy.
        holder.dateTV.text = Utilities.convertDate(latestTransactionModel.dateOfTransation,"ddMMyyyy","dd MMM yyyy")
        holder.isinCodeTV.text = latestTransactionModel.isinCode
        holder.quantityTV.text = latestTransactionModel.transactionQuantity
        // closingBalance must not be null. Any value containing a minus sign is shown as a debit
        // with the sign kept, so "-250" becomes "-250 Dr" and "250" becomes "250 Cr".
        if (latestTransactionModel.closingBalance!!.contains("-")){
            holder.valueTV.text = latestTransactionModel.closingBalance + " Dr"
        }else{
            holder.valueTV.text = latestTransactionModel.closingBalance + " Cr"
        }

    }

    override fun getItemCount(): Int {
        return latestTransactionModelsList.size

    }

    /**
     * Looks up the five row views once per holder, so onBindViewHolder only sets their text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var transactionNameTV: TextView = itemView.findViewById(R.id.transactionNameTV)
        var dateTV: TextView = itemView.findViewById(R.id.dateTV)
        var isinCodeTV: TextView = itemView.findViewById(R.id.isinCodeTV)
        var quantityTV: TextView = itemView.findViewById(R.id.quantityTV)
        var valueTV: TextView = itemView.findViewById(R.id.valueTV)

    }
}
