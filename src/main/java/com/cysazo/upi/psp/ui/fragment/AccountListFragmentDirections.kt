/*
 * Supplies the NavDirections for the account list screen: one action built from its own resource
 * id, the other taken from NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

/**
 * The private constructor means only the companion functions are used.
 */
class AccountListFragmentDirections private constructor() {
  public companion object {
    public fun actionAccountListToSetUpiPin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_account_list_to_set_upi_pin)

    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()
  }
}
