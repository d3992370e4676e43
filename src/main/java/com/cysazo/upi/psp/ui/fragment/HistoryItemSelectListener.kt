/*
 * Stores the tapped transaction on the fragment, then shows its details by reading it back from
 * selectedTxn.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.models.TrnHistory

internal class HistoryItemSelectListener(private val fragment: TransactionHistoryFragment) :
    (Int, TrnHistory) -> Unit {
    override fun invoke(position: Int, itemData: TrnHistory) {
        fragment.selectedTxn = itemData
        fragment.showTransactionDetails(fragment.selectedTxn!!)
    }
}
