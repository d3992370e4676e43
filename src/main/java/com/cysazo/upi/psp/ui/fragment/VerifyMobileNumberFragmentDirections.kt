/*
 * Lists the navigation actions that leave the mobile-number verification screen. These are fixed
 * actions to create-UPI, terms, home, payment options and the PIN reclaim flow, and each one wraps
 * a resource id without arguments.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

public class VerifyMobileNumberFragmentDirections private constructor() {
  public companion object {
    public fun actionVerifyNumberToCreateUpi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_number_to_createUpi)

    public fun actionVerifyNumberToTermsConditions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_number_to_terms_conditions)

    public fun actionVerifyMobileToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_mobile_to_home_fragment)

    public fun actionVerifyNumberToPaymentOption(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_number_to_payment_option)

    public fun actionVerifyNumberToSetUpiPinReclaim(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_number_to_setUpiPinReclaim)

    /**
     * Delegates to NavGraphDirections, so the QR action is shared with other screens instead of
     * being defined here.
     */
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
