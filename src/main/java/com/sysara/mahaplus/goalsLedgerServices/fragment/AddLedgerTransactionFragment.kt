/*
 * Collects one ledger transaction (date, amount, credit or debit type, remarks) for the ledger
 * whose id comes in the fragment arguments, checks it and posts it to the server. onCreateView
 * binds the views first, then setupUI sets the amount filter and stores the placeholder balance
 * type before it wires the listeners, toolbar and spinner. The spinner and onClick both depend on
 * that placeholder. Tapping proceed runs the checks in order, and only when all pass does it build
 * the request JSON and send it through the shared Volley queue, with this fragment as both
 * response and error listener. onResponse goes back on status "00"; otherwise it clears the form
 * and shows the server message.
 */
package com.sysara.mahaplus.goalsLedgerServices.fragment

import ledger.datepicker.AddLedgerDateTouchListener

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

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

import org.json.JSONObject

class AddLedgerTransactionFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    // UI Views
    private var rootView: View? = null
    /**
     * Set in onCreate and passed to showCustomDialog as the dialog click receiver, so it is null
     * before onCreate runs.
     */
    private var fragmentInstance: AddLedgerTransactionFragment? = null
    var txnDateInput: AppCompatEditText? = null
    private var amountInput: AppCompatEditText? = null
    private var balanceInWords: TextView? = null
    private var balTypeSpinner: AutoCompleteDropDown? = null
    private var remarksInput: AppCompatEditText? = null
    private var proceedButton: Button? = null

    // Data
    private var ledgerId: String? = ""
    /**
     * Holds the amount in words shown under the amount field, and is empty whenever the field is
     * empty or only ".".
     */
    private var amountInWordsText: String? = ""
    /**
     * Placeholder text used as spinner entry 0. onClick treats a spinner text equal to it as "no
     * type chosen", and clearData puts it back.
     */
    private var defaultBalType: String? = ""

    /**
     * Lifecycle Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
        // If the arguments lack "ledgerId", getString gives null, and that null goes into the
        // request unchanged.
        arguments?.let {
            ledgerId = it.getString("ledgerId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_add_ledger_transaction, container, false)

        // Initialize views
        initViews()
        // Must run after initViews, because setupUI and the methods it calls dereference the bound
        // views with !!.
        setupUI()

        return rootView
    }


    /**
     * View initialization
     */
    private fun initViews() {
        txnDateInput = rootView!!.findViewById(R.id.et_txn_date)
        amountInput = rootView!!.findViewById(R.id.et_amount)
        balanceInWords = rootView!!.findViewById(R.id.tv_balance_in_words)
        balTypeSpinner = rootView!!.findViewById(R.id.spn_bal_type)
        remarksInput = rootView!!.findViewById(R.id.et_remarks)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
    }

    private fun setupUI() {
        // Setup amount input
        amountInput!!.setCompoundDrawablesWithIntrinsicBounds(RupeeEditText("₹"), null, null, null)
        amountInput!!.compoundDrawablePadding = 30
        // Assigning a new filter array replaces every filter already on the field, including any
        // maxLength set in the layout.
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = DecimalDigitsInputFilter(10, 2)
        amountInput!!.filters = fArray

        // Set default balance type
        defaultBalType = resources.getString(R.string.select_bal_type)

        // Setup listeners
        setListeners()

        // Setup toolbar
        setupToolbar()

        // Setup spinner
        setupBalanceTypeSpinner()
    }

    private fun setListeners() {
        proceedButton!!.setOnClickListener(this)
        // The date field opens its picker through a touch listener that gets this fragment, not
        // through a click.
        txnDateInput!!.setOnTouchListener(AddLedgerDateTouchListener(this))

        // Setup amount input listeners
        amountInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // A lone "." is excluded because it is not a number to convert. For example,
                // "12.5" shows the words view, while "" or "." hides it and empties the text.
                if (charSequence.toString().isNotEmpty() && !charSequence.toString().equals(".", true)) {
                    balanceInWords!!.visibility = View.VISIBLE
                    amountInWordsText = IndianCurrency.convertToIndianCurrency(charSequence.toString())
                } else {
                    balanceInWords!!.visibility = View.GONE
                    amountInWordsText = ""
                }
                // Set in both branches, so no stale words stay once the field is cleared.
                balanceInWords?.text = amountInWordsText
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Casts the host to AppCompatActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    private fun setupToolbar() {
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            getString(R.string.btn_add_txn)
    }

    private fun setupBalanceTypeSpinner() {
        // Index 0 is the placeholder. The two literal labels must match the when in
        // callAddLedgersTxnService exactly, or the mapping falls through to "CR".
        val balanceTypeList = arrayListOf(defaultBalType!!, "CR- Credit", "DR- Debit")
        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item, balanceTypeList).apply {
            setDropDownViewResource(R.layout.spinner_item_inside)
        }
        balTypeSpinner!!.setAdapter(adapter)
        // Starts the field on the placeholder, so the type check in onClick fails until the user
        // picks CR or DR.
        balTypeSpinner!!.setText(adapter.getItem(0).toString(), false)
    }

    /**
     * Click Listener
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btnProceed) {
            // Checks run top to bottom, and only the first failing one shows a snackbar; the
            // service is called only when none fails.
            when {
                txnDateInput!!.text.toString().trim().length == 0 -> {
                    Utilities.showSnackMessage(
                        rootView, context, getString(R.string.str_empty_txn_date)
                    )
                }

                amountInput!!.text.toString().trim().length == 0 ||
                        (amountInput!!.text.toString().trim().toDoubleOrNull() ?: 0.0) <= 0 -> {
                    Utilities.showSnackMessage(
                        rootView, context, getString(R.string.str_ivalid_amount)
                    )
                }

                // The spinner text still equal to the placeholder means no balance type was
                // picked.
                balTypeSpinner!!.text.toString().trim() == defaultBalType -> {
                    Utilities.showSnackMessage(
                        rootView, context, getString(R.string.select_bal_type)
                    )
                }

                (remarksInput!!.text.toString().trim().length == 0) -> {
                    Utilities.showSnackMessage(
                        rootView, context, getString(R.string.str_error_enter_remarks)
                    )
                }

                else -> {
                    callAddLedgersTxnService()
                }
            }
        }
    }

    /**
     * Service calls
     */
    private fun callAddLedgersTxnService() {
        // Turns the visible label into the code the server gets. Any other text defaults to "CR",
        // though onClick has already rejected the placeholder.
        val balanceType = when (balTypeSpinner!!.text.toString().trim()) {
            "CR- Credit" -> "CR"
            "DR- Debit" -> "DR"
            else -> "CR"
        }
        // The amount is trimmed but the remarks are not. The date is reformatted from dd/MM/yyyy
        // to MM-dd-yyyy, so day 5, month 3 entered as 05/03/YYYY is sent as 03-05-YYYY. The
        // trailing !! throws if the builder returns null.
        val addLedgersTxnServiceJson =
            LedgerGoalsInnerJson(
                requireActivity(),
                BaseRequest.SubAction.LedgerTransactionService,
                BaseRequest.Action.LedgerTransactionService
            ).addLedgerTransaction(
                amountInput!!.text.toString().trim(),
                balanceType,
                ledgerId,
                Utilities.convertDate(
                    txnDateInput!!.text.toString(),
                    "dd/MM/yyyy",
                    "MM-dd-yyyy"
                ), remarksInput!!.text.toString()
            )!!

        val pleaseWaitMessage = getString(R.string.please_wait)
        // onResponse later compares the queue's current request tag with this tag to know the
        // response is for this call.
        val requestTag = VolleyRequestTag.ADD_LEDGERS_TXN_SERVICE
        // With no network, nothing is sent; instead a connection-failed dialog with Retry and
        // Cancel labels opens, with this fragment as its receiver.
        if (Utilities.isNetworkAvailable(requireContext())) {
            VolleyRequestQueue.getInstance(requireContext())!!.sendJObjRequest(
                requestTag,
                Request.Method.POST,
                addLedgersTxnServiceJson,
                this,
                this,
                activity,
                rootView,
                pleaseWaitMessage
            )
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                fragmentInstance!!,
                getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Response Handlers
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var data = response
            // The payload may be wrapped in a "data" object, and it is unwrapped only when that
            // key exists.
            if (data!!.has("data")) data = data.getJSONObject("data")

            // The tag is read from the request the queue reports as current, not from the response
            // itself. Responses under other tags are ignored.
            val requestTag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (requestTag.equals(
                    VolleyRequestTag.ADD_LEDGERS_TXN_SERVICE,
                    true
                )
            ) {
                // Status "00" means success, and the user is taken back to the previous screen.
                if (data!!.has("status") && data.getString("status") == "00") {
                    requireActivity().onBackPressed()
                } else {
                    // On failure the form is cleared before the server's "msg" is shown. A missing
                    // "msg" throws and lands in the catch below.
                    clearData()
                    Utilities.showCustomDialog(
                        requireContext(),
                        fragmentInstance!!,
                        data.getString("msg"),
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception here, such as a null response or a missing key, is only passed to
            // showStackTrace, and the user sees no message.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Every Volley failure, whatever its cause, shows the same generic snackbar.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView, activity, getString(R.string.str_something_went_wrong)
        )
    }


    /*
    * Utility Functions
    */

    fun clearData() {
        txnDateInput!!.setText("")
        // Emptying the amount fires the TextWatcher, which also hides and clears the words view.
        amountInput!!.setText("")
        // Putting the placeholder back means validation again demands a fresh balance type choice.
        balTypeSpinner!!.setText(defaultBalType)
        remarksInput!!.setText("")
    }

    /*
    * override of Dialog
    */
    override fun handleOkButton() {
        // Called through SuccessDialogCallBack and resets the form, the same as after a failed
        // response.
        clearData()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    companion object
}
