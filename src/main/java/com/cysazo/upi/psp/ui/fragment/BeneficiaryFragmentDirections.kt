/*
 * Provides argument-free navigation actions: a local action ID wrapped in ActionOnlyNavDirections,
 * plus the shared QR action forwarded from NavGraphDirections, so callers need only this class.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class BeneficiaryFragmentDirections private constructor() {
  companion object {
    public fun actionBeneficiaryToAddBeneficiaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_beneficiary_to_add_beneficiary_Fragment)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
