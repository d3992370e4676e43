/*
 * Exposes only the graph-wide QR navigation action for the pending mandate screen, through
 * NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class PendingMandateFragmentDirections private constructor() {
  companion object {
    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
