/*
 * Routes one click to one of several screens: the integer kind picks a branch, and that branch
 * casts target to its screen class. Each branch works only through that screen's own fields and
 * methods. It may dismiss a sheet or dialog, cancel or restart an OTP timer, start a service call,
 * or replace the fragment in R.id.container. Kind and target must match, because a mismatch throws
 * ClassCastException when the click happens. Any kind outside 0 to 7 falls through to the wallet
 * handler of LandingActivity, which is the only branch that uses view.
 */
package app.ui.listeners

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.platform.DeviceHelper
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.CommonCardFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.fragment.ManageNomineeConfirm
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.loan.fragment.LADConfirmFrag
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingBranchTokenFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingOldMPINFragment
import com.sysara.mahaplus.standingInstruction.fragment.DeleteSIFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.landing.ui.activity.LandingActivity

/**
 * Click handler shared by several screens; [kind] selects which screen [target] is.
 */
class FragmentClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each cast is unchecked until the click happens, so a listener built with the wrong
        // pairing fails only when the user taps.
        when (kind) {
            0 -> {
                val fragment = target as CommonCardFragment

                // The !! throws NullPointerException if the delete sheet has not been created on
                // the fragment yet.
                val bottomSheetDialog: AppCompatDialog = fragment.deletebottomSheetDialog!!

                bottomSheetDialog.dismiss()
            }

            1 -> {
                val fragment = target as ManageNomineeConfirm
                // webServiceCall returns Unit, so this return just ends the click after the call.
                return fragment.webServiceCall()
            }

            2 -> {
                val fragment = target as InstaFTFrag
                val accountNumber = fragment.etAcctNo!!.text.toString()

                // The trim predicate drops leading and trailing spaces and control characters, so
                // a field holding only spaces counts as empty and shows the enter-account message.
                if (!TextUtils.isEmpty(accountNumber.trim { it <= ' ' })) {
                    val trimmedAccountNumber = fragment.etAcctNo!!.text.toString().trim { it <= ' ' }


                    // A false result from getDyanamicValue for the trimmed number shows the
                    // correct-account message, and no request is built.
                    if (fragment.getDyanamicValue(trimmedAccountNumber, "5", "20")) {
                        // The field text is read again here, which gives the same value unless the
                        // text changed during the check.
                        val finalAccountNumber = fragment.etAcctNo!!.text.toString().trim { it <= ' ' }

                        // The request is built with the VerifyBeneficiary action and subaction for
                        // the trimmed number, using the fragment's activity as context.
                        val jsonObj = FundTransferInnerJson(
                            fragment.requireActivity(),
                            BaseRequest.SubAction.VerifyBeneficiary,
                            BaseRequest.Action.VerifyBeneficiary
                        ).verifyBen(finalAccountNumber)

                        // Both request tags and the please-wait text go to the fragment's own
                        // callService.
                        fragment.callService(
                            fragment.activity, jsonObj, fragment.getString(R.string.please_wait),
                            VolleyRequestTag.verifyBeneficiary, VolleyRequestTag.ADD_BENEFICIARY
                        )
                    } else {
                        Utilities.showSnackMessage(
                            fragment.rootView,
                            fragment.context,
                            fragment.getString(R.string.str_enter_correct_account_number)
                        )
                    }
                } else {
                    Utilities.showSnackMessage(
                        fragment.rootView,
                        fragment.context,
                        fragment.getString(R.string.str_enter_account_number)
                    )

                }
            }
            3 -> {
                val fragment = target as OtherBankFTFragment
                val countDownTimer =
                    fragment.otpTimer!!


                // The timer is cancelled first, so a null otpTimer throws here before the dialog
                // is touched, while a null dialog is simply skipped.
                countDownTimer.cancel()

                if (fragment.otpDialog != null) {
                    fragment.otpDialog!!.dismiss()
                }
            }

            4 -> {
                val fragment = target as WithinLVBFTFragment
                // Only attempt counts 0, 1 and 2 allow a resend, and this branch never changes the
                // count. At 3 or more, a toast is shown and the OTP sheet is closed.
                if (fragment.otpAttemptCount < 3) {
                    if (fragment.et_otp != null && fragment.et_otp!!.text != null) {
                        // Clearing the field removes the previous OTP so the user enters the new
                        // one.
                        fragment.et_otp!!.text.clear()
                    }
                    val otpCountDownTimer =
                        fragment.otpCountDownTimer!!


                    // The running timer is cancelled before showOtpTimerCountDown so that two
                    // countdowns do not tick at once.
                    otpCountDownTimer.cancel()


                    fragment.showOtpTimerCountDown()
                } else {
                    Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.resend_otp_message))

                    if (fragment.otpSheet != null) {
                        fragment.otpSheet!!.dismiss()
                    }
                }

            }


            5 -> {
                val fragment = target as LADConfirmFrag
                val otpCountDownTimer =
                    fragment.otpCountDownTimer!!


                // The timer is cancelled before the sheet closes, and a null timer throws here.
                otpCountDownTimer.cancel()

                if (fragment.bottomSheet != null) {
                    fragment.bottomSheet!!.dismiss()
                }

            }

            6 -> {
                val fragment = target as RegistrationModeFragment
                // The same bundle carries flowIdentifier, productSelected and flagMBRegiFromUPI to
                // whichever registration fragment is opened.
                val bundle = Bundle()
                bundle.putString("flowIdentifier", fragment.flowIdentifier)
                bundle.putString("productSelected", fragment.productSelected)
                bundle.putString("flagMBRegiFromUPI", fragment.flagMBRegiFromUPI)
                // The radios are tested in order and the first checked one wins. If none is
                // checked, nothing happens, and each radio read before the checked one must be
                // non-null or !! throws.
                if (fragment.internetBankingRadio!!.isChecked) {
                    MyFragmentManager.callFragment(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingIBFragment(),
                        R.id.container,
                        bundle
                    )
                } else if (fragment.atmCardRadio!!.isChecked) {
                    MyFragmentManager.callFragment(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingDebitCardFragment(),
                        R.id.container,
                        bundle
                    )
                } else if (fragment.bankRadio!!.isChecked) {
                    MyFragmentManager.callFragment(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingBranchTokenFragment(),
                        R.id.container,
                        bundle
                    )
                } else if (fragment.oldMpinRadio!!.isChecked) {
                    MyFragmentManager.callFragment(
                        fragment.activity?.supportFragmentManager!!,
                        RegistrationUsingOldMPINFragment(),
                        R.id.container,
                        bundle
                    )
                } else if (fragment.aadhaarOtpRadio!!.isChecked) {
                    val adharFlag = DeviceHelper.getUserInfoValue(
                        UserInfoData,
                        "ADHARFLAG"
                    )
                    // The flow continues only when the stored flag is exactly "Y". Null, empty or
                    // any other value such as "N" shows the not-mapped error dialog.
                    if (adharFlag == null || adharFlag.equals("") || !adharFlag.equals("Y")) {
                        // Without an attached activity, the error is not shown and the click has
                        // no effect.
                        if (fragment.activity != null) {
                            Utilities.showCustomDialog(
                                fragment.activity,
                                fragment.mCustomDialogClick!!,
                                fragment.resources.getString(R.string.str_error_adhar_card_not_mapped),
                                Constants.ErrorDialogTag.CommonError,
                                fragment.getString(R.string.str_ok),
                                ""
                            )
                        }
                    } else {
                        // The Aadhaar OTP fragment is reached only through the "Y" path above.
                        MyFragmentManager.callFragment(
                            fragment.activity?.supportFragmentManager!!,
                            RegistrationUsingAadharOTPFragment(),
                            R.id.container,
                            bundle
                        )
                    }
                }

            }


            7 -> {
                val fragment = target as DeleteSIFragment
                val bottomSheetDialog =
                    fragment.deletebottomSheetDialog!!


                // Only the sheet is closed here, and a null sheet throws at the !! above.
                bottomSheetDialog.dismiss()

            }


            else -> (target as LandingActivity).onWalletClicked(view)
        }

    }
}
