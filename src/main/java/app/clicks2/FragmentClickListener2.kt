/*
 * A single View.OnClickListener serves many screens: the index fixed at construction picks one
 * branch of onClick, which casts the held fragment to that branch's concrete type and works on its
 * fields and methods. Each branch casts without checking, so the index must match the fragment's
 * class or the click throws ClassCastException. Most branches validate what the user entered or
 * reset the session timer, then hand a request built by an inner JSON helper to the fragment
 * together with a Volley tag. Any index outside 0 to 11 falls through to the last branch.
 */
package app.clicks2

import android.os.Build
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.platform.DeviceHelper
import app.util2.TextHelper
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.FrgamentStatementList
import com.sysara.mahaplus.account.fragment.DocumentTreeDialogClick
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment
import com.sysara.mahaplus.bbps.fragment.BillReminderFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinOTPFrag
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.fundTransfer.fragment.AddNewPayeeFragment
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithOutAccountFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.InterestCertificateFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/** Shared click listener; [viewIndex] selects which fragment's handler runs. */
class FragmentClickListener2(val fragment: Fragment?, val viewIndex: Int) : View.OnClickListener {
    /**
     * Nothing is returned: every effect lands on the fragment, its views or the dialogs it opens,
     * and only branch 11 reads the clicked view.
     */
    override fun onClick(v: View) {
        when (viewIndex){
            // Branch 0 downloads a statement PDF. On API 33 and above it needs a stored folder
            // URI; below that it needs both storage permissions.
            0 ->   run {
            FrgamentStatementList.DEFAULT_CODE
            fragment as FrgamentStatementList
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The with block's receiver is the stored value, so isNullOrEmpty treats both a
                // missing entry and an empty string as "no folder chosen yet".
                with(DeviceHelper.getUserInfoValue(UserInfoData.Companion, "FILESTORAGEURIPATH")) {
                    if (isNullOrEmpty()) {
                        Utilities.showConfirmationDialog(
                            fragment.context,
                            DocumentTreeDialogClick(fragment),
                            Constants.ErrorDialogTag.DownloadSS,
                            fragment.getString(R.string.msg_alert),
                            fragment.getString(R.string.choose_folder_to_download),
                            fragment.getString(R.string.select), "", ""
                        )
                        // Because run is inline, this return leaves onClick itself, so
                        // callPDFService is skipped until a folder has been chosen through
                        // DocumentTreeDialogClick.
                        return
                    }
                }
                fragment.callPDFService()

            } else {
                // Below API 33 both write and read permissions must be granted. If either is
                // missing, permission is requested with STORAGE_REQUEST and this click starts
                // no download.
                if (PermissionUtils.checkPermission(
                        fragment.activity,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) && PermissionUtils.checkPermission(
                        fragment.activity,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                ) {
                    fragment.callPDFService()
                } else {
                    // The user's answer arrives in the fragment's permission-result callback under
                    // STORAGE_REQUEST, so any download after the grant has to start from there.
                    fragment.requestPermissions(
                        arrayOf(
                            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
                        ), fragment.STORAGE_REQUEST
                    )
                }
            }
        }
            // Branch 1 resends the OTP while resendCount is below 3, so counts 0, 1 and 2 send a
            // request and 3 or more only shows a toast. This branch reads the counter but never
            // changes it.
            1 ->   run {
            fragment as AddBillerFragment
            // The timer resets before the limit check, so even a refused resend counts as user
            // activity.
            SessionTimeOutService.resetTimer()
            if (fragment.resendCount < 3) {
                fragment.otpEditText?.setText("")
                // The fragment must be attached: activity!! throws NullPointerException when it is
                // null.
                fragment.sendRequest(
                    fragment.activity,
                    FundTransferInnerJson(
                        fragment.activity!!,
                        BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService
                    )
                        .resendOTPService(),
                    "", fragment.getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE
                )
            } else
                Utilities.showToastMessage(
                    fragment.activity,
                    fragment.getString(R.string.resend_otp_message)
                )
        }
            // Branch 2 deletes a bill reminder, building the request from the fragment's stored
            // biller fields. authenticators must be non-null or the !! throws.
            2 ->   run {
            fragment as BillReminderFragment
            var reqJson: JSONObject?
            fragment.apply {
                reqJson = BBPSInnerJson(
                    activity!!,
                    BaseRequest.SubAction.DeleteBillReminder,
                    BaseRequest.Action.DeleteBillReminder
                ).deleteBillReminder(
                    billerCategory, billerName, authenticators!!,
                    billerId, nickName,
                    reminderDate
                )

                sendBillReminderRequest(
                    activity, reqJson, "", getString(R.string.please_wait),
                    VolleyRequestTag.DELETE_BILL_REMINDER_SERVICE
                )
            }

        }
            // Branch 3 applies the same three-resend limit as branch 1. Here a null otpEditText
            // throws, while a missing activity only leaves the request JSON null instead of
            // throwing.
            3 -> {
                fragment as TNEBRegisterPayConfirmationFragment
                val requestJson: JSONObject?
                var activity: FragmentActivity?
                SessionTimeOutService.resetTimer()
                if (fragment.resendCount < 3) {

                    fragment.otpEditText!!.setText("")
                    activity = fragment.activity
                    if (activity != null) {

                        requestJson =
                            FundTransferInnerJson(
                                activity, BaseRequest.SubAction.ResendService,
                                BaseRequest.Action.ResendService
                            ).resendOTPService()
                    } else {
                        requestJson = null
                    }
                    // webServiceCall runs even when requestJson is null, so a detached fragment
                    // passes it null.
                    fragment.webServiceCall(
                        fragment.activity, requestJson,
                        fragment.getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                } else
                    Utilities.showToastMessage(
                        fragment.activity,
                        fragment.getString(R.string.resend_otp_message)
                    )
            }

            // Branch 4 restarts the OTP countdown and then re-sends the card validation request.
            4 ->   run {
            SetDebitCardPinOTPFrag.DEFAULT_VALUE
            fragment as SetDebitCardPinOTPFrag

            SessionTimeOutService.resetTimer()
            // otpTimer must already exist; cancelling it first keeps the old countdown from
            // running alongside the new one.
            fragment.otpTimer!!.cancel()
            fragment.resendTextView!!.visibility = View.VISIBLE
            fragment.otpEditText?.setText("")
            fragment.otpTimer =
                SetDebitCardPinOTPFrag.OtpTimerCountDown(fragment)
            fragment.otpTimer?.start()
            fragment.resendTextView?.visibility = View.GONE
            // The request goes out only if the card number, the values of confirmationList entries
            // 1 and 2 and the activity are all non-null. Entry 1 is sent as the PIN value and
            // entry 2 as the expiry date, so the list needs at least three items.
            fragment.cardModel?.cardNum?.let { cardNumber->
                fragment.confirmationList!![1].confirmationvalue?.let { pinvalue->
                    fragment.confirmationList!![2].confirmationvalue?.let { expiryDate->
                        fragment.activity?.let {
                            // If the request builder returns null, the elvis return leaves onClick
                            // without a call, although the timer has already been restarted.
                            fragment.webServiceCall(
                                fragment.activity,
                                CardServicesInnerJson(
                                    it,
                                    BaseRequest.SubAction.DebitCardSetPinCardValidation,
                                    BaseRequest.Action.DebitCardSetPinCardValidation
                                ).DebitCardSetPinCardValidationService(
                                    cardNumber, pinvalue,
                                    expiryDate
                                )
                                ?: return,
                                fragment.getString(R.string.please_wait),
                                VolleyRequestTag.DEBITCARDSETPINCARDVAL
                            )
                        }
                    }
                }
            }
        }
            // Branch 5 sets defaultSteps to "Y", shows manageLayout and checks rb500. Both views
            // must be non-null.
            5 ->   run {
            ManageFDRDNomineeFragment.DEFAULT_POSITION
            fragment as ManageFDRDNomineeFragment
            fragment.defaultSteps = "Y"
            fragment.manageLayout!!.visibility = View.VISIBLE
            fragment.rb500!!.isChecked = true
        }
            6  ->  run {
            // Branch 6 checks, in this order, that the account number is non-empty, that it passes
            // getDyanamicValue with "5" and "20", that the IFSC is non-empty and that its length
            // is at least 11. The first failing check shows its snackbar and stops.
            fragment as AddNewPayeeFragment
            // trim { it <= ' ' } strips spaces and control characters from both ends, so input
            // made only of blanks counts as empty.
            if (fragment.otherAcctNoInput!!.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (
                    fragment.getDyanamicValue(
                        fragment.otherAcctNoInput!!.text.toString().trim { it <= ' ' },
                        "5", "20"
                    )
                ) {
                    if (fragment.otherIfscInput!!.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        // The length comes from TextHelper, so a 10-character code gets
                        // str_valid_ifsc_code and no lookup is sent.
                        if (TextHelper.getTextLength(fragment.otherIfscInput) >= 11) {
                            // The lookup sends the user value stored under "FKDC" and the trimmed
                            // account and IFSC. A missing "FKDC" entry makes the !! throw.
                            fragment.sendBeneficiaryRequest(
                                fragment.activity,
                                FundTransferInnerJson(
                                    fragment.activity!!,
                                    BaseRequest.SubAction.IFSCLookup,
                                    BaseRequest.Action.IFSCLookup
                                ).ifscLookupdetails(
                                    UserInfoData.getInstance()!!.getValue("FKDC")!!,
                                    fragment.otherAcctNoInput!!.text.toString().trim { it <= ' ' },
                                    fragment.otherIfscInput!!.text.toString().trim { it <= ' ' }
                                ),
                                fragment.getString(R.string.str_adding_bene),
                                fragment.getString(R.string.please_wait),
                                VolleyRequestTag.verifyBeneficiaryIFSCLOOKUP
                            )
                        } else
                            Utilities.showSnackMessage(
                                fragment.rootView, fragment.context,
                                fragment.getString(R.string.str_valid_ifsc_code)
                            )
                    } else {
                        Utilities.showSnackMessage(
                            fragment.rootView, fragment.context,
                            fragment.getString(R.string.please_enter_ifsc_code)
                        )
                    }
                } else {
                    Utilities.showSnackMessage(
                        fragment.rootView, fragment.context,
                        fragment.getString(R.string.str_enter_correct_account_number)
                    )
                }
            } else {
                Utilities.showSnackMessage(
                    fragment.rootView, fragment.context,
                    fragment.getString(R.string.str_enter_account_number)
                )
            }
        }
            // Branch 7 only closes the bottom sheet, which must be non-null.
            7   ->      run {
            CreateWithOutAccountFragment.defaultCode
            fragment as CreateWithOutAccountFragment
            fragment.bottomSheetDialog!!.dismiss()
        }
            // Branch 8 cancels the OTP timer, which must be non-null, and then closes the OTP
            // dialog if there is one.
            8 ->  run {
            SelfFTFragment.NO_REQUEST
            fragment as SelfFTFragment
            fragment.otpTimer!!.cancel()
            fragment.otpDialog?.dismiss()
        }
            // Branch 9 requires both dropdowns to differ from the str_select_only placeholder
            // before acctstatementContactDetails runs. With a null context the placeholder becomes
            // the text "null", so any other dropdown text passes.
            9 ->  run {
            InterestCertificateFragment.DEFAULT_INDEX
            fragment as InterestCertificateFragment
            if (fragment.accountDropDown!!.text.toString().trim { it <= ' ' } != (fragment.context?.resources?.getString(R.string.str_select_only)).toString())
                // The inner else pairs with this year check, and the later else if pairs with the
                // account check above it.
                if (fragment.financialYearDropDown!!.text.toString().trim { it <= ' ' } != (fragment.context?.resources?.getString(R.string.str_select_only)).toString())
                    fragment.acctstatementContactDetails()
                else
                    Utilities.showSnackMessage(
                        fragment.rootView,
                        fragment.context,
                        fragment.getString(R.string.select_year)
                    )
            else if (fragment.loanAccounts!!.size > 0)
                // While the account is still on the placeholder, a non-empty loanAccounts asks the
                // user to pick an account, and an empty one reports that there are no loan
                // accounts.
                Utilities.showSnackMessage(
                    fragment.rootView,
                    fragment.context,
                    fragment.getString(com.cysazo.upi.psp.R.string.select_account_number)
                )
            else
                Utilities.showSnackMessage(
                    fragment.rootView,
                    fragment.context,
                    fragment.getString(R.string.str_no_loan_acc)
                )


        }
            10 ->   run {
            fragment as LandingPageFragment
            // Branch 10 opens a fixed link through the fragment's openYoutubeUrl.
            fragment.openYoutubeUrl("https://youtu.be/SlcURyB0FGQ")
        }
            // Branch 11 must be attached only to EditText views, because the clicked view is cast
            // to EditText after its id is checked.
            11 ->   run {
            RegisterPinHandler.initialValue
            fragment as RegisterPinHandler
            // Any other view id leaves isSetLoginPassword unchanged.
            when (v.id) {
                R.id.edtConfirmLoginPIN -> fragment.isSetLoginPassword = false
                R.id.edtUpiPIN -> fragment.isSetLoginPassword = true
                else -> {}
            }
            (v as EditText).requestFocus()
            // Focus is requested first so that showHideKeyboard acts on the field the user just
            // tapped.
            fragment.showHideKeyboard()
        }
                else ->   run {
                // This branch handles every index not matched above, so the fragment must be a
                // SendSmsFragment.
                fragment as SendSmsFragment
                fragment.openYoutubeUrl("https://youtu.be/X0-QiPD4kqs")
            }
        }
    }
}
