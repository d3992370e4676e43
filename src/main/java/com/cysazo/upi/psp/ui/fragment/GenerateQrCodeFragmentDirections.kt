/*
 * Exposes the generate-QR action for this screen by delegating to NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class GenerateQrCodeFragmentDirections private constructor() {
  companion object {
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
