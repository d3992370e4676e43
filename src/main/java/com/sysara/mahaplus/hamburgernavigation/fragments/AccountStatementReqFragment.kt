/*
 * A screen for asking the bank for an account statement: the user picks an account, enters a from
 * and to date, ticks email delivery and submits. onCreateView inflates the layout, attaches
 * listeners and fills the account dropdown with a placeholder followed by masked account numbers.
 * onClick checks the inputs in a fixed order, builds the JSON body through HambugerInnerJson and
 * posts it through the shared VolleyRequestQueue under the ACCOUNT_ESTATEMENT_SERVICE tag.
 * onResponse and onErrorResponse turn the reply into a success dialog, an error dialog or a snack
 * message, and OK on the success dialog leaves the screen through handleOkButton.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.BillerHelper
import app.listeners.CommonHelper
import app.presenter.util.ProfileViewActionFunction
import app.ui.listener.AccountStatementItemClickListener
import app.ui.listener.ClearTextTouchListener
import app.ui.listener.DobDateSetListener
import app.ui.listener.SecondClearTextTouchListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Serves as its own click listener, dialog callback and Volley success and error listener, so
 * request results and dialog buttons all come back to this same instance.
 */
class AccountStatementReqFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener,
    Response.Listener<JSONObject>, SuccessDialogCallBack {

    /**
     * Text of the first dropdown entry; onClick compares the dropdown text with it to tell that no
     * account has been chosen yet.
     */
    var defaultAccountLabel = ""

    lateinit var accountSpinner: AutoCompleteDropDown
    lateinit var fromDateEditText: AppCompatEditText
    lateinit var toDateEditText: AppCompatEditText
    lateinit var emailRadioButton: RadioButton
    lateinit var proceedButton: Button
    lateinit var rootView: View
    /**
     * Both dialog-callback fields point at this fragment once onCreate runs, which comes before
     * onCreateView, so they are set before any click or response can use them.
     */
    lateinit var errorDialogFragment: AccountStatementReqFragment
    lateinit var successDialogFragment: AccountStatementReqFragment
    lateinit var accounts: ArrayList<AccountModel>
    /**
     * Account value put into the request body; nothing in this file assigns it, so it stays null
     * unless another class sets it.
     */
    var selectedAccount: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_service_req_acct_statement, container, false)
        // If context is missing, the ?. chain yields null and toString turns it into the literal
        // text null.
        defaultAccountLabel = context?.resources?.getString(R.string.select).toString()
        accountSpinner = rootView.findViewById(R.id.spn_accounts)
        fromDateEditText = rootView.findViewById(R.id.et_from_date)
        toDateEditText = rootView.findViewById(R.id.et_to_date)
        emailRadioButton = rootView.findViewById(R.id.rb_email)
        proceedButton = rootView.findViewById(R.id.btnProceed)
        // The !! throws if the helper returns no list, so the screen needs the user's account list
        // already loaded.
        accounts = BillerHelper.getWithinBeneListFrom(UserModel)!!
        proceedButton.setOnClickListener(this)
        accountSpinner.setOnItemClickListener(
            AccountStatementItemClickListener(this)
        )
        fromDateEditText.setOnTouchListener(ClearTextTouchListener(this))
        toDateEditText.setOnTouchListener(SecondClearTextTouchListener(this))
        // Position 0 is the placeholder, so dropdown position n matches accounts[n - 1]; with two
        // accounts the list is [placeholder, masked first, masked second].
        val accountNumberList = ArrayList<String?>()
        accountNumberList.add(defaultAccountLabel)
        for (account in accounts) {
            val maskedAccountNumber = Utilities.maskAccountNumber(account.accNum)
            // The !! throws if masking returns null for an account number.
            accountNumberList.add(maskedAccountNumber!!)
        }
        val adapter: ArrayAdapter<*> = ArrayAdapter<String?>(
            requireActivity(),
            R.layout.spinner_item, accountNumberList
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountSpinner.setAdapter(adapter)

        // Starts on the placeholder so that pressing Proceed without choosing fails the first
        // check in onClick.
        accountSpinner.setText(adapter.getItem(0).toString(), false)

        // Installs this layout's toolbar as the host's action bar with an up arrow; the casts
        // assume the host is an AppCompatActivity and throw otherwise.
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        (this.activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar: ActionBar? = (this.activity as AppCompatActivity).supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(this.activity as AppCompatActivity?)
            .setTitle(getString(R.string.str_account_statement_request))
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialogFragment = this
        successDialogFragment = this
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Unwraps an optional data envelope, so status, msg and responseParameter are read
            // either from the top level or from inside data.
            var responseObject: JSONObject = response!!
            if (responseObject!!.has("data")) {
                responseObject = responseObject.getJSONObject("data")
            }
            // The response is matched to a call by the tag of the queue's current request, so only
            // ACCOUNT_ESTATEMENT_SERVICE replies are acted on and any other tag is ignored.
            val nextCall = VolleyRequestQueue.appJSONObjectRequest!!

            if (nextCall.tag.toString().equals(
                    VolleyRequestTag.ACCOUNT_ESTATEMENT_SERVICE,
                    ignoreCase = true
                )
            ) {

                // Status 00 means success; with 00 but no responseParameter, nothing is shown at
                // all.
                if (responseObject.has("status") && (responseObject.getString("status"
                            ) == "00")
                ) {
                    if (responseObject.has("responseParameter")) {
                        // optString is used so that a missing reference key does not throw.
                        val bankReferenceNo = responseObject.getJSONObject(
                            "responseParameter"
                        ).optString("Bank Ref No")
                        // The message repeats both dates exactly as typed in the fields, together
                        // with the bank reference.
                        Utilities.showSuccessDialog(
                            requireContext(), successDialogFragment, getString(
                                R.string.str_estatement_success_msg,
                                fromDateEditText.text.toString(),
                                toDateEditText.text.toString(),
                                bankReferenceNo
                            ), getString(R.string.btn_ok)
                        )
                    }
                } else {
                    // getString throws when msg is absent, which lands in the catch below, so no
                    // dialog appears.
                    val msg = responseObject.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(), errorDialogFragment, msg, Constants.ErrorDialogTag
                            .CommonError, getString(R.string.str_ok), ""
                    )
                }

            }
        } catch (e: Exception) {
            // Any parsing or null failure in the response is only logged, and the user sees no
            // message.
            Utilities.showStackTrace(e)
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnProceed) {

            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            // Despite its name, this flag ends up true when the from date is later than the to
            // date.
            var fromBeforeDate = false
            // Checks run in order (account, from date, to date, range, delivery mode), and only
            // the first failing one shows a message.
            if (accountSpinner.getText().toString() == defaultAccountLabel) {
                Utilities.showSnackMessage(
                    rootView, context,
                    getString(R.string.select_account_num)
                )
            } else if (CommonHelper.getTrimmedLength(fromDateEditText) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context, getString(R.string.str_empty_from_date)
                )
            } else if (CommonHelper.getTrimmedLength(toDateEditText) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context, getString(R.string.str_empty_to_date)
                )
            } else {
                val fromDate = fromDateEditText.getText().toString()
                val toDate = toDateEditText.getText().toString()
                try {
                    val parsedFromDate = format.parse(fromDate)
                    val parsedToDate = format.parse(toDate)
                    // after is true only for a strictly later date, so equal from and to dates
                    // pass; if either parse fails, the flag stays false and validation goes on.
                    fromBeforeDate = parsedFromDate!!.after(parsedToDate)
                } catch (e: Exception) {
                    Utilities.showStackTrace(e)
                }
                if (fromBeforeDate) {
                    Utilities.showSnackMessage(
                        rootView,
                        context, getString(R.string.From_date_greater_than_to_date)
                    )
                } else if (!emailRadioButton.isChecked()) {
                    Utilities.showSnackMessage(
                        rootView,
                        context, getString(R.string.error_mode_of_delivery)
                    )
                } else {
                    val innerJson = HambugerInnerJson(
                        requireActivity(),
                        BaseRequest.SubAction.EStatementRequestService,
                        BaseRequest.Action.EStatementRequestService
                    )
                    // Removing the slashes turns dd/MM/yyyy text into eight digits in ddMMyyyy
                    // order; the !! throws if the builder returns null.
                    val accountStatementRequest: JSONObject =
                        innerJson.getAccountStatement(
                            selectedAccount,
                            fromDateEditText.getText().toString().replace("/", ""),
                            toDateEditText.getText().toString().replace("/", "")
                        )!!

                    // Show Please wait.
                    val loadingMessage: String = getString(R.string.please_wait)
                    // Without a connection, nothing is sent and a network error dialog is shown
                    // instead.
                    if (Utilities.isNetworkAvailable(requireContext())) {


                        // The !! calls throw if the fragment is detached or the queue cannot be
                        // obtained.
                        val requestQueue: VolleyRequestQueue = VolleyRequestQueue
                            .getInstance(
                                activity!!
                            )!!
                        // This fragment is passed as both the success and the error listener, so
                        // the reply comes back to onResponse or onErrorResponse.
                        requestQueue.sendJObjRequest(
                            VolleyRequestTag.ACCOUNT_ESTATEMENT_SERVICE,
                            Request.Method.POST, accountStatementRequest,
                            this, this, activity, rootView, loadingMessage
                        )

                    } else {
                        // Show error pop up.
                        Utilities.showCustomDialog(
                            requireContext(), errorDialogFragment,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError,
                            "Retry", "Cancel"
                        )
                    }


                }
            }

        }
    }

    /**
     * Every Volley failure shows the same generic message, whatever the request tag.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Shows a date picker that writes the chosen date into the given field.
     * Dates after today cannot be picked.
     *
     * @param dateField field that receives the chosen date
     */
    fun showDatePicker(dateField: EditText) {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // DobDateSetListener receives the field, and the cast throws ClassCastException if a plain
        // EditText that is not an AppCompatEditText is passed.
        val dialog = DatePickerDialog(
            requireActivity(),DobDateSetListener(
                dateField as AppCompatEditText
            ), year, month, day
        )
        dialog.show()

        val cal = Calendar.getInstance()

        // The upper limit is the current moment, which blocks every day after today; it is applied
        // after show().
        dialog.datePicker.maxDate = cal.timeInMillis
    }

    /**
     * Both error-dialog buttons, including Retry on the network error, take no action here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Called from the success dialog's OK button, it leaves the screen by going back to the
     * previous one.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
    }

    companion object
}
