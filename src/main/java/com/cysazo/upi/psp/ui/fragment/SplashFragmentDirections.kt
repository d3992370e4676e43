/*
 * Builds the navigation directions leaving the splash screen, each wrapping one action id in
 * argument-free ActionOnlyNavDirections, except the QR action taken from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()

    /**
     * Each destination has its own action id, so renaming an action in the navigation graph means
     * changing the matching R.id reference here.
     */
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    public fun actionSplashFragmentToSetUpiPinReclaim(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_setUpiPinReclaim)

    public fun actionSplashFragmentToPaymentoptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_paymentoptionFragment)

    public fun actionSplashToCreateUpi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_create_upi)

    public fun actionSplashToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_welcome)
  }
}
