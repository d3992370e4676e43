/*
 * Handles one click by running one of nine actions, chosen by the integer mode given at
 * construction. It casts the untyped obj to the screen or adapter that mode expects. Modes 0–7 are
 * the companion constants; any other value falls to the last branch, which finishes a merchant web
 * view activity. Most branches dismiss a bottom sheet owned by obj, start a request through obj's
 * webServiceCall, or open a fragment into R.id.container with a Bundle of arguments. If a mode is
 * paired with an obj of another type, ClassCastException is thrown on click, not at construction.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.PendingBillsFragment
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.imt.adapters.IMTHistoryAdapter
import com.sysara.mahaplus.imt.fragments.IMTHistoryDetailsFragment
import com.sysara.mahaplus.loan.fragment.LoanApplicationDetailsFragment
import com.sysara.mahaplus.loan.fragment.LoanStepOneFragment
import com.sysara.mahaplus.loan.fragment.TrackLoanFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.UserInfoData
import com.calrolin.synapse.activity.MerchantWebViewActivity

/**
 * Click handler shared by several screens; [mode] selects which screen's action runs on [obj].
 */
class MultiActionClickListener2(private val obj : Any, private val mode : Int) : View.OnClickListener{
    /**
     * Each branch reads obj's fields when the click happens, so it sees their current values
     * rather than those present when the listener was built.
     */
    override fun onClick(v: View?) {
        when(mode){
            BBPS_PENDING_BILLS_BUTTON_SUBMIT_MODE -> {
                val pendingBillsFragment = obj as PendingBillsFragment

                // The inactivity timer is restarted before the limit check, so even a refused
                // resend counts as activity.
                SessionTimeOutService.resetTimer()
                // A resend is allowed only while resendCount is 0, 1 or 2; this listener reads the
                // count but never changes it. Example: at resendCount 3 no request is made and the
                // resend_otp_message toast is shown.
                if (pendingBillsFragment.resendCount < 3) {
                    // The OTP field is emptied before a new code is requested, so the user types
                    // the new code into a blank field.
                    pendingBillsFragment.otpEditText!!.setText("")
                    // If the fragment is detached and activity is null, no request is sent and no
                    // toast appears.
                    pendingBillsFragment.activity?.let {
                        val sessionServicesModule = FundTransferInnerJson(it,BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService)
                        val webRequest = sessionServicesModule.resendOTPService()
                        // resendOTPService returns a nullable request; when it is null, no call is
                        // made.
                        webRequest?.let { it1 -> pendingBillsFragment.webServiceCall(pendingBillsFragment.activity, it1, pendingBillsFragment.getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE) }
                    }
                } else Utilities.showToastMessage(pendingBillsFragment.activity, pendingBillsFragment.getString(R.string.resend_otp_message))

            }
            BBPS_RECHARGE_PENDING_BILLS_BUTTON_SUBMIT_MODE -> {
                val bbpsPayBillDetailsFragment = obj as BBPSPayBillDetailsFragment
                // bottomSheetDialog must already exist, or the !! throws NullPointerException.
                bbpsPayBillDetailsFragment.bottomSheetDialog!!.dismiss()
            }

            TNEB_CONFIRM_BUTTON_MODE -> {
                val tnebBillerListFragment = (obj as TNEBBillerListFragment)
                // The same rule holds for deletebottomSheetDialog.
                tnebBillerListFragment.deletebottomSheetDialog!!.dismiss()
            }

            CLEAR_BUTTON_MODE -> {
                val requestCashFragment = (obj as RequestCashFragment)
                // The amount text is reset to "1000" and the matching radio button is checked at
                // the same time, so the field and the radio selection agree.
                requestCashFragment.amountEdit!!.setText("1000")
                requestCashFragment.amount1000Radio!!.isChecked = true

            }
            BENEFICIARY_MODE -> {
                val dashboardNavigationActivity = (obj as DashBoardNavigationActivity)
                // The sheet is dismissed before the request is built, so it is already closed if
                // building or sending the request throws.
                dashboardNavigationActivity.bottomSheetDialog!!.dismiss()
                val sessionServicesModule = DashboardInnerJson( dashboardNavigationActivity, BaseRequest.SubAction.CheckUPIRegistrationService, BaseRequest.Action.CheckUPIRegistrationService)
                // The request uses the value stored in UserInfoData under the key "THMD"; a null
                // getInstance() throws here.
                val webRequest = sessionServicesModule.activateUpiRegistration(UserInfoData.getInstance()!!.getValue("THMD"))
                dashboardNavigationActivity.webServiceCall(dashboardNavigationActivity, webRequest, dashboardNavigationActivity.getString(R.string.please_wait), VolleyRequestTag.ACTIVATE_UPI_REGISTRATION_SERVICE)
            }
            IMT_HISTORY_CLICK_MODE -> {
                val imtHistoryAdapter = (obj  as IMTHistoryAdapter)

                val bundle =  Bundle()
                // The ten rows are literal values and take nothing from the history item that was
                // clicked; they are stored under the key ConfirmationList.
                val confirmationInitializer =  ArrayList<ConfirmationModel>()
                confirmationInitializer.add(ConfirmationModel("Transaction Status","Initiated"))
                confirmationInitializer.add(ConfirmationModel("Transaction ID","988776565432245"))
                confirmationInitializer.add(ConfirmationModel("Remitter Ticket","08776654545655587"))
                confirmationInitializer.add(ConfirmationModel("Beneficiary Name","Test User"))
                confirmationInitializer.add(ConfirmationModel("Beneficiary Mobile Number","9000000000"))
                confirmationInitializer.add(ConfirmationModel("Amount","1200.00"))
                confirmationInitializer.add(ConfirmationModel("Transaction Date","6 Nov 2020"))
                confirmationInitializer.add(ConfirmationModel("Transaction Time","15:40:12"))
                confirmationInitializer.add(ConfirmationModel("Expiry Date","Nov 08 2020"))
                confirmationInitializer.add(ConfirmationModel("Status","Pending"))
                bundle.putParcelableArrayList("ConfirmationList",confirmationInitializer)

                // The adapter's context must be an AppCompatActivity, because its
                // supportFragmentManager is what gets passed; any other context type throws
                // ClassCastException.
                MyFragmentManager.callFragment(
                    (imtHistoryAdapter.context as AppCompatActivity).supportFragmentManager,
                    IMTHistoryDetailsFragment(),
                    R.id.container, bundle)
            }
            TRACK_LOAN_MODE -> {
                val loanDetailsDisplayFragment = obj as TrackLoanFragment
                // The action is chosen by comparing the button's visible text with string
                // resources, so the button label and these resources must match exactly. Text that
                // matches neither does nothing.
                if (loanDetailsDisplayFragment.submitButton!!.text.toString() == (loanDetailsDisplayFragment.getString(R.string.str_continue))) {
                    val bundle = Bundle()
                    bundle.putString("lmsleadid", loanDetailsDisplayFragment.lmsLeadId)
                    bundle.putString("flowIdentifier", "UPDATE_LOAN")
                    bundle.putParcelable("loanModel",loanDetailsDisplayFragment.loansModel)
                    MyFragmentManager.callFragment((loanDetailsDisplayFragment.activity)!!.supportFragmentManager, LoanStepOneFragment(), R.id.container, bundle)
                } else if (loanDetailsDisplayFragment.submitButton!!.text.toString() == (loanDetailsDisplayFragment.getString(R.string.str_view_application_status))) {
                    val bundle = Bundle()

                    // Rows are added in display order. From the fourth row on, loansModel must be
                    // non-null, or the !! throws.
                    val confirmationInitializer = ArrayList<ConfirmationModel>()
                    confirmationInitializer.add(ConfirmationModel("Application Name",loanDetailsDisplayFragment.lmsLeadId))
                    confirmationInitializer.add(ConfirmationModel("Application Status",loanDetailsDisplayFragment.getString(R.string.str_prelimnary_lead)))
                    confirmationInitializer.add(ConfirmationModel("Applicant Name",loanDetailsDisplayFragment.getString(R.string.str_loan_application)))
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_cust_type),loanDetailsDisplayFragment.loansModel!!.typeOfCustomer))
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_kyc_type),loanDetailsDisplayFragment.loansModel!!.kycType))
                    // A KYC number row is added only when kycType equals one of three card-type
                    // strings; any other type adds no number row. Example: a kycType equal to
                    // str_voter_id adds a row labelled with that string, holding voterIdNumber.
                    when {
                        (loanDetailsDisplayFragment.loansModel!!.kycType == (loanDetailsDisplayFragment.getString(R.string.str_pan_card))) -> confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_pan_card),loanDetailsDisplayFragment.loansModel!!.panNumber))
                        (loanDetailsDisplayFragment.loansModel!!.kycType == (loanDetailsDisplayFragment.getString(R.string.str_aadhaar_card))) -> confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_aadhaar_card),loanDetailsDisplayFragment.loansModel!!.aadhaarNumber))
                        (loanDetailsDisplayFragment.loansModel!!.kycType == loanDetailsDisplayFragment.getString(R.string.str_voter_id)) -> confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_voter_id),loanDetailsDisplayFragment.loansModel!!.voterIdNumber))
                    }
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_occupation_type),loanDetailsDisplayFragment.loansModel!!.occupationType))
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_income_type),loanDetailsDisplayFragment.loansModel!!.incomeType))
                    when (loanDetailsDisplayFragment.loansModel!!.incomeType) {
                        "Monthly" -> confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_gross_income),  Utilities.getFormattedAmount(loanDetailsDisplayFragment.loansModel!!.grossMonthlyIncome!!.toDouble())))
                        "Annual" -> confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_gross_income),  Utilities.getFormattedAmount(loanDetailsDisplayFragment.loansModel!!.grossAnnualIncome!!.toDouble())))
                    }
                    // Deductions follow the same rule, keyed by deductionType and choosing between
                    // the monthly and annual deduction fields.
                    when (loanDetailsDisplayFragment.loansModel!!.deductionType) {
                        "Monthly" -> confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_existing_deduction),  Utilities.getFormattedAmount(loanDetailsDisplayFragment.loansModel!!.existingDeductionsMonthly!!.toDouble())))
                        "Annual" -> confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_existing_deduction), Utilities.getFormattedAmount(  loanDetailsDisplayFragment.loansModel!!.existingDeductionsAnnual!!.toDouble())))
                    }
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.loan_product),loanDetailsDisplayFragment.loansModel!!.productType))
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_scheme_type),loanDetailsDisplayFragment.loansModel!!.schemeType))
                    // amountRequested is parsed the same way, so a null or non-numeric value
                    // throws before any screen opens.
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_amount_requested),Utilities.getFormattedAmount( loanDetailsDisplayFragment.loansModel!!.amountRequested!!.toDouble())))
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.tenure),loanDetailsDisplayFragment.loansModel!!.tenureMonths))
                    confirmationInitializer.add(ConfirmationModel(loanDetailsDisplayFragment.getString(R.string.str_purpose_of_loan),loanDetailsDisplayFragment.loansModel!!.purposeOfLoan))
                    bundle.putParcelableArrayList("ConfirmationList", confirmationInitializer)

                    // Opens LoanApplicationDetailsFragment with the rows, passing a newly created
                    // TrackLoanFragment alongside it rather than this fragment.
                    MyFragmentManager.callAddFragmentWithStackHide(
                        (loanDetailsDisplayFragment.activity)!!.supportFragmentManager,
                        TrackLoanFragment(),
                        LoanApplicationDetailsFragment(), R.id.container, bundle)
                }
            }
            Companion.CARD_CLICKED_MODE -> {
                val registrationUsingIBFragment = obj as RegistrationUsingIBFragment
                val bundle = Bundle()
                // The registration flow and the selected product are passed on unchanged to
                // RegistrationModeFragment.
                bundle.putString("flowIdentifier",registrationUsingIBFragment.flowIdentifier)
                bundle.putString("productSelected",registrationUsingIBFragment.productSelected)

                // The fragment must still be attached to an activity, or the !! throws.
                registrationUsingIBFragment.let { MyFragmentManager
                                                  .callFragmentWithoutAnimation((it.activity)!!.supportFragmentManager, RegistrationModeFragment(), R.id.container,bundle)

                }
            }
            else -> {
                // Every mode outside 0–7 reaches this branch, so obj must then be a
                // MerchantWebViewActivity.
                val merchantWebview = obj as MerchantWebViewActivity
                merchantWebview.finish()
            }
        }
    }

    companion object {
        /**
         * The constants are declared out of numeric order; 0 is
         * BBPS_RECHARGE_PENDING_BILLS_BUTTON_SUBMIT_MODE, listed third.
         */
        const val BBPS_PENDING_BILLS_BUTTON_SUBMIT_MODE = 1
        const val TNEB_CONFIRM_BUTTON_MODE = 2
        const val BBPS_RECHARGE_PENDING_BILLS_BUTTON_SUBMIT_MODE = 0
        const val CLEAR_BUTTON_MODE = 3
        const val BENEFICIARY_MODE = 4
        const val IMT_HISTORY_CLICK_MODE = 5
        const val TRACK_LOAN_MODE = 6
        const val CARD_CLICKED_MODE = 7
    }

}
