/*
 * Builds navigation actions for the payment-completed screen: an argument-free move to UPI Lite
 * activation by action id, plus the graph-wide QR action it delegates.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class PaymentCompletedFragmentDirections private constructor() {
  companion object {
    fun actionPaymentCompletedToUpiLiteActivate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payment_completed_to_upi_lite_activate)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
