/*
 * Builds argument-free navigation actions for the UPI-number payment screen: the move to payment
 * completion, plus the graph-wide QR action it delegates.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class PayToUpiNumberFragmentDirections private constructor() {
  companion object {
    fun actionSendUpiNumberPaymentCompleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_send_upi_number_payment_completed)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
