/*
 * Sends each view click to one screen-specific action, chosen by valueForId, which is fixed at
 * construction. The untyped fragment field is cast to the class that each branch expects, so the
 * pair passed in must match; a mismatched host throws ClassCastException on click. Branches read
 * and write the host's public fields and call its methods directly, and the listener keeps no
 * state of its own. Any valueForId outside 0 to 10 falls through to the collect-request dialog
 * branch.
 */
package app.clicks3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.DocumentDetailStep3Fragment
import com.sysara.mahaplus.cardservices.fragment.ConvertToPhyDebtCConfirmation
import com.sysara.mahaplus.cardservices.fragment.ConvertToPhysDebtcardFragment
import com.sysara.mahaplus.dashboard.fragment.BlockZenveTiaFrag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fdrd.fragment.ModifyFDRDConfirm
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.hamburgernavigation.fragments.BookRequestFragment
import com.sysara.mahaplus.loan.fragment.LADFragment
import com.sysara.mahaplus.nli.fragment.ReferFriendDialogClick
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment
import com.sysara.mahaplus.standingInstruction.fragment.SIIntraBankFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.web.WebViewActivity
import com.cysazo.upi.psp.ui.dialog.CollectRequestDialog

class MultiClickListener
constructor(

        val fragment: Any,
        val valueForId: Int
):View.OnClickListener {

    override fun onClick(v: View?) {

        // Each branch casts fragment once, and Kotlin smart-casts it for the rest of that branch,
        // so later lines use its members without repeating the cast.
        when (valueForId) {


            0 -> {
                (fragment as DocumentDetailStep3Fragment)
               // The sheet is built on the host's activity, so the host must still be attached, or
               // activity!! throws.
               val bottomSheetDialog =
                        BottomSheetDialog(
                                fragment.activity!!,
                                R.style.BottomSheetDialogTheme
                        )
                // The parent is used only for layout params, since attachToRoot is false; if the
                // host view lacks that id, the safe cast yields null and inflation goes ahead
                // without a parent.
                val bottomSheetView = LayoutInflater.from(fragment.context).inflate(R.layout.terms_conditions_bottom_sheet_layout,
                        fragment.view!!.findViewById<View>(R.id.termsAndCondConstrainLayout) as? ConstraintLayout,
                false)
                bottomSheetDialog.setContentView(bottomSheetView)
                bottomSheetDialog.show()
              // Listeners are attached after show(). The cancel row only dismisses, while the
              // terms button hands the dialog and host to ActionClickListener with type 1.
              bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener(BottomSheetDismissListener(bottomSheetDialog,0))
                bottomSheetView.findViewById<View>(R.id.termsConDitionsBT).setOnClickListener(ActionClickListener(1,bottomSheetDialog,fragment))

            }


            1 -> {
                fragment as ConvertToPhysDebtcardFragment
                // Checks run in order and stop at the first failure, each with a snackbar: account
                // chosen, card chosen, disclaimer ticked (only when the checkbox exists), then a
                // PIN of at least 4 characters.
                when {
                    fragment.accountSpinnerFrom!!.text.toString() == fragment.getString(R.string.select_account) -> {
                        Utilities.showSnackMessage(fragment.vie, fragment.context, fragment.getString(com.cysazo.upi.psp.R.string.select_account_number))
                    }
                    fragment.cardSpinner!!.text.toString() == fragment.getString(R.string.select_card) -> {
                        Utilities.showSnackMessage(fragment.vie,fragment.context, fragment.getString(R.string.select_debit_card_number))
                    }

                    else -> {
                        if(fragment.agreeChkBox != null && !fragment.agreeChkBox!!.isChecked)
                            Utilities.showSnackMessage(fragment.vie, fragment.activity, fragment.getString(R.string.str_error_select_disclaimer))
                        else{
                            // Trimming with it <= ' ' strips spaces and control characters; for
                            // example "12 " trims to length 2, so the flow stops here.
                            if (fragment.mPinEditTextString?.text.toString().trim { it <= ' ' }.length < 4) {
                                Utilities.showSnackMessage(fragment.vie,fragment.context, fragment.getString(R.string.str_invalid_4digit_tpin))
                                // Returns from onClick so that no bundle is built and no screen
                                // opens.
                                return
                            }

                            val bundle = Bundle()
                            // Only an exact "Savings Account" match picks the first code; a null
                            // model or type compares false and takes the else value.
                            if (fragment.accountModel?.accType.equals("Savings Account")) {
                                bundle.putString("acctType", "SBA")
                            } else {
                                bundle.putString("acctType", "CCA")
                            }
                            // A missing vpan is sent as a single space rather than null.
                            bundle.putString("vpan", fragment.selectedVpan
                                    ?: " ")
                            bundle.putString("accNum", fragment.accountNumberSelected)
                            // The PIN goes into the bundle only after
                            // EncryptionUtils.encryptPassword.
                            bundle.putString("tpin", EncryptionUtils.encryptPassword(fragment.mPinEditTextString!!.text.toString()))
                            bundle.putString("selectedCardNumber", fragment.cardNumber)
                            val confirmationList = ArrayList<ConfirmationModel>()
                            // The confirmation list holds one row, with the card number masked for
                            // display.
                            confirmationList.add(ConfirmationModel(fragment.resources.getString(R.string.virtual_db_no), Utilities.getMaskedDebitCardNumber(fragment.cardNumber)))

                            bundle.putParcelableArrayList("ConfirmationList", confirmationList)
                            // Opens ConvertToPhyDebtCConfirmation in R.id.container with the
                            // bundle and the tag InnerFrag.
                            MyFragmentManager.callFragmentWithTag(fragment.activity!!.supportFragmentManager, ConvertToPhyDebtCConfirmation(), R.id.container, bundle, "InnerFrag")
                        }
                    }


                }

            }


            2 -> {
                fragment as BlockZenveTiaFrag
                fragment.channelType = "IB"
                // The account label and dropdown are hidden and radio1000 is preselected after the
                // channel is set.
                fragment.accountLabel!!.setVisibility(View.GONE)
                fragment.accountDropDown!!.setVisibility(View.GONE)
                fragment.radio1000!!.setChecked(true)
            }


            3 -> {
                fragment as ModifyFDRDConfirm
                // Goes back through the activity, so the back action runs as if the user pressed
                // back.
                fragment.activity!!.onBackPressed()
            }


            4 -> {
                fragment as BookRequestFragment
                // The courier radio's visible label text is what gets stored as branchCode.
                fragment.branchCode = fragment.courierRadio!!.getText().toString()
            }



            5 -> {
                fragment as LADFragment
                try {
                    // Empty input is left alone; an error from toFloat (for example "12a") or a
                    // null maxLoanAmount lands in the catch and is only logged.
                    if (fragment.loanAmountInput!!.getText().toString() != "") {
                        if (fragment.loanAmountInput!!.getText().toString().trim()
                                .toFloat() > fragment.maxLoanAmount!!.toFloat()) {
                            fragment.loanAmountInput!!.setText("")
                            Utilities.showToastMessage(fragment.context, fragment.resources.getString(R.string.enter_within_limit))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }




            6 -> {
                fragment as ReferFriendFragment
                // Without a network, a dialog offers Retry and Cancel through
                // ReferFriendDialogClick; with one, shareReferral runs only when isValid is true,
                // and otherwise nothing happens.
                if (Utilities.isNetworkAvailable(fragment.activity!!)) {
                    if (fragment.isValid) {
                        val referBTText = fragment.referBT?.text.toString()
                        fragment.shareReferral()
                    }
                } else {
                    Utilities.showCustomDialog(fragment.activity!!, ReferFriendDialogClick(fragment),
                            fragment.resources.getString(R.string.no_network), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                }
            }




            7 -> {
                fragment as LoginFragment
                // Opens a fixed video link through the host's openYoutubeUrl.
                fragment.openYoutubeUrl("https://youtu.be/2EGHCd0-UNg")
            }




            8 -> {
                (fragment as RegistrationUsingAadharOTPFragment)
                // Every tap resets the session timeout, even when the limit blocks the resend.
                SessionTimeOutService.resetTimer()
                // resendCounter is only read here, so a resend is allowed while it is 0, 1 or 2;
                // from 3 on, only a toast shows.
                if (fragment.resendCounter < 3) {
                    // Clears any typed OTP before a new one is requested for the stored Aadhaar
                    // number.
                    fragment.etOtp?.setText("")
                    fragment.generateAadharOtp(fragment.AadharNumber)
                }
                else {
                    Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.resend_otp_message))
                }
            }


            9 -> {
                fragment as SIIntraBankFragment
                // The host's bottomSheetDialog must be non-null, or !! throws.
                fragment.bottomSheetDialog!!.dismiss()

            }


            10 -> {
                // The web page's back control: the activity goes back.
                (fragment as WebViewActivity).onBackPressed()
            }


            else -> {
                (fragment as CollectRequestDialog)
                // The callback gets the notification's txnType as a string before the dialog
                // closes; a null txnType is passed as "null".
                fragment.callBack(fragment.notificationModel.txnType.toString())
                fragment.dismiss()
            }



        }

    }

}
