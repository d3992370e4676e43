/*
 * Builds the NavDirections reachable from the welcome screen: the graph-wide QR action through
 * NavGraphDirections and the argument-free move to number verification.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class WelcomeFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()

    /**
     * Carries no arguments, matching WelcomeFragment's plain navigate call on the same action id.
     */
    public fun actionWelcomeToVerifyNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_to_verify_number)
  }
}
