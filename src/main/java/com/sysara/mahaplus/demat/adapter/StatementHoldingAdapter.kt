/*
 * RecyclerView adapter that lists holdings, one row per model, copying five string fields straight
 * into five TextViews. There is no empty check or formatting, and every field is set on each bind,
 * so a reused row never keeps old values. The ViewHolder looks up its views once when it is
 * created.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.StatementHoldingModel

class StatementHoldingAdapter(var context: Context, var statementHoldingList: ArrayList<StatementHoldingModel>) : RecyclerView.Adapter<StatementHoldingAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return statementHoldingList.size
    }

    /**
     * bankNameTV receives the ISIN name and valueTV the total value, and the field names differ
     * from what is shown.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val model = statementHoldingList.get(i)
        viewHolder.bankNameTV.text = model.isinName
        viewHolder.isinCodeTV.text = model.isin
        viewHolder.accountDescripTV.text = model.accountDescription
        viewHolder.quantityTV.text = model.quantity
        viewHolder.valueTV.text = model.totalValue
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // A null parent drops the XML layout params, hence the explicit full-width, wrap-height
        // params below.
        val view = View.inflate(
            context,
            R.layout.statment_of_holding_list_item,
            null
        )
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    /**
     * Caches the five TextViews so binding needs no repeated findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit public var bankNameTV: TextView
          lateinit public var isinCodeTV: TextView
          lateinit public var accountDescripTV: TextView
          lateinit public var quantityTV: TextView
          lateinit public var valueTV: TextView

        init {
            bankNameTV = itemView.findViewById(R.id.bankNameTV)
            isinCodeTV = itemView.findViewById(R.id.isinCodeTV)
            accountDescripTV = itemView.findViewById(R.id.accountDescripTV)
            quantityTV = itemView.findViewById(R.id.quantityTV)
            valueTV = itemView.findViewById(R.id.valueTV)
        }
    }
}
