/*
 * Builds navigation directions that leave the get-started screen. One is an argument-free action
 * to the dashboard; the generate-QR action is delegated to NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class GetStartedFragmentDirections private constructor() {
  companion object {
    public fun actionGetStartedToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_get_started_to_dashboard)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
