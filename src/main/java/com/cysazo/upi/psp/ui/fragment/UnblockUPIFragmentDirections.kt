/*
 * Supplies navigation targets for the unblock screen: a fixed, argument-free action to the home
 * destination, plus the QR action that is only forwarded from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

public class UnblockUPIFragmentDirections private constructor() {
  public companion object {
    public fun actionSetUpiPinReclaimToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setUpiPinReclaim_to_homeFragment)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
