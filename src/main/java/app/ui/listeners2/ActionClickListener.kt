/*
 * Handles clicks for several screens through one listener, where the integer type picks the action
 * and payload is cast to whatever that action needs: NavDirections, a fragment, a handler or a
 * bottom sheet dialog. Most branches cast without a null check, so a type paired with the wrong
 * payload throws ClassCastException when clicked. Several branches also use `!!` on the payload's
 * activity, dialog or view fields, which throws if those are null at click time. Any type outside
 * 0–7 falls to the else branch.
 */
package app.ui.listeners2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.ManageMMIDActivity
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithOutAccountFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinIBFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinModeFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinUsingBranchTokenFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinUsingDebitCardFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.forget_aadhar_auth
import com.sysara.mahaplus.nli.fragment.MoreNLIFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment
import com.sysara.mahaplus.registration.fragment.UserRegisterMobileFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class ActionClickListener(val payload: Any?, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The nav controller is found from the clicked view itself, so the view must sit
                // inside a navigation host.
                Navigation.findNavController(view).navigate(payload as NavDirections)
            }
            1 -> {
                (payload as AccountDetailsFragment).apply {
                    startActivity(Intent(activity, ManageMMIDActivity::class.java))
                }
            }
            2 -> {
                (payload as AuthenticationBottomSheetFragment).apply {
                    // The timer is reset on every click, whether or not a resend actually follows.
                    SessionTimeOutService.resetTimer()
                    // A resend happens only while resendCount is below 3. At a count of 3 or more
                    // a toast is shown instead, and this branch never changes the count itself.
                    if (resendCount < 3) {
                        otpEditText?.setText("")
                        webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService).resendOTPService()!!, getString(R.string.please_wait), VolleyRequestTag.RESEND_OTP_SERVICE)
                    } else Utilities.showToastMessage(activity, getString(R.string.resend_otp_message))
                }
            }
            3 -> {
                (payload as CancelWithOutAccountFragment).apply {
                    bottomSheetDialog!!.dismiss()
                }
            }
            4 -> {
                (payload as ForgotTpinModeFragment).apply {
                    val fragmentBundle = Bundle()
                    // These keys are put with explicit null values, so they are present in the
                    // bundle but hold nothing.
                    fragmentBundle.putString("flowIdentifier", null)
                    fragmentBundle.putString("productSelected", null)
                    fragmentBundle.putString("flagMBRegiFromUPI", null)

                    // The radios are checked in this order and the first checked one wins; if none
                    // is checked, the click does nothing.
                    if (internetBankingRadio!!.isChecked) {
                        MyFragmentManager.callFragment(activity?.supportFragmentManager!!, ForgotTpinIBFragment(), R.id.container, fragmentBundle)
                    } else if (atmCardRadio!!.isChecked) {
                        MyFragmentManager.callFragment(activity?.supportFragmentManager!!, ForgotTpinUsingDebitCardFragment(), R.id.container, fragmentBundle)
                    } else if (bankRadio!!.isChecked) {
                        MyFragmentManager.callFragment(activity?.supportFragmentManager!!, ForgotTpinUsingBranchTokenFragment(), R.id.container, fragmentBundle)
                    } else if (aadhaarOtpRadio!!.isChecked) {
                        val adharFlag = UserInfoData.getUserInfoValue("ADHARFLAG")
                        // This condition reduces to adharFlag == "Y". A null, empty or any other
                        // value shows the error dialog instead.
                        if (adharFlag != null && adharFlag != "" && adharFlag == "Y") {
                            MyFragmentManager.callFragment(activity?.supportFragmentManager!!, forget_aadhar_auth(), R.id.container, fragmentBundle)
                        } else {
                            val errorMessage = resources.getString(R.string.str_error_adhar_card_not_mapped)
                            Utilities.showCustomDialog(
                                context!!, ForgotTpinModeFragment.DialogClickListener(),
                                errorMessage,
                                Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), ""
                            )
                        }
                    }
                }
            }
            5 -> {
                (payload as LandingPageFragment).apply {
                    val fragmentBundle = Bundle()
                    // The more-options screen is opened with flowIdentifier "NON-LOGIN", unlike
                    // the null identifiers used for the forgot-TPIN screens.
                    fragmentBundle.putString("flowIdentifier", "NON-LOGIN")
                    MyFragmentManager.callFragment(activity?.supportFragmentManager!!, MoreNLIFragment(), R.id.container, fragmentBundle)
                }
            }
            6 -> {
                (payload as RegisterPinHandler).apply {
                    // Both `!!` calls throw if vibe or keyboardDialog is null, and the dialog is
                    // dismissed only after the vibration call returns.
                    vibe!!.vibrate(100)
                    keyboardDialog!!.dismiss()
                }
            }
            7 -> {
                (payload as BottomSheetDialog?)?.dismiss()
            }
            else -> {
                (payload as UserRegisterMobileFragment).apply {
                    // The user-details screen is opened for the "Set MPIN" subflow of the "UPI"
                    // flow, and the fragment's current productSelected value is passed along.
                    val b1 = Bundle()
                    b1.putString("subflowIdentifier", "Set MPIN")
                    b1.putString("flowIdentifier", "UPI")
                    b1.putString("productSelected", productSelected)
                    MyFragmentManager.callFragment(activity?.supportFragmentManager!!, UserDetailsRegisterMBFragment(), R.id.container, b1)
                }
            }
        }
    }
}
