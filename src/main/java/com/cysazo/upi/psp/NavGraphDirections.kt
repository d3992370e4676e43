/*
 * Offers a factory for the argument-free action_generate_qr_my_qr navigation action.
 */
package com.cysazo.upi.psp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun actionGenerateQrMyQr(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_generate_qr_my_qr)
        }
    }
}
