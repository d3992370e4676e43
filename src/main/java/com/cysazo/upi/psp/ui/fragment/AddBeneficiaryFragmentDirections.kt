/*
 * Supplies two argument-free navigation actions: one wraps a local action ID in
 * ActionOnlyNavDirections, and the other reuses the shared QR action from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class AddBeneficiaryFragmentDirections private constructor() {
  companion object {
    public fun actionAddBeneficiaryToBeneficiaryPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addBeneficiary_to_beneficiaryPaymentFragment)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
