/*
 * Routes one click to one of several screens by casting target to the type that caseIndex, fixed
 * at construction, selects. Most branches go back, dismiss a bottom sheet or open a fixed link.
 * Index 1 sends a stop-payment request, index 2 toggles whether the CVV is masked, and index 3
 * reads a row position from the clicked view's tag. A target that doesn't match its index throws
 * ClassCastException when clicked.
 */
package app.clicks2

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.FragStatementConfirmation
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinDetailsFrag
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.adapter.AccountListAdapter
import com.sysara.mahaplus.fdrd.fragment.FDRDModifyFragment
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithOutAccountFragment
import com.sysara.mahaplus.loan.LoanAgainstDepositActivity
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.websdk.WebSDKActivity

class NavigationClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {

// caseIndex selects which screen's click handler runs on target
override fun onClick(view: View) {
    when(caseIndex) {
        0 -> {
            (target as FragStatementConfirmation).activity!!.onBackPressed()
        }
        1 -> {
            (target as SchedulePaymentFragment).run {
                // Sends the stop request for the payment ID and schedule date the fragment
                // currently holds, tagged STOP_BILLER_PAYMENT.
                webServiceCall(activity, BBPSInnerJson(activity!!, BaseRequest.SubAction.StopBillerPayment, BaseRequest.Action.StopBillerPayment).stopBillerPayment(selectedPaymentID, selectedScheduleDate), getString(R.string.please_wait), VolleyRequestTag.STOP_BILLER_PAYMENT)
            }
        }
        2 -> {
            (target as SetDebitCardPinDetailsFrag).run {
                // yesValue records the masking state: "NO" leads to masking and a switch to "YES".
                // Any other value, including null, takes the else branch, which shows the text and
                // sets "NO".
                if (yesValue == "NO") {
                    yesValue = "YES"
                    cvvEditText?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    eyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide_blue)
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    cvvEditText?.length()?.let { cvvEditText?.setSelection(it) }
                } else {
                    cvvEditText?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    yesValue = "NO"
                    eyeIcon!!.setBackgroundResource(R.drawable.ic_eye_show_blue)
                    cvvEditText?.length()?.let { cvvEditText?.setSelection(it) }
                }
            }
        }
        3 -> {
            (target as AccountListAdapter).let {
                // The row position is read from the view's tag, so the adapter must have set it; a
                // missing or non-numeric tag throws NumberFormatException here.
                val pos = view.tag.toString().toInt()
                // Term deposits and rows with no account number are ignored; the match is
                // case-sensitive, so only the exact text "Term Deposit" is skipped.
                if (!it.accounts[pos].accType.equals("Term Deposit", ignoreCase = false) && it.accounts[pos].accNum != null) {
                    Utilities.showLogE("Alex", "list[position] " + it.accounts[pos].accNum)
                    // Tells the adapter's listener to "refresh" with the chosen account.
                    it.listener.selectedAccount("refresh", it.accounts[pos])
                }
            }
        }
        4 -> {
            (target as FDRDModifyFragment).bottomSheetDialog?.dismiss()
        }
        5 -> {
            (target as CreateWithOutAccountFragment).bottomSheetDialog!!.dismiss()
        }
        6 -> {
            (target as LoanAgainstDepositActivity).onBackPressed()
        }
        7 -> {
            (target as GoogleMapsFragment).bottomSheetDialog?.dismiss()
        }
        8 -> {
            (target as LandingPageFragment).openYoutubeUrl("https://youtu.be/X0-QiPD4kqs")
        }
        // Here the target is the sheet itself rather than a screen that owns one.
        9 -> {
            (target as BottomSheetDialog).dismiss()
        }
        10 -> {
            (target as AddIntraSIFragment).activity!!.onBackPressed()
        }
        else -> {
            // Any index not listed above, negatives included, is cast to WebSDKActivity.
            // The error view's close control.
            (target as WebSDKActivity).handleCloseClick(view)
        }
    }
}
}
