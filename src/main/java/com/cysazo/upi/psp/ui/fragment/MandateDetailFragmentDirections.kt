/*
 * Supplies navigation directions from the mandate detail screen. The graph-wide QR action is
 * delegated to NavGraphDirections, while the create-mandate and mandate-history actions are
 * ActionOnlyNavDirections with no arguments, built from action IDs alone.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class MandateDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

    public fun actionMandateDetailToCreateMandate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mandate_detail_to_create_mandate)

    public fun actionMandateDetailToMandateHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mandate_detail_to_mandate_history)
  }
}
