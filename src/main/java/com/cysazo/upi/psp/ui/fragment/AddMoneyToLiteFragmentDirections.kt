/*
 * Exposes two navigation actions without arguments: a local action ID wrapped in
 * ActionOnlyNavDirections, and the graph-level QR action from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class AddMoneyToLiteFragmentDirections private constructor() {
  companion object {
    public fun actionAddMoneyToSetUpiPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_add_money_to_setUpiPinFragment)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
