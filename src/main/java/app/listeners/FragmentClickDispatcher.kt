/*
 * Runs one of eleven screen-specific click actions, chosen by the integer type fixed when the
 * listener is built. The target is held as View.OnCreateContextMenuListener because Android's
 * Fragment, Activity and Dialog all implement that interface, so one field can carry any of them.
 * Each branch casts it back to the concrete class it expects, and a mismatched type and target
 * pair fails with a ClassCastException on click. Branches reach straight into the target's public
 * fields and methods, so those views and dialogs must already exist when the click arrives.
 */
package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.goalsLedgerServices.fragment.LiquidateGoalFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

/**
 * Click listener shared by several screens; [type] selects which handler runs against [target].
 */
class FragmentClickDispatcher(
    val target: View.OnCreateContextMenuListener?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> { // TNEBEditBillerFragment: close the dialog
                val f = target as com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment
                f.bottomSheetDialog!!.dismiss()
            }
            1 -> { // ApplyForVirtualDebitCard: validate the PIN and open the confirmation screen
                val f = target as com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard
                // A null checkbox passes as well as a checked one, since only an explicit false
                // leads to the disclaimer error.
                if (f.agreeCheckBox?.isChecked != false) {
                    // Trims every character up to and including space before measuring, so input
                    // such as " 1234 " still counts as four digits.
                    val pin = f.atmPinView?.text.toString().trim { it <= ' ' }
                    if (pin.length >= 4) {
                        val args = Bundle()
                        args.putString("nameonCard", "")
                        args.putString("accNo", f.selectedAccount?.accNum)
                        args.putString("cardNum", "")
                        args.putString("tpin", com.sysara.mahaplus.utils.EncryptionUtils.encryptPassword(f.atmPinView!!.text.toString()))
                        // Any account type other than the exact string "Savings Account",
                        // including null, is sent as "CCA".
                        args.putString("acctType", if (f.selectedAccount?.accType.equals("Savings Account")) "SBA" else "CCA")
                        // Rows for the confirmation screen: the selected account number and the
                        // fixed card variant label.
                        val confirmationList = ArrayList<com.sysara.mahaplus.fundTransfer.model.ConfirmationModel>()
                        confirmationList.add(com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(f.resources.getString(R.string.str_account_number), f.selectedAccount?.accNum))
                        confirmationList.add(com.sysara.mahaplus.fundTransfer.model.ConfirmationModel(f.resources.getString(R.string.vc_variant), "Rupay Virtual Debit Card"))
                        args.putParcelableArrayList("ConfirmationList", confirmationList)
                        // Opens the confirmation fragment in R.id.container under the tag
                        // "InnerFrag", carrying the bundle built above.
                        com.sysara.mahaplus.utils.MyFragmentManager.callFragmentWithTag(f.activity!!.supportFragmentManager, com.sysara.mahaplus.cardservices.fragment.FragVirtualDCConfirmation(), R.id.container , args,"InnerFrag")
                    } else {
                        Utilities.showSnackMessage(f.rootView, f.context, f.getString(R.string.str_invalid_4digit_tpin))
                    }
                } else {
                    Utilities.showSnackMessage(f.rootView, f.activity, f.getString(R.string.str_error_select_disclaimer))
                }
            }
            2 -> { // DashBoardNavigationActivity: close the dialog, then offer the pre-approved dialog if due
                val f = target as com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
                f.bottomSheetDialog!!.dismiss()
                // The offer dialog shows only when this flag is "Y", the screen flag is "Y" or
                // still null, and the global Constants flag is "Y". Any other value at any level
                // stops it, but the sheet is dismissed in every case.
                if (f.preApprovedLoanServiceFlag == "Y"){
                    if (f.showPreApprovedLoanDialog == "Y" || f.showPreApprovedLoanDialog == null){
                        if (Constants.openPreApprovedOfferDialogFlag == "Y")
                            f.showPreApprovedDialog()
                    }
                }
            }
            3 -> { // MmidPayeeAdapter: dismiss the dialog
                // The bare cast smart-casts target to Dialog for the call below.
                target as Dialog
                target.dismiss()
            }
            4 -> { // CancelWithAccountFragment: send the MMID cancel SMS
                val f = target as com.sysara.mahaplus.fundTransfer.fragments.CancelWithAccountFragment
                f.bottomSheetDialog?.dismiss()
                val messageText =
                    "MMIDCANCEL ${f.selectedAccountNumber!!.substring(f.selectedAccountNumber!!.length - 4)}"
                val mmidSmsHelper = MMIDSMSHelper.getInstance(f.requireActivity())
                mmidSmsHelper.setSMSText(messageText)
                // The fragment is registered as the helper's listener before sendSMS, so it is in
                // place when the send reports back.
                mmidSmsHelper.setListeners(f)
                mmidSmsHelper.sendSMS()
            }
            5 -> { // MMIDEnquiryFragment: go back
                target as com.sysara.mahaplus.fundTransfer.fragments.MMIDEnquiryFragment
                target.requireActivity().onBackPressed()
            }
            6 -> { // ViewGoalCategoryDetailslFragment: close the dialog and open the liquidate screen
                target as com.sysara.mahaplus.goalsLedgerServices.fragment.ViewGoalCategoryDetailslFragment
                target.deletebottomSheetDialog?.dismiss()
                MyFragmentManager.callFragment(target.activity!!.supportFragmentManager,
                    LiquidateGoalFragment(),
                    R.id.container, null)
            }
            7 -> { // ForgotTpinIBFragment: resend the OTP
                target as com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinIBFragment
                // The session timer is reset on every click, whether or not a resend goes out.
                SessionTimeOutService.resetTimer()
                // Resends while resendCount is 0, 1 or 2, and from 3 on only a toast is shown. The
                // count itself is not changed here.
                if (target.resendCount < 3) {
                    // Clears any previously typed OTP before the new one is requested.
                    target.otpField?.setText("")
                    target.webServiceCall(target.activity,
                        FundTransferInnerJson(target.activity!!, BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService).resendOTPService()!!,
                        target.getString(R.string.please_wait),
                        VolleyRequestTag.RESEND_OTP_SERVICE)
                } else {
                    Utilities.showToastMessage(target.activity, target.getString(R.string.resend_otp_message))
                }
            }
            8 -> { // LandingPageFragment: show the already-registered sheet
                target as com.sysara.mahaplus.registration.fragment.LandingPageFragment
                target.showBottomRegisterAlready()
            }
            9 -> { // PermissionsFragment: toggle the camera permission request
                target as com.sysara.mahaplus.registration.fragment.PermissionsFragment
                // Mirrors the switch state after the click. Checked adds the camera permission
                // string, and unchecked removes one occurrence of it.
                if (target.cameraSwitch!!.isChecked) {
                    target.permissionList!!.add("android.permission.CAMERA")
                } else {
                    target.permissionList!!.remove("android.permission.CAMERA")
                }
            }
            10 -> { // SelectLanguageFragment: select this language option
                target as com.sysara.mahaplus.registration.fragment.SelectLanguageFragment
                // Marks the Hindi option selected and highlights its layout. It then resets the
                // English layout to white with the plain radio drawable and unchecks it.
                target.hindiCheckBox!!.isChecked = true
                target.setLightOrange(target.hindiLayout,
                    target.hindiCheckBox)
                target.englishLayout!!.setBackgroundColor(ContextCompat.getColor(target.requireContext(), R.color.White))
                target.englishCheckBox!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_radio_button, 0, 0, 0)
                target.englishCheckBox!!.isChecked = false
            }
            else -> { // UPIForgotLoginVPAUnregisteredFragment: resend the OTP
                // Reached by any type outside 0 to 10, negative values included.
                target as com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPAUnregisteredFragment
                // Nothing is sent if the fragment has no activity or if the OTP request body comes
                // back null.
                target.activity?.let {
                    val json = com.sysara.mahaplus.registration.services.RegistrationInnerJson(it,
                        BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService).resendOTP()
                    if (json != null) {
                        target.webServiceCall(target.activity, json, target.getString(R.string.please_wait),
                            VolleyRequestTag.RESEND_OTP_SERVICE)
                    }
                }
            }
        }
    }
}
