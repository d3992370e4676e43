/*
 * Routes a click to one of several screen actions, chosen by an integer fixed when the listener is
 * built. Each branch casts `target` to the one type it expects, so the caller must pair each index
 * with a matching object or the click throws ClassCastException. The branches open activities,
 * dismiss sheets, go back, push fragments, send OTP or eligibility requests, or open a date
 * picker. Any index outside 0 to 10 treats `target` as an AlertDialog.
 */
package app.clicks2

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.R.id as ResourceIds
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.bbps.fragment.AccountSelectionFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.cardservices.fragment.GreenPinFragment
import com.sysara.mahaplus.cardservices.fragment.CardServicesFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fdrd.OpenFDRDActivity
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDConfrm
import com.sysara.mahaplus.fundTransfer.fragments.CreateMMIDFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.loan.LoanAgainstDepositActivity
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.nli.fragment.LocateUsFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.controller.ProceedToReviewDialogController
import com.cysazo.upi.psp.ui.fragment.CreateUpiNumberFragment
import app.support.UpiFragmentHelper
import app.lorveNo.IntraSiAltDateListener
import java.util.Calendar
import java.util.Objects

/**
 * `target` is the screen or dialog the branch acts on, and `caseIndex` picks the branch; both are
 * fixed for the listener's life.
 */
class FragmentActionClickListener(
    val target: Any,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Each cast happens inside its branch, so a wrong index and target pair fails only when
        // the user taps, not at construction.
        when (caseIndex) {
            // Case 0: AccountDetailsFragment > Open FD "modify" flow
            0 -> {
                val fragment = target as AccountDetailsFragment
                AccountDetailsFragment.NO_VALUE
                val openFdNominee = Intent(fragment.activity, OpenFDRDActivity::class.java)
                // The activity reads a Bundle stored under "BUNDLE" that holds purpose "modify"
                // and the account number under "actnum"; a null `accountModel` leaves "actnum"
                // null.
                val nomineeBundle = UpiFragmentHelper.createBundle("purpose", "modify")
                nomineeBundle.putString("actnum", fragment.accountModel?.accNum)
                openFdNominee.putExtra("BUNDLE", nomineeBundle)
                fragment.startActivity(openFdNominee)
            }
            // Case 1: AccountSelectionFragment > Dismiss dialog
            1 -> {
                val fragment = target as AccountSelectionFragment
                AccountSelectionFragment.DEFAULT_VALUE
                // The `!!` throws if the bottom sheet was never created when this is tapped.
                fragment.bottomSheetDialog!!.dismiss()
            }
            // Case 2: BBPSRegisteredPayBillDetailsFragment > Resend OTP click
            2 -> {
                val fragment = target as BBPSRegisteredPayBillDetailsFragment
                BBPSRegisteredPayBillDetailsFragment.initialValue
                // The session timer is reset on every tap, even when the resend limit has been
                // reached.
                SessionTimeOutService.resetTimer()
                // Resend is allowed while `resendCount` is 0, 1 or 2; at 3 or more only the toast
                // is shown. This branch does not change the counter.
                if (fragment.resendCount < 3) {
                    // The old OTP text is cleared before the new request, even if the request
                    // below is never sent.
                    fragment.otpEditText!!.setText("")
                    val activity = fragment.activity
                    if (activity != null) {
                        val json = FundTransferInnerJson(
                            activity,
                            BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService
                        ).resendOTPService()
                        // If the request builder returns null, no call is made and the tap only
                        // clears the field.
                        if (json != null) {
                            fragment.webServiceCall(
                                fragment.activity,
                                json,
                                fragment.getString(R.string.please_wait),
                                VolleyRequestTag.GENERATE_OTP_SERVICE
                            )
                        }
                    }
                } else {
                    Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.resend_otp_message))
                }
            }
            // Case 3: CardServicesFragment > Green PIN flow
            3 -> {
                val fragment = target as CardServicesFragment
                CardServicesFragment.Companion
                val pinBundle = Bundle()
                // The chosen card is passed as a Parcelable under "CARDMODEL", and "PIN" is set to
                // "GreenPin".
                pinBundle.putParcelable("CARDMODEL", fragment.selectedCard)
                pinBundle.putString("PIN", "GreenPin")
                MyFragmentManager.callFragment(
                    fragment.activity!!.supportFragmentManager,
                    GreenPinFragment(),
                    ResourceIds.container,
                    pinBundle
                )
            }
            // Case 4: CloseFDRDConfrm > Back click
            4 -> {
                val fragment = target as CloseFDRDConfrm
                // If the fragment is no longer attached, `activity` is null and the `!!` throws.
                fragment.activity!!.onBackPressed()
            }
            // Case 5: CreateMMIDFragment > Back/cancel click
            5 -> {
                val fragment = target as CreateMMIDFragment
                CreateMMIDFragment.DEFAULT_INT
                // `requireActivity()` throws IllegalStateException if the fragment is detached at
                // tap time.
                fragment.requireActivity().onBackPressed()
            }
            // Case 6: SelfFTFragment > Dismiss dialog
            6 -> {
                val fragment = target as SelfFTFragment
                SelfFTFragment.NO_REQUEST
                fragment.accountSheet!!.dismiss()
            }
            // Case 7: LoanAgainstDepositActivity > "Check Eligibility" button click
            7 -> {
                val loanActivity = target as LoanAgainstDepositActivity
                LoanAgainstDepositActivity.Companion
                // Trimming first makes a label such as " Select Account " with spaces still equal
                // the placeholder, so the snackbar is shown and no request is sent.
                if (loanActivity.accountsDropDown!!.getText().toString().trim() == loanActivity.defaultAccountLabel) {
                    Utilities.showSnackMessage(
                        loanActivity.loanAgainstDepositLayout,
                        loanActivity,
                        loanActivity.getString(R.string.select_account_num)
                    )
                } else {
                    // The account number and deposit type come from state the activity set when
                    // the user picked an account.
                    val requestJson = LoansInnerJson(
                        loanActivity.applicationContext,
                        BaseRequest.SubAction.FetchFDAccDetailsLoanService,
                        BaseRequest.Action.FetchFDAccDetailsLoanService
                    ).fetchFDAccountDetails(
                        loanActivity.selectedAccountNumber,
                        loanActivity.depositType
                    )
                    loanActivity.webServiceCall(
                        loanActivity,
                        requestJson,
                        loanActivity.getString(R.string.please_wait),
                        VolleyRequestTag.CHECK_LOAN_ELIGIBILITY_SERVICE
                    )
                }
            }
            // Case 8: LandingPageFragment > "Locate Us" button click
            8 -> {
                val fragment = target as LandingPageFragment
                LandingPageFragment.Companion
                // The fragment is pushed with a null Bundle, so it receives no arguments.
                MyFragmentManager.callFragment(
                    fragment.activity?.supportFragmentManager!!,
                    LocateUsFragment(),
                    ResourceIds.container,
                    (null as Bundle?)
                )
            }
            // Case 9: AddIntraSIFragment > Start Date picker click
            9 -> {
                val fragment = target as AddIntraSIFragment
                AddIntraSIFragment.DEFAULT_INDEX
                val startDateField = fragment.startDateField
                // The picker starts on the device's current date; `Calendar.MONTH` is zero-based,
                // the same base `DatePickerDialog` takes.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val datePicker = DatePickerDialog(
                    Objects.requireNonNull(fragment.context!!),
                    IntraSiAltDateListener(
                        fragment,
                        startDateField
                    ),
                    year, month, day
                )
                datePicker.show()
                // The minimum date is today plus one day, so today and earlier days can't be
                // picked; on the 31st of a month this rolls into the next month.
                val tomorrow = Calendar.getInstance()
                tomorrow.add(Calendar.DAY_OF_MONTH, 1)
                // This is set after `show()`, on the picker that is already on screen.
                datePicker.datePicker.minDate = tomorrow.timeInMillis
            }
            // Case 10: ProceedToReviewDialogController click
            10 -> {
                // The tapped view is passed along to the controller's background click.
                (target as ProceedToReviewDialogController).handleBackgroundClick(v)
            }
            // Default case: CreateUpiNumberFragment > alert dialog dismiss
            else -> {
                // Any index other than 0 to 10 ends up here.
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
