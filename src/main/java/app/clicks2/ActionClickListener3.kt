/*
 * Routes every click through one listener whose action is picked by the type code given at
 * construction. onClick casts target to the class that code expects and then changes that object's
 * fields, dialogs or navigation. The listener keeps no state of its own. A target of the wrong
 * class throws ClassCastException before anything changes. A code outside the named constants goes
 * to a final branch that treats target as RecommendedCauseLandingViewHolder and pushes true into
 * its viewAllBtnSubject.
 */
package app.clicks2

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.bbps.fragment.PendingBillsFragment
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.loan.fragment.LoanStepOneFragment
import com.sysara.mahaplus.loan.fragment.LoansListingFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.registration.fragment.SetMpinFragment
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.donation.viewHolder.RecommendedCauseLandingViewHolder

class ActionClickListener3(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * The codes run from 0 to 8 and must stay distinct, because `when` takes the first branch
     * whose value equals type.
     */
    companion object {
        const val E_PASSBOOK = 0
        const val PENDING_BILLS = 1
        const val BBPS_DELETE_BILLER = 2
        const val AMOUNT_REQUEST = 3
        const val SHOW_BENEFICIARY_LIST = 4
        const val FORGET_AADHAR_MPIN_CANCEL = 5
        const val LOAN_STEP_ONE_CALL = 6
        const val RESEND_OTP = 7
        const val SET_MT_PIN = 8
    }

    override fun onClick(view: View) {
        when (type) {
            E_PASSBOOK -> {
                // The cast smart-casts target for the rest of the branch, so the following lines
                // can use the fragment's members directly.
                target as AccountDetailStateFragment
                // The option is stored before setDates runs, so that call finds selectedOption
                // already set to 1.
                target.selectedOption = 1
                target.setDates()
            }

            PENDING_BILLS -> {
                target as PendingBillsFragment
                // The `!!` throws NullPointerException if the bottom sheet was never created.
                target.bottomSheetDialog!!.dismiss()
            }

            BBPS_DELETE_BILLER -> {
                target as TNEBBillerListFragment
                // The sheet closes first, so it is already gone even if deleteBiller fails.
                target.deletebottomSheetDialog!!.dismiss()
                target.deleteBiller()
            }

            AMOUNT_REQUEST -> {
                target as RequestCashFragment
                // The text and the matching radio button are set together, so the field and the
                // choice agree.
                target.amountEdit!!.setText("500")
                target.amount500Radio!!.isChecked = true
            }

            SHOW_BENEFICIARY_LIST -> {
                target as DashBoardNavigationActivity
                target.bottomSheetDialog!!.dismiss()
            }

            FORGET_AADHAR_MPIN_CANCEL -> {
                target as BottomSheetDialog
                target.dismiss()
            }

            LOAN_STEP_ONE_CALL -> {
                target as LoansListingFragment
                // The bundle carries "APPLY_LOAN" under flowIdentifier into the new
                // LoanStepOneFragment.
                val args = Bundle()
                args.putString("flowIdentifier", "APPLY_LOAN")
                // `activity!!` requires the listing fragment to be attached; a detached fragment
                // throws here.
                MyFragmentManager.callFragment(
                    target.activity!!.supportFragmentManager,
                    LoanStepOneFragment(),
                    R.id.container,
                    args
                )
            }

            RESEND_OTP -> {
                target as RegistrationUsingDebitCardFragment
                // The timer is reset on every tap, including taps that the limit below refuses.
                SessionTimeOutService.resetTimer()
                // A resendCount of 0, 1 or 2 sends a request, and 3 or more only shows a toast.
                // This listener never increments the count.
                if (target.resendCount < 3) {
                    // A null field is skipped, so the resend still goes out when the OTP view does
                    // not exist.
                    if (target.otpEditText != null) {
                        target.otpEditText!!.setText("")
                    }
                    // The request body comes from resendOTPService(), and its `!!` throws if that
                    // returns null. The RESEND_OTP_SERVICE tag labels this call.
                    target.webServiceCall(
                        target.activity,
                        FundTransferInnerJson(
                            target.getActivity()!!,
                            BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService
                        ).resendOTPService()!!,
                        target.getString(R.string.please_wait),
                        VolleyRequestTag.RESEND_OTP_SERVICE
                    )
                } else
                    Utilities.showToastMessage(
                        target.getActivity(),
                        target.getString(R.string.resend_otp_message)
                    )
            }

            SET_MT_PIN -> {
                target as SetMtPinFragment

                // When back is null the click does nothing. Otherwise the three values from this
                // fragment are passed on to SetMpinFragment.
                if (target.back != null) {
                    val args = Bundle()
                    args.putString("flowIdentifier", target.flowIdentifier)
                    args.putString("Back", target.back)
                    args.putString("subflowIdentifier", target.subflowIdentifier)
                    MyFragmentManager.callFragmentWithoutAnimation(
                        target.activity?.supportFragmentManager!!,
                        SetMpinFragment(),
                        R.id.container,
                        args
                    )
                }
            }

            else -> {
                (target as RecommendedCauseLandingViewHolder).viewAllBtnSubject.onNext(true)
            }
        }
    }
}
