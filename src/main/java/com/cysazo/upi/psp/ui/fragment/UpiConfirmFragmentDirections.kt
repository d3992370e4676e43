/*
 * Supplies navigation targets for the confirm screen: an argument-free action to home, plus the QR
 * action forwarded from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

public class UpiConfirmFragmentDirections private constructor() {
  public companion object {
    public fun actionConfirmUpiToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirm_upi_to_home_fragment)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
