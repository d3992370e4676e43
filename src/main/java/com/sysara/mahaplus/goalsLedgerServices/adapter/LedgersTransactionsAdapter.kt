/*
 * Binds a nullable, mutable list of ledger transactions to swipeable rows with date, remarks and a
 * signed amount. Rows whose date text contains "Opening" or "Closing" show that text as is and are
 * locked against swiping, so they can't reveal the delete icon. DR rows get a minus sign and red
 * styling, CR rows a plus sign and green. Confirming a delete goes through
 * TransactionDeleteDialogClick to the fragment, and removeLedgerTxnFromList then edits the list
 * this adapter reads.
 */
package com.sysara.mahaplus.goalsLedgerServices.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.goalsLedgerServices.fragment.LedgersTransactionsFragment
import com.sysara.mahaplus.goalsLedgerServices.model.LedgerTransaction
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class LedgersTransactionsAdapter (
        internal val context: Context, val fragment: LedgersTransactionsFragment, private val transactions: MutableList<LedgerTransaction>?
) : RecyclerView.Adapter<LedgersTransactionsAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val transaction = transactions!![viewHolder.adapterPosition]

        viewHolder.tvRemark.text = transaction.remarks

        // N/A stays when the amount is null, and the sign logic below checks for it so no sign is
        // added.
        var ledgerAmount = "N/A"
        if (transaction.amount != null) {
            ledgerAmount = Utilities.getFormattedAmount(transaction.amount!!.toDouble())
        }

        // Opening and closing rows carry a label instead of a timestamp and cannot be swiped
        if (!transaction.transactionDate!!.contains("Opening") && !transaction.transactionDate!!.contains("Closing")) {
            // Dated rows hold a numeric string, which is parsed to a Long before being formatted
            // as day/month/year.
            viewHolder.tvTxnDate.text = Utilities.getFormattedDate(transaction.transactionDate!!.toLong(), "dd/MM/yyyy")
            // Both branches set the drag lock because holders are recycled; otherwise a reused row
            // would keep the lock of the row it showed before.
            viewHolder.swipeLayout.setLockDrag(false)
        } else {
            viewHolder.tvTxnDate.text = transaction.transactionDate
            viewHolder.swipeLayout.setLockDrag(true)
        }

        if (transaction.transactionType != null && transaction.transactionType.equals("DR")) {
            // A DR amount formatted as "500.00" is shown as "- 500.00"; N/A, or text that already
            // contains "+", is shown unchanged.
            viewHolder.tvTransAmount.text = if (ledgerAmount == "N/A" || ledgerAmount.contains("+")) ledgerAmount else "- $ledgerAmount"
            viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, R.color.red))
            // The tint colours the background drawable, matching the red amount text.
            viewHolder.backgroundLL.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
            viewHolder.personText.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_rupee))
        } else if (transaction.transactionType != null && transaction.transactionType.equals("CR")) {
            // A CR amount formatted as "500.00" becomes "+ 500.00"; N/A, or text that already
            // contains "-", is left as is.
            viewHolder.tvTransAmount.text = if (ledgerAmount == "N/A" || ledgerAmount.contains("-")) ledgerAmount else "+ $ledgerAmount"

            viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            viewHolder.backgroundLL.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGreen)));
            viewHolder.personText.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_greenruppes))
        }

        viewHolder.ivDelete.setOnClickListener {
            // The transaction is deleted only once the user confirms.
            Utilities.showConfirmationDialog(context, TransactionDeleteDialogClick(this, viewHolder, transaction),
                Constants.ErrorDialogTag.CommonError, context.getString(R.string.delete_txn),
                context.getString(R.string.str_txn_delete_confirmation_msg, transaction.remarks, fragment.ledgerName),
                context.getString(R.string.btn_yes), context.getString(R.string.btn_no), "")
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {

        // Inflating without a parent loses the root's layout attributes, so explicit params give
        // full width and wrapped height.
        val v = View.inflate(context, R.layout.ledger_txn_cell, null)
        val rootView = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        v.layoutParams = rootView
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return transactions?.size ?: 0
    }

    /**
     * After removing the row at position, a list left with exactly two rows also loses the one at
     * index 1: deleting index 1 from three rows leaves two, then the second goes too, leaving one.
     * An empty list makes the fragment show its error view.
     */
    fun removeLedgerTxnFromList(position: Int) {
        if (transactions != null && !transactions.isEmpty()) {
            transactions.removeAt(position)
            notifyItemRemoved(position)
        }
        if (transactions!!.size == 2){
            transactions!!.removeAt(1)
            notifyItemRemoved(1)
        }

        if (transactions!!.isEmpty())
            fragment.handleErrorView(true)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var swipeLayout: SwipeRevealLayout = v.findViewById<View>(R.id.swipe_layout) as SwipeRevealLayout
        var ivDelete: ImageView = v.findViewById(R.id.img_delete)
        var deleteLayout: View = v.findViewById(R.id.delete_layout)
        var tvTxnDate: TextView = v.findViewById(R.id.tv_txn_date)
        var tvRemark: TextView = v.findViewById(R.id.tv_remarks)
        var tvTransAmount: TextView = v.findViewById(R.id.tvTransAmount)
        var backgroundLL: ConstraintLayout = v.findViewById(R.id.backgroundLL)
        var personText: ImageView = v.findViewById(R.id.personText)
    }
}
