/*
 * Runs the form for creating a personal ledger: it validates the entered fields, builds a JSON
 * request, sends it through the shared Volley queue, and reports the server's answer in dialogs.
 * onCreateView must run before any click, because it binds every view field, and onClick and
 * clearData dereference those fields with !!. On a valid Proceed tap, onClick gathers the values,
 * and LedgerGoalsInnerJson turns them into the request body. networkProcess either queues that
 * request or shows a connection dialog. The fragment itself receives the Volley callbacks:
 * onResponse reads the status and shows a success dialog, whose OK leads to handleOkButton, or an
 * error dialog after the form is cleared.
 */
package com.sysara.mahaplus.goalsLedgerServices.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.goalsLedgerServices.services.LedgerGoalsInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter
import com.sysara.mahaplus.utils.IndianCurrency
import com.sysara.mahaplus.utils.RupeeEditText
import com.sysara.mahaplus.utils.Utilities

import ledger.datepicker.CreateLedgerDateTouchListener

import org.json.JSONObject

class CreateLedgerFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    companion object { }

    private var rootView: View? = null
    /**
     * Holds this fragment once onCreate has run, and is passed to Utilities as the callback for
     * error dialogs, so it must not be read before onCreate.
     */
    private var errorDialogListener: CreateLedgerFragment? = null
    /**
     * Also holds this fragment from onCreate onward; it is handed to the success dialog so that
     * pressing OK reaches handleOkButton.
     */
    private var successDialogListener: CreateLedgerFragment? = null
    private var personalLedgerEditText: AppCompatEditText? = null
    var openingDateEditText: AppCompatEditText? = null
    private var openingBalanceEditText: AppCompatEditText? = null
    private var balanceInWordsView: TextView? = null
    private var balanceTypeDropDown: AutoCompleteDropDown? = null
    private var remarksEditText: AppCompatEditText? = null
    private var proceedButton: Button? = null
    private var balanceInWords: String = ""
    /**
     * The opening balance must be strictly greater than this value, so with "0.00" a balance of
     * zero, or one that cannot be parsed, is rejected in onClick.
     */
    private var maxAllowedAmount = "0.00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialogListener = this
        successDialogListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_create_ledger, container, false)
        rootView = view
        personalLedgerEditText = view.findViewById(R.id.et_personal_ledger)
        openingDateEditText = view.findViewById(R.id.et_opening_date)
        openingBalanceEditText = view.findViewById(R.id.et_opening_balance)
        balanceInWordsView = view.findViewById(R.id.tv_balance_in_words)
        balanceTypeDropDown = view.findViewById(R.id.spn_bal_type)
        remarksEditText = view.findViewById(R.id.et_remarks)
        proceedButton = view.findViewById(R.id.btnProceed)

        // Puts a drawable built from the rupee sign at the start of the balance field, so the
        // currency shows without being part of the typed text.
        openingBalanceEditText!!.setCompoundDrawablesWithIntrinsicBounds(
            RupeeEditText("\u20B9"),
            null,
            null,
            null
        )
        openingBalanceEditText!!.compoundDrawablePadding = 30

        openingBalanceEditText!!.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        proceedButton!!.setOnClickListener(this)
        // The date field is filled by the touch listener, which receives this fragment;
        // openingDateEditText is public so that listener can reach it.
        openingDateEditText!!.setOnTouchListener(CreateLedgerDateTouchListener(this))
        openingBalanceEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field, or one holding just ".", has no number to convert, so the words
                // line is hidden and not converted; for example "1500.5" is converted and shown
                // instead.
                if (s.toString().isNotEmpty() && !s.toString().equals(".", true)) {
                    balanceInWordsView!!.visibility = View.VISIBLE
                    balanceInWords =  IndianCurrency.convertToIndianCurrency(s.toString())

                } else {
                    balanceInWordsView!!.visibility = View.GONE
                    balanceInWords = ""
                }
                // Runs on both branches, so the words line always matches the current text, and
                // becomes blank when it is hidden.
                balanceInWordsView?.text= balanceInWords
            }

            override fun afterTextChanged(s: Editable) {}
        })

        val myToolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(myToolbar)
        val ab: ActionBar? = (activity as AppCompatActivity).supportActionBar
        ab!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            getString(R.string.btn_create_ledger)


        val accountList = ArrayList<String>()
        // The first entry is the localised "select" prompt; onClick compares the dropdown text
        // with this same string to detect that no balance type was chosen.
        accountList.add(activity!!.getResources().getString(R.string.select))
        // These two literal labels must match the strings onClick compares against when it maps
        // the choice to "CR" or "DR".
        accountList.add("CR- Credit")
        accountList.add("DR- Debit")

        val accountAdapter = ArrayAdapter(
            activity!!, R.layout.spinner_item,
            accountList
        )
        accountAdapter.setDropDownViewResource(R.layout.spinner_item_inside)
        balanceTypeDropDown!!.setAdapter(accountAdapter)
        (balanceTypeDropDown as AutoCompleteTextView?)!!.setText(
            accountAdapter.getItem(0)
                .toString(), false
        )

        return view
    }


    override fun onClick(v: View) {
        if (v.id == R.id.btnProceed) {
            // Checks run in a fixed order (ledger name, opening date, balance, balance type,
            // remarks), and only the first failing one shows a snackbar; nothing is sent until all
            // of them pass.
            if (personalLedgerEditText!!.text.toString().trim().length == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.error_personal_ledger)
                )
            } else if (openingDateEditText!!.text.toString().trim().length == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.str_empty_opening_date)
                )
            } else if (openingBalanceEditText!!.text.toString().trim().length == 0 ||
                (openingBalanceEditText!!.text.toString().trim().toDoubleOrNull() ?: 0.0) <= maxAllowedAmount.toDouble()
            ) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.str_ivalid_amount)
                )
            } else {
                if (balanceTypeDropDown!!.text.toString() == activity!!.getResources()
                        .getString(R.string.select)
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.select_bal_type)
                    )
                } else if (remarksEditText!!.text.toString().trim().length == 0
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_error_enter_remarks)
                    )
                } else {
                    val ledgerId = personalLedgerEditText!!.text.toString()
                    // The result is "DR" only when the text is exactly "DR- Debit"; any other
                    // text, including "CR- Credit", yields "CR".
                    val balanceType: String =
                        if (balanceTypeDropDown!!.text.toString() == "CR- Credit" ||
                            balanceTypeDropDown!!.text.toString() != "DR- Debit")
                            "CR"
                        else
                            "DR"
                    val amount = openingBalanceEditText!!.text.toString()
                    // Reorders the picker's day/month/year text into the month-day-year form with
                    // dashes, which is the format sent in the request.
                    val openingDate = Utilities.convertDate(
                        openingDateEditText!!.text.toString(),
                        "dd/MM/yyyy",
                        "MM-dd-yyyy"
                    )

                    val remarks = remarksEditText!!.text.toString()

                    val customerInstantRequest = LedgerGoalsInnerJson(
                        activity!!,
                        BaseRequest.SubAction.CustomerLedgerService,
                        BaseRequest.Action.CustomerLedgerService
                    )
                    // The !! makes a null body throw here, before anything is queued.
                    val applicationJson: JSONObject = customerInstantRequest.createLedgerService(
                        ledgerId, balanceType, amount, openingDate, remarks
                    )!!

                    val progressText = getString(R.string.please_wait)

                    networkProcess(Request.Method.POST, VolleyRequestTag.CREATE_LEDGERS_SERVICE,
                        applicationJson, progressText)
                }
            }
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }


    /**
     * This method checks network connection and adds request to Queue
     *
     * @param requestMethod
     *      the request method of server call
     *
     * @param tag
     *      the tag of server call
     *
     * @param jsonRequest
     *      the JSONobject which contains the request
     *
     * @param progressText
     *      the progress text to show during network call
     *
     */
    private fun networkProcess(requestMethod: Int, tag: String, jsonRequest: JSONObject,
                               progressText: String) {
        // The fragment is passed as both success and error listener, so the reply arrives in
        // onResponse or onErrorResponse.
        if (Utilities.isNetworkAvailable(activity!!)) {
            VolleyRequestQueue.getInstance(activity!!)!!
                .sendJObjRequest(tag, requestMethod, jsonRequest, this,
                    this, activity, rootView, progressText)
        } else {

            // When there is no connection, nothing is queued; the dialog reports through
            // errorDialogListener with the NetworkError tag.
            Utilities.showCustomDialog(
                context!!,
                errorDialogListener!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Every Volley failure gets the same generic snackbar; the error's details are not used.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView, activity, getString(
                R.string.str_something_went_wrong))
    }


    override fun onResponse(response: JSONObject?) {
        try {
            var responseJson = response
            val message: String
            // A reply wrapped in a "data" object is unwrapped, so the status and msg checks below
            // read from the inner object whenever one exists.
            if (responseJson!!.has("data")) {
                responseJson = responseJson.getJSONObject("data")
            }
            // The tag of the request kept by the queue decides which handler runs; a reply whose
            // tag is not CREATE_LEDGERS_SERVICE is ignored.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()

            if (request!!.tag.toString().equals(
                    VolleyRequestTag.CREATE_LEDGERS_SERVICE, true
                )
            ) {
                // A status of "00" is the only one treated as success; a missing or different
                // status takes the error branch.
                if (responseJson!!.has("status") && responseJson.getString("status") ==
                    "00"
                ) {
                    message = responseJson.getString("msg")
                    Utilities.showSuccessDialog(
                        context!!, successDialogListener!!,
                        message, getString(R.string.btn_ok)
                    )
                } else {
                    // A failed create wipes every field and resets the dropdown to its prompt
                    // before the server's msg appears, so the user re-enters the whole form.
                    clearData()
                    message = responseJson.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        errorDialogListener!!, message, Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception here, such as a missing "msg" key or a null response reaching the !!,
            // is passed to showStackTrace, and no dialog is shown.
            Utilities.showStackTrace(e)
        }
    }

     /**
      * Resets the form to its initial state. It requires onCreateView to have run, since every
      * view field is dereferenced with !!.
      */
     fun clearData(){
         personalLedgerEditText!!.setText("")
         openingDateEditText!!.setText("")
         openingBalanceEditText!!.setText("")
         // Restores the same "select" prompt that onCreateView shows, so the balance-type check in
         // onClick fails again until a type is picked.
         balanceTypeDropDown!!.setText(activity!!.getResources().getString(R.string.select))
         remarksEditText!!.setText("")
     }

    /**
     * Called when OK is pressed on the success dialog; it leaves this screen through the
     * activity's back handling.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }


}
