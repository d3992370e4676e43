/*
 * Shows one statement entry's transactions as rows of type, number, description, booking date,
 * credit or debit amount and balance. StatementOfAccountAdaptor creates one instance per bound row
 * from that entry's txns list and sets it on a nested RecyclerView. Rows go through the same cycle
 * as the parent list: onCreateViewHolder inflates and caches the views, then onBindViewHolder
 * fills them by position.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.StatementOfAccountDetailModel
import com.sysara.mahaplus.utils.Utilities
import java.util.ArrayList

class StatementOfAccountDetailAdaptor(
    var context: Context,
    var statementOfAccountDetailModels: ArrayList<StatementOfAccountDetailModel>
) : RecyclerView.Adapter<StatementOfAccountDetailAdaptor.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data: StatementOfAccountDetailModel = statementOfAccountDetailModels.get(position)

        holder.transactionTypeTV.setText(data.txnType)
        holder.transactionNumberTV.text = data.txnNo
        holder.descriptionTV.text = data.desc
        // The booking date is read as day/month/year with slashes and shown as day, short month
        // name and year.
        holder.bookingTV.setText(Utilities.convertDate(data.bookingDate, "dd/MM/yyyy", "dd MMM yyyy"))
        // The credit or debit amount is shown as given, with no sign or colour applied here.
        holder.amountTV.text = data.creditDebit
        holder.balanceTV.text = data.balance
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var transactionTypeTV: TextView = itemView.findViewById(R.id.transactionTypeTV)
        var transactionNumberTV: TextView = itemView.findViewById(R.id.transactionNumberTV)
        var descriptionTV: TextView = itemView.findViewById(R.id.descriptionTV)
        var bookingTV: TextView = itemView.findViewById(R.id.bookingTV)
        var amountTV: TextView = itemView.findViewById(R.id.amountTV)
        var balanceTV: TextView = itemView.findViewById(R.id.balanceTV)



    }

    /**
     * The count follows the list passed in, so a null txns never reaches this class.
     */
    override fun getItemCount(): Int {
        return statementOfAccountDetailModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null parent the root's layout params are lost, so full width and content height
        // are set below.
        val view: View =
            android.view.View.inflate(
                this.context,
                R.layout.statement_account_transaction_detail_item_list,
                null
            )
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }
}
