/*
 * Hands out navigation directions from a companion object: the My QR action is forwarded to the
 * graph-wide NavGraphDirections, and the payment-completed action wraps a fixed action ID with no
 * arguments.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class PendingRequestFragmentDirections private constructor() {
    companion object {
        fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

        fun actionPendingRequestToPaymentCompleted(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pending_request_to_payment_completed)
    }
}
