/*
 * Builds argument-free navigation actions for the QR payment screen, to setting a UPI PIN or to
 * payment completion. It delegates the graph-wide QR action to NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class PayWithQRFragmentDirections private constructor() {
  companion object {
    fun actionPayWithQrToSetUpiPin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pay_with_qr_to_set_upi_pin)

    fun actionPayQrToPaymentCompleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pay_qr_to_payment_completed)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
