/*
 * Routes taps from four screens by type: the duplicate-card checks, an end-date picker, a loan
 * eligibility lookup and a help-video link. Each branch casts target and reads that fragment's
 * views and fields directly, so the fragment must have built those views before a click arrives.
 * Any type other than 1, 4, 5 or 6 does nothing. The loan branch passes the fragment twice to the
 * shared Volley queue and tags the request CHECK_LOAN_ELIGIBILITY_SERVICE.
 */
package app.listeners

import android.app.DatePickerDialog
import android.view.View
import app.ui.listener.ServiceReqFromDateListener
import com.android.volley.Request
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.DuplicateCardFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.fragments.SeviceReqTransactionSearchFragment
import com.sysara.mahaplus.loan.fragment.LoanAgainstDepositFragment
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.Utilities
import java.util.Calendar

/**
 * Click listener shared by several screens; [type] selects the branch and fixes the class
 * [target] must have, so a mismatched pair throws ClassCastException on click.
 */
class FragmentClickListener3(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // DuplicateCardFragment: Proceed needs a card type and a reason ("Others" takes the
            // typed text), then opens the authentication sheet.
            1 -> {
                val fragment = target as DuplicateCardFragment
                // While the Others layout is showing, the typed text replaces any reason chosen
                // earlier, so an all-blank entry trims to "" and the reason check below fails.
                if (fragment.otherReasonLayout!!.visibility == View.VISIBLE) {
                    fragment.selectedReason = fragment.otherReasonInput!!.text.toString().trim()
                }
                // Card type is checked before reason, so with both missing only the card-type
                // toast appears.
                if (fragment.selectedCardType.isEmpty()) {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_select_card_type))
                } else if (fragment.selectedReason.isEmpty()) {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_select_reason_error))
                } else {
                    fragment.confirmationProceedClick(true)
                }
            }
            // SeviceReqTransactionSearchFragment: pick the end date, today or earlier.
            4 -> {
                val fragment = target as SeviceReqTransactionSearchFragment
                val c = Calendar.getInstance()
                // The picker opens on today's date, and the listener is given toDateInput, so the
                // chosen date lands in the end-date field.
                val dialog = DatePickerDialog(
                    fragment.context!!,
                    ServiceReqFromDateListener(fragment, fragment.toDateInput!!),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
                )
                dialog.show()
                // maxDate is set after show() and still caps the picker at the current instant, so
                // future days stay disabled.
                dialog.datePicker.maxDate = System.currentTimeMillis()
            }
            // LoanAgainstDepositFragment: "Check eligibility" fetches the chosen deposit's details.
            5 -> {
                val fragment = target as LoanAgainstDepositFragment
                // A detached fragment has no activity; the tap is then dropped with no message.
                val activity = fragment.activity ?: return
                // With no deposit chosen, only a snackbar asks for an account and no request is
                // built.
                if (fragment.accountNumber == null) {
                    Utilities.showSnackMessage(fragment.view, activity, fragment.getString(R.string.select_account_num))
                } else {
                    // Anything but the recurring button being checked counts as a fixed deposit,
                    // so with neither button checked "FD" is sent.
                    val depositType = if (fragment.rbRecurringDeposit!!.isChecked) "RD" else "FD"
                    val request = LoansInnerJson(
                        activity,
                        BaseRequest.SubAction.FetchFDAccDetailsLoanService,
                        BaseRequest.Action.FetchFDAccDetailsLoanService
                    ).fetchFDAccountDetails(fragment.accountNumber, depositType)
                    // getInstance may return null, and then no request goes out.
                    VolleyRequestQueue.getInstance(activity)?.sendJObjRequest(
                        VolleyRequestTag.CHECK_LOAN_ELIGIBILITY_SERVICE, Request.Method.POST, request,
                        fragment, fragment, activity, fragment.view, fragment.getString(R.string.please_wait)
                    )
                }
            }
            // LoginFragment: the Gujarati help video.
            6 -> (target as LoginFragment).openYoutubeUrl("https://youtu.be/BTYd9XgSKBk")
        }
    }
}
