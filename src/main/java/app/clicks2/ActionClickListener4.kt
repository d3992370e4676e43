/*
 * Runs one of several screen actions for a single click, chosen by the integer actionType fixed at
 * construction. Each branch casts target to the type it expects and works on that object's fields
 * and methods. If actionType and the target's real type don't match, the click throws
 * ClassCastException. Most branches dismiss a dialog or preset inputs. The two OTP branches check
 * the attempt count or the input before they call back into the fragment. Any value other than 0
 * to 8 finishes a MerchantWebViewActivity.
 */
package app.clicks2

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.fragments.AddBeneConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.registration.fragment.TermsAndConditionsFragment
import com.sysara.mahaplus.utils.Utilities
import com.calrolin.synapse.activity.MerchantWebViewActivity

class ActionClickListener4(
    val target: View.OnCreateContextMenuListener,
    val actionType: Int
) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so the same instance behaves the same on any view it is
     * attached to.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val fragment = target as AccountDetailStateFragment
                // Option 2 is stored before setDates runs, so the fragment holds the new option
                // when its dates are set.
                fragment.selectedOption = 2
                fragment.setDates()
            }
            1 -> {
                val fragment = target as BBPSPayBillDetailsFragment
                // The session timer is reset on every press of this branch, even when the resend
                // is refused.
                SessionTimeOutService.resetTimer()
                // A resend is offered only while attemptCount is below 3; from 3 on, only a
                // toast is shown.
                if (fragment.attemptCount < 3) {
                    // The old OTP is cleared before a new one is requested, and !! throws if the
                    // field is not bound.
                    fragment.otpEditText!!.setText("")
                    val activity = fragment.activity
                    // A detached fragment has no activity, and then the only effect is the cleared
                    // field.
                    if (activity != null) {
                        val request = FundTransferInnerJson(
                            activity,
                            BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService
                        ).resendOTPService()
                        // If resendOTPService returns null, nothing is sent and no message is
                        // shown.
                        if (request != null) {
                            fragment.webServiceCall(
                                fragment.activity,
                                request,
                                fragment.getString(R.string.please_wait),
                                VolleyRequestTag.GENERATE_OTP_SERVICE
                            )
                        }
                    }
                } else {
                    Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.resend_otp_message))
                }
            }
            2 -> (target as TNEBBillerListFragment).bottomSheetDialog!!.dismiss()
            3 -> {
                val fragment = target as RequestCashFragment
                // The amount text and the matching radio button are set together so they agree.
                fragment.amountEdit!!.setText("2000")
                fragment.amount2000Radio!!.isChecked = true
            }
            4 -> (target as DashBoardNavigationActivity).bottomSheetDialog!!.dismiss()
            5 -> (target as AddBeneConfirmationFragment).bottomSheetDialog!!.dismiss()
            6 -> {
                val fragment = target as InstaFTFrag
                // The OTP must be present and exactly six characters long
                var isValid = true
                // A null et_otp makes the chain null, which counts as empty. For example, "12345"
                // has length 5 and gets the toast, while "123456" goes on to otpAuthentictaion.
                if (!fragment.et_otp?.text.isNullOrEmpty()) {
                    if (fragment.et_otp?.text?.length != 6) {
                        Utilities.showToastMessage(fragment.context, "Please enter correct OTP")
                        isValid = false
                    }
                } else {
                    Utilities.showToastMessage(fragment.context, "Please enter correct OTP")
                    isValid = false
                }
                if (isValid) {
                    fragment.otpAuthentictaion()
                }
            }
            // The safe call dismisses the dialog only when the cast value is not null.
            7 -> (target as BottomSheetDialog?)?.dismiss()
            8 -> (target as TermsAndConditionsFragment).dialog!!.dismiss()
            else -> (target as MerchantWebViewActivity).finish()
        }
    }
}
