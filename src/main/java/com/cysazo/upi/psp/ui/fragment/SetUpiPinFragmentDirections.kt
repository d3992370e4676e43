/*
 * Exposes only the shared QR action from NavGraphDirections as navigation out of the UPI PIN setup
 * screen.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class SetUpiPinFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}
