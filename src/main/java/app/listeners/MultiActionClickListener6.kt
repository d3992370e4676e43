/*
 * Runs one of several screen-specific click actions, chosen by the integer given at construction,
 * against a single target object. Each case casts target to the fragment, activity or dialog it
 * expects, then reads that object's fields to dismiss a sheet, send a paged search request, open a
 * page, change visible controls, show a date picker or navigate. Each instance is bound to one
 * target and one action, so the caller must pair them correctly. A mismatched pair fails with a
 * ClassCastException at click time, and an unset field fails on its !! assertion.
 */
package app.listeners

import android.app.DatePickerDialog
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSModifyConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TransactionSearchFragment
import com.sysara.mahaplus.cardservices.fragment.ConvertToPhysDebtcardFragment
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.fragment.BlockZenveTiaFrag
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDConfirm
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.SeviceReqTransactionSearchFragment
import com.sysara.mahaplus.nli.fragment.ReferFriendContactFragment
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment
import com.sysara.mahaplus.standingInstruction.fragment.SIIntraBankFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.base.cartreview.BaseCartReviewActivity
import app.ui.listener.ServiceReqToDateListener
import java.util.Calendar
import org.json.JSONObject

/**
 * The target is typed as View.OnCreateContextMenuListener because fragments, activities and
 * dialogs all implement it, so one field can hold each kind of receiver. Action never changes
 * after construction.
 */
class MultiActionClickListener6(
    val target: View.OnCreateContextMenuListener,
    val action: Int
) : View.OnClickListener {

    @Override
    override fun onClick(v: View?) {
        // Values 0 to 11 each select a case. Any other value, including a negative one, falls to
        // else and treats target as an AlertDialog.
        when (action) {
            0 -> {
                val fragment = target as BBPSModifyConfirmationFragment
                // bottomSheetDialog must already exist, or the assertion throws.
                fragment.bottomSheetDialog!!.dismiss()
            }
            1 -> {
                val fragment = target as TransactionSearchFragment
                // The page index moves forward by 5 before the request is built, so 0 becomes 5
                // and the request asks for the next block. The increment is kept even when the
                // offline branch runs, so a later click adds another 5.
                fragment.pageIndex = fragment.pageIndex!!.plus(5)
                // The request body combines the fragment's account number, date range and account
                // bounds with the new page index as a string. fromAccount and toAccount must be
                // non-null.
                val jsonObject: JSONObject? = CardServicesInnerJson(
                    fragment.activity!!,
                    BaseRequest.SubAction.TransactionSearchService,
                    BaseRequest.Action.TransactionSearchService
                ).reqTxnSearch(
                    fragment.accountNumber,
                    fragment.startDate,
                    fragment.endDate,
                    fragment.fromAccount!!,
                    fragment.toAccount!!,
                    fragment.pageIndex!!.toString()
                )
                val tag = fragment.getString(R.string.please_wait)
                if (Utilities.isNetworkAvailable(fragment.activity!!)) {
                    // getInstance is safe-called, so a null queue sends nothing and raises no
                    // error. The fragment is passed twice, along with its activity, rootView and
                    // the please-wait text.
                    VolleyRequestQueue.getInstance(fragment.activity!!)?.sendJObjRequest(
                        VolleyRequestTag.TXN_SEARCH_SERVICE,
                        1,
                        jsonObject,
                        fragment,
                        fragment,
                        fragment.activity,
                        fragment.rootView,
                        tag
                    )
                } else {
                    // When offline, the fragment's mCustomDialogClick handles Retry or Cancel on a
                    // dialog tagged NetworkError.
                    Utilities.showCustomDialog(
                        fragment.context!!,
                        fragment.mCustomDialogClick!!,
                        fragment.resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError,
                        "Retry",
                        "Cancel"
                    )
                }
            }
            2 -> {
                val fragment = target as ConvertToPhysDebtcardFragment
                // WebViewActivity reads a fixed terms page from the WEBURL extra.
                val webViewActivityIntent =
                    Intent(fragment.activity, WebViewActivity::class.java)
                val newBundleHc =
                    bundleOf(
                        Pair(
                            "WEBURL",
                            "https://terms.example/General-Terms-Conditions.asp"
                        )
                    )
                newBundleHc.putString(
                    "activityTitle",
                    fragment.resources.getString(R.string.str_termsCondition_mb)
                )
                // keyPostData is sent as an empty string, not omitted.
                newBundleHc.putString("keyPostData", "")
                webViewActivityIntent.putExtras(newBundleHc)
                fragment.startActivity(webViewActivityIntent)
            }
            3 -> {
                val blockZenveTiaFrag = target as BlockZenveTiaFrag
                // Choosing this option sets the channel to UPI, reveals the account label and
                // dropdown, and preselects radio2000. All three views must be non-null.
                blockZenveTiaFrag.channelType = "UPI"
                blockZenveTiaFrag.accountLabel!!.visibility = View.VISIBLE
                blockZenveTiaFrag.accountDropDown!!.visibility = View.VISIBLE
                blockZenveTiaFrag.radio2000!!.isChecked = true
            }
            4 -> {
                val fragment = target as OpenFDRDConfirm
                fragment.updateNominee2()
            }
            5 -> {
                val fragment = target as SeviceReqTransactionSearchFragment
                // The chosen date is delivered through ServiceReqToDateListener, which receives
                // the fragment and its fromDateInput field.
                val pickDate = fragment.fromDateInput
                val datePickerDialog: DatePickerDialog
                // Use the current date as the default date in the picker
                val c: Calendar = Calendar.getInstance()
                val year: Int = c.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, and DatePickerDialog expects the same range, so
                // the value is passed through unchanged.
                val month: Int = c.get(Calendar.MONTH)
                val day: Int = c.get(Calendar.DAY_OF_MONTH)
                datePickerDialog = DatePickerDialog(
                    fragment.context!!,
                    ServiceReqToDateListener(fragment, pickDate!!),
                    year,
                    month,
                    day
                )
                datePickerDialog.show()
                // maxDate is set after show() and still takes effect on the open picker, blocking
                // any date later than now.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            }
            6 -> {
                val nliFragment = target as ReferFriendFragment
                // Calls callFragment with ReferFriendContactFragment and R.id.container. If the
                // fragment is detached, activity is null and the !! throws.
                MyFragmentManager.callFragment(
                    nliFragment.activity?.supportFragmentManager!!,
                    ReferFriendContactFragment(),
                    R.id.container,
                    null
                )
            }
            7 -> {
                val loginFragment = target as LoginFragment
                loginFragment.openYoutubeUrl("https://youtu.be/SlcURyB0FGQ")
            }
            8 -> {
                val regAadharFragment =
                    target as RegistrationUsingAadharOTPFragment
                // A CheckBox toggles before its click listener runs, so isChecked is already the
                // new state. When checked, the middle digits appear in full and etAadhar1 is plain
                // numeric. When unchecked, the middle digits are masked and etAadhar1 becomes a
                // numeric password field.
                if (regAadharFragment.cbEye!!.isChecked) {
                    regAadharFragment.cbEye!!.background =
                        ContextCompat.getDrawable(
                            BOMApplication.context,
                            R.drawable.ic_eye_on
                        )
                    regAadharFragment.etAadhar2!!.setText(regAadharFragment.aadharMiddleDigits)
                    regAadharFragment.etAadhar1!!.inputType =
                        InputType.TYPE_CLASS_NUMBER
                } else {
                    regAadharFragment.cbEye!!.background =
                        ContextCompat.getDrawable(
                            BOMApplication.context,
                            R.drawable.ic_eye_off
                        )
                    regAadharFragment.etAadhar2!!.setText(
                        Utilities.maskAdharCardNumber(regAadharFragment.aadharMiddleDigits)
                    )
                    // The bitwise or combines the number class with the password variation, which
                    // hides the typed digits.
                    regAadharFragment.etAadhar1!!.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
            }
            9 -> {
                val siIntraBankFragment = target as SIIntraBankFragment
                // Nothing happens until adapter is set. The sheet is dismissed before the adapter
                // proceeds.
                if (siIntraBankFragment.adapter != null) {
                    siIntraBankFragment.bottomSheetDialog!!.dismiss()
                    siIntraBankFragment.adapter!!.handleProceedButtonClick()
                }
            }
            // The star projection lets the cast accept a BaseCartReviewActivity of any type
            // argument.
            10 -> {
                (target as BaseCartReviewActivity<*>).onTryAgainButtonClick()
            }
            11 -> {
                (target as com.ralnotec.sdk.web.WebViewActivity).onBackPressed()
            }
            else -> {
                // This is the fallback for every unlisted action value.
                val beneficiaryDailogFragment =
                    target as AlertDialog
                beneficiaryDailogFragment.dismiss()
            }
        }
    }
}
