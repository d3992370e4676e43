/*
 * Supplies the navigation actions for the pay-to-contact screen: one back to home by its own
 * action id, and the graph-wide QR action it delegates.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class PayToContactFragmentDirections private constructor() {
  companion object {
    fun actionPayToContactFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payToContactFragment_to_homeFragment)

    fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
