/*
 * Turns a click into one of nine actions, picked by the action number given at construction. The
 * untyped target is cast to whatever class that action needs. The actions compute an account's
 * MAB, dismiss sheets, send an MMID cancellation SMS, and decide how the feedback screen is left
 * using logout flags held in Constants. They also open the locate screen or ask for location
 * permission, remove the last PIN digit, or pass a back press to a support form. Any number other
 * than 0 to 7 dismisses the target as an AlertDialog.
 */
package app.clicks2

import android.Manifest
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.DashboardMBActivity
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithOutAccountFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinUsingDebitCardFragment
import com.sysara.mahaplus.nli.fragment.FeedbackFragment
import com.sysara.mahaplus.nli.fragment.LocateUsFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.helpsupport.writetous.SupportWriteToUsController

/**
 * Click listener that runs the handler selected by [action] on [target].
 */
class FragmentActionListener(

    // object the click is handled for
    val target: Any?,

    // selects the handler
    val action: Int
) : View.OnClickListener {


    override fun onClick(view: View)
    {
        when (action) {
            0 -> {
                val fragment = target as AccountDetailsFragment
                // The account model must already be loaded, because its account number is read
                // with a non-null assertion.
                fragment.calMAB(fragment.accountModel!!.accNum)
            }
            1 -> {
                /**
                 * Hide bottomSheetDialog.
                 */
                (target as DashboardMBActivity).bottomSheetDialog!!.dismiss()
            }
            2 -> {
                val fragment = target as CancelWithOutAccountFragment
                // The sheet is closed only if it exists, but the cancellation SMS below is sent
                // either way.
                if (fragment.bottomSheetDialog != null) {
                    fragment.bottomSheetDialog!!.dismiss()
                }

                // Send the MMID cancellation SMS
                MMIDSMSHelper.getInstance(fragment.requireActivity()).setSMSText("MMIDCANCEL")

                // The text and the listener are set on the helper before sendSMS. All three calls
                // fetch the helper through getInstance with the same activity.
                MMIDSMSHelper.getInstance(fragment.requireActivity()).setListeners(fragment)

                MMIDSMSHelper.getInstance(fragment.requireActivity()).sendSMS()

            }
            3 -> {
                (target as ForgotTpinUsingDebitCardFragment).otpbottomsheetDialog!!.dismiss()
            }
            4 -> {
                val fragment = target as FeedbackFragment
                val instance = UserInfoData.getInstance()!!
                // An exact, case-sensitive match on "Y" is required, so "y" takes the else path.
                // Take first-time "Y" with isLogout "Y": the session token is cleared, user
                // references are removed, and the flags become isLogout N and islogotback Y before
                // logout. First-time "Y" with any other isLogout sets both flags to N and goes
                // back. Otherwise only islogotback becomes N before going back.
                if (instance.getLogoutFirstTime.equals("Y", ignoreCase = false)) {
                    if (Constants.isLogout == "Y") {
                        // The token and user references are cleared before logout() is called.
                        Constants.sessionToken = ""
                        UserModel.getInstance()!!.removeReferences()
                        Constants.isLogout = "N"
                        Constants.islogotback = "Y"
                        fragment.logout()
                    } else {
                        Constants.isLogout = "N"
                        Constants.islogotback = "N"
                        fragment.activity!!.onBackPressed()
                    }
                } else {
                    Constants.islogotback = "N"
                    fragment.activity!!.onBackPressed()

                }
            }
            5 -> {
                val fragment = target as LandingPageFragment

                // With fine-location permission granted, the locate screen opens straight away.
                // Without it, an explanatory dialog is shown instead.
                if (Utilities.hasPermission(
                        fragment.requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    Utilities.showLogE(Constants.LOGKEY, "Permission Done")
                    val supportFragmentManager = fragment.activity?.supportFragmentManager
                    // A new LocateUsFragment is placed into the container through
                    // MyFragmentManager.
                    MyFragmentManager.callFragment(supportFragmentManager!!, LocateUsFragment(), R.id.container, null)
                } else {
                    // The dialog below is tagged locationPermissionDeny, with allow and not-now
                    // buttons, and is attached to ownerFragment.
                    Utilities.showLogE(Constants.LOGKEY, "Permission Deny")

                    // Ask the user to allow location access
                    Utilities.showCustomDialogWithHeader(
                        fragment.activity!!,
                        fragment.ownerFragment!!,
                        fragment.getString(R.string.msg_location_permission_access),
                        fragment.getString(R.string.location_permission_alert),
                        Constants.ErrorDialogTag.locationPermissionDeny,
                        fragment.getString(R.string.str_allow),
                        fragment.getString(R.string.str_not_now)
                    )
                }
            }
            6 -> {
                val handler = target as RegisterPinHandler
                /** Clear last entered PIN **/
                // Vibrate for 100 milliseconds
                handler.vibe!!.vibrate(100L)

                // isSetLoginPassword decides whether the login PIN or the confirmation PIN is
                // edited. For example, a userApp of "1234" becomes "123" and is written back to
                // edtLoginPIN. An empty buffer stays unchanged, though the device still vibrates.
                if (handler.isSetLoginPassword) {
                    if (handler.userApp.length > 0) {
                        handler.userApp = handler.userApp.substring(0, handler.userApp.length - 1)

                        handler.edtLoginPIN!!.setText(handler.userApp)
                    }
                } else {
                    // This is the confirmation side, the same one-character trim applied to
                    // confirmApp and shown in edtConfirmPIN.
                    if (handler.confirmApp.length > 0) {
                        handler.confirmApp = handler.confirmApp.substring(0, handler.confirmApp.length - 1)
                        handler.edtConfirmPIN!!.setText(handler.confirmApp)
                    }
                }
            }
            // The clicked view itself is forwarded to onBackClicked.
            7 -> {
                // The form's back control.
                (target as SupportWriteToUsController).onBackClicked(view)
            }
            else -> {
                (target as AlertDialog).dismiss()
            }
        }
    }
}
