/*
 * Navigation actions for the balance check screen: a direct action to the UPI PIN setup screen,
 * and the graph-wide QR action handed off to NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class CheckBalanceFragmentDirections private constructor() {
  companion object {
    fun actionCheckBalanceFragmentToSetUpiPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkBalanceFragment_to_setUpiPinFragment)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
