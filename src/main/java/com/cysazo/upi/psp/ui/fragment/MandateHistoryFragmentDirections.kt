/*
 * Exposes only the graph-wide QR action for the mandate history screen, delegating it to
 * NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class MandateHistoryFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
