/*
 * Runs the positive pay screen, where the user picks an account, enters cheque details and a PIN,
 * and chooses a cheque date that is not before today. Proceed sends a cheque status enquiry as a
 * tagged Volley POST, with this fragment as both listener and error listener. onResponse checks
 * that tag and a "00" status, then packs the field values and a confirmation row list into a
 * bundle and opens PositivePayConfirmation. When offline, a dialog is shown instead, and its Retry
 * button sends the enquiry again through onPositivePressed. The view fields are set in
 * onCreateView, and chequeDate changes only in the date picker callback.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.BillerHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.datepicker.MaterialDatePicker
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements the Volley listener interfaces and CustomDialogClick so the fragment itself can be
 * passed as the request callbacks and as the retry dialog handler.
 */
class PositivePayFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    var rootView: View? = null
    var accountSpinner: AutoCompleteDropDown? = null
    var endDateField: EditText? = null
    private var proceedButton: Button? = null
    private var selfFragment: PositivePayFragment? = null
    var micrNumberField: EditText? = null
    var payeeNameField: EditText? = null
    var amountField: EditText? = null
    var chequeNumberField: EditText? = null
    var atmPinView: PinView? = null
    /**
     * Holds the last accepted cheque date in dd-MM-yyyy form; it goes into both the bundle and the
     * confirmation rows.
     */
    var chequeDate: String? = ""
    /**
     * Replaced in onCreateView by the list BillerHelper returns for UserModel; only its non-null
     * account numbers reach the dropdown.
     */
    private var accountList: ArrayList<AccountModel>? = arrayListOf()

    override fun onResponse(response: JSONObject?) {
        try {
            when {
                // Branches on the tag of the request stored statically in VolleyRequestQueue, not
                // on anything in the response; responses under any other tag are ignored.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.CHEQUESTATUSPPS, true) -> {
                    // A response without a responseParameter key produces no message and no
                    // navigation.
                    if (response!!.has("responseParameter")) {
                        // Only status "00" counts as success; field values are read at this
                        // moment, so edits made while the request was in flight are what get
                        // forwarded.
                        if (response.has("status") && response.getString("status") == "00") {
                            val bundle = Bundle()
                            bundle.putString("acc_spinner", accountSpinner!!.text.toString())
                            bundle.putString("et_cheque_number", chequeNumberField?.text.toString())
                            bundle.putString("enddate", chequeDate)
                            bundle.putString("et_amount", amountField?.text.toString())
                            bundle.putString("et_payee_name", payeeNameField?.text.toString())
                            bundle.putString("et_micr_no", micrNumberField?.text.toString())
                            bundle.putParcelableArrayList("ConfirmationList", buildConfirmationList())
                            MyFragmentManager.callFragmentWithTag(activity!!.supportFragmentManager, PositivePayConfirmation(), R.id.container, bundle, "InnerFrag")
                        } else {
                            // Shows the server's msg text; if msg is absent, getString throws and
                            // the catch below handles it.
                            val actionError = response.getString("msg")
                            Utilities.showSnackMessage(view, BOMApplication.context, actionError)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches any failure in this handler, including a null response hitting the non-null
            // assertion above, and only reports it through showStackTrace.
            Utilities.showStackTrace(e)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    companion object {
        /**
         * Index of the placeholder label that onCreateView adds first to the dropdown list.
         */
        private const val INITIAL_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so ppsacctdetailService can pass this fragment as the click handler for the network
        // error dialog.
        selfFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_positive_pay, container, false)
        accountSpinner = rootView!!.findViewById(R.id.accSpinner)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        endDateField = rootView!!.findViewById(R.id.etEndDate)
        atmPinView = rootView!!.findViewById(R.id.et_atm_pin)
        // Masks the PIN digits as they are typed.
        atmPinView!!.isPasswordHidden = true
        chequeNumberField = rootView!!.findViewById(R.id.et_cheque_number)
        amountField = rootView!!.findViewById(R.id.et_amount)
        payeeNameField = rootView!!.findViewById(R.id.et_payee_name)
        micrNumberField = rootView!!.findViewById(R.id.et_micr_no)
        val pin = rootView!!.findViewById<EditText>(R.id.et_atm_pin)

        endDateField?.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Formatting and then parsing the current time drops the time of day, so today becomes
            // midnight; at 15:30 on 10-05-2024, today is 10-05-2024 00:00, and picking that same
            // day is not treated as before it.
            val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.time)
            val today = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(currentDate)

            val datePicker = MaterialDatePicker.Builder.datePicker().build()

            datePicker.show(activity?.supportFragmentManager!!, "datePicker")

            datePicker.addOnPositiveButtonClickListener {
                // The picker returns milliseconds; the round trip through dd-MM-yyyy reduces the
                // choice to a day so it compares with today at day granularity.
                val formatted = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(it)
                var selectedDate: Date? = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(formatted)

                when {
                    selectedDate != null -> {
                        // A date before today leaves both the field and chequeDate unchanged;
                        // today or any later day is accepted.
                        if (selectedDate!!.before(today)) {
                            Utilities.showSnackMessage(view, BOMApplication.context, resources.getString(R.string.str_please_select))
                        } else {
                            endDateField?.setText(formatted)
                            chequeDate = formatted
                        }
                    }
                }
            }
        }

        proceedButton?.setOnClickListener {
            ppsacctdetailService()
        }

        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.pos_pay)
        // The placeholder label goes first, so each account label sits one position after the
        // placeholder, and accounts with a null accNum are left out.
        accountList = BillerHelper.getWithinBeneListFrom(UserModel)
        val aaApplicationLabel: ArrayList<String?> = ArrayList()
        aaApplicationLabel.add(context?.resources?.getString(R.string.str_select_only).toString())
        for (i in accountList!!.indices) {
            if (accountList!![i].accNum != null) {
                aaApplicationLabel.add(
                    accountList!![i].accNum
                )
            }
        }

        // If context is null, adapter stays null and the setText call below writes the text
        // "null".
        val adapter = context?.let { it1 -> ArrayAdapter(it1, R.layout.spinner_item, aaApplicationLabel) }.apply { this?.setDropDownViewResource(R.layout.spinner_item_inside) }
        accountSpinner!!.setAdapter(adapter)
        // Starts the dropdown on the placeholder label at INITIAL_CODE.
        accountSpinner!!.setText(adapter?.getItem(INITIAL_CODE).toString(), false)
        return rootView
    }

    fun ppsacctdetailService() {
        val iciciJsonObjectBuilder = HambugerInnerJson(activity!!, BaseRequest.SubAction.ChequeStatusEnquiryForPPSService, BaseRequest.Action.ChequeStatusEnquiryForPPSService)
        // Only the account text, the trimmed cheque number and the trimmed PIN are sent; the
        // amount, payee and MICR fields are used only after a successful response.
        val jsonObject = iciciJsonObjectBuilder.chequeStatusInquiryPPS(accountSpinner?.text?.trim().toString(), chequeNumberField?.text?.toString()?.trim().toString(), atmPinView?.text.toString().trim())
        val progressDialog = getString(R.string.please_wait)
        val jsonObjectRequestTag = VolleyRequestTag.CHEQUESTATUSPPS
        if (Utilities.isNetworkAvailable(activity!!)) {
            val appVolleyRequestQueue = VolleyRequestQueue.getInstance(activity!!)
            // The CHEQUESTATUSPPS tag is what lets onResponse pick its branch; the progress text
            // is shown while the request runs.
            appVolleyRequestQueue!!.sendJObjRequest(jsonObjectRequestTag, Request.Method.POST, jsonObject, this, this, activity, rootView, progressDialog)
        } else {
            // Without a network connection, a dialog is shown; its Retry button reaches
            // onPositivePressed.
            Utilities.showCustomDialog(context!!, selfFragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    override fun onPositivePressed(dialogTag: Constants.ErrorDialogTag?) {
        // Reruns the whole enquiry with the values currently in the fields.
        ppsacctdetailService()
    }

    override fun onNegativePressed(dialogTag: Constants.ErrorDialogTag?) {

    }

    // Rows shown on the confirmation screen
    fun buildConfirmationList(): ArrayList<ConfirmationModel> {
        val confirmationLists = ArrayList<ConfirmationModel>()
        // The order of these adds is the row order passed under ConfirmationList; cheque date
        // comes from chequeDate rather than from the text field.
        confirmationLists.add(ConfirmationModel(resources.getString(R.string.account_number), accountSpinner?.text?.trim().toString()))
        confirmationLists.add(ConfirmationModel(resources.getString(R.string.cheque_number), chequeNumberField?.text.toString()))
        confirmationLists.add(ConfirmationModel(resources.getString(R.string.cheque_date), chequeDate))
        confirmationLists.add(ConfirmationModel(resources.getString(R.string.amount), amountField?.text.toString()))
        confirmationLists.add(ConfirmationModel(resources.getString(R.string.payee_name), payeeNameField?.text.toString()))
        confirmationLists.add(ConfirmationModel(resources.getString(R.string.micr_code), micrNumberField?.text.toString()))
        return confirmationLists
    }
}
