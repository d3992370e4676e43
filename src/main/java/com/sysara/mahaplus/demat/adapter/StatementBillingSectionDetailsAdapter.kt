/*
 * Lists the sections of a billing statement detail, with each row showing a section name and total
 * above its own nested list of transactions. On every bind, a fresh
 * StatementBillingSectionTxnsDetailsAdapter is built from that section's transactions. It is set,
 * together with a new LinearLayoutManager, on the row's inner RecyclerView.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.StatementBillingDetailModel

import java.util.ArrayList

class StatementBillingSectionDetailsAdapter(
    var context: Context,
    var statementBillingSectionDetailsList: ArrayList<StatementBillingDetailModel>
) :
    RecyclerView.Adapter<StatementBillingSectionDetailsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataModel = statementBillingSectionDetailsList[position]



        holder.sectionDetailsTitleTV.text = dataModel.sectionName


        holder.totalTV.text = dataModel.sectionTotal

        // Starts as null so that a section without transactions leaves the inner list with no
        // adapter. This clears any rows a recycled holder showed for an earlier section.
        var securityListItemAdapter: StatementBillingSectionTxnsDetailsAdapter? = null

        dataModel.sectionTxns?.let {
            securityListItemAdapter = StatementBillingSectionTxnsDetailsAdapter(
                context, it
            )
        }

        // A layout manager is created on each bind because one instance can serve only one
        // RecyclerView, so it cannot be shared across rows.
        val layoutManager = LinearLayoutManager(context)
        holder.sectionDetailsRV.layoutManager = layoutManager
        holder.sectionDetailsRV.adapter = securityListItemAdapter

    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {

        // The row is inflated without a parent, hence the explicit full-width, content-height
        // params set next.
        val v: View =
            View.inflate(
                context,
                R.layout.statement_billing_detail_selection_detail_item_list,
                null
            )
        v.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        return ViewHolder(v)
    }


    override fun getItemCount(): Int = statementBillingSectionDetailsList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var sectionDetailsRV: RecyclerView = itemView.findViewById(R.id.sectionDetailsRV)
        var totalTV: TextView = itemView.findViewById(R.id.totalTV)
        var sectionDetailsTitleTV: TextView = itemView.findViewById(R.id.sectionDetailsTitleTV)

    }
}
