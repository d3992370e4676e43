/*
 * Shows a list of TxnDetailsModel rows with the reformatted date, formatted amount, status and
 * reference number. Every row gets the same red tint and red amount text. A tap on a row builds a
 * TxnHistoryClickListener from this adapter and the row's position.
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import app.callbacks.TxnHistoryClickListener

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.model.TxnDetailsModel
import com.sysara.mahaplus.utils.Utilities

class TxnHistoryAdapter(
    private val context: Context,
    val fragment: Fragment,
    val transactions: MutableList<TxnDetailsModel>?
) : RecyclerView.Adapter<TxnHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        val tvTransDetails: TextView = itemView.findViewById(R.id.tvTransDetails)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvTransAmount: TextView = itemView.findViewById(R.id.tvTransAmount)
        val backgroundLL: ConstraintLayout = itemView.findViewById(R.id.backgroundLL)
        val tvTransStatus: TextView = itemView.findViewById(R.id.tvTransStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the row is given full-width, wrap-content RecyclerView
        // layout params by hand.
        val itemView = View.inflate(context, R.layout.txn_history_cell_layout, null)
        itemView.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        return ViewHolder(itemView!!)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, which keeps the non-null assertion in onBindViewHolder
        // from being reached.
        return transactions?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val txn = transactions!![position]
        // The source date is read as year, month, day digits and shown as a two-digit day, short
        // month name and two-digit year.
        holder.tvDate.text =
            Utilities.convertDate(txn.transactionDate, "yyyyMMdd", "dd MMM yy")
        // transactionAmount must be non-null and convertible to a Double.
        holder.tvTransAmount.text =
            Utilities.getFormattedAmount(txn.transactionAmount!!.toDouble())
        holder.tvTransStatus.text = txn.currentStatus
        holder.tvTransDetails.text = txn.transactionRefNo
        // Colours are the same for every transaction and do not depend on its status.
        holder.backgroundLL.backgroundTintList =
            ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.red
                )
            )
        holder.tvTransAmount.setTextColor(context.resources.getColor(R.color.red))
        // The listener captures the position at bind time, not at click time.
        holder.cell.setOnClickListener(TxnHistoryClickListener(this, position))
    }
}
