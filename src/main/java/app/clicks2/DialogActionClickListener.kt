/*
 * Dispatches one click to one of several dialog, navigation or SMS actions, chosen by actionType.
 * Branches 0 to 9 each handle their own target type. Some dismiss a bottom sheet or dialog, two
 * replace the fragment in R.id.container, and one starts a WebViewActivity. Branch 3 builds a
 * cancellation SMS and sends it through MMIDSMSHelper with the fragment as listener. Branch 2
 * takes a Kotlin Ref.ObjectRef, the wrapper for a captured local var, so the dialog is looked up
 * only at click time.
 */
package app.clicks2

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithMMIDFragment
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinModeFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.ProductSelectionFragment
import com.sysara.mahaplus.registration.fragment.SelectLanguageFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.view.DialogViewLayout

import kotlin.jvm.internal.Ref

/**
 * The target is untyped, and each actionType casts it to what its branch needs. Unlisted values
 * press the second call-to-action button of a DialogViewLayout.
 */
class DialogActionClickListener(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> (target as AccountDetailsFragment).bottomSheetDialog?.dismiss()
            1 -> (target as BBPSRegisterPayConfirmationFragment).bottomSheetDialog!!.dismiss()
            // element is read at click time, so a dialog assigned to the ref after this listener
            // was built is still dismissed. A null element throws NullPointerException.
            2 -> ((target as Ref.ObjectRef<*>).element!! as BottomSheetDialog).dismiss()
            3 -> {
                val fragment = target as CancelWithMMIDFragment
                fragment.bottomSheetDialog?.dismiss()
                // The input is trimmed after the prefix is added, so " 1234 " becomes "MMIDCANCEL
                // 1234". The sheet is dismissed before the SMS is prepared.
                val smsText = "MMIDCANCEL " + fragment.mmidEditText!!.text.toString().trim()
                // The text and the listener are set on the shared helper before sendSMS, so both
                // are in place when sending starts.
                MMIDSMSHelper.getInstance(fragment.requireActivity()).setSMSText(smsText)
                MMIDSMSHelper.getInstance(fragment.requireActivity()).setListeners(fragment)
                MMIDSMSHelper.getInstance(fragment.requireActivity()).sendSMS()
            }
            4 -> (target as MmidFTFragment).selfTransferDialog!!.dismiss()
            5 -> {
                val fragment = target as ForgotTpinModeFragment
                // If bankRadio is not checked, this click does nothing.
                if (fragment.bankRadio!!.isChecked) {
                    fragment.updateRadioButtonStyles()
                }
            }
            6 -> {
                val fragment = target as LandingPageFragment
                val bundle = Bundle()
                // The flow is marked with LandingPageFragment.TAG under the "flowIdentifier" key
                // for the next screen.
                bundle.putString("flowIdentifier", LandingPageFragment.TAG)
                val manager = fragment.activity?.supportFragmentManager
                // !! throws if the fragment is detached and has no activity.
                MyFragmentManager.callFragmentWithoutAnimation(manager!!, SelectLanguageFragment(), R.id.container, bundle)
            }
            7 -> {
                val fragment = target as ProductSelectionFragment
                // The radios are checked in order: mbRadio first, then upiRadio, and if neither is
                // checked a snackbar asks the user to pick a product.
                if (fragment.mbRadio!!.isChecked) {
                    Utilities.showLogE(Constants.LOGKEY, "Both Check")
                    val bundle = Bundle()
                    bundle.putString("productSelected", "MBUPI")
                    // The flag is passed as the string "false", not as a boolean.
                    bundle.putString("flagMBRegiFromUPI", "false")
                    val manager = fragment.activity?.supportFragmentManager
                    // Unlike branch 6, this navigation goes through callFragment, the call without
                    // "WithoutAnimation" in its name.
                    MyFragmentManager.callFragment(manager!!, SendSmsFragment(), R.id.container, bundle)
                } else if (fragment.upiRadio!!.isChecked) {
                    Utilities.showToastMessage(fragment.activity, fragment.resources.getString(R.string.str_coming_soon))
                } else {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.str_select_product_msg))
                }
            }
            8 -> {
                val fragment = target as UserDetailsRegisterMBFragment
                val intent = Intent(fragment.activity, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("WEBURL", "https://lender.example/General-Terms-Conditions.asp")
                // The title comes from resources, so it follows the app's locale.
                bundle.putString("activityTitle", fragment.resources.getString(R.string.str_termsCondition_mb))
                bundle.putString("keyPostData", "")
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
            // This branch accepts any android.app.Dialog, so a BottomSheetDialog passed here is
            // also dismissed.
            9 -> (target as Dialog).dismiss()
            else -> (target as DialogViewLayout).onCTA2Click()
        }
    }
}
