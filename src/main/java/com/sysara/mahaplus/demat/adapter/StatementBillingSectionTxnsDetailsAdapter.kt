/*
 * RecyclerView adapter that shows one row per billing transaction model. Each row has seven value
 * views, each paired with a companion caption view. On bind, a pair is shown only when its string
 * field is non-empty and is removed from the layout otherwise, so rows carry only the fields that
 * have data. The transaction date is reformatted before display, and the other fields are shown as
 * stored. ViewHolder resolves all fourteen views once when a row is created, and binding then only
 * sets text and visibility.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.StatementBillingDetailSelectionModel
import com.sysara.mahaplus.utils.Utilities

/**
 * The list is held by reference and this adapter never calls any notify method, so code that
 * changes the list must notify the adapter itself.
 */
class StatementBillingSectionTxnsDetailsAdapter(var context: Context, var statementBillingDetailSelectionModels: ArrayList<StatementBillingDetailSelectionModel>) : RecyclerView.Adapter<StatementBillingSectionTxnsDetailsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return statementBillingDetailSelectionModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the root's layout params from the XML, so they are
        // set by hand below to fill the width and wrap the height.
        var view = View.inflate(
            context,
            R.layout.statement_billing_detail_item_list,
            null
        )
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = statementBillingDetailSelectionModels.get(position)
        // isNullOrEmpty already rejects null, so the extra null test changes nothing. The date is
        // read as day-month-year with dashes and shown as day, short month name and year, using
        // Utilities.convertDate.
        if (model.transactionDate != null && !model.transactionDate.isNullOrEmpty()) {
            holder.transactionDateTV.text = Utilities.convertDate(
                model.transactionDate,
                "dd-MM-yyyy",
                "dd MMM yyyy"
            )
            holder.transactionDateTV.visibility = View.VISIBLE
            holder.transactionDateTextTV.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden pair takes no space. Holders are reused,
            // so the VISIBLE calls in the other branch are needed to undo a GONE left by an
            // earlier row.
            holder.transactionDateTV.visibility = View.GONE
            holder.transactionDateTextTV.visibility = View.GONE
        }
        // Each remaining field follows the same rule, where the value and its caption are always
        // shown or hidden together.
        if (model.isin != null && !model.isin.isNullOrEmpty()) {
            holder.isinNumberTV.text = model.isin
            holder.isinNumberTV.visibility = View.VISIBLE
            holder.isinNumberTextTV.visibility = View.VISIBLE
        } else {
            holder.isinNumberTV.visibility = View.GONE
            holder.isinNumberTextTV.visibility = View.GONE
        }
        if (model.isinName != null && !model.isinName.isNullOrEmpty()) {
            holder.isinNanmeTV.text = model.isinName
            holder.isinNanmeTV.visibility = View.VISIBLE
            holder.isinNanmeTextTV.visibility = View.VISIBLE
        } else {
            holder.isinNanmeTV.visibility = View.GONE
            holder.isinNanmeTextTV.visibility = View.GONE
        }
        // The quantity goes into quantityDateTV, and the name does not match the content.
        if (model.quantity != null && !model.quantity.isNullOrEmpty()) {
            holder.quantityDateTV.text = model.quantity
            holder.quantityDateTV.visibility = View.VISIBLE
            holder.quantityTextTV.visibility = View.VISIBLE
        } else {
            holder.quantityDateTV.visibility = View.GONE
            holder.quantityTextTV.visibility = View.GONE
        }
        if (model.value != null && !model.value.isNullOrEmpty()) {
            holder.valueTV.text = model.value
            holder.valueTV.visibility = View.VISIBLE
            holder.valueTextTV.visibility = View.VISIBLE
        } else {
            holder.valueTV.visibility = View.GONE
            holder.valueTextTV.visibility = View.GONE
        }
        // The rate goes into rateDateTV.
        if (model.rate != null && !model.rate.isNullOrEmpty()) {
            holder.rateDateTV.text = model.rate
            holder.rateDateTV.visibility = View.VISIBLE
            holder.rateTextTV.visibility = View.VISIBLE
        } else {
            holder.rateDateTV.visibility = View.GONE
            holder.rateTextTV.visibility = View.GONE
        }
        // The text is not cleared in the hidden branch, so stale text can stay in a GONE view
        // until the next row with an amount sets it.
        if (model.amount != null && !model.amount.isNullOrEmpty()) {
            holder.amountTV.text = model.amount
            holder.amountTV.visibility = View.VISIBLE
            holder.amountTextTV.visibility = View.VISIBLE
        } else {
            holder.amountTV.visibility = View.GONE
            holder.amountTextTV.visibility = View.GONE
        }
    }


    /**
     * Holds the seven value views and their seven caption views, looked up from the row layout
     * once in init.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var transactionDateTV: TextView
        lateinit var isinNumberTV: TextView
        lateinit var isinNanmeTV: TextView
        lateinit var quantityDateTV: TextView
        lateinit var valueTV: TextView
        lateinit var rateDateTV: TextView
        lateinit var amountTV: TextView
        lateinit var transactionDateTextTV: TextView
        lateinit var isinNumberTextTV: TextView
        lateinit var isinNanmeTextTV: TextView
        lateinit var quantityTextTV: TextView
        lateinit var valueTextTV: TextView
        lateinit var rateTextTV: TextView
        lateinit var amountTextTV: TextView

        init {
            this.transactionDateTV = itemView.findViewById(
                R.id.transactionDateTV
            )
            this.isinNumberTV = itemView.findViewById(R.id.isinNumberTV)
            this.isinNanmeTV = itemView.findViewById(R.id.isinNanmeTV)
            this.quantityDateTV = itemView.findViewById(R.id.quantityDateTV)
            this.valueTV = itemView.findViewById(R.id.valueTV)
            this.rateDateTV = itemView.findViewById(R.id.rateDateTV)
            this.amountTV = itemView.findViewById(R.id.amountTV)
            this.transactionDateTextTV = itemView.findViewById(R.id.transactionDateTextTV)
            this.isinNumberTextTV = itemView.findViewById(R.id.isinNumberTextTV)
            this.isinNanmeTextTV = itemView.findViewById(R.id.isinNanmeTextTV)
            this.quantityTextTV = itemView.findViewById(R.id.quantityTextTV)
            this.valueTextTV = itemView.findViewById(R.id.valueTextTV)
            this.rateTextTV = itemView.findViewById(R.id.rateTextTV)
            this.amountTextTV = itemView.findViewById(R.id.amountTextTV)
        }
    }

}
