/*
 * Builds the navigation directions available from the send money screen; the constructor is
 * private, so callers use the companion functions.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class SendMoneyFragmentDirections private constructor() {
  public companion object {
    public fun actionSendMoneyToSetUpiPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_send_money_to_setUpiPinFragment)

    /**
     * Delegates to the graph-wide NavGraphDirections rather than an action of its own.
     */
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()

    public fun actionSendMoneyToPaymentCompleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_send_money_to_payment_completed)
  }
}
