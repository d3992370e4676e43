/*
 * Routes a click to one of several actions chosen by an integer fixed at construction, in the same
 * way as the other listener in this package. Each branch casts `target` to its expected type and
 * ends with an explicit return, so no code runs after the `when`. The actions launch nominee or
 * loan screens, dismiss dialogs, close a deposit, go back while notifying a proceed callback, or
 * push a fragment. Any index outside 0 to 8 goes to `OperatorDownDialogController`.
 */
package app.clicks2

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.R.id as ResourceIds
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment
import com.sysara.mahaplus.dashboard.adapter.AccountListAdapter
import com.sysara.mahaplus.fdrd.OpenFDRDActivity
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDConfrm
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.hamburgernavigation.UpdateNomineeWebViewActivity
import com.sysara.mahaplus.imt.fragments.IMTPayFragment
import com.sysara.mahaplus.loan.LoanActivity
import com.sysara.mahaplus.nli.fragment.MoreNLIFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.ralnotec.recharge.controller.OperatorDownDialogController
import app.support.UpiFragmentHelper

class FragmentClickListener(
    val target: Any,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            // Case 0: AccountDetailsFragment click
            0 -> {
                val fragment = target as AccountDetailsFragment
                AccountDetailsFragment.NO_VALUE
                // The type-code check is case-sensitive, so "tda" does not match "TDA". Codes
                // other than TDA and SBA open the web view, while TDA or SBA open
                // `OpenFDRDActivity` with purpose "nominee".
                if (!fragment.accountModel!!.accTypeCode.equals("TDA", ignoreCase = false)
                    && !fragment.accountModel!!.accTypeCode.equals("SBA", ignoreCase = false)
                ) {
                    val intent = Intent(fragment.activity, UpdateNomineeWebViewActivity::class.java)
                    intent.putExtra(
                        "WEBURL",
                        "https://portal.example/onlinenomination/validate"
                    )
                    // The screen title comes from a string resource, so it follows the app's
                    // locale.
                    intent.putExtra("activityTitle", fragment.getString(R.string.str_update_nominee))
                    fragment.startActivity(intent)
                } else {
                    val openFdNominee = Intent(fragment.activity, OpenFDRDActivity::class.java)
                    val nomineeBundle = UpiFragmentHelper.createBundle("purpose", "nominee")
                    // A null `accountModel` makes "actnum" null here, although the check above
                    // already needed it to be non-null.
                    nomineeBundle.putString("actnum", fragment.accountModel?.accNum)
                    openFdNominee.putExtra("BUNDLE", nomineeBundle)
                    fragment.startActivity(openFdNominee)
                }
                return
            }
            // Case 1: BBPSRegisteredPayBillDetailsFragment click
            1 -> {
                val fragment = target as BBPSRegisteredPayBillDetailsFragment
                BBPSRegisteredPayBillDetailsFragment.initialValue
                fragment.bottomSheetDialog!!.dismiss()
                return
            }
            // Case 2: TNEBRegisterPayAccountSelectionFragment click
            2 -> {
                // The nullable cast only allows a null target; any non-null target that is not a
                // BottomSheetDialog still throws.
                val bottomSheetDialog = target as BottomSheetDialog?
                TNEBRegisterPayAccountSelectionFragment.INITIAL_VALUE
                bottomSheetDialog?.dismiss()
                return
            }
            // Case 3: AccountListAdapter click
            3 -> {
                val adapter = target as AccountListAdapter
                val loanIntent = Intent(adapter.activity, LoanActivity::class.java)
                // The loan screen is started with the "flowIdentifier" extra set to
                // "LOAN_ACCOUNTS".
                loanIntent.putExtra("flowIdentifier", "LOAN_ACCOUNTS")
                adapter.activity.startActivity(loanIntent)
                return
            }
            // Case 4: CloseFDRDConfrm click
            4 -> {
                val fragment = target as CloseFDRDConfrm
                CloseFDRDConfrm.zero
                // Both the account number and the transaction PIN must already be set on the
                // fragment, or the `!!` throws before `closeFd` runs.
                fragment.closeFd(
                    fragment.accountNumber!!,
                    fragment.transactionPin!!
                )
                return
            }
            // Case 5: Dialog click (dismiss)
            5 -> {
                val dialog = target as Dialog
                OtherPayeeAdapter.Companion
                dialog.dismiss()
                return
            }
            // Case 6: ConfirmationFragment cancel click
            6 -> {
                val fragment = target as ConfirmationFragment
                ConfirmationFragment.DEFAULT_INT
                // The screen goes back first, and only then is the optional proceed callback told
                // `false`.
                fragment.activity!!.onBackPressed()
                if (fragment.proceed != null) {
                    fragment.proceed!!.confirmationProceedClick(false)
                }
                return
            }
            // Case 7: IMTPayFragment click
            7 -> {
                val fragment = target as IMTPayFragment
                IMTPayFragment.Companion
                // The dialog is dismissed and proceed handled only when the adapter exists; the
                // `!!` also requires that the dialog exists.
                if (fragment.selfTransferAdapter != null) {
                    fragment.selfTransferDialog!!.dismiss()
                    fragment.selfTransferAdapter!!.handleProceedButtonClick()
                }
                return
            }
            // Case 8: LandingPageFragment click
            8 -> {
                val fragment = target as LandingPageFragment
                LandingPageFragment.Companion
                val moreNliBundle = Bundle()
                // The fragment is given the flow identifier "NON-LOGIN" in its arguments.
                moreNliBundle.putString("flowIdentifier", "NON-LOGIN")
                MyFragmentManager.callFragment(
                    fragment.activity?.supportFragmentManager!!,
                    MoreNLIFragment(),
                    ResourceIds.container,
                    moreNliBundle
                )
                return
            }
            // Default case: OperatorDownDialogController click
            else -> {
                // The controller is passed to a function on its own type, together with the tapped
                // view.
                OperatorDownDialogController.onBackgroundClick(target as OperatorDownDialogController, v)
            }
        }
    }
}
