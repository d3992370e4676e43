/*
 * Turns a click into one of eight actions, picked by the action number fixed at construction. Each
 * branch casts the stored target to the exact type it needs, so a mismatched pair of action and
 * target throws ClassCastException on click. Action 0 builds a plain-text summary of account
 * details and passes it to a share chooser. Action 1 requests a fresh OTP, up to a limit. The
 * others dismiss a dialog or bottom sheet, continue a self-transfer, restyle radio buttons or open
 * the contact screen. Any number outside 0 to 6 dismisses the target as an AlertDialog.
 */
package app.clicks2

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithMMIDFragment
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinModeFragment
import com.sysara.mahaplus.nli.fragment.ContactUsFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.R

import org.json.JSONObject

/**
 * Click listener that runs the handler selected by [action] on [target].
 */
public class ActionClickListener5(
    val target: View.OnCreateContextMenuListener?,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View)
    {
        when (action) {
            0 -> {
                val fragment = target as AccountDetailsFragment

                /**
                 * Sharing Button
                 * User can share the account details as plain text using intent.
                 */
                val shareIntent: Intent = Intent(Intent.ACTION_SEND)
                // Each of the three branches below assigns shareText, so it needs no initial
                // value.
                var shareText: String

                // The codes SBA and CAA, and separately CCA, build the same text. If customerName
                // is null, the holder name falls back to the user-info value stored under VFKS.
                // That text includes branch and MMID.
                if ((fragment.accountModel != null && fragment.accountModel!!.accTypeCode == "SBA") ||
                    fragment.accountModel!!.accTypeCode == "CAA"
                ) {
                    shareText =
                        "Account Holder Name : " + (fragment.customerName
                            ?: UserInfoData.getUserInfoValue("VFKS")) + "\nAccount Number : " + fragment.accountModel!!.accNum + "\nAccount Type : " + Utilities.substringInput(
                            Utilities.formatAccountType(fragment.accountModel?.accType)
                        ) + "\nBank Name : Acme Savings" +
                                "\nBranch : " + fragment.branch + "\nIFSC : " + fragment.ifsc + "\nMMID : " + fragment.mmid + "\n"
                } else if (fragment.accountModel != null && fragment.accountModel!!.accTypeCode == "CCA") {
                    // Same text as the SBA/CAA branch, reached only for the code CCA.
                    shareText =
                        "Account Holder Name : " + (fragment.customerName
                            ?: UserInfoData.getUserInfoValue("VFKS")) + "\nAccount Number : " + fragment.accountModel!!.accNum + "\nAccount Type : " + Utilities.substringInput(
                            Utilities.formatAccountType(fragment.accountModel?.accType)
                        ) + "\nBank Name : Acme Savings" +
                                "\nBranch : " + fragment.branch + "\nIFSC : " + fragment.ifsc + "\nMMID : " + fragment.mmid + "\n"
                } else {
                    // Every other account type differs from the branches above: it formats
                    // accSubType instead of accType, shows branchNo instead of branch, uses an
                    // empty name when customerName is null, and leaves MMID out.
                    shareText =
                        "Account Holder Name : " + (fragment.customerName ?: "") + "\nAccount Number : " + fragment.accountModel!!.accNum + "\nAccount Type : " + Utilities.substringInput(
                            Utilities.formatAccountType(fragment.accountModel?.accSubType)
                        ) + "\nBank Name : Acme Savings" +
                                "\nBranch : " + fragment.branchNo + "\nIFSC : " + fragment.ifsc + "\n"
                }

                // The text/plain type and EXTRA_TEXT are set before the intent is wrapped in a
                // chooser, so the user picks which app receives the summary.
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                fragment.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        fragment.getString(R.string.share)
                    )
                )
            }

            1 -> {
                val fragment = target as BBPSRegisterPayConfirmationFragment

                /**
                 * Resend Button
                 * resend OTP API will call and generate OTP again
                 */
                SessionTimeOutService.resetTimer()
                // A new OTP request goes out only while resendCount is below 3. So at counts 0, 1
                // and 2 the request is sent, and at 3 only the resend_otp_message toast appears.
                // This branch never changes resendCount itself.
                if (fragment.resendCount < 3) {
                    // The previously typed OTP is cleared so old digits are not left in the field
                    // once a new code is requested.
                    fragment.otpEditText!!.setText("")

                    val context = fragment.activity
                    val requestActivity = fragment.activity
                    // When the fragment has no activity, no request body is built and requestJson
                    // stays null. The web service call below still runs with that null.
                    val requestJson: JSONObject? = if (requestActivity != null) {
                        val requestBuilder = FundTransferInnerJson(
                            requestActivity,
                            BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService
                        )
                        requestBuilder.resendOTPService()
                    } else {
                        null
                    }

                    val processText: String = fragment.getString(com.sysara.mahaplus.R.string.please_wait)
                    // The same activity reference goes in as context, along with the
                    // GENERATE_OTP_SERVICE tag and the please_wait text.
                    fragment.webServiceCall(context, requestJson, processText, VolleyRequestTag.GENERATE_OTP_SERVICE)
                } else {
                    Utilities.showToastMessage(
                        fragment.activity,
                        fragment.getString(com.sysara.mahaplus.R.string.resend_otp_message)
                    )
                }
            }
            2 -> {
                // The cast is nullable, so a null target skips the dismiss instead of throwing.
                val dialog = target as BottomSheetDialog?
                if (dialog != null) dialog.dismiss()
            }
            3 -> {
                (target as CancelWithMMIDFragment).bottomSheetDialog!!.dismiss()
            }
            4 -> {
                val fragment = target as MmidFTFragment
                // Only the adapter is null-checked. The self-transfer dialog is closed before the
                // adapter's proceed handling runs.
                if (fragment.selfTransferAdapter != null) {
                    fragment.selfTransferDialog!!.dismiss()
                    fragment.selfTransferAdapter!!.handleProceedButtonClick()
                }
            }
            5 -> {
                val fragment = target as ForgotTpinModeFragment
                //radio button checked
                if (fragment.aadhaarOtpRadio!!.isChecked) {
                    // The styles are refreshed only when the Aadhaar OTP option is the checked
                    // one.
                    fragment.updateRadioButtonStyles()
                }
            }
            6 -> {
                val fragment = target as LandingPageFragment
                // A new ContactUsFragment is created on every click and handed to
                // MyFragmentManager with the container id and a null final argument.
                val supportFragmentManager = fragment.activity?.supportFragmentManager
                MyFragmentManager.callFragment(
                    supportFragmentManager!!,
                    ContactUsFragment(),
                    com.sysara.mahaplus.R.id.container,
                    null
                )
            }
            else -> {
                (target as AlertDialog).dismiss()
            }
        }
    }
}
