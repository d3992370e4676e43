/*
 * Routes clicks for several screens through one listener whose integer action code, fixed at
 * construction, picks the branch. onClick casts the untyped target to the class that code expects
 * and acts on that object's fields. The branches dismiss sheets and dialogs, resend an OTP up to a
 * limit, rebuild the dashboard's re-KYC bottom sheet, check a TPIN before sending a beneficiary
 * approval, send an MMID SMS, reopen a registration sheet, add or remove the camera permission, go
 * back, or hand off to ReviewItemLayout. Any other code treats the target as an AlertDialog and
 * dismisses it. A target of the wrong type for its code throws ClassCastException at the cast.
 */
package app.clicks2

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRaiseComplaintConfirmationFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.deposits.fragment.Form15GHDetailsFragment
import com.sysara.mahaplus.fundTransfer.fragments.ApproveBeneFragment
import com.sysara.mahaplus.fundTransfer.fragments.ApproveBeneFragmentWebServiceCall1
import com.sysara.mahaplus.fundTransfer.fragments.MMIDEnquiryFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinIBFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPAUnregisteredFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.donation.customView.ReviewItemLayout
import app.listeners.BillerHelper
import app.listeners.FragmentClickDispatcher
import app.text.AccountMasker

/**
 * Because target is Any, the compiler cannot check it. The cast in each branch is the only thing
 * tying a code to its object type.
 */
class MultiActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                target as AccountDetailStateFragment
                target.deletebottomSheetDialog!!.dismiss()
            }
            1 -> {
                target as BBPSRaiseComplaintConfirmationFragment
                // The session timer is reset on every click, even when the resend limit has been
                // reached.
                SessionTimeOutService.resetTimer()
                // Resends are requested only while resendCount is 0, 1 or 2. At 3 or above, only a
                // toast is shown.
                if (target.resendCount < 3) {
                    // The old OTP is cleared before the new request goes out.
                    target.otpEditText!!.setText("")
                    target.webServiceCall(
                        target.activity,
                        target.activity?.let {
                            FundTransferInnerJson(
                                it,
                                BaseRequest.SubAction.ResendService,
                                BaseRequest.Action.ResendService
                            )
                                .resendOTPService()
                        },
                        target.getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                } else Utilities.showToastMessage(target.activity, target.getString(R.string.resend_otp_message))
            }
            2 -> {
                target as DashBoardNavigationActivity
                // The existing sheet must be non-null. It is dismissed and then replaced by a new
                // themed instance, so later references use the new sheet.
                target.bottomSheetDialog!!.dismiss()
                target.bottomSheetDialog = BottomSheetDialog(target, R.style.BottomSheetDialogTheme)
                val inflate = LayoutInflater.from(target)
                val authenticationView = target.mainRelativeLayout!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
                // The inflated layout itself is returned and is not attached to authenticationCL.
                // When that container is found, it only supplies the layout parameters.
                val dialogView = inflate.inflate(R.layout.rekyc_durdate_dialog, authenticationView, false)
                target.bottomSheetDialog!!.setContentView(dialogView)
                // The view BillerHelper.showDialogAndFindView returns for R.id.tvText is cast to
                // TextView, which throws if it is another type.
                val dynamicUserName = BillerHelper.showDialogAndFindView(target.bottomSheetDialog, dialogView, R.id.tvText) as TextView
                val btnYes: Button = dialogView.findViewById(R.id.btn_yes)
                dynamicUserName.text = target.getString(R.string.suggest_rekyc_dashboard)
                // The yes button hands the activity to FragmentClickDispatcher with code 2, which
                // handles the next step.
                btnYes.setOnClickListener(FragmentClickDispatcher(target, 2))
            }
            3 -> {
                target as Form15GHDetailsFragment
                target.deletebottomSheetDialog!!.dismiss()
            }
            4 -> {
                target as ApproveBeneFragment
                // The TPIN is read and trimmed. Anything shorter than four characters, such as "12
                // " trimming to "12", is rejected with a snackbar and no request is built.
                val tpin = AccountMasker.textOf(target.pinView).trim { it <= ' ' }
                if (tpin.length < 4) Utilities.showSnackMessage(
                    target.rootView,
                    target.context,
                    target.getString(R.string.str_invalid_4digit_tpin)
                ) else {
                    val activity = target.activity
                    // If the fragment has no activity, nothing happens and no message is shown.
                    if (activity != null) {
                        val reqObj = FundTransferInnerJson(
                            activity,
                            BaseRequest.SubAction.ApproveBeneficiary,
                            BaseRequest.Action.ApproveBeneficiary
                        )
                            .approveBeneficiary(
                                target.beneficiary!!.beneName,
                                AccountMasker.textOf(target.beneTypeText),
                                AccountMasker.textOf(target.pinView),
                                target.beneficiary!!.beneNickName
                            )
                        // No request is sent and no message is shown when approveBeneficiary
                        // returns null.
                        if (reqObj != null) {
                            val requestActivity = target.activity
                            val message = target.getString(R.string.please_wait)
                            val requestTag = VolleyRequestTag.APPROVE_BENEFICIARY
                            // When offline, no request is sent. A dialog offers Retry or Cancel,
                            // handled by ApproveBeneFragmentWebServiceCall1.
                            if (Utilities.isNetworkAvailable(requestActivity!!)) {
                                // The fragment is passed twice as the request's callback objects,
                                // and the activity, view and wait message go along with the
                                // request. Because getInstance is called with a safe call, nothing
                                // is sent if it returns null.
                                VolleyRequestQueue.getInstance(requestActivity)?.sendJObjRequest(
                                    requestTag,
                                    1,
                                    reqObj,
                                    target,
                                    target,
                                    target.activity,
                                    target.view,
                                    message
                                )
                            } else {
                                Utilities.showCustomDialog(
                                    target.context!!,
                                    ApproveBeneFragmentWebServiceCall1(),
                                    target.resources.getString(R.string.str_connection_failed),
                                    Constants.ErrorDialogTag.NetworkError,
                                    "Retry",
                                    "Cancel"
                                )
                            }
                        }
                    }
                }
            }
            5 -> {
                target as MMIDEnquiryFragment
                // The sheet is closed before the SMS is prepared, and the safe call tolerates a
                // missing sheet.
                target.bottomSheetDialog?.dismiss()
                var smsBody = "MMID "
                // The body is "MMID " plus the last four characters of accountNumber, so an
                // account ending 4321 gives "MMID 4321". An account number shorter than four
                // characters makes substring throw.
                smsBody += target.accountNumber!!.substring(target.accountNumber!!.length - 4)
                // The text and listeners are set on the helper before sendSMS runs, with the
                // fragment as the listener.
                MMIDSMSHelper.getInstance(target.requireActivity()).setSMSText(smsBody)
                MMIDSMSHelper.getInstance(target.requireActivity()).setListeners(target)
                MMIDSMSHelper.getInstance(target.requireActivity()).sendSMS()
            }
            6 -> {
                target as ForgotTpinIBFragment
                target.otpDialog!!.dismiss()
            }
            7 -> {
                target as LandingPageFragment
                // Any open sheet is dismissed before openAlreadyRegisterBottomSheet runs, so the
                // sheet is always opened again.
                if (target.alreadyRegisterSheet != null) {
                    target.alreadyRegisterSheet!!.dismiss()
                }
                target.openAlreadyRegisterBottomSheet()
            }
            8 -> {
                target as PermissionsFragment
                // The camera switch's checked state after the click decides the result: checked
                // adds CAMERA to permissionList, and unchecked removes it.
                if (target.cameraSwitch!!.isChecked) target.permissionList!!.add(Manifest.permission.CAMERA) else target.permissionList!!.remove(
                    Manifest.permission.CAMERA
                )
            }
            9 -> {
                target as UPIForgotLoginVPAUnregisteredFragment
                // Acts like a back press on the hosting activity, and throws if the fragment is
                // detached.
                target.activity!!.onBackPressed()
            }
            10 -> {
                // The layout and the clicked view go to a static handler on ReviewItemLayout.
                ReviewItemLayout.handleKeyInfoClick(target as ReviewItemLayout, view)
            }
            else -> {
                // Any code outside 0 to 10 lands here, so such listeners need an androidx
                // AlertDialog as target.
                target as AlertDialog
                target.dismiss()
            }
        }
    }
}
