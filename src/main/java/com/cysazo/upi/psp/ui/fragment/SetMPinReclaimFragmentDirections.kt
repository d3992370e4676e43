/*
 * Builds navigation directions from the MPIN reclaim screen: the shared QR action from
 * NavGraphDirections and an argument-free action to the home fragment.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class SetMPinReclaimFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()

    public fun actionSetUpiPinReclaimToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setUpiPinReclaim_to_homeFragment)
  }
}
