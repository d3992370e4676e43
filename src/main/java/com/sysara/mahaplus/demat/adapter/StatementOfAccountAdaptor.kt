/*
 * Shows a list of statement entries as rows, each with an ISIN name, opening and closing balances,
 * a value and a nested list of that entry's transactions. RecyclerView calls onCreateViewHolder to
 * inflate a row and cache its child views in ViewHolder, then calls onBindViewHolder for each
 * position to fill those views from statementOfAccountList. Binding also builds a
 * StatementOfAccountDetailAdaptor for the entry's txns and attaches it to the row's inner
 * RecyclerView.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.StatementOfAccountModel
import java.util.ArrayList

class StatementOfAccountAdaptor(var context: Context, var statementOfAccountList: ArrayList<StatementOfAccountModel>) :
    RecyclerView.Adapter<StatementOfAccountAdaptor.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data: StatementOfAccountModel = statementOfAccountList.get(position)

        // The ISIN name is shown in the view with id bankNameTV.
        holder.bankNameTV.setText(data.isinName)
        holder.openingBalanceTV.text = data.openingBalance
        holder.closingBalanceTV.text = data.closingBalance
        holder.finalValueTV.text = data.value

        // No nested adapter when the statement has no transactions
        val adaptor: StatementOfAccountDetailAdaptor? =
            data.txns?.let { StatementOfAccountDetailAdaptor(context, it) }
        // A new layout manager and adapter are set on every bind, so a recycled row does not keep
        // the previous entry's transactions; null txns give a null adapter and an empty inner
        // list.
        holder.transactionDetailRV.layoutManager = LinearLayoutManager(context)
        holder.transactionDetailRV.adapter = adaptor
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var bankNameTV: TextView = itemView.findViewById(R.id.bankNameTV)
        var openingBalanceTV: TextView = itemView.findViewById(R.id.openingBalanceTV)
        var closingBalanceTV: TextView = itemView.findViewById(R.id.closingBalanceTV)
        var finalValueTV: TextView = itemView.findViewById(R.id.finalValueTV)
        var transactionDetailRV: RecyclerView = itemView.findViewById(R.id.transactionDetailRV)
    }

    /**
     * The list is held by reference, so changes to it show only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return statementOfAccountList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the root's layout params, so they are set below to
        // full width and content height.
        val view: View =
            android.view.View.inflate(
                this.context,
                R.layout.statement_of_account_detail_item_list,
                null
            )
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }
}
