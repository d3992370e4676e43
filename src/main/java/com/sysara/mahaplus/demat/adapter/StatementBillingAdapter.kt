/*
 * Shows a billing statement as a list with one row per invoice model, matched by position.
 * onCreateViewHolder inflates the row and ViewHolder looks up its views once. onBindViewHolder
 * then fills those views from the model and attaches a BillingClickDispatcher built from this
 * adapter and that model.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.billing.BillingClickDispatcher

import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.StatementBillingModel
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

class StatementBillingAdapter(
    var context: Context,
    var statementBillingList: ArrayList<StatementBillingModel>,
    var dematClientID: String
) :
    RecyclerView.Adapter<StatementBillingAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataModel = statementBillingList[position]

        // The invoice label is the resource text followed directly by the invoice id, with no
        // separator added here.
        holder.transactionNameTV.text =
            context.resources.getString(R.string.invoice_id) +
                    dataModel.invoiceId

        holder.invoiceNumberTV.text = dataModel.invoiceNumber
        holder.invoiceAmountTV.text = dataModel.invoiceAmount
        holder.fromDateTV.text = Utilities.convertDate(dataModel.fromDate, "dd-MM-yyyy", "dd MMM yyyy")
        holder.toDateTV.text = Utilities.convertDate(dataModel.toDate, "dd-MM-yyyy", "dd MMM yyyy")
        holder.billDateTV.text = Utilities.convertDate(dataModel.billDate, "dd-MM-yyyy", "dd MMM yyyy")

        // A new listener is set on every bind. It replaces the one from the holder's previous
        // position, so a tap always refers to the model now shown.
        holder.inVoiceCL.setOnClickListener(BillingClickDispatcher(0, this, dataModel))





    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): ViewHolder {

        // The row is inflated without a parent, so it gets no layout params from the RecyclerView.
        // The next statement supplies full width and content height instead.
        val v: View = View.inflate(context, R.layout.statement_of_billing_item_list, null)
        v.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        return ViewHolder(v)
    }


    override fun getItemCount(): Int = statementBillingList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var transactionNameTV: TextView = itemView.findViewById(R.id.transactionNameTV)
        var invoiceNumberTV: TextView = itemView.findViewById(R.id.invoiceNumberTV)
        var invoiceAmountTV: TextView = itemView.findViewById(R.id.invoiceAmountTV)
        var fromDateTV: TextView = itemView.findViewById(R.id.fromDateTV)
        var toDateTV: TextView = itemView.findViewById(R.id.toDateTV)
        var billDateTV: TextView = itemView.findViewById(R.id.billDateTV)
        var inVoiceCL: ConstraintLayout = itemView.findViewById(R.id.inVoiceCL)

    }
}
