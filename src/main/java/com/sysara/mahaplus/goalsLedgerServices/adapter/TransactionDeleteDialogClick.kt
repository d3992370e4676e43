/*
 * Handles the answer to the transaction delete confirmation: Yes passes the row's current
 * position, master ledger id and transaction id to the fragment's deleteLedgerTxn, and either
 * answer closes the row's swiped-open panel.
 */
package com.sysara.mahaplus.goalsLedgerServices.adapter

import com.sysara.mahaplus.goalsLedgerServices.model.LedgerTransaction
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class TransactionDeleteDialogClick(
        private val adapter: LedgersTransactionsAdapter, private val holder: LedgersTransactionsAdapter.ViewHolder, private val transaction: LedgerTransaction
) : CustomDialogClick {

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        holder.swipeLayout.close(true)
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        adapter.fragment.deleteLedgerTxn(holder.adapterPosition, transaction.masterLedgerId, transaction.legderTranId)
        holder.swipeLayout.close(true)
    }
}
