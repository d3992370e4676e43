/*
 * Routes a click to per-screen logic chosen by the integer kind given at construction, after
 * casting the stored listener to the fragment that kind expects (for kind 7, a BottomSheetDialog).
 * Most branches do one of four things: dismiss a bottom sheet the fragment holds, re-request an
 * OTP within a resend limit, validate form fields before calling the fragment's own service
 * method, or pack form values into a Bundle and open a confirmation fragment. The caller must pair
 * each kind with the matching object type, because a mismatch throws ClassCastException only when
 * the view is clicked. Kind 0 opens a sheet whose button is wired to a SwitchClickListener, so one
 * click can lead into a second dispatcher.
 */
package app.clicks3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.AccountAndBranchStep2Fragment
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeDetailsFragment
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.cardservices.fragment.CommonCardFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.fdrd.fragment.ManageNomineeConfirm
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.PositivePayFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.text.AccountMasker as StringFormatter
import org.json.JSONObject

// Shared click handler; kind selects the screen whose click is handled.
class ActionClickListener(val listener: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    /**
     * Kinds 0 to 11 have their own branches; any other value, negative ones included, reaches the
     * final else branch, which requires a SendSmsFragment.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                with(listener as AccountAndBranchStep2Fragment) {
                    // activity!! and view!! throw NullPointerException if the fragment is detached
                    // or its view has been destroyed, so this branch depends on the click arriving
                    // while the fragment is on screen.
                    val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                    val factory = LayoutInflater.from(context)
                    // The safe cast yields null when customeDialogCL is absent or is not a
                    // ConstraintLayout, and in that case the layout is inflated with no parent.
                    val customeBottomView = factory.inflate(R.layout.custome_dailog_bottom_sheet_layout,
                        this.view!!.findViewById<View>(com.sysara.mahaplus.R.id.customeDialogCL) as? ConstraintLayout)
                    bottomSheetDialog.setContentView(customeBottomView)
                    bottomSheetDialog.show()
                    val procedBtnn: View = customeBottomView.findViewById(com.sysara.mahaplus.R.id.procedBTN)
                    // The proceed button's handler is given both the sheet and this fragment, so
                    // it can reach both when the button is tapped.
                    procedBtnn.setOnClickListener(SwitchClickListener(0, bottomSheetDialog, this))
                }
            }

            1 -> {
                val dialog = (listener as BBPSMobileRechargeDetailsFragment).let {
                    // The !! throws if the fragment has not created its sheet yet.
                    it.bottomSheetDialog!!
                }
                dialog.dismiss()
            }

            2 -> {
                with(listener as EditBillerFragment) {
                    // The session timer is reset on every tap, including one that is then refused
                    // by the resend limit.
                    SessionTimeOutService.resetTimer()
                    // resendCount is only read here and never changed. Values 0, 1 and 2 allow a
                    // resend; at 3 or more, only the toast is shown.
                    if (resendCount < 3) {
                        // Clears the previous OTP before a new one is requested.
                        otpEditText!!.setText("")
                        // The fragment's activity is read once into a local, so the null check and
                        // the calls below see the same value.
                        val activity = activity
                        val request: JSONObject?
                        if (activity != null) {
                            val subAction = BaseRequest.SubAction.ResendService
                            val action = BaseRequest.Action.ResendService
                            request = FundTransferInnerJson(activity, subAction, action).resendOTPService()
                        } else request = null
                        sendRequest(
                            activity, request, "", getString(R.string.please_wait),
                            VolleyRequestTag.GENERATE_OTP_SERVICE
                        )
                    } else {
                        Utilities.showToastMessage(activity, getString(R.string.resend_otp_message))
                    }
                }

                return
            }

            3 -> {
                with(listener as TNEBRegisteredPayBillDetailsFragment) {
                    SessionTimeOutService.resetTimer()

                    // Uses the same resend limit of 3 as kind 2.
                    if (resendCount < 3) {
                        otpEditText!!.setText("")
                        var json: JSONObject?

                        if (activity != null) {
                            val request = BaseRequest.SubAction.ResendService
                            val action = BaseRequest.Action.ResendService
                            json = FundTransferInnerJson(activity!!, request, action).resendOTPService()
                            if (json != null) {
                                webServiceCall(
                                    activity,
                                    json,
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.GENERATE_OTP_SERVICE
                                )
                            }

                        }
                    } else {
                        Utilities.showToastMessage(activity, getString(R.string.resend_otp_message))
                    }
                }

                return
            }

            4 -> {
                with(listener as CommonCardFragment) {
                    // The !! throws if the delete sheet was never created.
                    deletebottomSheetDialog!!.dismiss()
                }

                return
            }

            5 -> {
                with(listener as ManageFDRDNomineeFragment) {
                    // The delete sheet is dismissed before the Bundle is built, so it is already
                    // closed when the confirmation screen opens.
                    deletebottomSheetDialog!!.dismiss()
                    val bundle = Bundle()
                    // The PIN is passed through EncryptionUtils.encryptPassword before it is
                    // stored under the tpin key.
                    bundle.putString("tpin", EncryptionUtils.encryptPassword(atmPin!!.text.toString()))
                    bundle.putString("reason", reasonEditText!!.text.toString())
                    bundle.putString("term", tenure)
                    bundle.putString("producttype", productType)
                    bundle.putString("termrange", termRange)
                    bundle.putString("interestpayout", interestPayout)
                    // closeonMaturity and rollOverOption are stored as explicit nulls, so the keys
                    // are present but carry no value.
                    bundle.putString("closeonMaturity", null)
                    bundle.putString("depositamount", depositAmount)
                    bundle.putString("maturityamount", maturityAmount)
                    bundle.putString("periodicamount", periodicAmount)
                    bundle.putString("maturitydate", maturityDate)
                    bundle.putString("rateofinterest", rateOfInterest)
                    bundle.putString("debitaccount", debitAccount)
                    // actnum is stored under both account and accno.
                    bundle.putString("account", actnum)
                    bundle.putString("rollOverOption", null)
                    bundle.putString("accno", actnum)
                    bundle.putString("flag", defaultSteps)
                    bundle.putString("age", ageText)
                    bundle.putBoolean("isNomineeMinor", guardianVisible)
                    bundle.putString("title", titleSpinner!!.text.toString())
                    bundle.putString("mappedtitle", titleCode)
                    bundle.putString("nominee_name", nomineeName!!.text.toString().trim())
                    bundle.putString("nominee_dob", dobEditText!!.text.toString().trim())
                    bundle.putString("relation", relationshipSpinner!!.text.toString().trim())
                    bundle.putString("mappedrelation", relationshipCode)
                    bundle.putString("nominee_address", nomineeAddress!!.text.toString().trim())
                    bundle.putString("gaurd_number", mobileNo!!.text.toString().trim())
                    bundle.putString(
                        "percentage",
                        percentage!!.text.toString().replace("%", "").trim())
                    bundle.putString("typeOfDeposit", typeOfDeposit)
                    bundle.putString("productCode", productCode)
                    bundle.putString("frequency", frequency)
                    bundle.putString("typeOfTerm", typeOfTerm)
                    // The guardian name and address keys are added only when guardianVisible is
                    // true; otherwise they are absent from the Bundle.
                    if (guardianVisible) {
                        bundle.putString("gaurd_name", customerName!!.text.toString().trim())
                        bundle.putString("gaurd_adress", address!!.text.toString().trim())
                    }
                    bundle.putParcelableArrayList("ConfirmationList", confirmationItems())
                    // Opens ManageNomineeConfirm in the container under the tag InnerFrag;
                    // activity!! throws if the fragment is detached.
                    MyFragmentManager
                        .callFragmentWithTag(
                            activity!!.supportFragmentManager,
                            ManageNomineeConfirm(), com.sysara.mahaplus.R.id.container, bundle, "InnerFrag"
                        )
                }

                return
            }

            6 -> {
                with(listener as FragmentPayeeDetails) {
                    deletebottomSheetDialog!!.dismiss()
                }

                return
            }

            7 -> {
                // This is the only kind whose listener is a dialog rather than a fragment; the
                // type is accepted because android.app.Dialog implements
                // View.OnCreateContextMenuListener.
                val transferLimitDialog = listener as BottomSheetDialog
                transferLimitDialog.dismiss()
                return
            }

            8 -> {
                val isOtpValid: Boolean
                val otp = (listener as WithinLVBFTFragment).et_otp
                // The OTP passes only at exactly 6 characters: null or empty text and "12345" each
                // show the toast, while "123456" goes on to otpAuthentictaion. Whether the
                // characters are digits is not checked.
                isOtpValid = if (otp?.text.isNullOrEmpty()) {
                    Utilities.showToastMessage(listener.context, "Please enter correct OTP")
                    false
                } else
                    when (listener.et_otp?.text?.length) {
                        6 -> true
                        else -> {
                            Utilities.showToastMessage(listener.context, "Please enter correct OTP")
                            false
                        }
                    }
                if (isOtpValid)
                    listener.otpAuthentictaion()
                return
            }

            9 -> {
                with(listener as PositivePayFragment) {
                    // The checks run in order, and the first one that fails shows a snackbar and
                    // ends the handler, so at most one message appears per tap. The account check
                    // compares the trimmed spinner text with the str_select_only placeholder.
                    if (accountSpinner!!.text.toString().trim { it <= ' ' } == context?.resources?.getString(
                            R.string.str_select_only
                        ).toString()
                    ) {
                        Utilities.showSnackMessage(
                            rootView, context, getString(
                                com.cysazo.upi.psp
                                    .R.string.select_account_number
                            )
                        )
                    } else if (chequeNumberField!!.text.trim().length == 0) {
                        chequeNumberField!!.requestFocus()
                        Utilities.showSnackMessage(rootView, context, getString(R.string.error_cheque_number))
                    } else if (chequeDate!!.length == 0) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.select_date))
                    } else if (amountField!!.text.trim().length == 0) {
                        amountField!!.requestFocus()
                        Utilities.showSnackMessage(rootView, context, getString(R.string.enter_from_amount))
                    } else if (payeeNameField!!.text.trim().length == 0) {
                        payeeNameField!!.requestFocus()
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_valid_payee_name))
                    } else if (micrNumberField!!.text.trim().length == 0) {
                        micrNumberField!!.requestFocus()
                        Utilities.showSnackMessage(rootView, context, getString(R.string.valid_micr_code))
                    } else if (StringFormatter.textOf(atmPinView).trim { it <= ' ' }.length == 0) {
                        Utilities.showSnackMessage(
                            rootView, context, getString(
                                R.string.entr_tpin
                            )
                        )
                    } else {
                        // The service is reached only when every field above is filled.
                        ppsacctdetailService()
                    }
                }

                return
            }

            10 -> {
                with(listener as LoginFragment) {
                    // The fingerprint prompt is hidden first, and a running authentication is
                    // stopped only if a handler exists.
                    showFingerPrint(false)
                    if (fingerprintHandler != null)
                        fingerprintHandler!!.stopFingerAuth()
                }

                return
            }

            11 -> {
                with(listener as RegistrationModeFragment) {
                    // Styles are updated only when the old MPIN option is checked; otherwise the
                    // click does nothing.
                    if (oldMpinRadio!!.isChecked) {
                        updateRadioButtonStyles()
                    }
                }

                return
            }

            else -> {
                // The final branch opens this fixed address through the fragment's openYoutubeUrl.
                val url = "https://youtu.be/-YFSfNP6yR4"
                (listener as SendSmsFragment).openYoutubeUrl(url)
            }
        }
    }

}
