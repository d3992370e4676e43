/*
 * Routes one view click to a handler picked by an integer code, casting the stored target to the
 * screen or dialog class that code belongs to and then reading or changing that object's fields
 * and calling its methods. Each instance is built with a fixed target and code, so one listener
 * class serves many screens without a separate listener per button. The cast happens on each
 * click, so a code paired with an object of another class fails with a ClassCastException at click
 * time rather than at construction. Codes 0 through 13 each name one class, and any other value
 * treats the target as a BottomSheetDialog and dismisses it.
 */
package app.clicks2

import android.view.View
import app.util2.TextHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.FrgamentStatementList
import com.sysara.mahaplus.bbps.fragment.BillReminderFragment
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinOTPFrag
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.fundTransfer.fragment.AddNewPayeeFragment
import com.sysara.mahaplus.fundTransfer.fragments.FTConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.MobilePassbookFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.orderdetail.grpc.view.ItemLayout

/**
 * Click listener shared by several screens; [action] selects which handler runs on [target].
 */
class ClickDispatcher2(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is never read; the outcome depends only on action and target. Many branches
     * use !! on the owner's views and dialogs, so those must be set before the click or a
     * NullPointerException is thrown.
     */
    override fun onClick(view: View) {
        when (action) {
            // Code 0 only forwards the click to the statement screen's contact-details method.
            0 -> { // FrgamentStatementList
                val owner = target as FrgamentStatementList
                owner.acctstatementContactDetails()
            }
            // Codes 1, 2 and 7 just close a dialog held by the owner, and that dialog field must
            // already be non-null.
            1 -> { // BillReminderFragment
                val owner = target as BillReminderFragment
                owner.deletebottomSheetDialog!!.dismiss()
            }
            2 -> { // SchedulePaymentFragment
                val owner = target as SchedulePaymentFragment
                owner.editbottomSheetDialog!!.dismiss()
            }
            // All three PIN fields must be non-empty before the authentication sheet opens; if any
            // is empty the click does nothing and no message is shown.
            3 -> { // ChangeDebitCardPinFragment
                val owner = target as ChangeDebitCardPinFragment
                if (owner.oldCardPinET!!.text.toString().isNotEmpty() && owner.newPinET!!.text.toString().isNotEmpty() && owner.confirmNewPinET!!.text.toString().isNotEmpty()) {
                    owner.showAuthenticationBottomSheet()
                }
            }
            4 -> { // SetDebitCardPinOTPFrag
                val owner = target as SetDebitCardPinOTPFrag
                // otpEmpty is true only when the field and its text exist and the text is empty; a
                // null field yields false here, so the length check on the next line decides.
                val otpEmpty = owner.otpEditText?.text?.isEmpty() == true
                // At least six characters are needed; for example, a five-digit entry falls to the
                // else branch and shows the OTP validation message.
                if (!otpEmpty && TextHelper.getTextLength(owner.otpEditText) >= 6) {
                    // When the card or its number is missing, a long enough OTP is ignored without
                    // any message.
                    if (owner.cardModel != null && owner.cardModel!!.cardNum != null) {
                        val otpval = owner.otpEditText?.text.toString()
                        owner.activity?.let {
                            // The request is sent only when the activity is attached and the
                            // builder returns a non-null request; otherwise nothing happens.
                            CardServicesInnerJson(it, BaseRequest.SubAction.DebitCardSetPinValidateOTP, BaseRequest.Action.DebitCardSetPinValidateOTP).DebitCardSetPinOTPValidate(owner.cardModel!!.cardNum!!, otpval)?.let { ft ->
                                owner.webServiceCall(
                                    owner.activity, ft, owner.getString(R.string.please_wait), VolleyRequestTag.DEBITCARDOTPVALIDATE
                                )
                            }
                        }
                    }
                } else {
                    Utilities.showSnackMessage(owner.view, owner.context, owner.getString(R.string.val_otp))
                }
            }
            5 -> { // ManageFDRDNomineeFragment
                val owner = target as ManageFDRDNomineeFragment
                // Code 5 sets the step flag to N, swaps the manage layout for the reason layout
                // and preselects the rb1000 option.
                owner.defaultSteps = "N"
                owner.manageLayout!!.visibility = View.GONE
                owner.reasonLayout!!.visibility = View.VISIBLE
                owner.rb1000!!.isChecked = true
            }
            6 -> { // AddNewPayeeFragment
                val owner = target as AddNewPayeeFragment
                // The account number is read and trimmed three times, dropping leading and
                // trailing characters at or below a space; an empty result shows the
                // enter-account-number message instead.
                if (owner.acctNoInput?.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    // getDyanamicValue receives the trimmed number with the strings 5 and 20, and
                    // a false result shows the correct-account-number message.
                    if (owner.getDyanamicValue(owner.acctNoInput?.text.toString().trim { it <= ' ' }, "5", "20")) {
                        val accountNumber = owner.acctNoInput?.text.toString().trim { it <= ' ' }
                        // The verify-beneficiary request is built with the activity and the
                        // builder result forced non-null, so a detached fragment or a null request
                        // throws here.
                        owner.sendBeneficiaryRequest(
                            owner.activity,
                            FundTransferInnerJson(owner.activity!!, BaseRequest.SubAction.VerifyBeneficiary, BaseRequest.Action.VerifyBeneficiary).verifyBen(accountNumber)!!,
                            owner.getString(R.string.str_adding_bene),
                            owner.getString(R.string.please_wait),
                            VolleyRequestTag.verifyBeneficiary
                        )
                    } else {
                        Utilities.showSnackMessage(
                            owner.rootView, owner.context, owner.getString(R.string.str_enter_correct_account_number)
                        )
                    }
                } else {
                    Utilities.showSnackMessage(owner.rootView, owner.context, owner.getString(R.string.str_enter_account_number))
                }
            }
            7 -> { // FTConfirmationFragment
                val owner = target as FTConfirmationFragment
                owner.authenticationDialog!!.dismiss()
            }
            8 -> { // SelfFTFragment
                val owner = target as SelfFTFragment
                // Resend is allowed while otpResendCount is below 3, so counts 0, 1 and 2 clear
                // the entry, cancel the running timer and call showOtpTimerCountDown; this branch
                // does not change the count itself.
                if (owner.otpResendCount < 3) {
                    owner.otpEditText?.text?.clear()
                    owner.otpTimer!!.cancel()
                    owner.showOtpTimerCountDown()
                } else {
                    // At a count of 3 or more a toast is shown and the OTP dialog is closed if it
                    // exists.
                    Utilities.showToastMessage(owner.activity, owner.getString(R.string.resend_otp_message))
                    owner.otpDialog?.dismiss()
                }
            }
            9 -> { // MobilePassbookFragment
                val owner = target as MobilePassbookFragment
                // Code 9 selects the activate option, clears the view option and shows the
                // accounts drop-down in place of the view-accounts one.
                owner.activateRadioButton!!.isChecked = true
                owner.viewRadioButton!!.isChecked = false
                owner.viewAccountsDropDown!!.visibility = View.GONE
                owner.accountsDropDown!!.visibility = View.VISIBLE
            }
            10 -> { // LandingPageFragment
                val owner = target as LandingPageFragment
                // Codes 10 and 12 each pass a fixed link to the owner's openYoutubeUrl.
                owner.openYoutubeUrl(url = "https://youtu.be/BTYd9XgSKBk")
            }
            11 -> { // RegisterPinHandler
                val owner = target as RegisterPinHandler
                // Both PIN entries are copied into the owner's fields first, so the checks below
                // and the reset branches work on the same values.
                owner.userApp = owner.edtLoginPIN!!.text.toString()
                owner.confirmApp = owner.edtConfirmPIN!!.text.toString()
                // Checks run in order: login PIN under four characters, then confirm PIN under
                // four, then equality; for example, 123 with 1234 stops at the first check. The
                // submit button is left enabled on these rejections.
                if (owner.userApp.length < 4) {
                    owner.btnSubmit!!.isEnabled = true
                    Utilities.showSnackMessage(owner.rootView, owner.activity, owner.getString(R.string.str_invalid_set_login_pin))
                } else if (owner.confirmApp.length < 4) {
                    owner.btnSubmit!!.isEnabled = true
                    Utilities.showSnackMessage(owner.rootView, owner.activity, owner.getString(R.string.str_invalid_set_confirm_login_pin))
                } else if (owner.confirmApp == owner.userApp) {
                    // Only matching PINs reach isPasscodeAllowed; when it passes, the button is
                    // disabled, and a service call is made only when flowIdentifer equals
                    // registration ignoring case, otherwise just a log line is written.
                    if (Utilities.isPasscodeAllowed(owner.userApp)) {
                        owner.btnSubmit!!.isEnabled = false
                        Utilities.showLogE(Constants.LOGKEY, "New User")
                        if (owner.flowIdentifer.equals("registration", ignoreCase = true)) {
                            owner.makeServiceCall()
                        } else {
                            Utilities.showLogE(Constants.LOGKEY, "ForgetPassword Flow")
                        }
                    } else {
                        // A rejected PIN clears both fields and returns focus to the login PIN
                        // with showSoftInputOnFocus set false; the submit button's state is not
                        // touched in this branch.
                        Utilities.showSnackMessage(owner.rootView, owner.activity, owner.getString(R.string.insecure_mpin))
                        owner.userApp = ""
                        owner.confirmApp = ""
                        owner.edtLoginPIN!!.setText(owner.userApp)
                        owner.edtConfirmPIN!!.setText(owner.confirmApp)
                        owner.edtLoginPIN!!.isFocusable = true
                        owner.edtLoginPIN!!.isFocusableInTouchMode = true
                        owner.edtLoginPIN!!.requestFocusFromTouch()
                        owner.edtLoginPIN!!.requestFocus()
                        owner.edtLoginPIN!!.showSoftInputOnFocus = false
                    }
                } else {
                    // Mismatched PINs re-enable the button, clear both entries and reset focus the
                    // same way, and then show the mismatch message.
                    owner.btnSubmit!!.isEnabled = true
                    owner.userApp = ""
                    owner.confirmApp = ""
                    owner.edtLoginPIN!!.setText(owner.userApp)
                    owner.edtConfirmPIN!!.setText(owner.confirmApp)
                    owner.edtLoginPIN!!.isFocusable = true
                    owner.edtLoginPIN!!.isFocusableInTouchMode = true
                    owner.edtLoginPIN!!.requestFocusFromTouch()
                    owner.edtLoginPIN!!.requestFocus()
                    owner.edtLoginPIN!!.showSoftInputOnFocus = false
                    Utilities.showSnackMessage(owner.rootView, owner.activity, owner.getString(R.string.str_mismatch_login_pin))
                }
            }
            12 -> { // SendSmsFragment
                val owner = target as SendSmsFragment
                owner.openYoutubeUrl(url = "https://youtu.be/2EGHCd0-UNg")
            }
            13 -> { // ItemLayout
                val owner = target as ItemLayout
                // The key info icon of the row was clicked.
                owner.onKeyInfoIconClick()
            }
            else -> { // BottomSheetDialog
                // Any code outside 0 to 13, negative ones included, lands here, so the target for
                // such a code must be a BottomSheetDialog.
                val owner = target as BottomSheetDialog
                owner.dismiss()
            }
        }
    }
}
