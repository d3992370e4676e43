/*
 * Builds the navigation directions that leave the home screen. Most targets use
 * ActionOnlyNavDirections, which carry an action id and no arguments. Two data classes implement
 * NavDirections directly so that they can pack string arguments into a Bundle under fixed keys,
 * and the receiving destinations must read those exact keys. The companion's factory methods are
 * what callers pass to a NavController, and default values fill any argument that is left out.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class HomeFragmentDirections private constructor() {
  /**
   * Direction to the webview destination. faqUrl defaults to an empty string, so the key is always
   * present in the Bundle, even when no value was supplied.
   */
  public data class ActionHomeFragmentToWebview(
    public val faqUrl: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_home_fragment_to_webview

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key faq_url differs from the property name; the receiving side must read this exact
        // key.
        result.putString("faq_url", this.faqUrl)
        return result
      }
  }

  /**
   * Direction to the add-bank destination with three string arguments. isAccountCreate is text
   * that defaults to "false", not a Boolean, so the reader must compare strings.
   */
  public data class ActionHomeToAddBank(
    public val argUpiId: String = "",
    public val isAccountCreate: String = "false",
    public val accountType: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_home_to_add_bank

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("arg_upi_id", this.argUpiId)
        result.putString("is_account_create", this.isAccountCreate)
        // accountType uses its camel-case property name as the key, while the other two keys are
        // snake case, so no single naming rule gives all three.
        result.putString("accountType", this.accountType)
        return result
      }
  }

  /**
   * Each argument-free factory wraps one action id. NavController rejects an action that the
   * current destination does not define, so navigation can fail at runtime.
   */
  public companion object {
    public fun actionHomeFragmentToScanQr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_scan_qr)

    public fun actionHomeFragmentToSendMoney(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_send_money)

    public fun actionHomeFragmentToBeneficiaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_beneficiary_fragment)

    public fun actionHomeFragmentToPayToGlobal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_pay_to_global)

    public fun actionHomeFragmentToGenerateQr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_generate_qr)

    public fun actionHomeFragmentToTransactionHistoryFragment22(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_transactionHistoryFragment22)

    /**
     * For example, actionHomeFragmentToWebview() yields a direction whose Bundle maps faq_url to
     * an empty string.
     */
    public fun actionHomeFragmentToWebview(faqUrl: String = ""): NavDirections =
        com.cysazo.upi.psp.ui.fragment.HomeFragmentDirections.ActionHomeFragmentToWebview(faqUrl)

    public fun actionHomeFragmentToPendingRequest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_pending_request)

    public fun actionHomeFragmentPayToUpiNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_pay_to_upi_number)

    public fun actionHomeToMyMandate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_my_mandate)

    public fun actionHomeToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_welcome)

    public fun actionHomeFragmentToCollectMoney(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_collect_money)

    public fun actionHomeToSetUpiPin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_set_upi_pin)

    public fun actionHomeToRemoveAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_remove_account)

    public fun actionHomeFragmentToPayQr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_pay_qr)

    public fun actionHomeToTransactionHistoryComplaints(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_transaction_history_complaints)

    public fun actionHomeToChangeUpiPin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_change_upi_pin)

    public fun actionHomeToCheckBalance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_check_balance)

    public fun actionHomeToPendingMandate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_pending_mandate)

    public fun actionHomeToManageUpiNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_manage_upi_number)

    public fun actionHomeToUpiLite(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_upi_lite)

    public fun actionHomeFragmentToUpiSafety(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_upiSafety)

    public fun actionHomeToUpiGlobal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_upi_global)

    public fun actionHomeToCreateMandate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_create_mandate)

    /**
     * For example, actionHomeToAddBank("abc") produces a Bundle with arg_upi_id "abc",
     * is_account_create "false" and accountType empty.
     */
    public fun actionHomeToAddBank(
      argUpiId: String = "",
      isAccountCreate: String = "false",
      accountType: String = "",
    ): NavDirections =
        com.cysazo.upi.psp.ui.fragment.HomeFragmentDirections.ActionHomeToAddBank(argUpiId,
        isAccountCreate, accountType)

    /**
     * Delegates to NavGraphDirections instead of building its own action, as the other directions
     * classes do.
     */
    public fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

    public fun actionHomeFragmentToMyQrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_myQrFragment)

    public fun actionHomeFragmentSelf4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_self4)
  }
}
