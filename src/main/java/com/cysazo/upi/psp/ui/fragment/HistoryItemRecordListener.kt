/*
 * Stores the tapped transaction as the fragment's selection without opening anything; the position
 * is ignored.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.models.TrnHistory

internal class HistoryItemRecordListener(private val fragment: TransactionHistoryFragment) :
    (Int, TrnHistory) -> Unit {
    override fun invoke(position: Int, itemData: TrnHistory) {
        fragment.selectedTxn = itemData
    }
}
