/*
 * Handles clicks for several unrelated screens through one listener type. The action number chosen
 * at construction picks a branch, and that branch casts target to the type it expects and works on
 * it directly. If the action and the target type don't match, the result is a ClassCastException
 * at click time, not at construction. Actions 0 to 8 each name one target type, and any other
 * number falls through to closing an AlertDialog. MultiActionClickListener uses the same scheme
 * with its own numbering.
 */
package app.format

import android.Manifest
import android.view.View
import android.view.View.OnClickListener

import androidx.appcompat.app.AlertDialog

import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewBottomBar
import com.ralnotec.sdk.web.helper.cartreview.customview.ReviewItemLayout

import kotlin.jvm.internal.Ref

// Shared click listener; the action number selects what is done on the target.
class ActionClickListener(val target: Any, val action: Int) : OnClickListener{
    /**
     * The clicked view v is never read; everything comes from target and action.
     */
    override fun onClick(v: View)
    {
        when (action) {
            0 -> {
                with((target as MonthYearPickerView)){
                    // This mirrors MultiActionClickListener action 0: the year list is shown and its
                    // title selected.
                    if (yearList.visibility != View.VISIBLE) {
                        monthList.visibility = View.INVISIBLE
                        yearList.visibility = View.VISIBLE
                        monthTitle.isSelected = false
                        yearTitle.isSelected = true
                    }
                }
            }
            1 -> {
                with((target as AccountDetailStateFragment)){
                    // The option is assigned before setDates() runs, so that call sees 5.
                    // MultiActionClickListener action 1 uses 4 on the same fragment type.
                    selectedOption = 5
                    setDates()
                }
            }
            2 -> {
                with((target as RequestCashFragment)){
                    // This is the counterpart of MultiActionClickListener action 2, which sets
                    // "self" and hides the layout. beneMobileLayout must exist by click time,
                    // since !! throws on null.
                    transactionType = "beneficiary"
                    beneMobileLayout!!.visibility = View.VISIBLE
                }
            }
            3 -> {
                // The dialog is read from the ref's element at click time, so whichever dialog was
                // stored into the ref after this listener was built is the one dismissed.
                with((target as Ref.ObjectRef<*>)){
                    (element as BottomSheetDialog).dismiss()
                }
            }
            4 -> {
                with((target as IMTConfirmationFragment)){
                    // The timer is reset on every click, including one past the resend limit.
                    SessionTimeOutService.resetTimer()
                    // Resend is allowed while resendCount is 0, 1 or 2; at 3 or more only the
                    // toast shows. This branch reads resendCount but never changes it.
                    if (resendCount < 3) {
                        // The previous entry is cleared before the request goes out, so the field
                        // is empty for the new OTP.
                        otpEditText?.setText("")
                        webServiceCall(
                            activity,
                            FundTransferInnerJson(
                                activity!!, BaseRequest.SubAction.ResendService,
                                BaseRequest.Action.ResendService
                            ).resendOTPService(),
                            getString(R.string.please_wait), VolleyRequestTag.RESEND_OTP_SERVICE
                        )
                    } else {
                        Utilities.showToastMessage(activity, getString(R.string.resend_otp_message))
                    }
                }
            }
            5 -> {
                with((target as PermissionsFragment)){
                    if (phoneSwitch!!.isChecked) {
                        permissionList!!.add(Manifest.permission.READ_PHONE_STATE)
                    } else {
                        permissionList!!.remove(Manifest.permission.READ_PHONE_STATE)
                    }
                }
            }
            6 -> {
                // Same flow as action 4 on a different fragment, except that the built request is
                // asserted non-null with !!.
                with((target as RegistrationUsingIBFragment)){
                    SessionTimeOutService.resetTimer()
                    if (resendCount < 3) {
                        otpEditText?.setText("")
                        webServiceCall(
                            activity,
                            FundTransferInnerJson(
                                activity!!, BaseRequest.SubAction.ResendService,
                                BaseRequest.Action.ResendService
                            ).resendOTPService()!!,
                            getString(R.string.please_wait), VolleyRequestTag.RESEND_OTP_SERVICE
                        )
                    } else {
                        Utilities.showToastMessage(activity, getString(R.string.resend_otp_message))
                    }
                }
            }
            7 -> {
                // The bar's pay-now button.
                (target as CartReviewBottomBar).onPayNowClick.call()
            }
            8 -> {
                // The row's key info icon.
                (target as ReviewItemLayout).notifyKeyInfoIconClick()
            }
            else -> {
                // Reached by any action outside 0 to 8, negative numbers included.
                with(target as AlertDialog){
                    dismiss()
                }
            }
        }
    }
}
