/*
 * Delegates the graph-wide QR action to NavGraphDirections; the private constructor prevents
 * instances.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}
