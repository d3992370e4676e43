/*
 * Runs a complaint-search screen. When its view is created it asks the server for complaint
 * categories and fills the category spinner. The user then searches past payments either by one
 * transaction ID or by a from/to date range picked in date dialogs. The two radio buttons switch
 * which input layouts are visible, and that visibility is what the code later reads both to
 * validate input and to choose between the ID and duration requests. Every request goes through
 * sendRequest with this fragment as the Volley listener. onResponse tells the replies apart by the
 * tag on VolleyRequestQueue.appJSONObjectRequest and opens either a transaction list or a
 * bill-details screen in paybillcontainer.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.CustomLocationsAdapter
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.model.LocationModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import app.listeners.dispatchClickToGroup
import app.listeners.SdkCallbacks
import app.listeners.SearchComplaintFromDateListener
import app.listeners.SearchComplaintToDateListener
import app.presenter.util.ProfileViewActionFunction

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class implements the click, Volley success, Volley error and dialog-button interfaces
 * itself, so one instance receives every event the screen produces.
 */
@SuppressLint("ValidFragment")
class SearchComplaintFragment @SuppressLint("ValidFragment") constructor(identifier: String?) : Fragment(),
    View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener, CustomDialogClick {
    /**
     * Inflated in onCreateView and null before then. sendRequest passes it to the request queue,
     * and every snackbar uses it as its anchor.
     */
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var complaintTypeSpinner: Spinner? = null
    private var transactionIdRadio: RadioButton? = null
    private var durationRadio: RadioButton? = null
    private var startDateLayout: TextInputLayout? = null
    private var endDateLayout: TextInputLayout? = null
    private var transactionIdLayout: TextInputLayout? = null
    private var payeeTypeGroup: CustomRadionButtonGroup? = null
    private var transactionIdEt: EditText? = null
    private var startDateEt: EditText? = null
    private var endDateEt: EditText? = null
    private var proceedButton: Button? = null

    /**
     * Index 0 always holds a placeholder "select" entry, and server categories start at index 1.
     * Because of this, a spinner position maps straight to the same index here.
     */
    private var complaintTypes: ArrayList<LocationModel>? = null
    /**
     * Holds the name of the chosen category, or an empty string while the placeholder is selected.
     */
    private var complaintType: String? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Assigned in onCreate and used as the click target of the offline dialog in sendRequest.
     * Calling sendRequest before onCreate would throw at its !! dereference.
     */
    private var currentFragment: SearchComplaintFragment? = null
    var paramArray: JSONArray? = null
    var dynamicParamFetchObj: JSONObject? = null
    var paramFetchRequestArray: JSONArray? = null
    private var payBillDetails: ArrayList<PayBillDetailsModel>? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * The duration request sends these two fields, not the text of the date edit texts. Both start
     * empty, and this fragment is handed to both date listeners.
     */
    var fromDate: String = ""
    var toDate: String = ""


    /**
     * Passes a null identifier so the fragment can also be built with no arguments.
     */
    constructor(): this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_search_complaint, container, false)
        resources

        proceedButton = rootView!!.findViewById<Button>(R.id.btn_proceed)
        complaintTypeSpinner = rootView!!.findViewById<Spinner>(R.id.spn_complaint_type)
        payeeTypeGroup = rootView!!.findViewById<CustomRadionButtonGroup>(R.id.payeeTypeGroup)
        // The ?.apply registers this fragment as click listener only when the view is found;
        // otherwise the field stays null.
        transactionIdRadio = rootView!!.findViewById<RadioButton>(R.id.transactionId_rb)
            ?.apply { setOnClickListener(this@SearchComplaintFragment) }
        durationRadio = rootView!!.findViewById<RadioButton>(R.id.duration_rb)
            ?.apply { setOnClickListener(this@SearchComplaintFragment) }
        transactionIdLayout = rootView!!.findViewById<TextInputLayout>(R.id.et_transactionId_layout)
        startDateLayout = rootView!!.findViewById<TextInputLayout>(R.id.layoutStartDate)
        endDateLayout = rootView!!.findViewById<TextInputLayout>(R.id.layoutEndDate)
        transactionIdEt = rootView!!.findViewById<EditText>(R.id.et_transactionId)
        startDateEt = rootView!!.findViewById<EditText>(R.id.startDateTextET)
        endDateEt = rootView!!.findViewById<EditText>(R.id.endDateTextET)

        // requireNonNull throws if the fragment has no activity at this point.
        Utilities.hideSoftKeyboard(Objects.requireNonNull<FragmentActivity>(activity))

        // The activity must be an AppCompatActivity, or these casts throw a ClassCastException.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            getString(R.string.raise_complaint_fragment_title)

        // The proceed button and both date fields are routed into onClick, and the date fields
        // open pickers instead of taking typed text.
        proceedButton!!.setOnClickListener(this)
        startDateEt!!.setOnClickListener(this)
        endDateEt!!.setOnClickListener(this)

        val json =
            BBPSInnerJson(
                requireActivity(),
                BaseRequest.SubAction.TransactionCategoryComplaint,
                BaseRequest.Action.TransactionCategoryComplaint
            ).getComplaintType()
        // Runs on every view creation, so coming back to this screen fetches the categories again.
        // The GET_COMPLAINT_TYPE tag is what onResponse matches to fill the spinner.
        sendRequest(activity, json, "", getString(R.string.please_wait), VolleyRequestTag.GET_COMPLAINT_TYPE)
        complaintTypeSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 maps to an empty string. For example, position 2 reads
                // complaintTypes[2], which is the second entry in the server's Complaint_Type
                // array.
                complaintType = if (position > 0) {
                    complaintTypes!![position].name
                } else {
                    ""
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return rootView
    }

    /**
     * When the device is online, it posts the JSON with this fragment as both success and error
     * listener, and no response value is returned. When offline, it shows a Retry/Cancel dialog
     * tagged NetworkError whose buttons call onPositivePressed or onNegativePressed.
     */
    fun sendRequest(context: Context?, json: JSONObject?, url: String?, message: String?, tag: String?) {
        // context!! throws if it is called while the fragment has no activity.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)
                ?.sendJObjRequest(tag, Request.Method.POST, json, this, this, activity, rootView, message)
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                currentFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Transaction-ID mode. The drawables are swapped to mark this option, the ID field is
            // shown, and both date fields are hidden and cleared, so leftover date text cannot
            // fail the later checks.
            R.id.transactionId_rb -> {
                transactionIdRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_circle_shape_outline, 0, 0,
                    0
                )
                durationRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                transactionIdLayout!!.visibility = View.VISIBLE
                startDateLayout!!.visibility = View.GONE
                endDateLayout!!.visibility = View.GONE
                startDateEt!!.setText("")
                endDateEt!!.setText("")
                dispatchClickToGroup(rootView, R.id.transactionId_rb, "findViewById(...)", payeeTypeGroup!!)
            }
            // Duration mode mirrors the ID branch: it shows both date fields, hides the ID field
            // and clears the typed ID.
            R.id.duration_rb -> {
                durationRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0,
                    0
                )
                transactionIdRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                transactionIdLayout!!.visibility = View.GONE
                startDateLayout!!.visibility = View.VISIBLE
                endDateLayout!!.visibility = View.VISIBLE
                transactionIdEt!!.setText("")
                dispatchClickToGroup(rootView, R.id.duration_rb, "findViewById(...)", payeeTypeGroup!!)
            }
            // The picker opens at today's date. It is only built while the fragment is attached,
            // and the chosen date is handed to SearchComplaintToDateListener along with the
            // end-date field and this fragment.
            R.id.endDateTextET -> {
                val editText: EditText? = endDateEt
                val c_theme = Calendar.getInstance()
                val year = c_theme[Calendar.YEAR]
                val month = c_theme[Calendar.MONTH]
                val day = c_theme[Calendar.DAY_OF_MONTH]
                var dialog: DatePickerDialog? = null
                activity?.let { activity ->
                    dialog = DatePickerDialog(
                        activity, SearchComplaintToDateListener(editText, this),
                        year, month, day
                    )
                }
                dialog?.show()
            }
            // Same as the end-date branch, but the picker uses SearchComplaintFromDateListener
            // with the start-date field.
            R.id.startDateTextET -> {
                val editText: EditText? = startDateEt
                val c_theme = Calendar.getInstance()
                val year = c_theme[Calendar.YEAR]
                val month = c_theme[Calendar.MONTH]
                val day = c_theme[Calendar.DAY_OF_MONTH]
                var dialog: DatePickerDialog? = null
                activity?.let { activity ->
                    dialog = DatePickerDialog(
                        activity, SearchComplaintFromDateListener(editText, this),
                        year, month, day
                    )
                }
                dialog?.show()
            }
            // Checks run in a fixed order: category, then each visible field, then date order. The
            // first failure shows a snackbar and returns. For example, in duration mode with an
            // empty to-date, it stops at the to-date check before checkDates runs.
            R.id.btn_proceed -> {
                if (complaintTypeSpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_complaint_type))
                    return
                }
                if (transactionIdLayout!!.visibility == View.VISIBLE) {
                    // trim with it <= ' ' also drops control characters, so input that is only
                    // spaces counts as empty.
                    if (transactionIdEt!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showSnackMessage(rootView, activity, getString(R.string.error_valid_txn_id))
                        return
                    }
                }
                if (startDateLayout!!.visibility == View.VISIBLE) {
                    if (startDateEt!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showSnackMessage(rootView, activity, getString(R.string.bbps_lbl_from_date))
                        return
                    }
                }
                if (endDateLayout!!.visibility == View.VISIBLE) {
                    if (endDateEt!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showSnackMessage(rootView, activity, getString(R.string.bbps_lbl_to_date))
                        return
                    }
                }
                // This runs only in duration mode, where both dates are known to be non-empty by
                // this point. A start of day 10 and an end of day 1 in the same month makes
                // checkDates return true and stops the search.
                if (endDateLayout!!.visibility == View.VISIBLE) {
                    if (endDateLayout!!.visibility == View.VISIBLE) {
                        if (checkDates(
                                startDateEt!!.text.toString().trim { it <= ' ' },
                                endDateEt!!.text.toString().trim { it <= ' ' })
                        ) {
                            Utilities.showSnackMessage(rootView, activity, getString(R.string.From_date_greater_than_to_date))
                            return
                        }
                    }
                }
                // The mode is decided by whether transactionIdLayout is visible. Both branches use
                // the GET_PAYMENT_LIST tag, so onResponse tells them apart by date-layout
                // visibility instead.
                if (transactionIdLayout!!.visibility == View.VISIBLE) {
                    val json =
                        BBPSInnerJson(
                            requireActivity(),
                            BaseRequest.SubAction.ListPaymentService,
                            BaseRequest.Action.ListPaymentService
                        ).getTransactionsID("HISTORY", transactionIdEt!!.text.toString().trim { it <= ' ' })
                    sendRequest(activity, json, "", getString(R.string.please_wait), VolleyRequestTag.GET_PAYMENT_LIST)
                    return
                } else {
                    // The range comes from fromDate and toDate, not from what the edit texts show.
                    val json =
                        BBPSInnerJson(
                            requireActivity(),
                            BaseRequest.SubAction.ListPaymentService,
                            BaseRequest.Action.ListPaymentService
                        ).getTransactionsByDuration("HISTORY", fromDate, toDate)
                    sendRequest(activity, json, "", getString(R.string.please_wait), VolleyRequestTag.GET_PAYMENT_LIST)
                }
            }
        }
    }

    /**
     * Both dialog callbacks do nothing, so pressing Retry in the offline dialog sends nothing from
     * this class.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    /**
     * Which request this answers is judged from the tag of
     * VolleyRequestQueue.appJSONObjectRequest, not from the response body. Any JSONException, such
     * as a missing key, ends handling with no message shown.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GET_COMPLAINT_TYPE, true
                )
            ) {
                // Status "00" means success. "01" and any other status both show the server's msg
                // as a toast.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val complaintTypeList: JSONArray = response.getJSONObject("responseParameter")
                            .getJSONArray("Complaint_Type")
                        // The list is rebuilt on each response, with the placeholder added first.
                        // For example, server categories ["A","B"] become [select, A, B].
                        complaintTypes = ArrayList<LocationModel>()

                        val locationModel = LocationModel()
                        locationModel.name = context?.resources?.getString(R.string.str_select_only).toString()
                        complaintTypes!!.add(locationModel)

                        for (cnt in 0 until complaintTypeList.length()) {
                            val locationModel1 = LocationModel()
                            locationModel1.name = complaintTypeList.getString(cnt)
                            complaintTypes!!.add(locationModel1)
                        }
                        // The adapter is attached only after the list is complete, because the
                        // selection listener indexes into complaintTypes.
                        setComplaintTypeAdapter()
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GET_PAYMENT_LIST, true
                )
            ) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val jsonArray: JSONArray =
                            response.getJSONObject("responseParameter").getJSONArray("paymentHistory")
                        // Each array element is read as a JSON string and mapped by Gson onto
                        // RecentTransactionModel.
                        paymentHistory = ArrayList<RecentTransactionModel>()
                        for (cnt in 0 until jsonArray.length()) {
                            val paymentHistoryDetail: RecentTransactionModel = Gson().fromJson(
                                jsonArray.getString(
                                    cnt
                                ), RecentTransactionModel::class.java
                            )
                            paymentHistory!!.add(paymentHistoryDetail)
                        }
                        // In duration mode the whole parsed list goes to TransactionsFragment
                        // under the key PaymentHistoryList.
                        if (startDateLayout!!.visibility == View.VISIBLE) {
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("PaymentHistoryList", paymentHistory)
                            MyFragmentManager.callFragment(
                                (activity as AppCompatActivity).supportFragmentManager,
                                TransactionsFragment(),
                                R.id.paybillcontainer,
                                bundle
                            )
                        } else {
                            // In ID mode only the first element is used. An empty array throws
                            // here, the exception is caught, and no screen opens.
                            val jsonObject: JSONObject = jsonArray.getJSONObject(0)
                            // Builds ordered label/value rows for the details screen: transaction
                            // ID, biller ID, biller name, authenticators, mobile, amount, optional
                            // fees, total and date.
                            payBillDetails = ArrayList<PayBillDetailsModel>()
                            payBillDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_COMPLAINT_TXN_ID,
                                    jsonObject.getString("paymentid")
                                )
                            )
                            payBillDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_ID,
                                    jsonObject.getString("billerid")
                                )
                            )
                            payBillDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_NAME,
                                    jsonObject.getString("biller_name")
                                )
                            )
                            // Each authenticator adds one row whose label is its parameter_name
                            // and whose value is its value.
                            val paramsArray: JSONArray = jsonObject.getJSONArray("authenticators")
                            for (cnt in 0 until paramsArray.length()) {
                                payBillDetails!!.add(
                                    PayBillDetailsModel(
                                        paramsArray.getJSONObject(cnt).getString("parameter_name"),
                                        paramsArray.getJSONObject(cnt).getString("value")
                                    )
                                )
                            }
                            // This value comes from UserInfoData under the key FKDC, not from the
                            // response. The !! throws if that key has no value.
                            payBillDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                    UserInfoData.getInstance()!!.getValue("FKDC")!!
                                )
                            )
                            payBillDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                    jsonObject.getString("payment_amount")
                                )
                            )
                            // The fee row is added only when the key exists and is neither "" nor
                            // exactly "0.00". For example, "5.00" adds a row and "0.00" does not;
                            // the check is a plain string comparison.
                            if (jsonObject.has("cou_conv_fee") && !jsonObject.getString(
                                    "cou_conv_fee"
                                ).equals("", true) && !jsonObject.getString("cou_conv_fee").equals("0.00", true)
                            ) {
                                payBillDetails!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_CCF,
                                        jsonObject.getString("cou_conv_fee")
                                    )
                                )
                            }
                            // Uses the same rule as the cou_conv_fee row, but for bou_conv_fee.
                            if (jsonObject.has("bou_conv_fee") && !jsonObject.getString(
                                    "bou_conv_fee"
                                ).equals("", true) && !jsonObject.getString("bou_conv_fee").equals("0.00", true)
                            ) {
                                payBillDetails!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BOU_FEE,
                                        jsonObject.getString("bou_conv_fee")
                                    )
                                )
                            }
                            payBillDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                                    jsonObject.getString("debit_amount")
                                )
                            )
                            // Reformats the timestamp from dd-MM-yyyy HH:mm:ss to dd MMM yyyy,
                            // HH:mm:ss for display.
                            payBillDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, Utilities.convertDate(
                                        jsonObject.getString("txn_date_time"), "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss"
                                    )
                                )
                            )
                            // The payment ID is passed again as its own TransactionId string next
                            // to the row list.
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("billDetailsList", payBillDetails)
                            bundle.putString("TransactionId", jsonObject.getString("paymentid"))
                            MyFragmentManager.callFragment(
                                (activity as AppCompatActivity).supportFragmentManager,
                                BBPSPayBillDetailsFragment(),
                                R.id.paybillcontainer,
                                bundle
                            )
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            }
        } catch (ex: JSONException) {
        }
    }

    /**
     * Volley errors are only logged; the user sees no message from this class.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * complaintTypes must already be filled, or the !! throws.
     */
    fun setComplaintTypeAdapter() {
        val spinnerAdapter =
            CustomLocationsAdapter(requireActivity(), R.layout.spinner_text, complaintTypes!!)
        complaintTypeSpinner!!.adapter = spinnerAdapter
    }

    companion object {
        var allEds: List<EditText>? = null

        /**
         * Parses both strings as dd/MM/yyyy and returns true only when the start is strictly after
         * the end. Equal dates give false, and a ParseException also leaves the result false.
         */
        fun checkDates(startDate: String?, endDate: String?): Boolean {
            val sdf: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            var b = false
            try {
                if (sdf.parse(startDate).after(sdf.parse(endDate))) {
                    b = true // If start date is after the end date

                }
            } catch (e: ParseException) {
            }
            return b
        }
    }

    var msgKey: String? = null
    var paramFetchRequestObject: JSONObject? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
    var identifier: String = ""
    var agntRefId: String = ""
    var blrId: String = ""
    var sgst: String = ""
    var cgst: String = ""
    var billExceptanceType: String = ""
    var billExceptanceSubType: String = ""
    var consumerNo: String = ""
    var customerMobNo: String = ""
    var consumerName: String = ""
    var billNumber: String = ""
    var billPeriod: String = ""
    var billDate: String = ""
    var dueDate: String = ""
    var billAmount: String = ""
    var billerName: String = ""
    var ccf: String = ""
    var totalAmt: String = ""
    var remarks: String = ""
    var strQuickPay: String = ""
    var number: String = ""

    var flag = false

    var adapter: SchedulePaymentAdapter? = null
    /**
     * Refilled on each successful payment-list response and handed to TransactionsFragment in
     * duration mode.
     */
    private var paymentHistory: ArrayList<RecentTransactionModel>? = null
}
