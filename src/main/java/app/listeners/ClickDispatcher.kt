/*
 * Routes a click to one of several screen actions, chosen by the integer actionId given at
 * construction. Each branch casts the host to the exact class that action expects. Some branches
 * just dismiss a sheet or dialog or go back. Others build and show an FD/RD bottom sheet, reload
 * loan account dropdowns, send the MPIN screen back to the matching registration screen, or switch
 * the UPI Lite dialog to a terms web view. A host of the wrong type throws ClassCastException at
 * click time, not at construction.
 */
package app.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment
import com.sysara.mahaplus.billpay.fragment.BillPayDeleteBillerFragment
import com.sysara.mahaplus.cardservices.fragment.FragVirtualDCConfirmation
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment
import com.sysara.mahaplus.loan.fragment.LoanAgainstDepositFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingBranchTokenFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.registration.fragment.SetMpinFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.cysazo.upi.psp.ui.fragment.UPILiteEnableDialogFragment
import com.cysazo.upi.psp.ui.fragment.UPILiteEnableWebViewClient
import com.cysazo.upi.psp.utils.visible
import app.listeners3.DashboardClickListener

/**
 * host is typed as View.OnCreateContextMenuListener, which both fragments and dialogs implement,
 * so either can be passed and narrowed per branch.
 */
class ClickDispatcher(private val host: View.OnCreateContextMenuListener, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Values 0 to 7 pick specific actions; every other value, negative ones included, falls
        // through to the UPI Lite terms branch.
        when (actionId) {
            0 -> {
                val tnebAddBillerFragment = host as TNEBAddBillerFragment
                // The !! throws if the fragment's sheet was never created.
                tnebAddBillerFragment.bottomSheetDialog!!.dismiss()
            }
            1 -> {
                val billPayDeleteBillerFragment = host as BillPayDeleteBillerFragment
                billPayDeleteBillerFragment.deletebottomSheetDialog!!.dismiss()
            }
            2 -> {
                // activity!! throws if the fragment is detached when the click arrives.
                val activity = (host as FragVirtualDCConfirmation).activity!!
                activity.onBackPressed()
            }
            3 -> {
                val fdrdFragment = host as OpenFDRDFragment
                // A new sheet is built on every click and stays null without an activity; the safe
                // calls below then skip setting content and showing, though the button listener is
                // still attached to the inflated view.
                fdrdFragment.bottomSheet = fdrdFragment.activity?.let {
                    BottomSheetDialog(
                        it, R.style.BottomSheetDialogTheme
                    )
                }
                val inflater = LayoutInflater.from(fdrdFragment.context)
                // The cast yields null if the view is missing or is not a ConstraintLayout; either
                // way inflate returns the layout unattached.
                val view = MiscHelpers.findFragmentView(
                    fdrdFragment, R.id.findCallback
                ) as? ConstraintLayout
                // With attachToRoot false the sheet view stays unattached, and the parent, when
                // found, only supplies layout parameters.
                val sheetView = inflater.inflate(R.layout.td_layout_fdrd_open, view, false)
                fdrdFragment.bottomSheet?.setContentView(sheetView)
                fdrdFragment.bottomSheet?.show()
                // The send button inside the sheet is wired to DashboardClickListener with the
                // same fragment and action 5.
                sheetView.findViewById<View>(
                    R.id.btnSendFeed
                ).setOnClickListener(
                    DashboardClickListener(
                        fdrdFragment,
                        5
                    )
                )
            }

            4 -> {
                val laFragment = host as LoanAgainstDepositFragment
                // Replaces fdAccounts with the shared user model's RD account list before the
                // dropdowns are repopulated; UserModel.instance!! throws if no user is loaded.
                laFragment.fdAccounts = UserModel.instance!!.getRDAccounts
                laFragment.populateAccountDropDowns()
            }

            5 -> {
                val lFrag = host as LoginFragment
                lFrag.openYoutubeUrl("https://youtu.be/Fms2wCMkrxI")
            }
            6 -> {
                val fragment = host as SetMpinFragment
                // backValue picks the screen to return to: "BT", "IB", "DC" and "AOTP" open the
                // branch-token, IB, debit-card and Aadhar-OTP registration fragments, each given
                // flowIdentifier and productSelected. A null or any other value, including
                // different letter case, does nothing.
                if (fragment.backValue != null
                    && fragment.backValue.equals("BT")
                ) {
                    val bundle = Bundle()
                    bundle.putString("flowIdentifier", fragment.flowIdentifier)
                    bundle.putString("productSelected", fragment.productSelected)
                    // supportFragmentManager!! throws if the fragment has lost its activity.
                    MyFragmentManager.callFragmentWithoutAnimation(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingBranchTokenFragment(),
                        R.id.container,
                        bundle
                    )
                } else if (fragment.backValue != null
                    && fragment.backValue.equals("IB")
                ) {
                    val bundle = Bundle()
                    bundle.putString("flowIdentifier", fragment.flowIdentifier)
                    bundle.putString("productSelected", fragment.productSelected)
                    MyFragmentManager.callFragmentWithoutAnimation(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingIBFragment(),
                        R.id.container,
                        bundle
                    )
                } else if (fragment.backValue != null
                    && fragment.backValue.equals("DC")
                ) {
                    val bundle = Bundle()
                    bundle.putString("flowIdentifier", fragment.flowIdentifier)
                    bundle.putString("productSelected", fragment.productSelected)
                    MyFragmentManager.callFragmentWithoutAnimation(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingDebitCardFragment(), R.id.container, bundle
                    )
                } else if (fragment.backValue != null
                    && fragment.backValue.equals("AOTP")) {
                    val bundle = Bundle()
                    bundle.putString("flowIdentifier", fragment.flowIdentifier)
                    bundle.putString("productSelected", fragment.productSelected)
                    MyFragmentManager.callFragmentWithoutAnimation(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingAadharOTPFragment(),
                        R.id.container,
                        bundle
                    )
                }
            }
            7 -> {
                // Here the host must be an AlertDialog rather than a fragment.
                val alertDialog: AlertDialog = host as AlertDialog
                alertDialog.dismiss()
            }
            else -> {
                // Any actionId outside 0 to 7 lands here, so the host must be a
                // UPILiteEnableDialogFragment.
                val fragment = host as UPILiteEnableDialogFragment

                // Change the title
                fragment.binding?.toolbar?.txtTopTitleLeft?.text =
                    fragment.getString(com.cysazo.upi.psp.R.string.terms_and_conditions)

                // showingTerms is raised before the view changes; if binding is null, every step
                // below is skipped.
                fragment.showingTerms = true
                fragment.binding?.clTermsConditions?.visible()
                // JavaScript is switched off before the terms page is loaded.
                fragment.binding?.webView?.settings?.javaScriptEnabled = false
                fragment.binding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                fragment.binding?.webView?.loadUrl(fragment.termsUrl)
                fragment.binding?.progressbar?.visibility = View.VISIBLE
                // The WebViewClient is set only after loadUrl is called and the progress bar
                // shown, and it receives the fragment itself.
                fragment.binding?.webView?.webViewClient =
                    UPILiteEnableWebViewClient(fragment)
            }
        }
    }
}
