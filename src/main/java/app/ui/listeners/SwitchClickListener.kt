/*
 * Routes clicks for nine numbered cases plus a fallback. The one constructor argument is typed as
 * View.OnCreateContextMenuListener, which fragments and Dialog both implement, and each branch
 * casts it to the class it needs. A wrong pairing of case and object therefore fails with
 * ClassCastException on click. Branches read and change public fields of the cast object directly,
 * and many use !!, so they depend on that object having set those fields before the click. The
 * branches cover a card service request over Volley, OTP resends capped at three, opening external
 * pages, building standing-instruction confirmation lists and closing dialogs.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.android.volley.Request
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConvertToPhyDebtCConfirmation
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.fragment.ManageNomineeConfirm
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.loan.fragment.LADConfirmFrag
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.standingInstruction.fragment.DeleteSIFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.ui.dialog.CollectRequestDialog

// Shared click handler for several screens; [case] selects which screen's handler runs.
class SwitchClickListener(val _this: View.OnCreateContextMenuListener, val case: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(case) {
            // Case 0 builds the request body from the fragment's accNum, vpan, acctType and tpin,
            // then posts it. The fragment itself fills two argument slots, followed by its
            // activity, rootView and the please-wait text.
            0 -> {
                val __this = _this as ConvertToPhyDebtCConfirmation
                val cardServicesInnerJson = CardServicesInnerJson(__this.activity!!, BaseRequest.SubAction.VirtualToPhysicalCardService, BaseRequest.Action.VirtualToPhysicalCardService)
                val jObjToPayment = cardServicesInnerJson.VirtualToPhysicalCardService(__this.accNum, __this.vpan, __this.acctType, __this.tpin)
                val message = __this.getString(R.string.please_wait)
                val tag = VolleyRequestTag.virtualToPhysicalCardServiceS
                // With no network, nothing is sent. A custom dialog with Retry and Cancel labels
                // and the NetworkError tag is shown on the fragment's currentFragment instead.
                if (Utilities.isNetworkAvailable(__this.activity!!)) {
                    VolleyRequestQueue.getInstance(__this.activity!!)!!
                            .sendJObjRequest(
                                    tag,
                                    Request.Method.POST,
                                    jObjToPayment,
                                    __this,
                                    __this,
                                    __this.activity,
                                    __this.rootView,
                                    message
                            )
                } else {
                    Utilities.showCustomDialog(
                            __this.context!!,
                            __this.currentFragment!!,
                            __this.resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError,
                            "Retry",
                            "Cancel"
                    )
                }
            }
            // Case 1 only triggers back navigation on the host activity.
            1 -> {
                val __this = _this as ManageNomineeConfirm
                __this.activity!!.onBackPressed()
            }
            2 -> {
                val __this = _this as OtherBankFTFragment
                // A resend is allowed while otpSentCount is 0, 1 or 2. At 3 or more the toast
                // shows and the OTP dialog closes. This branch never changes the count.
                if (__this.otpSentCount < 3) {
                    if (__this.otpInput != null) {
                        // Any earlier entry is cleared first, so the restarted countdown begins
                        // with an empty OTP field.
                        __this.otpInput!!.text?.clear()
                    }
                    // The running timer is cancelled before the countdown restarts; the !! throws
                    // if no timer has been set.
                    __this.otpTimer!!.cancel()
                    __this.showOtpTimerCountDown()
                } else {
                    Utilities.showToastMessage(
                        __this.activity,
                        __this.getString(R.string.resend_otp_message)
                    )
                    if (__this.otpDialog != null) {
                        __this.otpDialog!!.dismiss()
                    }
                }
            }
            // Case 3 closes the self-transfer sheet; the !! throws if that sheet was never
            // assigned.
            3 -> {
                val __this = _this as WithinLVBFTFragment
                __this.selfTransferSheet!!.dismiss()
            }
            // Case 4 follows the same three-attempt rule as case 2, using otpRetryCount, et_otp,
            // otpCountDownTimer and bottomSheet. For example, at count 2 the timer restarts, and
            // at 3 the sheet closes.
            4 -> {
                val __this = _this as LADConfirmFrag
                if (__this.otpRetryCount < 3) {
                    if (__this.et_otp != null) {
                        __this.et_otp!!.text?.clear()
                    }
                    __this.otpCountDownTimer!!.cancel()
                    __this.showOtpTimerCountDown()
                } else {
                    Utilities.showToastMessage(
                        __this.activity,
                        __this.getString(R.string.resend_otp_message)
                    )
                    if (__this.bottomSheet != null) {
                        __this.bottomSheet!!.dismiss()
                    }
                }
            }
            // Case 5 passes a fixed video link to the fragment's openYoutubeUrl.
            5 -> {
                val __this = _this as LoginFragment
                __this.openYoutubeUrl("https://youtu.be/H1Mk4Wjj1DI")
            }
            6 -> {
                val __this = _this as SendSmsFragment
                // A main selector intent with CATEGORY_APP_BROWSER targets a browser app rather
                // than any handler of the link. startActivity throws ActivityNotFoundException if
                // no such app is installed.
                val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                selectorIntent.data = Uri.parse("https://lender.example/General-Terms-Conditions.asp")
                __this.startActivity(selectorIntent)
            }
            7 -> {
                val __this = _this as DeleteSIFragment
                // When the PIN check applies, fewer than 4 characters shows a toast and returns,
                // leaving the sheet open. For example, 3 characters stop here and 4 pass.
                if (!__this.et_mtpin!!.equals("")) {
                    if (__this.et_mtpin!!.length() < 4) {
                        Utilities.showToastMessage(__this.context, "Please enter valid PIN")
                        return
                    }
                }
                // The sheet is dismissed only after the PIN check has passed.
                __this.deletebottomSheetDialog!!.dismiss()
                // The comparison is case-sensitive because ignoreCase is false. Only "Intra" uses
                // siIntraDetails. "intra", any other value, or null falls to the other-bank
                // branch.
                if (__this.flowIdentifier.equals("Intra", false)) {
                    val bundle = Bundle()
                    val confirmationModels = ArrayList<ConfirmationModel>()
                    // Rows go in this order: debit account, credit account, start date, end date,
                    // frequency, amount, remarks.
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Debit Account",
                                    __this.siIntraDetails!!.debitAccountNo
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Credit Account",
                                    __this.siIntraDetails!!.accountNumber
                            )
                    )
                    // Stored dates are in ddMMyyyy form and are reformatted to dd MMM yyyy for
                    // display.
                    confirmationModels.add(
                            ConfirmationModel(
                                    "SI Start Date",
                                    Utilities.convertDate(
                                            __this.siIntraDetails!!.startnext,
                                            "ddMMyyyy",
                                            "dd MMM yyyy"
                                    )
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "SI End Date",
                                    Utilities.convertDate(
                                            __this.siIntraDetails!!.siEndDate,
                                            "ddMMyyyy",
                                            "dd MMM yyyy"
                                    )
                            )
                    )
                    // Codes M, W and D become Monthly, Weekly and Daily. Any other code adds no
                    // frequency row, and a null code throws at the !!.
                    if (__this.siIntraDetails!!.frequencyCode!! == "M") {
                        confirmationModels.add(
                                ConfirmationModel(
                                        "Payment Frequency",
                                        "Monthly"
                                )
                        )
                    } else if (__this.siIntraDetails!!.frequencyCode!! == "W") {
                        confirmationModels.add(
                                ConfirmationModel(
                                        "Payment Frequency",
                                        "Weekly"
                                )
                        )
                    } else if (__this.siIntraDetails!!.frequencyCode!! == "D") {
                        confirmationModels.add(
                                ConfirmationModel(
                                        "Payment Frequency",
                                        "Daily"
                                )
                        )
                    }
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Amount",
                                    Utilities.getFormattedAmount(__this.siIntraDetails!!.amount!!.toDouble())
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Remarks",
                                    __this.siIntraDetails!!.remark
                            )
                    )
                    bundle.putParcelableArrayList(
                            "ConfirmationList",
                            confirmationModels
                    )
                    // Both branches end with the same call: a new AddIntraSIFragment and a
                    // ConfirmationFragment built from selfFragment, in accountsContainer. The list
                    // is stored under the ConfirmationList key, the same key the hotlist flow
                    // uses.
                    MyFragmentManager.callAddFragmentWithStackHide(
                            __this.activity!!.supportFragmentManager,
                        AddIntraSIFragment(),
                            ConfirmationFragment(__this.selfFragment),
                            R.id.accountsContainer,
                            bundle
                    )
                } else {
                    // The other-bank branch reads siOtherBankDetails. Compared with the intra
                    // branch, it adds a Beneficiary Name row and takes its remarks from info1.
                    val bundle = Bundle()
                    val confirmationModels = ArrayList<ConfirmationModel>()
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Debit Account",
                                    __this.siOtherBankDetails!!.remitAcct
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Credit Account",
                                    __this.siOtherBankDetails!!.benfAccNo
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Beneficiary Name",
                                    __this.siOtherBankDetails!!.benfName
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "SI Start Date",
                                    Utilities.convertDate(
                                            __this.siOtherBankDetails!!.siStartDate,
                                            "ddMMyyyy",
                                            "dd MMM yyyy"
                                    )
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "SI End Date",
                                    Utilities.convertDate(
                                            __this.siOtherBankDetails!!.siEndDate,
                                            "ddMMyyyy",
                                            "dd MMM yyyy"
                                    )
                            )
                    )
                    // The frequency mapping repeats the intra branch but reads the frequency field
                    // instead of frequencyCode.
                    if (__this.siOtherBankDetails!!.frequency!! == "M") {
                        confirmationModels.add(
                                ConfirmationModel(
                                        "Payment Frequency",
                                        "Monthly"
                                )
                        )
                    } else if (__this.siOtherBankDetails!!.frequency!! == "W") {
                        confirmationModels.add(
                                ConfirmationModel(
                                        "Payment Frequency",
                                        "Weekly"
                                )
                        )
                    } else if (__this.siOtherBankDetails!!.frequency!! == "D") {
                        confirmationModels.add(
                                ConfirmationModel(
                                        "Payment Frequency",
                                        "Daily"
                                )
                        )
                    }
                    // As in the intra branch, a non-numeric or null amount throws here.
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Amount",
                                    Utilities.getFormattedAmount(__this.siOtherBankDetails!!.amount!!.toDouble())
                            )
                    )
                    confirmationModels.add(
                            ConfirmationModel(
                                    "Remarks",
                                    __this.siOtherBankDetails!!.info1
                            )
                    )
                    bundle.putParcelableArrayList(
                            "ConfirmationList",
                            confirmationModels
                    )
                    MyFragmentManager.callAddFragmentWithStackHide(
                            __this.activity!!.supportFragmentManager,
                        AddIntraSIFragment(),
                            ConfirmationFragment(__this.selfFragment),
                            R.id.accountsContainer,
                            bundle
                    )
                }
            }
            // Case 8 runs the dialog's callback before dismissing it, so the callback runs while
            // the dialog is still showing.
            8 -> {
                val __this = _this as CollectRequestDialog
                __this.callBack.invoke("")
                __this.dismiss()
            }
            else -> {
                // Any unlisted case, including negative values, is treated as a Dialog. cancel()
                // also notifies the dialog's OnCancelListener before dismissing it.
                val __this = _this as Dialog
                __this.cancel()
            }
        }
    }
}
