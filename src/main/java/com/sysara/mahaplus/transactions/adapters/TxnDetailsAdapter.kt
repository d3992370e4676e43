/*
 * Shows a list of TxnModel entries as key/value rows. Each row inflates txn_details_cell_item, and
 * its two text views get one item's confirmation key and value.
 */
package com.sysara.mahaplus.transactions.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.transactions.model.TxnModel

/**
 * The list may be null, which shows as zero rows. onBindViewHolder force-unwraps it, so it is only
 * reached once getItemCount has reported rows.
 */
class TxnDetailsAdapter(var context: Context, var txnDetailsList: ArrayList<TxnModel>?): RecyclerView.Adapter<TxnDetailsAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = txnDetailsList!![position]
        holder.tvKey.text = item.confirmationkey
        holder.tvVal.text = item.confirmationvalue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent leaves the view without layout params, so full-width,
        // wrap-height params are set by hand before the holder is built.
        val view = View.inflate(context, R.layout.txn_details_cell_item, null)
        val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        view.layoutParams = lp
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return txnDetailsList?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvKey: TextView = itemView.findViewById(R.id.tv_key)
        var tvVal: TextView = itemView.findViewById(R.id.tv_val)
    }
}
