/*
 * Builds argument-free navigation actions out of the global UPI screen: one to the set-PIN screen
 * and one to the shared QR route.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class UPIGlobalFragmentDirections private constructor() {
  companion object {
    fun actionUpiGlobalFragmentToSetUpiPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_upiGlobalFragment_to_setUpiPinFragment)

    /**
     * Reuses the graph-wide action rather than defining a screen-local one.
     */
    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
