/*
 * Exposes only the shared QR action for the safety screen, forwarded from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

public class UpiSafetyFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
