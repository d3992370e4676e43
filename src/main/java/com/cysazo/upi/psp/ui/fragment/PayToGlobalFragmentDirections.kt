/*
 * Builds argument-free navigation actions for the global pay screen. Two go by action id, to
 * payment completion and to UPI global, and the graph-wide QR action is delegated.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class PayToGlobalFragmentDirections private constructor() {
  companion object {
    fun actionPayQrToPaymentCompleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pay_qr_to_payment_completed)

    fun actionPayGlobalQrToUpiGlobal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pay_global_qr_to_upi_global)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
