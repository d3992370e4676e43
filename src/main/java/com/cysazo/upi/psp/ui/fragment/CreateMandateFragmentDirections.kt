/*
 * Builds NavDirections for the mandate creation screen: two argument-free actions, one to the
 * mandate detail destination and one to the UPI PIN setup destination. A pass-through exposes the
 * graph-wide QR action.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

public class CreateMandateFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateMandateToMandateDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_create_mandate_to_mandate_detail)

    public fun actionCreateMandateToSetUpiPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createMandate_to_setUpiPinFragment)

    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}
