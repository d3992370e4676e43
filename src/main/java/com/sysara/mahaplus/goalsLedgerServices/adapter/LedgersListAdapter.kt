/*
 * Binds a nullable, mutable list of ledgers to swipeable rows showing name and opening balance,
 * red for DR ledgers. Tapping a row reports its position to the shared click listener, and tapping
 * the delete icon opens a confirmation that LedgerDeleteDialogClick answers by calling back into
 * the fragment. removeLedgerFromList edits the same list this adapter reads and tells the fragment
 * once none are left.
 */
package com.sysara.mahaplus.goalsLedgerServices.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.goalsLedgerServices.fragment.ViewLedgersFragment
import com.sysara.mahaplus.goalsLedgerServices.model.LedgerModel
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class LedgersListAdapter(
        internal val context: Context, val fragment: ViewLedgersFragment, private val ledgers: MutableList<LedgerModel>?,
        var commonListClickListener: CommonListClickListner
) : RecyclerView.Adapter<LedgersListAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // The list can't be null here, because getItemCount reports zero rows for a null list, so
        // binding never runs.
        val model = ledgers!![viewHolder.adapterPosition]

        viewHolder.tvLedgerName.text = model.personalLedgerName
        // Only a transactionType of exactly "DR" turns the balance red; null or any other value
        // takes the else branch.
        if (model.transactionType != null && model.transactionType.equals("DR")) {
            viewHolder.tvOpeningBalance.text = Utilities.getFormattedAmount(model.openingBalance!!.toDouble())
            viewHolder.tvOpeningBalance.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            viewHolder.tvOpeningBalance.text = Utilities.getFormattedAmount(model.openingBalance!!.toDouble())
            // Restoring the colour captured at holder creation undoes the red left on a recycled
            // row that last showed a DR ledger.
            viewHolder.tvOpeningBalance.setTextColor(viewHolder.defaultBalanceColors)
        }

        viewHolder.ivDelete.setOnClickListener {
            // The ledger is deleted only once the user confirms.
            Utilities.showConfirmationDialog(context, LedgerDeleteDialogClick(this, viewHolder, model),
                Constants.ErrorDialogTag.CommonError, context.getString(R.string.delete_ledger),
                context.getString(R.string.str_ledger_delete_confirmation_msg, model.personalLedgerName),
                context.getString(R.string.btn_yes), context.getString(R.string.btn_no), "")
        }

        viewHolder.cell.setOnClickListener {
            commonListClickListener.listOptionClicked(viewHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {

        // Inflating with no parent drops the root's layout attributes, so explicit params make
        // each row fill the list width and wrap its height.
        val v = View.inflate(context, R.layout.ledger_cell, null)
        val rootView = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        v.layoutParams = rootView
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return ledgers?.size ?: 0
    }

    /**
     * Removes and animates the row at position; once the list is empty, the fragment is told to
     * show its error view.
     */
    fun removeLedgerFromList(position: Int) {
        if (ledgers != null && !ledgers.isEmpty()) {
            ledgers.removeAt(position)
            notifyItemRemoved(position)
        }

        if (ledgers!!.isEmpty())
            fragment.handleErrorView(true)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var swipeLayout: SwipeRevealLayout = v.findViewById<View>(R.id.swipe_layout) as SwipeRevealLayout
        var ivDelete: ImageView = v.findViewById(R.id.img_delete)
        var deleteLayout: View = v.findViewById(R.id.delete_layout)
        val tvLedgerName: TextView = v.findViewById(R.id.tv_ledger_name)
        val tvOpeningBalance: TextView = v.findViewById(R.id.tv_opening_balance)
        /**
         * Captured before any binding changes the colour, so it keeps the layout's original text
         * colours.
         */
        val defaultBalanceColors = tvOpeningBalance.textColors

        val cell: ConstraintLayout = v.findViewById(R.id.frontLayoutPayee)
    }
}
