/*
 * A bill-payment screen for one biller chosen before it opens. On view creation it posts a request
 * for every biller in the category, finds the entry whose billerId matches the argument, copies
 * that entry's flags into fields, and builds one text field per authenticator inside paramLayout.
 * Proceed checks each field for emptiness and against its regex, then packs the name/value pairs
 * into paramFetchRequestArray. It then either posts a validate-payment request or opens
 * TNEBRegisterPayAccountSelectionFragment with a bundle of everything gathered. Both server
 * replies come back through onResponse, which tells them apart by the tag of the request the
 * shared queue reports. A successful validation fills the bill-details card and stores
 * validationId, so the next Proceed navigates; editing any field undoes that.
 */
package com.sysara.mahaplus.bbps.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.adapter.RetriveBillerNameAdapter
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RetriveBillerByCategoryModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.text.Regex

/**
 * The fragment is its own click listener, dialog callback and Volley success and error listener,
 * so every request it sends and every dialog it shows report back to the methods below.
 */
class TNEBInstantPayDynamicFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    /**
     * Parsed from the matched biller's allowedPayMethods array; only its BankAccount entry is
     * copied into paymentMethod, autopayStatus and payLaterAllowed.
     */
    private var autoPayModels: ArrayList<AutoPayModel>? = null
    private var categoryName: String? = null
    /**
     * Taken from the arguments and compared, ignoring case, against each biller in the category
     * response to pick which entry drives the screen.
     */
    private var billerId: String? = null
    /**
     * Comes from the "BillerList" argument; this class reads it only in setBillerNameAdapter and
     * the accessors.
     */
    private var billerList: ArrayList<RetriveBillerByCategoryModel>? = null
    /**
     * Rebuilt from scratch on each successful biller-list response, in the same order as the
     * server's BillerList array.
     */
    private var billerDetailList: ArrayList<RetriveBillerByCategoryModel>? = null
    private var billerNameSpinner: Spinner? = null
    /**
     * Raw authenticator models parsed from the matched biller, before they are copied field by
     * field into parameterList.
     */
    private var authParameters: ArrayList<ParametersModel>? = null
    /**
     * One entry per dynamic input field; index i here must describe the same field as allEds[i],
     * which onClick depends on.
     */
    private var parameterList: ArrayList<ParametersModel>? = null
    private var paramLayout: LinearLayout? = null
    private var proceedButton: Button? = null
    private var paramObj: JSONObject? = null
    /**
     * Maps each parameter_name to the text typed for it; it is rebuilt on every Proceed press, and
     * a repeated name keeps only the last value.
     */
    private var paramFetchObj: JSONObject? = null
    /**
     * Scratch object for one {parameter_name, value} pair while paramFetchRequestArray is filled.
     */
    private var paramFetchRequestObject: JSONObject? = null
    /**
     * Ordered list of {parameter_name, value} objects; it is sent for validation and is also the
     * source of authList on the non-validated routes.
     */
    private var paramFetchRequestArray: JSONArray? = null
    /**
     * True only after a Proceed press in which every field passed its checks; onClick goes on to
     * build requests only when it is true.
     */
    private var fetchFlag = false
    /**
     * Set to this fragment in onCreate, so the no-network dialog reports to onPositivePressed and
     * onNegativePressed here unless setMCustomDialogClick replaces it.
     */
    private var mCustomDialogClick: CustomDialogClick? = null
    private var billerLogo: String? = null
    private var billerName: String? = null
    private var partialPay: String? = null
    private var billerType: String? = null
    /**
     * Starts empty, which matches neither "Y" nor "N"; the matched biller's type sets it to "Y" or
     * "N", a successful validation sets "N", and any field edit after validation sets "Y" again.
     */
    private var instantPayFlag: String = ""
    private var billerStatus: String? = null
    private var payAfterDueDate: String? = null
    private var payAmountValidation: String? = null
    /**
     * This field and the next two stay null when the biller's allowedPayMethods has no BankAccount
     * entry.
     */
    private var paymentMethod: String? = null
    private var autopayStatus: String? = null
    private var payLaterAllowed: String? = null
    private var onlineValidation: String? = null
    private var isBillerBbps: String? = null

    private var billDetailsCard: CardView? = null
    private var billDetailsRecycler: RecyclerView? = null
    /**
     * Rows shown in the bill-details card and passed on to the next screen; the validation
     * response and the direct routes in onClick each rebuild it from scratch.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    /**
     * Parallel to the authenticator list it was built from; an entry that failed to parse is kept
     * as null so that later positions still line up.
     */
    private var authList: ArrayList<ParamModel?>? = null
    private var billerLayout: RelativeLayout? = null
    private var payBilladapter: PayBillDetailsAdapter? = null

    /**
     * Non-null only between a successful validation and the next edit of any field; onClick uses
     * it to choose the navigate-with-validation route.
     */
    private var validationId: String? = null

    /**
     * These three start empty and are filled only from a validation response; the navigation
     * bundles forward them as they are.
     */
    private var billDueDate = ""
    private var billDate = ""
    private var billNumber = ""

    /**
     * Arguments are read once here, before onCreateView needs categoryName for the title and the
     * biller-list request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        val bundle = arguments
        if (bundle != null) {
            categoryName = bundle.getString("CategoryName")
            billerId = bundle.getString("BillerId")
            // A missing "BillerList" argument leaves billerList null, which only matters if
            // setBillerNameAdapter is called.
            billerList = bundle.getParcelableArrayList<RetriveBillerByCategoryModel>("BillerList")
        }
    }

    /**
     * Views must be looked up before the request at the end is sent, because onResponse writes
     * into billerLayout and paramLayout as soon as the reply arrives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_dynamic_instant_pay, container, false)
        resources
        billerNameSpinner = rootView!!.findViewById(R.id.spn_biller_name)
        paramLayout = rootView!!.findViewById(R.id.mlayout)
        proceedButton = rootView!!.findViewById(R.id.BtnProceed)
        billDetailsCard = rootView!!.findViewById(R.id.cvBillDetails)
        billDetailsRecycler = rootView!!.findViewById(R.id.rvBillDetails)
        billerLayout = rootView!!.findViewById(R.id.rl_biller)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(this.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).setTitle(
            categoryName
        )
        toolbar?.elevation = 0f
        proceedButton?.setOnClickListener(this)
        // Starts the screen's only automatic request; its reply is handled in the GET_BILLERS
        // branch of onResponse, which builds the input fields.
        sendRequest(
            requireActivity(),
            BBPSInnerJson(
                requireActivity(),
                BaseRequest.SubAction.RetrieveBillerListByCategory,
                BaseRequest.Action.RetrieveBillerListByCategory
            ).getBillersByCategory(categoryName),
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.GET_BILLERS
        )
        return rootView
    }

    /**
     * Shared by every instance of this fragment class, not held per instance; each biller-list
     * response replaces it with the EditTexts built for that response.
     */
    companion object {
        var allEds: MutableList<EditText>? = null
    }

    /**
     * Only the Proceed button is wired to this listener; the input fields are read and checked
     * here in the same order as parameterList.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.BtnProceed -> {
                // Holds the typed text of each field; paramFetchObj is filled from it under each
                // field's parameter_name.
                val verifications = arrayOfNulls<String>(allEds!!.size)
                val length = parameterList!!.size
                // Both containers are recreated on each press, so values from an earlier press
                // never leak into this request.
                paramFetchObj = JSONObject()
                paramFetchRequestArray = JSONArray()
                for (i in 0 until length) {
                    verifications[i] = allEds!![i].text.toString()
                    try {
                        // A put failure is only logged, so that field's value is missing from
                        // paramFetchObj and is later skipped when the request array is built.
                        paramFetchObj!!.put(parameterList!![i].parameter_name, verifications[i])
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                    }
                }
                // Any invalid field keeps the request from proceeding, not only the last one
                var hasInvalidField = false
                // A second pass over the fields; every field is checked, so all invalid fields
                // show their error message, not just the first one found.
                for (i in 0 until length) {
                    try {
                        // Only a truly empty string fails here; text that is only spaces goes on
                        // to the regex check, or passes when the field has no regex.
                        if (allEds!![i].text.toString().equals("", true)) {
                            // Each failing field takes focus in turn, so focus ends on the last
                            // invalid field in the list.
                            allEds!![i].error = parameterList!![i].error_message
                            allEds!![i].requestFocus()
                            fetchFlag = false
                            hasInvalidField = true
                        } else {
                            // A null regex means the field is accepted whenever it is not empty.
                            val regex = parameterList!![i].regex
                            // getDyanamicValue needs the whole text to match; an invalid pattern
                            // throws and lands in the catch below, which leaves that field
                            // unflagged and fetchFlag unchanged for that pass.
                            if (regex != null && !getDyanamicValue(
                                    allEds!![i].text.toString(),
                                    regex
                                )
                            ) {
                                allEds!![i].error = parameterList!![i].error_message
                                allEds!![i].requestFocus()
                                fetchFlag = false
                                hasInvalidField = true
                            } else {
                                // This only turns true if no earlier field has failed; any later
                                // failure sets it back to false. With fields [bad, good] it ends
                                // false, and with [good, good] it ends true. With no fields at
                                // all, the loop never runs and fetchFlag keeps its previous value.
                                fetchFlag = !hasInvalidField
                            }
                        }
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                    }
                }
                // Nothing is sent and no screen opens unless every field passed; the errors set
                // above stay visible to the user.
                if (fetchFlag) {
                    for (i in 0 until length) {
                        try {
                            // Each pair gets its own object, in parameterList order; if getString
                            // throws because the name is missing from paramFetchObj, that pair is
                            // silently left out of the array.
                            paramFetchRequestObject = JSONObject()
                            paramFetchRequestObject!!.put("parameter_name", parameterList!![i].parameter_name)
                            paramFetchRequestObject!!.put("value", paramFetchObj!!.getString(parameterList!![i].parameter_name))
                            paramFetchRequestArray!!.put(paramFetchRequestObject)
                        } catch (e: Exception) {
                        }
                    }
                    // There are three routes. Instant-pay billers with online validation and without
                    // amount validation go to the server first. Other instant-pay billers go straight
                    // on with only the typed values. Everything else goes on using validationId when one is set,
                    // including a press after a successful validation, which sets instantPayFlag
                    // to "N". String?.equals with ignoreCase treats a null receiver as unequal to
                    // "Y", so a null onlineValidation takes the direct path.
                    if (instantPayFlag.equals("Y", true)) {
                        // Only this combination, online validation "Y" and amount validation not
                        // "Y", sends the fields to the server first; a null payAmountValidation
                        // counts as not "Y".
                        if (onlineValidation.equals("Y", true) && !payAmountValidation.equals("Y", true)) {
                            if (!payAmountValidation.equals("Y", true)) {
                                // The empty strings and null-tolerant arguments are passed on to
                                // validateAllPayment unchanged; the reply is handled in the
                                // VALIDATE_PAYMENT branch of onResponse, which sets instantPayFlag
                                // to "N".
                                sendRequest(
                                    requireActivity(),
                                    BBPSInnerJson(
                                        requireActivity(),
                                        BaseRequest.SubAction.BBPSValidatePayment,
                                        BaseRequest.Action.BBPSValidatePayment
                                    ).validateAllPayment(
                                        billerId,
                                        "",
                                        paramFetchRequestArray,
                                        "",
                                        isBillerBbps
                                    ),
                                    "",
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.VALIDATE_PAYMENT
                                )
                            }
                        } else {
                            // Direct route with no server bill: the first detail row is the biller
                            // id, followed by one row per field holding the typed value.
                            billDetailsList = ArrayList()
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_ID,
                                    billerId
                                )
                            )
                            // One try surrounds the whole loop, so the first failed lookup stops
                            // the remaining rows from being added.
                            try {
                                for (i in 0 until parameterList!!.size) {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            parameterList!![i].parameter_name,
                                            paramFetchObj!!.getString(parameterList!![i].parameter_name)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                            }
                            // authList is rebuilt from the request pairs; a pair that fails to
                            // parse adds a null entry, which keeps its position in the list.
                            authList = ArrayList()
                            for (i in 0 until paramFetchRequestArray!!.length()) {
                                try {
                                    val gson = Gson()
                                    val param = gson.fromJson(
                                        paramFetchRequestArray!!.getJSONObject(i).toString(),
                                        ParamModel::class.java
                                    )
                                    authList!!.add(param)
                                } catch (e: JSONException) {
                                    val param = null
                                    authList!!.add(param)
                                }
                            }
                            // No bill has been fetched on this route, so the bill period and due
                            // date are sent as empty strings and validationId is forwarded as it
                            // stands.
                            val fragment = TNEBRegisterPayAccountSelectionFragment()
                            val bundle = Bundle().also {
                                it.putParcelableArrayList("billDetailsList", billDetailsList)
                                it.putString("BillPeriod", "")
                                it.putString("CategoryName", categoryName)
                                it.putString("BillerLogo", billerLogo)
                                it.putString("BillerName", billerName)
                                it.putString("Pay After Due Date", payAfterDueDate)
                                it.putString("PartialPay", partialPay)
                                it.putString(
                                    VolleyRequestTag.KEY_PAYMENT_METHOD,
                                    paymentMethod
                                )
                                it.putString(
                                    VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                    autopayStatus
                                )
                                it.putString(
                                    VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                    payLaterAllowed
                                )
                                it.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, "")
                                it.putParcelableArrayList("AuthList", authList)
                                it.putString("flowIdentifier", "Instant Pay")
                                it.putString("paymentOnlineValidation", onlineValidation)
                                it.putString(
                                    "paymentAmountOnlineValidation",
                                    payAmountValidation
                                )
                                it.putString(Constants.KEY_BILLER_ACCOUNT_ID, "")
                                it.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                                it.putString(Constants.KEY_BILLER_TYPE, billerType)
                                it.putString("validationId", validationId)
                                it.putString("BillerId", billerId)
                            }
                            // The next screen is placed in tNEBregisteredPaycontainer, a container
                            // id this fragment's own layout does not declare, so it is expected in
                            // the host activity.
                            MyFragmentManager.callFragment(
                                (activity as AppCompatActivity).supportFragmentManager,
                                fragment,
                                R.id.tNEBregisteredPaycontainer,
                                bundle
                            )
                        }
                    } else if (validationId != null && !validationId.equals(
                            "",
                            true
                        )
                    ) {
                        // Validated route: billDetailsList and authList come from the validation
                        // response, not from the fields, so they show exactly what the card
                        // displayed.
                        val fragment = TNEBRegisterPayAccountSelectionFragment()
                        val bundle = Bundle().also {
                            it.putParcelableArrayList("billDetailsList", billDetailsList)
                            // "NA" matches the bill-period row that onResponse puts in the card;
                            // this is also the only route that adds ISBBPS, billDate and the bill
                            // number to the bundle.
                            it.putString("BillPeriod", "NA")
                            it.putString("CategoryName", categoryName)
                            it.putString("BillerLogo", billerLogo)
                            it.putString("BillerName", billerName)
                            it.putString("Pay After Due Date", payAfterDueDate)
                            it.putString("PartialPay", partialPay)
                            it.putString(
                                VolleyRequestTag.KEY_PAYMENT_METHOD,
                                paymentMethod
                            )
                            it.putString(
                                VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                autopayStatus
                            )
                            it.putString(
                                VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                payLaterAllowed
                            )
                            it.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
                            it.putParcelableArrayList("AuthList", authList)
                            it.putString("flowIdentifier", "Instant Pay")
                            it.putString("paymentOnlineValidation", onlineValidation)
                            it.putString(
                                "paymentAmountOnlineValidation",
                                payAmountValidation
                            )
                            it.putString(Constants.KEY_BILLER_ACCOUNT_ID, "")
                            it.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                            it.putString(Constants.KEY_BILLER_TYPE, billerType)
                            it.putString("validationId", validationId)
                            it.putString("BillerId", billerId)
                            it.putString("ISBBPS", isBillerBbps)
                            it.putString("billDate", billDate)
                            it.putString(Constants.KEY_BILLER_DETAILS_BILL_NUMBER, billNumber)
                        }
                        MyFragmentManager.callFragment(
                            (activity as AppCompatActivity).supportFragmentManager,
                            fragment,
                            R.id.tNEBregisteredPaycontainer,
                            bundle
                        )
                    } else {
                        // Reached when instantPayFlag is not "Y" and no validation id is held, for
                        // example for a biller whose type is neither BILLER nor Both; the rows are
                        // built from the typed values as in the direct route above.
                        billDetailsList = ArrayList()
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_ID,
                                billerId
                            )
                        )
                        try {
                            for (i in 0 until parameterList!!.size) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        parameterList!![i].parameter_name,
                                        paramFetchObj!!.getString(parameterList!![i].parameter_name)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                        }
                        // Same parse-or-null rule as the other routes, so authList keeps one slot
                        // for each request pair.
                        authList = ArrayList()
                        for (i in 0 until paramFetchRequestArray!!.length()) {
                            try {
                                val gson = Gson()
                                val param = gson.fromJson(
                                    paramFetchRequestArray!!.getJSONObject(i).toString(),
                                    ParamModel::class.java
                                )
                                authList!!.add(param)
                            } catch (e: JSONException) {
                                val param = null
                                authList!!.add(param)
                            }
                        }
                        // Unlike the first direct route, this bundle forwards billDueDate, which
                        // is only non-empty if a validation response set it.
                        val fragment = TNEBRegisterPayAccountSelectionFragment()
                        val bundle = Bundle().also {
                            it.putParcelableArrayList("billDetailsList", billDetailsList)
                            it.putString("BillPeriod", "")
                            it.putString("CategoryName", categoryName)
                            it.putString("BillerLogo", billerLogo)
                            it.putString("BillerName", billerName)
                            it.putString("Pay After Due Date", payAfterDueDate)
                            it.putString("PartialPay", partialPay)
                            it.putString(
                                VolleyRequestTag.KEY_PAYMENT_METHOD,
                                paymentMethod
                            )
                            it.putString(
                                VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                autopayStatus
                            )
                            it.putString(
                                VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                payLaterAllowed
                            )
                            it.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
                            it.putParcelableArrayList("AuthList", authList)
                            it.putString("flowIdentifier", "Instant Pay")
                            it.putString("paymentOnlineValidation", onlineValidation)
                            it.putString(
                                "paymentAmountOnlineValidation",
                                payAmountValidation
                            )
                            it.putString(Constants.KEY_BILLER_ACCOUNT_ID, "")
                            it.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                            it.putString(Constants.KEY_BILLER_TYPE, billerType)
                            it.putString("validationId", validationId)
                            it.putString("BillerId", billerId)
                        }
                        MyFragmentManager.callFragment(
                            (activity as AppCompatActivity).supportFragmentManager,
                            fragment,
                            R.id.tNEBregisteredPaycontainer,
                            bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Every request in this screen goes through here; the tag decides which branch of onResponse
     * handles the reply. mSubAction is accepted but not read.
     */
    private fun sendRequest(mContext: Context, mJsonObject: JSONObject?, mSubAction: String?, mMessage: String?, mTag: String) {
        if (Utilities.isNetworkAvailable(mContext)) {
            // The queue is shared; responses and errors come back to this fragment because it is
            // passed as both listeners.
            val volleyRequestQueue = VolleyRequestQueue.getInstance(mContext)
            // When getInstance returns null the request is dropped without any message.
            if (volleyRequestQueue != null) {
                volleyRequestQueue.sendJObjRequest(
                    mTag,
                    Request.Method.POST,
                    mJsonObject,
                    this,
                    this,
                    activity,
                    rootView,
                    mMessage
                )
            }
        } else {
            // With no network nothing is queued; the dialog's buttons call the empty
            // onPositivePressed and onNegativePressed below, so pressing Retry sends nothing.
            Utilities.showCustomDialog(
                context!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Regex.matches checks the whole input, not a part: the pattern [0-9]{4} accepts 1234 but
     * rejects 12345 and a1234. A malformed pattern throws instead of returning false.
     */
    fun getDyanamicValue(s: String, regex: String): Boolean {
        val pattern = Regex(regex)
        if (pattern.matches(s)) {
            return true
        }
        return false
    }

    /**
     * Removes one child from the end of paramLayout for each entry in the current parameterList,
     * so it must run before parameterList is replaced. With 3 old parameters and 3 rows, all 3
     * rows go; the childCount check stops it once the layout is empty.
     */
    fun removeView() {
        if (parameterList != null && !parameterList!!.isEmpty()) {
            for (i in 0 until parameterList!!.size) {
                if (paramLayout != null && paramLayout!!.childCount > 0) {
                    val count = paramLayout!!.childCount
                    paramLayout!!.removeViewAt(paramLayout!!.childCount - 1)
                }
            }
        }
    }

    /**
     * Errors from both requests are only logged; the user sees no message, and no state is
     * changed.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * The no-network dialog from sendRequest reports here and in onNegativePressed; both are
     * empty, so the dialog only closes.
     */
    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Handles both the biller-list and the validate-payment replies; a nested "data" object is
     * unwrapped first, so both shapes are read the same way.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var responseObject: JSONObject
            if (response!!.has("data")) {
                responseObject = response.getJSONObject("data")
            } else {
                responseObject = response
            }
            // The branch is chosen from the tag of the request the shared queue currently reports,
            // not from anything in the response body, so it depends on that request being the one
            // this reply answers.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_BILLERS,
                    true
                )
            ) {
                // "00" means success; "01" and every other status show the server's "msg" as a
                // toast and leave the screen unchanged.
                if (responseObject.has("status") && responseObject.getString("status") == "00") {
                    if (responseObject.has("responseParameter")) {
                        // A missing responseParameter or BillerList key throws JSONException,
                        // which the outer catch only logs.
                        val mJSONArray = responseObject.getJSONObject("responseParameter")
                            .getJSONArray("BillerList")
                        val gson = Gson()
                        billerDetailList = ArrayList()
                        // Every biller in the category is parsed, even though only the entry
                        // matching billerId is used afterwards.
                        for (i in 0 until mJSONArray.length()) {
                            val regBankModel: RetriveBillerByCategoryModel = gson.fromJson(
                                mJSONArray.getJSONObject(i).toString(),
                                RetriveBillerByCategoryModel::class.java
                            )
                            billerDetailList!!.add(regBankModel)
                        }
                        // Each matching entry rebuilds the fields, so if several ids match,
                        // ignoring case, the last one decides the screen.
                        for (i in 0 until billerDetailList!!.size) {
                            if (billerDetailList!![i].billerId.equals(
                                    billerId,
                                    true
                                )
                            ) {
                                // The biller is fixed by the arguments, so the biller-selection
                                // row is hidden.
                                billerLayout!!.visibility = View.GONE
                                // Reads the raw JSON at the same index, since the parsed model
                                // list was built in the same order as mJSONArray.
                                val object1 = mJSONArray.getJSONObject(i)
                                billerLogo = object1.getString("billerLogo")
                                billerName = object1.getString("billerName")
                                partialPay = object1.getString("partialPay")
                                billerType = object1.getString("type")
                                billerStatus = object1.getString("isActive")
                                payAfterDueDate = object1.getString("payAfterDueDate")
                                payAmountValidation = object1.getString("payAmountValidation")
                                onlineValidation = object1.getString("onlineValidation")
                                isBillerBbps = object1.getString("isBillerBbps")
                                // allowedPayMethods arrives as a string holding escaped JSON;
                                // removing every backslash lets JSONArray parse it, which also
                                // removes any backslash inside a value.
                                var autoPayString = object1.getString("allowedPayMethods")
                                autoPayString = autoPayString.replace("\\", "")
                                val autoPayObj = JSONArray(autoPayString)
                                autoPayModels = ArrayList()
                                for (j in 0 until autoPayObj.length()) {
                                    val autoPayModel: AutoPayModel = gson.fromJson(
                                        autoPayObj.getJSONObject(j).toString(),
                                        AutoPayModel::class.java
                                    )
                                    autoPayModels!!.add(autoPayModel)
                                }
                                // When more than one entry is BankAccount, the last one wins; when
                                // none is, the three fields keep their earlier values.
                                for (k in 0 until autoPayModels!!.size) {
                                    if (autoPayModels!![k].payment_method.equals(
                                            "BankAccount",
                                            true
                                        )
                                    ) {
                                        paymentMethod = autoPayModels!![k].payment_method
                                        autopayStatus = autoPayModels!![k].autopay_allowed
                                        payLaterAllowed = autoPayModels!![k].paylater_allowed
                                    }
                                }
                                // Types BILLER and Both, in any letter case, enable the
                                // instant-pay routes in onClick; any other type, or null, gives
                                // "N".
                                instantPayFlag = if (billerType.equals(
                                        "BILLER",
                                        true
                                    ) || billerType.equals("Both", true)
                                ) {
                                    "Y"
                                } else {
                                    "N"
                                }
                                //Parsing billers dynamic fields
                                var req_param = object1.getString("authenticators")
                                // The authenticators string is cleaned of backslashes in the same
                                // way as allowedPayMethods before it is parsed.
                                req_param = req_param.replace("\\", "")
                                val jsonArray = JSONArray(req_param)
                                Utilities.showLogE("authenticators", jsonArray.toString())
                                authParameters = ArrayList()
                                // Clears the rows of the previous parameterList before that list
                                // is replaced on the next line.
                                removeView()
                                parameterList = ArrayList()
                                for (j in 0 until jsonArray.length()) {
                                    val model: ParametersModel = gson.fromJson(
                                        jsonArray.getJSONObject(j).toString(),
                                        ParametersModel::class.java
                                    )
                                    authParameters!!.add(model)
                                }
                                // Copies only name, error message, optional, regex, seq and
                                // data_type into new models; optional, seq and data_type are not
                                // read by this class.
                                for (j in 0 until authParameters!!.size) {
                                    val rowname = authParameters!![j].parameter_name
                                    val model = ParametersModel()
                                    model.parameter_name = rowname
                                    model.error_message = authParameters!![j].error_message
                                    model.optional = authParameters!![j].optional
                                    model.regex = authParameters!![j].regex
                                    model.seq = authParameters!![j].seq
                                    model.data_type = authParameters!![j].data_type
                                    parameterList!!.add(model)
                                }
                                // Built in step with parameterList, so allEds[i] and
                                // parameterList[i] describe the same field, which onClick depends
                                // on.
                                allEds = ArrayList()
                                val editTextCount = parameterList!!.size
                                for (count in 0 until editTextCount) {
                                    val rowname = parameterList!![count].parameter_name
                                    val params = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    val edittext = EditText(activity)
                                    // The ids run from 0 to n-1 in parameter order; nothing in
                                    // this class looks them up.
                                    edittext.id = count
                                    allEds?.add(edittext)
                                    edittext.maxLines = 1
                                    // The parameter_name is shown as the hint, so the label is
                                    // whatever the server sends.
                                    edittext.hint = rowname
                                    edittext.isSingleLine = true
                                    edittext.imeOptions = EditorInfo.IME_ACTION_NEXT
                                    edittext.setHintTextColor(Color.parseColor("#9F9F9F"))
                                    edittext.setTextColor(Color.parseColor("#000000"))
                                    // An edit after a validation makes the next Proceed validate the new input.
                                    edittext.doAfterTextChanged { if (validationId != null) { validationId = null; instantPayFlag = "Y" } }
                                    // Each EditText is wrapped in its own TextInputLayout so the
                                    // hint floats above the text; the wrapper is added to
                                    // paramLayout, not the EditText itself.
                                    val text_input_layout = TextInputLayout(requireActivity())
                                    text_input_layout.layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    text_input_layout.addView(edittext, params)
                                    paramLayout!!.addView(text_input_layout)
                                }
                            }
                        }
                    }
                } else if (responseObject.has("status") && responseObject.getString("status") == "01") {
                    val mMessageString = responseObject.getString("msg")
                    Utilities.showToastMessage(activity, "" + mMessageString)
                } else {
                    val mMessageString = responseObject.getString("msg")
                    Utilities.showToastMessage(activity, "" + mMessageString)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_PAYMENT,
                    true
                )
            ) {

                // Success makes the card visible at once, even if responseParameter turns out to
                // be missing below.
                if (responseObject.has("status") && responseObject.getString("status") == "00") {
                    billDetailsCard!!.visibility = View.VISIBLE
                    if (responseObject.has("responseParameter")) {
                        val mJSONObject = responseObject.getJSONObject("responseParameter")
                        // The id is stored before the rest is parsed, so a JSONException later in
                        // this branch leaves validationId set while instantPayFlag stays "Y".
                        validationId = mJSONObject.getJSONObject("validatePayment").getString("validationid")
                        val mJSONArray =
                            mJSONObject.getJSONObject("validatePayment").getJSONArray("authenticators")
                        // Only the first bill in billlist is shown and used for the dates and the
                        // bill number.
                        val billerDetail = mJSONObject.getJSONObject("validatePayment").getJSONArray("billlist")
                            .getJSONObject(0)
                        if (billerDetail.has("billduedate")) {
                            billDueDate = billerDetail.getString("billduedate")
                        }
                        if (billerDetail.has("billdate")) {
                            billDate = billerDetail.getString("billdate")
                        }
                        // Unlike the dates, billid is required; its absence throws and ends the
                        // handling in the outer catch.
                        billNumber = billerDetail.getString("billid")
                        // Built from the server's echoed authenticators, not from the typed
                        // values; a parse failure leaves a null slot so indices still match
                        // mJSONArray.
                        authList = ArrayList()
                        for (i in 0 until mJSONArray.length()) {
                            try {
                                val gson = Gson()
                                val param = gson.fromJson(
                                    mJSONArray.getJSONObject(i).toString(),
                                    ParamModel::class.java
                                )
                                authList!!.add(param)
                            } catch (e: JSONException) {
                                val param = null
                                authList!!.add(param)
                            }
                        }
                        // Card rows are added in this fixed order: customer name, each
                        // authenticator, bill date if present, period, bill number, due date if
                        // present, mobile, amount, fee if present, total.
                        billDetailsList = ArrayList()
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_CONSUMER_NAME,
                                billerDetail.getString("customer_name")
                            )
                        )
                        for (i in 0 until mJSONArray.length()) {
                            billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        authList!![i]!!.parameter_name, authList!![i]!!.value
                                    )
                                )
                        }
                        // The server sends dates as dd-MM-yyyy, and Utilities.convertDate turns
                        // them into the dd MMM yyyy form shown in the card.
                        if (billerDetail.has("billdate")) {
                            billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DATE,
                                        Utilities.convertDate(
                                            billerDetail.getString("billdate"),
                                            "dd-MM-yyyy",
                                            "dd MMM yyyy"
                                        )
                                    )
                                )
                        }
                        billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                    "NA"
                                )
                            )
                        billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_NUMBER,
                                    billerDetail.getString("billid")
                                )
                            )
                        if (billerDetail.has("billduedate")) {
                            billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                        Utilities.convertDate(
                                            billerDetail.getString("billduedate"),
                                            "dd-MM-yyyy",
                                            "dd MMM yyyy"
                                        )
                                    )
                                )
                        }
                        // The mobile number comes from UserInfoData under the key "FKDC", not from
                        // the response.
                        billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_CONSUMER_MOBILE_NO,
                                    UserInfoData.getInstance()!!.getValue("FKDC")
                                )
                            )
                        billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                    billerDetail.getString("billamount")
                                )
                            )
                        // The fee row is optional, but the total row always uses net_billamount,
                        // which must be present.
                        if (billerDetail.has("cou_conv_fee")) {
                            billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_CCF,
                                        billerDetail.getString("cou_conv_fee")
                                    )
                                )
                        }
                        billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                                    billerDetail.getString("net_billamount")
                                )
                            )
                        // The card is refreshed only after every row has been added, because
                        // setAdapter builds a new adapter from billDetailsList.
                        setAdapter()
                        // Switching to "N" sends the next Proceed press to the validationId route
                        // instead of validating again, until a field is edited.
                        instantPayFlag = "N"
                    }
                } else if (responseObject.has("status") && responseObject.getString("status") == "01") {
                    val mMessageString = responseObject.getString("msg")
                    Utilities.showToastMessage(activity, "" + mMessageString)
                } else {
                    val mMessageString = responseObject.getString("msg")
                    Utilities.showToastMessage(activity, "" + mMessageString)
                }

            }

        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Creates a new layout manager and adapter on every call, so the card always shows the current
     * billDetailsList contents.
     */
    fun setAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        billDetailsRecycler!!.layoutManager = layoutManager
        payBilladapter = PayBillDetailsAdapter(requireActivity(), billDetailsList)
        billDetailsRecycler!!.adapter = payBilladapter
    }

    /**
     * Replaces the list read from the arguments; the new value is used only by
     * setBillerNameAdapter and getBillerList.
     */
    fun setBillerList(billerList: ArrayList<RetriveBillerByCategoryModel>?) {
        this.billerList = billerList
    }

    fun getBillerList(): ArrayList<RetriveBillerByCategoryModel>? {
        return billerList
    }

    /**
     * Requires billerList to be non-null and the view to exist; nothing in this class calls it,
     * and the spinner sits in a row that a matched biller hides.
     */
    fun setBillerNameAdapter() {
        val adapter = RetriveBillerNameAdapter(requireActivity(), R.layout.spinner_text, billerList!!)
        billerNameSpinner!!.adapter = adapter
    }

    /**
     * A list set here is replaced the next time a biller-list response succeeds.
     */
    fun setBillerDetailList(billerDetailList: ArrayList<RetriveBillerByCategoryModel>?) {
        this.billerDetailList = billerDetailList
    }

    fun getBillerDetailList(): ArrayList<RetriveBillerByCategoryModel>? {
        return billerDetailList
    }

    /**
     * Replaces the receiver of the no-network dialog's buttons, which onCreate set to this
     * fragment.
     */
    fun setMCustomDialogClick(customDialogClick: CustomDialogClick?) {
        this.mCustomDialogClick = customDialogClick
    }

    fun getMCustomDialogClick(): CustomDialogClick? {
        return this.mCustomDialogClick
    }

    fun setParamObj(mParamObj: JSONObject?) {
        this.paramObj = mParamObj
    }

    fun getParamObj(): JSONObject? {
        return this.paramObj
    }

    /**
     * Values set through this and the next two setters are replaced on the next Proceed press,
     * which rebuilds them from the fields.
     */
    fun setParamFetchObj(paramFetchObj: JSONObject?) {
        this.paramFetchObj = paramFetchObj
    }

    fun setParamFetchRequestObject(paramFetchRequestObj: JSONObject?) {
        this.paramFetchRequestObject = paramFetchRequestObj
    }

    fun setParamFetchRequestArray(paramFetchRequestArray: JSONArray?) {
        this.paramFetchRequestArray = paramFetchRequestArray
    }

    /**
     * Setting true here does not skip validation; the next Proceed press recomputes fetchFlag from
     * the fields.
     */
    fun setFetchFlag(fetchFlag: Boolean) {
        this.fetchFlag = fetchFlag
    }

    fun getFetchFlag(): Boolean {
        return this.fetchFlag
    }

    /**
     * Returns the adapter created by the last setAdapter call, or null before the first successful
     * validation.
     */
    fun getPayBilladapter(): PayBillDetailsAdapter? {
        return payBilladapter
    }

    fun setPayBilladapter(payBilladapter: PayBillDetailsAdapter?) {
        this.payBilladapter = payBilladapter
    }

    /**
     * Holds the pairs from the most recent Proceed press that reached request building; it is null
     * until the first press.
     */
    fun getParamFetchRequestArray(): JSONArray? {
        return paramFetchRequestArray
    }

    fun getParamFetchObj(): JSONObject? {
        return paramFetchObj
    }

    fun getParamFetchRequestObject(): JSONObject? {
        return paramFetchRequestObject
    }

}
