/*
 * Navigation actions for the collect money screen: a direct action to the payment-completed
 * screen, and the graph-wide QR action handed off to NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class CollectMoneyFragmentDirections private constructor() {
  companion object {
    fun actionCollectMoneyToPaymentCompleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collect_money_to_payment_completed)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
