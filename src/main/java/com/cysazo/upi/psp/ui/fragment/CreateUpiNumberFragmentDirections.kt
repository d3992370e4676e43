/*
 * Exposes only the graph-wide QR action, delegated to NavGraphDirections, for the UPI-number
 * screen.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class CreateUpiNumberFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}
