/*
 * Offers each navigation action from the profile screen as a companion factory method returning
 * NavDirections. Apart from the graph-wide QR action, each one wraps a single action ID in
 * ActionOnlyNavDirections, so none of them passes arguments. The private constructor means the
 * class is never instantiated, and callers use the companion functions only.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class MyProfileFragmentDirections private constructor() {
  public companion object {
    /**
     * Delegates to the graph-level action shared by all these directions classes, so its ID is
     * defined once in NavGraphDirections.
     */
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

    public fun actionProfileToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_welcome)

    public fun actionProfileToChangeUpiPin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_change_upi_pin)

    public fun actionProfileToMyQrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_myQrFragment)

    public fun actionProfileToGenerateQrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_generateQrFragment)

    public fun actionProfileToUnblockUpi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_unblock_upi)

    public fun actionProfileToSetUpiPin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_set_upi_pin)

    public fun actionProfileToAccountList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_account_list)

    public fun actionProfileToAddMoneyToLite(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_add_money_to_lite)

    public fun actionProfileToRemoveAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_remove_account)
  }
}
