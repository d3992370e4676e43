/*
 * Handles the answer to the ledger delete confirmation: Yes asks the list's fragment to delete the
 * ledger at the row's current position, and either answer closes the row's swiped-open panel.
 */
package com.sysara.mahaplus.goalsLedgerServices.adapter

import com.sysara.mahaplus.goalsLedgerServices.model.LedgerModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class LedgerDeleteDialogClick(
        private val adapter: LedgersListAdapter, private val holder: LedgersListAdapter.ViewHolder, private val model: LedgerModel
) : CustomDialogClick {

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        holder.swipeLayout.close(true)
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

        adapter.fragment.deleteLedger(holder.adapterPosition, model.customerLedgerId)
        holder.swipeLayout.close(true)
    }
}
