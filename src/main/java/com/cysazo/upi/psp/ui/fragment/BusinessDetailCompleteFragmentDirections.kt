/*
 * Exposes navigation actions as NavDirections factories; the private constructor leaves the
 * companion's functions as the only entry points.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

@Suppress("unused")
class BusinessDetailCompleteFragmentDirections private constructor() {
  companion object {
    fun actionCompleteToPaymentOption(): NavDirections =
        ActionOnlyNavDirections(R.id.action_complete_to_payment_option)

    /**
     * Delegates to the graph-level directions rather than using an action id defined for this
     * fragment.
     */
    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
