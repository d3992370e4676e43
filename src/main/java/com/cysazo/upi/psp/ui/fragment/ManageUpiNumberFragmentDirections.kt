/*
 * Builds navigation directions for the UPI number management screen. The webview action carries an
 * FAQ URL as a bundle argument, the QR action is handed to the graph-wide NavGraphDirections, and
 * the create-UPI-number action takes no arguments.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class ManageUpiNumberFragmentDirections private constructor() {
  private data class ActionHomeFragmentToWebview(
    public val faqUrl: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_home_fragment_to_webview

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // If no URL is given, an empty string is stored under "faq_url", so the key is always
        // present in the bundle.
        result.putString("faq_url", this.faqUrl)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToWebview(faqUrl: String = ""): NavDirections =
        ActionHomeFragmentToWebview(faqUrl)

    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

    public fun actionManageToCreateUpiNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manage_to_create_upi_number)
  }
}
