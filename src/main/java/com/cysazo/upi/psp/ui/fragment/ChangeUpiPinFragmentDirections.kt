/*
 * Navigation actions for the PIN change screen; its only action hands off to the graph-wide QR
 * action.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class ChangeUpiPinFragmentDirections private constructor() {
  companion object {
    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
