/*
 * Routes click events from many screens through one listener: each instance holds a target object
 * and a case id, and onClick casts the target to the type that case expects and runs that screen's
 * action. The actions include snack messages, navigation, validated PIN submission over the
 * network, date pickers bounded by today, and service requests built with the app's JSON builder
 * classes. The id and target must be paired correctly when the listener is created, because a
 * mismatch fails at the cast only when the view is clicked.
 */
package app.clicks2

import app.lorveNo.OtherBankSiDateListener
import app.listeners.CommonHelpers
import app.listeners.DateSetDispatcher
import app.text.AccountMasker as StringFormatter
import android.app.DatePickerDialog
import android.view.View

import com.android.volley.Request
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.StatementFragment
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinPinFrag
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.fundTransfer.fragment.EditBeneficiaryDetailsFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.MobilePassbookFragment
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.loan.fragment.LADConfirmFrag
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.orderdetail.grpc.view.ItemLayout
import com.ralnotec.sdk.helpsupport.articledetail.HelpArticleDetailController
import com.calrolin.synapse.util.SySSOLoginState
import com.calrolin.synapse.view.popup.LoginPopup

import java.util.Calendar

import org.json.JSONObject

/**
 * caseId values 0 to 11 each select a specific branch, and every other value falls to the
 * LoginPopup branch, so target must match the type that its id reaches.
 */
class ActionClickListener6(
    val target: Any,
    val caseId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            // StatementFragment — show coming soon message
            0 -> {
                val f = target as StatementFragment
                Utilities.showSnackMessage(f.rootView, f.context, "Coming Soon...")
            }

            // SetDebitCardPinPinFrag — validate the entered PINs and send the set-PIN request
            1 -> {
                val f = target as SetDebitCardPinPinFrag
                // Validation runs first and sets isValidData, and the request is built and sent
                // only when every check passes.
                var isValidData = true
                // A PIN shorter than 4 characters, including an empty one, is rejected before the
                // confirmation field is checked, and only the first failing check shows a message.
                if (CommonHelpers.getPinLength(f.newPinView) == 0 || CommonHelpers.getPinLength(f.newPinView) < 4) {
                    Utilities.showSnackMessage(
                        f.view,
                        f.context,
                        f.getString(R.string.val_pin)
                    )
                    isValidData = false
                } else if (CommonHelpers.getPinLength(f.confirmPinView) == 0 || CommonHelpers.getPinLength(f.confirmPinView) < 4) {
                    Utilities.showSnackMessage(
                        f.view,
                        f.context,
                        f.getString(R.string.val_pin_conf)
                    )
                    isValidData = false
                } else {
                    // The two PINs must match exactly, with no trimming, and on a mismatch both
                    // fields are cleared so the user has to enter them again.
                    if (StringFormatter.textOf(f.newPinView) != f.confirmPinView!!.text.toString()) {
                        Utilities.showSnackMessage(
                            f.view,
                            f.context,
                            f.getString(R.string.str_diff_pins)
                        )
                        f.newPinView!!.setText("")
                        f.confirmPinView!!.setText("")
                        isValidData = false
                    } else if (Utilities.isSecuredMpin(StringFormatter.textOf(f.newPinView).trim { it <= ' ' })) {
                        Utilities.showSnackMessage(
                            f.view,
                            f.activity,
                            f.getString(R.string.val_pin_simple)
                        )
                        f.newPinView!!.setText("")
                        f.confirmPinView!!.setText("")
                        isValidData = false
                    }
                }
                if (isValidData) {
                    // debitCardNumber must be non-null at this point, or the !! throws.
                    val cardNumber: String = f.debitCardNumber!!
                    val pin = StringFormatter.textOf(f.newPinView)
                    val mActivity = f.activity
                    var serviceJson: JSONObject? = null
                    // Without an attached activity the JSON stays null, and the click does nothing
                    // further and shows no message.
                    if (mActivity != null) {
                        serviceJson = CardServicesInnerJson(
                            mActivity,
                            BaseRequest.SubAction.DebitCardSetPinGeneratePin,
                            BaseRequest.Action.DebitCardSetPinGeneratePin
                        ).DebitCardSetPin(cardNumber, pin)
                    }
                    if (serviceJson != null) {
                        val requestActivity = f.activity
                        val progressMsg = f.getString(R.string.please_wait)
                        // The request is queued only when the network check passes. The fragment
                        // fills two of the callback arguments, so its own handlers receive the
                        // result tagged DEBITCARDSETPIN.
                        if (Utilities.isNetworkAvailable(requestActivity!!)) {
                            VolleyRequestQueue.getInstance(requestActivity)?.sendJObjRequest(
                                VolleyRequestTag.DEBITCARDSETPIN,
                                Request.Method.POST,
                                serviceJson,
                                f,
                                f,
                                f.activity,
                                f.view,
                                progressMsg
                            )
                        } else {
                            // When offline, an error dialog with a single OK button is shown
                            // through the fragment's errorDialogHost, because the second button
                            // label is empty.
                            Utilities.showCustomDialog(
                                f.context!!,
                                f.errorDialogHost!!,
                                f.resources.getString(R.string.str_connection_failed),
                                Constants.ErrorDialogTag.NetworkError,
                                f.getString(R.string.str_ok),
                                ""
                            )
                        }
                    }
                }
            }

            // ManageFDRDNomineeFragment — date picker limited to today, preset from the stored date
            2 -> {
                val f = target as ManageFDRDNomineeFragment
                val editText = f.dobEditText!!
                // The picker opens on today's date, and setting maxDate to now keeps future dates
                // out of reach.
                val mCalendar = Calendar.getInstance()
                val mYear = mCalendar[Calendar.YEAR]
                val mMonth = mCalendar[Calendar.MONTH]
                val mDay = mCalendar[Calendar.DAY_OF_MONTH]
                val mDatePicker = DatePickerDialog(
                    f.requireActivity(),
                    DateSetDispatcher(1, editText, f),
                    mYear, mMonth, mDay
                )
                mDatePicker.show()
                val cal = Calendar.getInstance()
                mDatePicker.datePicker.maxDate = cal.timeInMillis
                // A non-empty field overrides that start date. For example, "12/05/1990" is split
                // into [12, 05, 1990] and passed as updateDate(1990, 5, 12). Text without three
                // slash-separated numeric parts makes the indexing or the toInt call throw.
                if (editText.text.toString() != "") {
                    // the field holds the picked date as day/month/year
                    val dateParts = editText.text.toString().split("/").toTypedArray()
                    mDatePicker.updateDate(dateParts[2].toInt(), dateParts[1].toInt(), dateParts[0].toInt())
                }
            }

            // EditBeneficiaryDetailsFragment — IFSC lookup for the beneficiary
            3 -> {
                val f = target as EditBeneficiaryDetailsFragment
                // The lookup uses the stored beneficiary's account with its IFSC.
                val newIFSCCode = f.accounts!!.beneIfsc
                val accountNo = f.accounts!!.beneAccNo
                val currentActivity = f.activity
                // The request carries the FKDC value from UserInfoData, and the !! calls throw if
                // accounts, the activity or that value is null.
                val serviceJson = FundTransferInnerJson(
                    f.activity!!,
                    BaseRequest.SubAction.IFSCLookup, BaseRequest.Action.IFSCLookup
                ).ifscLookupdetails(
                    UserInfoData.getInstance()!!.getValue("FKDC")!!,
                    accountNo,
                    newIFSCCode
                )
                // Sending is delegated to the fragment, which receives the str_adding_bene text
                // and the please-wait message together with the edit IFSC lookup tag.
                f.sendRequest(
                    currentActivity,
                    serviceJson,
                    f.getString(R.string.str_adding_bene),
                    f.getString(R.string.please_wait),
                    VolleyRequestTag.verifyBeneficiaryEDITIFSCLOOKUP
                )
            }

            // MobilePassbookFragment — select the view e-passbook option and load passbook accounts
            4 -> {
                val f = target as MobilePassbookFragment
                // The radio buttons are switched before any check, so they change even when no
                // request follows.
                f.viewRadioButton!!.isChecked = true
                f.activateRadioButton!!.isChecked = false
                val activity = f.activity
                if (activity != null) {
                    val accounts = f.casaAccounts!!
                    if (accounts.isNotEmpty()) {
                        // Only the first account's number is sent. If the builder returns null,
                        // nothing is sent and no message appears.
                        val serviceJson = HambugerInnerJson(
                            activity,
                            BaseRequest.SubAction.ListOfActPassBookAccService,
                            BaseRequest.Action.ListOfActPassBookAccService
                        ).listOfPassbookAccounts(f.casaAccounts!![0].accNum)
                        serviceJson?.let {
                            val progressMsg = f.getString(R.string.please_wait)
                            f.webServiceCall(
                                f.activity,
                                it,
                                progressMsg,
                                VolleyRequestTag.LIST_OF_PASSBOOK_ACCOUNT_SERVICE
                            )
                        }
                    } else {
                        // An empty account list shows a generic error toast instead of sending a
                        // request.
                        Utilities.showToastMessage(
                            f.activity,
                            f.getString(R.string.something_went_wrong)
                        )
                    }
                }
            }

            // LADConfirmFrag — hide the view and prompt biometric for the LAD flow
            5 -> {
                val f = target as LADConfirmFrag
                // The button is hidden for every flow, so it cannot be tapped again from this
                // screen, and biometrics are prompted only when flow equals "LAD".
                f.confirmButton!!.visibility = View.GONE
                if (f.flow.equals("LAD")) {
                    f.checkAndPromptBiometric(f.requireContext())
                }
            }

            // LandingPageFragment — open YouTube video
            6 -> {
                val f = target as LandingPageFragment
                // Both video branches pass a fixed link to the fragment's own openYoutubeUrl
                // method.
                f.openYoutubeUrl("https://youtu.be/g-Mfbk4j0Y8")
            }

            // RegisterPinHandler — go to landing page
            7 -> {
                val f = target as RegisterPinHandler
                // Replaces the content of R.id.container with a new LandingPageFragment, and the
                // !! throws if the fragment is detached from its activity.
                MyFragmentManager.callFragmentWithoutAnimation(
                    f.activity?.supportFragmentManager!!,
                    LandingPageFragment(),
                    R.id.container,
                    null
                )
            }

            // SendSmsFragment — open YouTube video
            8 -> {
                val f = target as SendSmsFragment
                f.openYoutubeUrl("https://youtu.be/SlcURyB0FGQ")
            }

            // AddOtherBankSIFragment — date picker without past dates
            9 -> {
                val f = target as AddOtherBankSIFragment
                val editText = f.startDateEdit
                val mCalendar = Calendar.getInstance()
                val mYear = mCalendar[Calendar.YEAR]
                val mMonth = mCalendar[Calendar.MONTH]
                val mDay = mCalendar[Calendar.DAY_OF_MONTH]
                val mDatePicker = DatePickerDialog(
                    f.context!!,
                    OtherBankSiDateListener(f, editText),
                    mYear, mMonth, mDay
                )
                mDatePicker.show()
                // minDate is set to the current instant, so days before today are disabled. Unlike
                // case 2, the picker is not preset from the field.
                mDatePicker.datePicker.minDate = System.currentTimeMillis()
            }

            // ItemLayout click handler
            10 -> {
                (target as ItemLayout).onValueInfoIconClick()
            }

            // HelpArticleDetailController click handler
            11 -> {
                (target as HelpArticleDetailController).handleBack()
            }

            // LoginPopup — emit DENY_SSO_LOGIN
            else -> {
                // Any id outside 0 to 11 lands here, and the DENY_SSO_LOGIN state is pushed to the
                // popup's loginPublisher for its subscribers.
                val f = target as LoginPopup
                f.loginPublisher.onNext(SySSOLoginState.DENY_SSO_LOGIN)
            }
        }
    }
}
