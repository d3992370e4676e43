/*
 * Builds navigation actions for the payment options screen: an argument-free move to create-UPI by
 * action id, and the graph-wide QR action it delegates.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class PaymentOptionFragmentDirections private constructor() {
  companion object {
    fun actionPaymentOptionToCreateUpi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payment_option_to_create_upi)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
