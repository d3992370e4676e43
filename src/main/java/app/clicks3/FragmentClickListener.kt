/*
 * Routes clicks from many screens through one View.OnClickListener. The actionCode passed to the
 * constructor picks a branch, and that branch casts target to one screen type and then reads and
 * writes that screen's fields and calls its methods. A branch navigates (fragment transaction,
 * activity start or back press), dismisses a bottom sheet, or checks the screen's input and sends
 * a request tagged with a VolleyRequestTag. The listener keeps no state between clicks, since all
 * state lives on the target. Several branches use !! on target fields, so those fields must be set
 * before the view can be clicked.
 */
package app.clicks3

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.AccountAndBranchStep1Fragment
import com.sysara.mahaplus.accountopening.fragment.OpenSavingAccountFragment
import com.sysara.mahaplus.bbps.fragment.ModifyBillReminderConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment
import com.sysara.mahaplus.billpay.fragment.BillPayDeleteBillerFragment
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.cardservices.fragment.GreenPinFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.fragment.OneMGFragment
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment
import com.sysara.mahaplus.fdrd.services.OpenFDRDInnerJson
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.loan.fragment.LoanAgainstDepositFragment
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.views.ErrorView
import kotlin.math.roundToInt

// Shared click listener; actionCode selects which screen's action runs on target.
class FragmentClickListener(val target: Any, val actionCode: Int) : View.OnClickListener {

    /**
     * actionCode picks the branch, and target must be the matching fragment type for that code, or
     * the cast throws ClassCastException. Codes outside 0 to 9 go to ErrorView.handleTryAgainClick with target cast
     * to ErrorView.
     */
    override fun onClick(v: View?) {
        when (actionCode) {
            0 -> {
                val fragment = target as OpenSavingAccountFragment
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                // The target only supplies the fragment manager here. requireActivity throws
                // IllegalStateException if the fragment is not attached, and the new step fragment
                // goes into R.id.container with a null bundle, so it gets no arguments.
                MyFragmentManager.callFragment(fragmentManager, AccountAndBranchStep1Fragment(), R.id.container, null)
            }
            1 -> {
                val fragment = target as ModifyBillReminderConfirmationFragment
                val dialog = fragment.bottomSheetDialog
                // The sheet must already have been created, because a null bottomSheetDialog
                // throws NullPointerException at this dismiss and nothing else runs for this code.
                dialog!!.dismiss()
            }
            2 -> {
                val fragment = target as TNEBAddBillerFragment
                // The session timer is reset on every click in this branch, including when the
                // resend limit has been reached, so the tap counts as user activity either way.
                SessionTimeOutService.resetTimer()
                // A resend is allowed only while resendCount is 0, 1 or 2, and the toast is shown
                // from 3 upward. This branch reads resendCount but never changes it.
                if (fragment.resendCount < 3) {
                    // The OTP typed before is cleared before a new OTP request goes out.
                    fragment.otpEditText!!.setText("")
                    // The activity is read once and passed to sendRequest, but the request builder
                    // below uses activity!!, so a detached fragment throws before any request is
                    // sent.
                    val activity = fragment.activity
                    val jsonObject = FundTransferInnerJson(
                        fragment.activity!!,
                        BaseRequest.SubAction.ResendService,
                        BaseRequest.Action.ResendService
                    ).resendOTPService()
                    fragment.sendRequest(
                        activity,
                        jsonObject,
                        "",
                        fragment.getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(
                        fragment.activity,
                        fragment.getString(R.string.resend_otp_message)
                    )
                }
            }
            3 -> {
                val fragment = target as BillPayDeleteBillerFragment
                val dialog = fragment.deletebottomSheetDialog
                // The sheet is dismissed before the activity check, so it closes even when no
                // delete request goes out.
                dialog!!.dismiss()

                val activity = fragment.activity
                if (activity != null) {
                    val jsonObject = BillPayInnerJson(
                        activity,
                        BaseRequest.SubAction.DeleteBillerDetails,
                        BaseRequest.Action.DeleteBillerDetails
                    ).deleteBillerDetails(fragment.selectedBillerAccountId!!)
                    // selectedBillerAccountId!! above throws if no biller was chosen. A null
                    // result from deleteBillerDetails sends no request and shows nothing to the
                    // user.
                    jsonObject?.let {
                        fragment.webServiceCall(
                            fragment.activity,
                            it,
                            fragment.getString(R.string.please_wait),
                            VolleyRequestTag.DELETE_BILLER_ACCOUNTS
                        )
                    }
                }
            }
            4 -> {
                val fragment = target as GreenPinFragment
                val otherReasonLayout = fragment.otherReasonLayout
                // While the free-text reason layout is visible, its typed text replaces whatever
                // selectedReason held before. For example, a reason picked earlier is overwritten,
                // and an empty typed text then leads to the error below.
                if (otherReasonLayout!!.visibility == View.VISIBLE) {
                    fragment.selectedReason = fragment.otherReasonEditText!!.text.toString()
                }
                // Only a truly empty string is rejected, so a reason made only of spaces passes
                // this check and goes on to the confirmation list.
                if (fragment.selectedReason.isEmpty()) {
                    Utilities.showSnackMessage(
                        fragment.view,
                        fragment.context,
                        fragment.getString(R.string.str_error_empty_remark)
                    )
                } else {
                    val bundle = Bundle()
                    // Three label and value rows are built in display order: masked account
                    // number, masked card number, then the reason as entered.
                    val confirmationModels = ArrayList<ConfirmationModel>()

                    confirmationModels.add(
                        ConfirmationModel(
                            "Account Number",
                            Utilities.maskAccountNumber(fragment.cardModel!!.cardAccNum)
                        )
                    )
                    confirmationModels.add(
                        ConfirmationModel(
                            Constants.CARD_NUMBER,
                            Utilities.maskAccountNumber(fragment.cardModel!!.cardNum)
                        )
                    )

                    confirmationModels.add(
                        ConfirmationModel(
                            Constants.REASON,
                            fragment.selectedReason
                        )
                    )

                    // The list is passed under the key ConfirmationList to the fragment added
                    // below. ConfirmationModel must be Parcelable for putParcelableArrayList to
                    // accept it.
                    bundle.putParcelableArrayList("ConfirmationList", confirmationModels)
                    // A new GreenPinFragment and a ConfirmationFragment built from
                    // fragment.selfFragment are both handed to callAddFragmentWithStackHide,
                    // together with the bundle and R.id.container.
                    MyFragmentManager.callAddFragmentWithStackHide(
                        fragment.activity!!.supportFragmentManager,
                        GreenPinFragment(),
                        ConfirmationFragment(fragment.selfFragment),
                        R.id.container,
                        bundle
                    )
                }
            }
            5 -> {
                val fragment = target as OneMGFragment
                // The service is set before onServiceSelected so that call sees the new value.
                fragment.selectedService = "1MG Medicine"
                fragment.onServiceSelected()
            }
            6 -> {
                val fragment = target as OpenFDRDFragment
                // Focus is cleared before the text is read, so whatever the field does when it
                // loses focus runs before the value is taken.
                fragment.amountEdit?.clearFocus()
                // Strip the currency symbol and grouping separators from the entered amount
                val editAmount = fragment.amountEdit?.text.toString()
                    .replace("₹", "")
                    .replace(",", "")
                    .trim()
                    .replace(".00", "")

                // Traced example: "₹1,500.00" loses the symbol and the comma, giving "1500.00",
                // and then ".00" is removed, giving "1500". The cleaned text is stored on the
                // fragment and used by the checks and the request below.
                fragment.amountText = editAmount

                val tenure = fragment.tenureText?.text.toString()
                // The tenure text is kept in accountTitle as entered, with no cleaning, and is
                // also sent as the tenure in the request.
                fragment.accountTitle = tenure

                // The checks run in this order: empty amount, empty tenure, amount range, tenure
                // range, and then the request. The first check that fails shows a long Snackbar,
                // moves focus and stops the chain.
                if (fragment.amountText == "") {
                    Snackbar.make(fragment.getVieww(), "Kindly enter deposit amount", Snackbar.LENGTH_LONG).show()
                    fragment.amountEdit?.requestFocus()
                    // The cursor is moved to the end of the existing amount text, so further
                    // typing adds to it.
                    fragment.amountEdit?.length()?.let { len ->
                        fragment.amountEdit?.setSelection(len)
                    }
                } else if (fragment.accountTitle == "") {
                    Snackbar.make(fragment.getVieww(), "Kindly enter tenure", Snackbar.LENGTH_LONG).show()
                    fragment.tenureText?.requestFocus()
                } else if (fragment.amountText.replace("₹", "")
                        .replace(",", "")
                        .replace(".00", "").trim().toFloatOrNull()?.let { amount ->
                            fragment.checkinRange(amount.roundToInt(), fragment.minAmount, fragment.maxAmount)
                        } != true
                ) {
                    // Reached when the cleaned amount, rounded to Int, is outside
                    // minAmount..maxAmount. For example, "1500.50" becomes 1500.5 and rounds to
                    // 1501. Text that is not a number is also treated as out of range.
                    Snackbar.make(fragment.getVieww(), "Enter amount within the range", Snackbar.LENGTH_LONG).show()
                    fragment.amountEdit?.requestFocus()
                    fragment.amountEdit?.length()?.let { len ->
                        fragment.amountEdit?.setSelection(len)
                    }
                } else if (!fragment.checkinRange(
                        fragment.accountTitle.toFloat().roundToInt(),
                        fragment.minTenure.roundToInt(),
                        fragment.maxTenure.roundToInt()
                    )
                ) {
                    Snackbar.make(fragment.getVieww(), "Enter tenure within the range", Snackbar.LENGTH_LONG).show()
                    fragment.tenureText?.requestFocus()
                } else if (fragment.depositType == "FD") {
                    val activity = fragment.activity
                    if (activity != null) {
                        val jsonObject = OpenFDRDInnerJson(
                            activity,
                            BaseRequest.SubAction.FdRdEnquiry,
                            BaseRequest.Action.FdRdEnquiry
                        ).fdrdInquiryService(
                            fragment.amountText,
                            fragment.depositType,
                            fragment.accountTitle,
                            fragment.selectedProductCode,
                            ""
                        )
                        // If the builder returns null, no request is sent and the user sees no
                        // message. The same holds in the second branch below.
                        jsonObject?.let {
                            fragment.webServiceCall(
                                fragment.activity,
                                it,
                                fragment.getString(R.string.please_wait),
                                VolleyRequestTag.FD_RD_ENQUIRY
                            )
                        }
                    }
                } else {
                    val activity = fragment.activity
                    if (activity != null) {
                        val jsonObject = OpenFDRDInnerJson(
                            activity,
                            BaseRequest.SubAction.FdRdEnquiry,
                            BaseRequest.Action.FdRdEnquiry
                        ).fdrdInquiryService(
                            fragment.amountText,
                            fragment.depositType,
                            fragment.accountTitle,
                            fragment.selectedProductCode,
                            "M"
                        )
                        jsonObject?.let {
                            fragment.webServiceCall(
                                fragment.activity,
                                it,
                                fragment.getString(R.string.please_wait),
                                VolleyRequestTag.FD_RD_ENQUIRY
                            )
                        }
                    }
                }
            }
            7 -> {
                val fragment = target as LoanAgainstDepositFragment
                val webtext = "https://bank.example/General-Terms-Conditions.asp"
                val intent = Intent(fragment.activity, WebViewActivity::class.java)
                // WebViewActivity receives the page address under WEBURL, a title string from
                // resources under activityTitle, and an empty string under keyPostData.
                val bundle = Bundle().apply {
                    putString("WEBURL", webtext)
                    putString("activityTitle", fragment.resources.getString(R.string.str_termsCondition_mb))
                    putString("keyPostData", "")
                }
                intent.putExtras(bundle)
                // The activity is started through the fragment, so a fragment that is not attached
                // cannot launch it.
                fragment.startActivity(intent)
            }
            8 -> {
                val fragment = target as PreApprovedOffersFragment
                // Back navigation runs first and the dialog is dismissed after it. A null
                // bottomSheetDialog throws only after the back press has happened.
                fragment.activity!!.onBackPressed()
                val dialog = fragment.bottomSheetDialog
                dialog!!.dismiss()
            }
            9 -> {
                val fragment = target as LoginFragment
                // The fixed link is handed to the fragment's openYoutubeUrl, and the way it is
                // opened is decided there.
                fragment.openYoutubeUrl("https://youtu.be/-YFSfNP6yR4")
            }
            else -> (target as ErrorView).handleTryAgainClick(v)
        }
    }
}
