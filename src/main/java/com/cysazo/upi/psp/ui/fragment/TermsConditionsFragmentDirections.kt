/*
 * Gives this fragment access to the app-wide QR navigation action by delegating to
 * NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class TermsConditionsFragmentDirections private constructor() {
  companion object {
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}
