/*
 * Builds argument-free navigation actions out of the transaction history screen. A caller that
 * needs to send data, as the complaint item listener does, navigates by action ID with its own
 * bundle instead.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class TransactionHistoryFragmentDirections private constructor() {
  companion object {
    fun actionTransactionHistoryFragment2ToComplaintStatusFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionHistoryFragment2_to_complaintStatusFragment2)

    /**
     * Delegates to the graph-wide action, so this screen reuses the global QR route.
     */
    fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()

    fun actionTransactionHistoryToPaymentCompleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transaction_history_to_payment_completed)
  }
}
