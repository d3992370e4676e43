/*
 * Builds the NavDirections objects that callers hand to a NavController to leave this screen. The
 * home-screen action is a private data class that carries one string argument and packs it into a
 * Bundle. The QR action is delegated to the graph-wide NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class AddBankAccountFragmentDirections private constructor() {
  private data class ActionAddBankAccountToHomeFragment(
    val isUpiNumberCreate: String = "true"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_add_bank_account_to_home_fragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This key must match the argument name declared for this action in the navigation graph,
        // or the destination will not receive the value.
        result.putString("is_upiNumber_create", this.isUpiNumberCreate)
        return result
      }
  }

  companion object {
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

    public fun actionAddBankAccountToHomeFragment(isUpiNumberCreate: String = "true"):
        NavDirections = ActionAddBankAccountToHomeFragment(isUpiNumberCreate)
  }
}
