/*
 * Provides navigation directions from MyMandateFragment. The graph-wide QR action is delegated to
 * NavGraphDirections, and the create-mandate and mandate-detail actions carry no arguments, so no
 * mandate is passed through them.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class MyMandateFragmentDirections private constructor() {
  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

    public fun actionMyMandateToCreateMandate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_mandate_to_create_mandate)

    public fun actionMyMandateToMandateDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_mandate_to_mandate_detail)
  }
}
