/*
 * Builds navigation directions that leave the dashboard. One is an argument-free action to the
 * verify-number destination; the generate-QR action is forwarded from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class DashboardFragmentDirections private constructor() {
  companion object {
    public fun actionDashboardToVerifyNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_verify_number)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
  }
}
