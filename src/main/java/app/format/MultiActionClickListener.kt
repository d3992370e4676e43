/*
 * Handles clicks for another set of screens the same way ActionClickListener does. The action
 * number picks a branch that casts target to one type and acts on it, so a wrong pairing fails
 * with ClassCastException only when clicked. Several branches are counterparts of
 * ActionClickListener's, such as month list versus year list and self versus beneficiary. Numbers
 * 0 to 10 each name a target type; any other number, negative included, treats target as a
 * ReviewItemLayout.
 */
package app.format

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.View.OnClickListener

import androidx.core.content.ContextCompat

import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPARegisteredFragment
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewBottomBar
import com.ralnotec.sdk.web.helper.cartreview.customview.ReviewItemLayout

// Shared click listener; the action number selects what is done on the target.
class MultiActionClickListener(val target: Any, val action: Int) : OnClickListener{
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                with((target as MonthYearPickerView)){
                    // Runs only when the month list is not already visible, so a repeated
                    // click changes nothing.
                    if (monthList.visibility != View.VISIBLE) {
                        yearList.visibility = View.INVISIBLE
                        monthList.visibility = View.VISIBLE
                        monthTitle.isSelected = true
                        yearTitle.isSelected = false
                    }
                }
            }
            1 -> {
                with((target as AccountDetailStateFragment)){
                    // Counterpart of ActionClickListener action 1, which sets 5. The value is set
                    // before setDates() so that call uses it.
                    selectedOption = 4
                    setDates()
                }
            }
            2 -> {
                with((target as RequestCashFragment)){
                    transactionType = "self"
                    // GONE rather than INVISIBLE, so the hidden layout takes up no space.
                    beneMobileLayout!!.visibility = View.GONE
                }
            }
            3 -> {
                with((target as BottomSheetDialog)){
                    dismiss()
                }
            }
            4 -> {
                with((target as InstaFTFrag)){
                    // Under three retries, the entry is cleared and the running timer is cancelled
                    // before a new countdown starts; otpTimer must be non-null here. At three or
                    // more, a toast shows and the sheet closes if one exists.
                    if (otpRetryCount < 3) {
                        et_otp?.text?.clear()
                        otpTimer!!.cancel()
                        showOtpTimerCountDown()
                    } else {
                        Utilities.showToastMessage(activity, getString(R.string.resend_otp_message))
                        if (otpBottomSheet != null) {
                            otpBottomSheet!!.dismiss()
                        }
                    }
                }
            }
            5 -> {
                with((target as OtherBankFTFragment)){
                    // The fingerprint UI is hidden first; stopping authentication is skipped when
                    // no handler exists.
                    showFingerPrint(false)
                    if (fingerprintHandler != null) {
                        fingerprintHandler!!.stopFingerAuth()
                    }
                }
            }
            6 -> {
                with((target as IMTConfirmationFragment)){
                    // bottomSheetDialog must exist by click time, since !! throws on null.
                    bottomSheetDialog!!.dismiss()
                }
            }
            7 -> {
                with((target as PermissionsFragment)){
                    // POST_NOTIFICATIONS is a runtime permission from API 33 on, so only there is
                    // it checked and, if missing, requested through the launcher. When it is
                    // already granted, and on older versions, the fragment moves straight on with
                    // requestPermissionsOrProceed().
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(
                                activity!!,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            requestPermissionsOrProceed()
                        }
                    } else {
                        requestPermissionsOrProceed()
                    }
                }
            }
            8 -> {
                with((target as RegistrationUsingIBFragment)){
                    // trim with it <= ' ' drops leading and trailing spaces and control
                    // characters. Input shorter than 8 characters after trimming, empty included,
                    // gets the toast: "1234567" is refused, while " 12345678 " is sent as
                    // "12345678".
                    val validate = otpEditText?.text.toString().trim { it <= ' ' }
                    if (validate.isEmpty() || otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                        Utilities.showToastMessage(context, getString(R.string.str_empty_otp))
                    } else {
                        // The trimmed value, not the raw text, goes into the request; !! requires
                        // validateOTP to return a request.
                        val param = FundTransferInnerJson(
                            activity!!, BaseRequest.SubAction.OTPValidation,
                            BaseRequest.Action.OTPValidation
                        ).validateOTP(validate)!!
                        webServiceCall(
                            activity,
                            param, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE
                        )
                    }
                }
            }
            9 -> {
                with((target as UPIForgotLoginVPARegisteredFragment)){
                    // Nothing is sent when the fragment has no activity or the resend request
                    // could not be built, and no message is shown in either case.
                    if (activity != null) {
                        val param = RegistrationInnerJson(
                            activity!!, BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService
                        ).resendOTP()
                        if (param != null) {
                            webServiceCall(
                                activity,
                                param, getString(R.string.please_wait), VolleyRequestTag.RESEND_OTP_SERVICE
                            )
                        }
                    }
                }
            }
            10 -> {
                // The bar's amount info.
                (target as CartReviewBottomBar).onInfoClick?.call()
            }
            else -> {
                // The row's value info icon.
                (target as ReviewItemLayout).notifyValueInfoIconClick()
            }
        }
    }
}
