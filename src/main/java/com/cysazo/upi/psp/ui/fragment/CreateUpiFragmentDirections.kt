/*
 * Builds navigation actions for the create-UPI screen. Companion factories return NavDirections:
 * the add-bank action packs three string arguments into a Bundle under fixed keys, and the QR
 * action delegates to the graph-wide directions.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class CreateUpiFragmentDirections private constructor() {
  private data class ActionCreateUpiToAddBank(
    public val argUpiId: String = "",
    public val isAccountCreate: String = "true",
    public val accountType: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_create_upi_to_add_bank

    /**
     * The key strings must match the destination's argument names, and each value is stored as a
     * String, including the flag "true".
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("arg_upi_id", this.argUpiId)
        result.putString("is_account_create", this.isAccountCreate)
        result.putString("accountType", this.accountType)
        return result
      }
  }

  public companion object {
    public fun actionGenerateQrMyQr(): NavDirections =
        NavGraphDirections.actionGenerateQrMyQr()

    public fun actionCreateUpiToAddBank(
      argUpiId: String = "",
      isAccountCreate: String = "true",
      accountType: String = ""
    ): NavDirections = ActionCreateUpiToAddBank(argUpiId, isAccountCreate, accountType)
  }
}
