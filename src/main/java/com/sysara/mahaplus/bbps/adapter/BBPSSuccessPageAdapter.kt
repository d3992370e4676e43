/*
 * Shows the rows of a bill payment receipt as label and value pairs in a RecyclerView, with one
 * row per PayBillDetailsModel. Rows whose key names an amount get a rupee sign before the value,
 * and all other rows show the value as given.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel

class BBPSSuccessPageAdapter(
    val context: Context,
    val details: ArrayList<PayBillDetailsModel>?
) :
    RecyclerView.Adapter<BBPSSuccessPageAdapter.ViewHolder>() {

    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount(): Int {
        return details?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (details.isNullOrEmpty().not()) {
            val data = details!![position]
            // Keys are compared ignoring case, so the key "total amount" with the value "150.00"
            // shows as "₹ 150.00", while a key such as "Biller Name" falls to the else branch
            // unchanged.
            if (data.key.equals("Bill Amount", true) ||
                data.key.equals("Customer Convenience Fee", true) ||
                data.key.equals("Total Amount", true) ||
                data.key.equals("Recharge Amount", true) ||
                data.key.equals("Bou Convenience Fee", true) ||
                data.key.equals("Autopay Amount", true) ||
                data.key.equals("Amount", true)
            ) {
                holder.tvLabel.text = data.key
                holder.tvValue.text = "\u20B9 " + data.value

            } else {
                holder.tvLabel.text = data.key
                holder.tvValue.text = data.value
            }

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated without a parent, so the layout params of the XML root are dropped;
        // width is set to MATCH_PARENT here so each row spans the list.
        val v =
            View.inflate(context, R.layout.success_common_cell, null)
        v.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
    }
}
