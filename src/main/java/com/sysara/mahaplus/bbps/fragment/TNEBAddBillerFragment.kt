/*
 * Drives a cascading add-biller form. Creating the view sends a category request, and each spinner
 * selection sends the next request: locations, then biller names, then the chosen biller's
 * authenticator parameters. Each response fills the next spinner or builds one EditText per
 * parameter. Every Volley response arrives in onResponse, which picks its branch from the tag of
 * the request last stored in VolleyRequestQueue.appJSONObjectRequest, not from the response
 * itself. On Proceed, onClick checks the dynamic fields, the short name and the autopay inputs,
 * then hands a Bundle to TNEBRegisterPayConfirmationFragment. A separate bottom-sheet path
 * validates a PIN, then generates, resends and validates an OTP while a countdown timer runs.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks3.FragmentClickListener
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.ClickDispatcher
import app.listeners.dispatchClickToGroup
import app.listeners.MultiDateSetListener
import app.listeners.ModeClickListener
import app.listeners.PinModeClickListener
import app.listeners.PinOptionClickListener
import app.listeners.ReminderPinClickListener
import app.listeners.SdkCallbacks
import app.listeners.TnebAddBillerToggleListener
import app.listeners.TnebDateSetListener
import app.presenter.util.ProfileViewActionFunction
import app.util2.TextHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.CustomCategoryNamesAdapter
import com.sysara.mahaplus.bbps.adapter.CustomLocationsAdapter
import com.sysara.mahaplus.bbps.adapter.RegisterBillerNameAdapter
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.adapter.SpinnerBBPSAdapter
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.bbps.model.BillerInfoModel
import com.sysara.mahaplus.bbps.model.LocationModel
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The fragment is its own Volley success listener, its own error listener and the
 * CustomDialogClick target for the network-error dialog, so every request sent through sendRequest
 * reports back into this one object.
 */
@SuppressLint("ValidFragment")
class TNEBAddBillerFragment @SuppressLint("ValidFragment") constructor(i: String?) : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {
    /**
     * Inflated in onCreateView. It is the anchor for every snackbar and is also passed to the
     * request queue with each request.
     */
    var rootView: View? = null
    var adapter: SchedulePaymentAdapter? = null
    /**
     * Raw ParametersModel objects parsed by Gson from the authenticators array, kept in response
     * order.
     */
    var parametersList: ArrayList<ParametersModel>? = null
    /**
     * Replaced by a new OtpTimerCountDown each time PIN validation, OTP generation or OTP resend
     * succeeds. It is cancelled when OTP validation succeeds.
     */
    var otpTimer: OtpTimerCountDown? = null
    var autoPayList: ArrayList<AutoPayModel>? = null
    /**
     * Copies of parametersList entries. Index i here matches allEds[i] and the i-th dynamic child
     * of parameterContainer, and removeView relies on that count.
     */
    var parameterModels: ArrayList<ParametersModel>? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var parameterContainer: LinearLayout? = null
    var otpEditText: EditText? = null
    var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    /**
     * Incremented on every RESEND_OTP_SERVICE response, whether or not the status is "00".
     */
    var resendCount = 0
    var endDateLayout: TextInputLayout? = null
    var startDateLayout: TextInputLayout? = null
    var autopayValidityView: TextView? = null
    var frequencyTextView: TextView? = null
    var switchStatusView: TextView? = null
    var autopayAccountSpinner: Spinner? = null
    /**
     * Starts as "TPIN". showAuthanticationBottomSheet overwrites it with the R.string.tpin text,
     * and validatePin compares it case-insensitively against three string resources. If none
     * match, no request is sent.
     */
    var selectedPinType: String? = "TPIN"
    /**
     * Set to this in onCreate. sendRequest passes it as the click target of the offline dialog.
     */
    var currentFragment: TNEBAddBillerFragment? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    var proceedButton: Button? = null
    var categorySpinner: Spinner? = null
    var locationSpinner: Spinner? = null
    var billerNameSpinner: Spinner? = null
    var categories: ArrayList<BBPSCategory>? = null
    var locations: ArrayList<LocationModel>? = null
    var billerNames: ArrayList<BillerInfoModel>? = null
    var toolbar: Toolbar? = null
    /**
     * The text of the chosen spinner row, or "" when the placeholder row 0 is chosen. Each later
     * request sends the earlier selections along with its own.
     */
    var selectedCategory: String? = null
    var selectedLocation: String? = null
    var selectedBillerName: String? = null
    /**
     * The accNum of the chosen autopay account, or "" for the placeholder row. onClick adds a
     * masked form to the details only when it is non-empty.
     */
    var autopayAccountNumber: String? = null
    var paramFetchRequestObject: JSONObject? = null
    /**
     * Becomes true only on a "00" PIN validation response. Any edit to the PIN text sets it back
     * to false.
     */
    var pinValidated = false
    var agntRefId = ""
    var blrId = ""
    var sgst = ""
    var cgst = ""
    var success: String? = null
    var refId: String? = null
    var txnRefId: String? = null
    /**
     * The "type" field of the authenticator response. "BILLER" or "BOTH" hides the autopay
     * validity views and sends an empty frequency. "PAYEE" also adds the validity and frequency
     * rows to the bill details.
     */
    var billerType: String? = null
    var billerId: String? = null
    var accountList: ArrayList<AccountModel>? = null
    /**
     * Copied from the "BankAccount" entry of allowedPaymentMethods. The value "Y" turns the switch
     * on and makes onClick require an autopay amount and account. If no such entry arrives, the
     * previous value stays.
     */
    var autoPayAllowed: String? = null
    var paymentMethod: String? = null
    var startDate: String? = ""
    var endDate: String? = ""
    private var payBillDetails: ArrayList<PayBillDetailsModel?>? = null
    /**
     * The authenticators array as parsed. Its length bounds the payBillDetails loop in onClick and
     * equals parameterModels' size after each successful authenticator response.
     */
    var paramArray: JSONArray? = null
    /**
     * Maps each parameter_name to the text entered for it. If two parameters share a name, the
     * later value overwrites the earlier one.
     */
    var dynamicParamFetchObj: JSONObject? = null
    var paramFetchRequestArray: JSONArray? = null
    var shortNameField: EditText? = null
    var startDateField: EditText? = null
    var endDateField: EditText? = null
    var autopayAmountField: EditText? = null
    var autoPaySwitch: SwitchMaterial? = null
    /**
     * Reset to false at each Proceed click and set true only while dynamic-field validation
     * passes. If any spinner is still on row 0, it stays false and nothing proceeds.
     */
    var flag = false
    var payeeTypeGroup: CustomRadionButtonGroup? = null
    var monthlyRadio: RadioButton? = null
    var quarterlyRadio: RadioButton? = null
    var halfYearlyRadio: RadioButton? = null
    var yearlyRadio: RadioButton? = null
    /**
     * Set to "Monthly" in onCreateView and changed by the four frequency radio buttons.
     */
    var frequency: String? = null
    var autoPayLayout: ConstraintLayout? = null
    /**
     * Filled from the fragment arguments in onCreate. When billerSuccessArg is "Y", the category,
     * location and biller-name responses reselect the rows matching categoryArg, locationArg and
     * billerNameArg after the default choice.
     */
    var billerSuccessArg: String? = ""
        private set
    var categoryArg: String? = ""
        private set
    var locationArg: String? = ""
        private set
    var billerNameArg: String? = ""
        private set
    var billExceptanceType = ""
    var billExceptanceSubType = ""
    var consumerNo = ""
    var customerMobNo = ""
    var consumerName = ""
    var billNumber = ""
    var billPeriod = ""
    var billDate = ""
    var dueDate = ""
    var billAmount = ""
    var billerName = ""
    var ccf = ""
    var totalAmt = ""
    var remarks = ""
    var number = ""
    var strQuickPay = ""
    var identifier = ""

    constructor() : this(null)

    /**
     * Shows or hides the five autopay validity views together. autoPayLayout is not among them;
     * the autopay branch of the authenticator response sets it separately.
     */
    private fun setAutoPayViewsVisibility(visibility: Int) {
        autopayValidityView!!.visibility = visibility
        startDateLayout!!.visibility = visibility
        endDateLayout!!.visibility = visibility
        frequencyTextView!!.visibility = visibility
        payeeTypeGroup!!.visibility = visibility
    }

    /**
     * Each branch reads "status": "00" is success, while "01" and any other value both show "msg".
     * A missing "msg" throws JSONException, which is caught at the end, so nothing is shown. A
     * response that arrives after a newer request was sent is read under the newer request's tag.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            when {
                // PIN validation succeeded: this reveals the OTP views, asks for an OTP and starts
                // a timer at once.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        pinValidated = true
                        timerTextView!!.visibility = View.VISIBLE
                        resendTextView!!.visibility = View.VISIBLE
                        otpTextView!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE
                        // The OTP request is asynchronous. When its GENERATE_OTP response
                        // succeeds, that branch cancels the timer started just below and starts a
                        // fresh one.
                        requestOtp()
                        otpTimer = OtpTimerCountDown(this)
                        otpTimer!!.start()
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
                }
                // A successful OTP validation only stops the countdown here. Failures show the
                // server message as a toast.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (otpTimer != null) {
                            otpTimer!!.cancel()
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
                }
                // OTP generation restarts the countdown. optString returns an empty string when
                // "otp" is absent, so a missing value does not abort this branch.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (otpTimer != null) otpTimer!!.cancel()
                        otpTimer = OtpTimerCountDown(this)
                        otpTimer!!.start()
                        if (response.has("responseParameter")) {
                            val responseParameter = response.getJSONObject("responseParameter")
                            val otp = responseParameter.optString("otp")
                            // Only when Constants.isHardcode is true is the OTP returned by the
                            // server typed into the OTP field.
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
                }
                // Here getString is used for both "otp" and "transactionTime". If either is
                // missing, JSONException skips the timer restart. cancelOtpTimer needs otpTimer to
                // be non-null.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true) -> {
                    resendCount++
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response.has("responseParameter")) {
                            val responseParameter = response.getJSONObject("responseParameter")
                            val otp = responseParameter.getString("otp")
                            val trnsTime = responseParameter.getString("transactionTime")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }
                            // cancelOtpTimer also makes the resend link visible before the new
                            // timer starts.
                            cancelOtpTimer()
                            otpTimer = OtpTimerCountDown(this)
                            otpTimer!!.start()
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        // Resend failures appear as snackbars on rootView, while the other
                        // branches use toasts.
                        Utilities.showSnackMessage(rootView, activity, msg)
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, "$msg")
                    }
                }
                // A successful category list first clears the short name and autopay inputs. It
                // then builds the list with a placeholder at index 0, so that spinner position 0
                // always means nothing is chosen.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_CATEGORIES, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        clearForm()
                        val msg = response.getString("msg")
                        if (response.has("responseParameter")) {
                            val jsonObject = response.getJSONObject("responseParameter")
                            val jsonArray = jsonObject.getJSONArray("billerCatList")
                            categories = ArrayList()
                            val model = BBPSCategory()
                            // When the fragment has no context, the safe call yields null, and
                            // toString turns the placeholder into the text "null".
                            model.catName = context?.resources?.getString(R.string.str_select_only).toString()
                            categories!!.add(model)
                            for (i in 0 until jsonArray.length()) {
                                val model1 = BBPSCategory()
                                model1.catName = jsonArray.getString(i)
                                categories!!.add(model1)
                            }
                            setCategoryAdapter()
                            // Every row whose name matches "Electricity" is selected in turn, so
                            // the last match wins. For example, with ["Select", "Electricity",
                            // "Water"] row 1 is selected. Changing the selection fires the
                            // category listener, which sends the location request.
                            for (i in categories!!.indices) {
                                if (categories!![i].catName.equals("Electricity", ignoreCase = true))
                                    categorySpinner!!.setSelection(i)
                            }
                            // Only when the arguments carried "Y" does categoryArg override the
                            // default. For example, categoryArg "water" moves the selection to row
                            // 2, since the match ignores case.
                            if (billerSuccessArg != null && !billerSuccessArg.equals("",ignoreCase = true) && billerSuccessArg.equals("Y",ignoreCase = true)) {
                                for (i in categories!!.indices) {
                                    if (categories!![i].catName.equals(categoryArg, ignoreCase = true)) categorySpinner!!.setSelection(i)
                                }
                            }
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    }
                }
                // Same pattern as categories, read from the "BillerLocation" array. Here clearForm
                // is not called.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_LOCATIONS, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response.has("responseParameter")) {
                            val jsonObject = response.getJSONObject("responseParameter")
                            val jsonArray = jsonObject.getJSONArray("BillerLocation")
                            locations = ArrayList()
                            val model = LocationModel()
                            model.name = context?.resources?.getString(R.string.str_select_only).toString()
                            locations!!.add(model)
                            for (i in 0 until jsonArray.length()) {
                                val model1 = LocationModel()
                                model1.name = jsonArray.getString(i)
                                locations!!.add(model1)
                            }
                            setBilleLocationsAdapter()
                            for (i in locations!!.indices) {
                                // The hard-coded default location is preselected, which fires the
                                // location listener and the biller-name request.
                                if (locations!![i].name.equals("Tamil Nadu", ignoreCase = true))
                                    locationSpinner!!.setSelection(i)
                            }
                            if (billerSuccessArg != null && !billerSuccessArg.equals("", ignoreCase = true) && billerSuccessArg.equals("Y",ignoreCase = true)) {
                                for (i in locations!!.indices) {
                                    if (locations!![i].name.equals(locationArg, ignoreCase = true)) locationSpinner!!.setSelection(i)
                                }
                            }
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    }
                }
                // Biller names come from the "billerName" array. Preselecting a row fires the
                // biller-name listener and the authenticator request.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response.has("responseParameter")) {
                            val jsonObject = response.getJSONObject("responseParameter")
                            val jsonArray = jsonObject.getJSONArray("billerName")
                            billerNames = ArrayList()
                            val model = BillerInfoModel()
                            model.billerName = context?.resources?.getString(R.string.str_select_only).toString()
                            billerNames!!.add(model)
                            for (i in 0 until jsonArray.length()) {
                                val model1 = BillerInfoModel()
                                model1.billerName = jsonArray.getString(i)
                                billerNames!!.add(model1)
                            }
                            setBillerNameAdapter()
                            for (i in billerNames!!.indices) {
                                if (billerNames!![i].billerName.equals("Tamil Nadu Electricity Board (TNEB)", ignoreCase = true))
                                    billerNameSpinner!!.setSelection(i)
                            }
                            if (billerSuccessArg != null && !billerSuccessArg.equals("", ignoreCase = true)
                                && billerSuccessArg.equals("Y",ignoreCase = true)) {
                                for (i in billerNames!!.indices) {
                                    if (billerNames!![i].billerName.equals(billerNameArg, ignoreCase = true)) billerNameSpinner!!.setSelection(i)
                                }
                            }
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    }
                }
                // "authenticators" and "allowedPaymentMethods" arrive as strings that hold JSON.
                // Escapes are removed before parsing. For example, [{\"parameter_name\":\"A\"}]
                // becomes [{"parameter_name":"A"}].
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC_AUTH, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response.has("responseParameter")) {
                            val jsonObject = response.getJSONObject("responseParameter")
                            val authenticators = jsonObject.getString("authenticators")
                            val temp = authenticators.replace("\\\"", "\"")
                            paramArray = JSONArray(temp)
                            val jsonArray = jsonObject.getString("allowedPaymentMethods")
                            // This strips every backslash, including any inside values, before the
                            // payment-method array is parsed.
                            val temp1 = jsonArray.replace("\\", "")
                            val array = JSONArray(temp1)
                            billerType = jsonObject.getString("type")
                            if (billerType.equals("BILLER", ignoreCase = true) || billerType.equals("BOTH", ignoreCase = true)) {
                                setAutoPayViewsVisibility(View.GONE)
                            } else {
                                setAutoPayViewsVisibility(View.VISIBLE)
                            }
                            Utilities.showLogE("authenticators", paramArray.toString())
                            parametersList = ArrayList()
                            // removeView removes one container child per entry in the previous
                            // parameterModels, so it must run before parameterModels is replaced
                            // on the next line.
                            removeView()
                            parameterModels = ArrayList()
                            for (i in 0 until paramArray!!.length()) {
                                val gson = Gson()
                                val model = gson.fromJson(paramArray!!.getJSONObject(i).toString(), ParametersModel::class.java)
                                parametersList!!.add(model)
                            }
                            // Six fields are copied into fresh models in response order. seq is
                            // copied but does not reorder anything.
                            for (i in parametersList!!.indices) {
                                val parameter_name = parametersList!![i].parameter_name
                                val model = ParametersModel()
                                model.parameter_name = parameter_name
                                model.error_message = parametersList!![i].error_message
                                model.optional = parametersList!![i].optional
                                model.regex = parametersList!![i].regex
                                model.seq = parametersList!![i].seq
                                model.data_type = parametersList!![i].data_type
                                parameterModels!!.add(model)
                            }
                            // allEds is rebuilt in step with parameterModels. Each EditText gets
                            // the index as its id (0, 1, 2, ...) and the parameter name as its
                            // hint.
                            allEds = ArrayList()
                            for (i in parameterModels!!.indices) {
                                val parameter_name = parameterModels!![i].parameter_name
                                val editParam = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                                )
                                val editText = EditText(activity)
                                editText.id = i
                                allEds?.add(editText)
                                editText.maxLines = 1
                                editText.hint = parameter_name
                                editText.setSingleLine()
                                editText.imeOptions = 5
                                editText.setHintTextColor(Color.parseColor("#9F9F9F"))
                                editText.setTextColor(Color.parseColor("#000000"))
                                // Each EditText sits in its own TextInputLayout, so
                                // parameterContainer gains exactly one child per parameter.
                                // removeView counts on this.
                                val et_fed_bank = TextInputLayout(activity!!)
                                et_fed_bank.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                et_fed_bank.addView(editText, editParam)
                                parameterContainer!!.addView(et_fed_bank)
                            }
                            // Only entries whose payment_method is "BankAccount" change the
                            // autopay state. If several match, the last one decides the switch,
                            // the status text and whether autoPayLayout is shown.
                            autoPayList = ArrayList()
                            for (i in 0 until array.length()) {
                                val gson = Gson()
                                val model = gson.fromJson(array.getJSONObject(i).toString(), AutoPayModel::class.java)
                                autoPayList!!.add(model)
                            }
                            for (i in autoPayList!!.indices) {
                                if (autoPayList!![i].payment_method.equals("BankAccount", ignoreCase = true)) {
                                    paymentMethod = autoPayList!![i].payment_method
                                    autoPayAllowed = autoPayList!![i].autopay_allowed
                                    if (autoPayAllowed.equals("Y", ignoreCase = true)) {
                                        autoPaySwitch!!.isChecked = true
                                        switchStatusView!!.text = "Enable"
                                        autoPayLayout!!.visibility = View.VISIBLE
                                    } else {
                                        autoPaySwitch!!.isChecked = false
                                        switchStatusView!!.text = "Disable"
                                        autoPayLayout!!.visibility = View.GONE
                                    }
                                }
                            }
                            // billerId is read last. If it is missing, JSONException leaves
                            // billerId unchanged even though the fields are already built.
                            billerId = jsonObject.getString("billerId")
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showToastMessage(activity, "$msg")
                    }
                }
            }
        } catch (e: JSONException) {
            // malformed responses are ignored
        }
    }

    /**
     * All three PIN kinds are sent with the VALIDATE_TPIN_SERVICE tag, so one onResponse branch
     * handles every PIN result.
     */
    fun validatePin(pin: String?) {
        if (selectedPinType != null && selectedPinType.equals(getString(R.string.tpin), ignoreCase = true)) {
            val mapParams: JSONObject? = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                .validateTPin(pin, "BBPS")
            sendRequest(activity, mapParams, "", "" + getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.ib_pin), ignoreCase = true)) {
            val mapParams: JSONObject? = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                .validateIBPin(pin, "BBPS")
            sendRequest(activity, mapParams, "", "" + getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.atm_pin), ignoreCase = true)) {
            val mapParams: JSONObject? = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                .validateATMPin(pin, "BBPS")
            sendRequest(activity, mapParams, "", "" + getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        }
    }

    /**
     * Volley errors are only logged through SdkCallbacks. The form shows no message for them.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * The fragment is passed as both the success and error listener, so every result comes back to
     * onResponse or onErrorResponse. Without a network, the request is not sent and a Retry/Cancel
     * dialog opens instead; its callbacks in this fragment have empty bodies. mContext must be
     * non-null.
     */
    fun sendRequest(mContext: Context?, mMap: JSONObject?, mHeaderValue: String?, mMessage: String, mRequestTag: String) {
        if (Utilities.isNetworkAvailable(mContext!!)) {
            val obj = VolleyRequestQueue.getInstance(mContext)
            obj?.sendJObjRequest(
                mRequestTag, Request.Method.POST, mMap, this,
                this, activity, rootView, mMessage
            )
        } else {
            Utilities.showCustomDialog(context!!, currentFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Runs on every successful category response. It empties the short name, the dates and the
     * amount, and moves the account spinner back to its placeholder row 0 from setAccountAdapter.
     */
    fun clearForm() {
        shortNameField!!.setText("")
        startDateField!!.setText("")
        endDateField!!.setText("")
        autopayAmountField!!.setText("")
        autopayAccountNumber = ""
        autopayAccountSpinner!!.setSelection(0)
        autoPaySwitch!!.isChecked = false
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * Reads the four prefill arguments once. Without arguments, all four keep their initial empty
     * strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
        if (arguments != null) {
            billerSuccessArg = arguments?.getString(Constants.BILLER_SUCCESS)
            categoryArg = arguments?.getString(Constants.KEY_BILLER_CATEGORY)
            locationArg = arguments?.getString(Constants.KEY_BILLER_LOCATION)
            billerNameArg = arguments?.getString("BillerName")
        }
    }

    /**
     * Regex.matches needs the whole string to match. For example, pattern [0-9]{9,12} rejects
     * "123" and "12345678901x". An invalid pattern throws, and the catch in onClick's validation
     * loop takes it.
     */
    fun getDyanamicValue(s: String, regex: String): Boolean {
        return Regex(regex).matches(s)
    }

    /**
     * Binds the views, sends the first request (categories) and attaches the spinner cascade. The
     * account adapter is set after the category request is sent, and the category response arrives
     * later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_tneb_add_biller, container, false)
        proceedButton = rootView?.findViewById(R.id.btn_proceed)
        categorySpinner = rootView?.findViewById(R.id.spn_biller_category)
        locationSpinner = rootView?.findViewById(R.id.spn_biller_location)
        billerNameSpinner = rootView?.findViewById(R.id.spn_biller_name)
        parameterContainer = rootView?.findViewById(R.id.mlayout)
        startDateLayout = rootView?.findViewById(R.id.layoutStartDate)
        endDateLayout = rootView?.findViewById(R.id.layoutEndDate)
        autopayValidityView = rootView?.findViewById(R.id.autopay_validity)
        payeeTypeGroup = rootView?.findViewById(R.id.payeeTypeGroup)
        frequencyTextView = rootView?.findViewById(R.id.tv_autopay_frequency)
        autopayAccountSpinner = rootView?.findViewById(R.id.spn_autopayment_account)
        shortNameField = rootView?.findViewById(R.id.et_shortName)
        autoPaySwitch = rootView?.findViewById(R.id.auto_pay_switch)
        startDateField = rootView?.findViewById(R.id.startDateTextET)
        endDateField = rootView?.findViewById(R.id.endDateTextET)
        autopayAmountField = rootView?.findViewById(R.id.et_autopay_amount)
        autoPayLayout = rootView?.findViewById(R.id.auto_pay_ll)
        switchStatusView = rootView?.findViewById(R.id.tv_switchStatus)
        monthlyRadio = rootView?.findViewById(R.id.monthly_rb)
        monthlyRadio?.setOnClickListener(this)
        quarterlyRadio = rootView?.findViewById(R.id.quarterly_rb)
        quarterlyRadio?.setOnClickListener(this)
        halfYearlyRadio = rootView?.findViewById(R.id.halfyearly_rb)
        halfYearlyRadio?.setOnClickListener(this)
        yearlyRadio = rootView?.findViewById(R.id.yearly_rb)
        yearlyRadio?.setOnClickListener(this)
        // The host must be an AppCompatActivity, because the casts that follow install the toolbar
        // as its action bar.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
            .setTitle(getString(R.string.add_biller))
        proceedButton!!.setOnClickListener(this)
        endDateField!!.setOnClickListener(this)
        startDateField!!.setOnClickListener(this)
        autoPaySwitch!!.setOnClickListener(this)
        sendRequest(activity, BBPSInnerJson(activity!!, BaseRequest.SubAction.BBPSCategoryList, BaseRequest.Action.BBPSCategoryList)
            .getCategory(), "", getString(R.string.fetch_categories), VolleyRequestTag.GET_CATEGORIES)
        frequency = "Monthly"
        Utilities.hideSoftKeyboard(activity!!)
        // A real category sends the location request and removes the current dynamic fields.
        // Choosing the placeholder resets both lower spinners to a placeholder-only list, so their
        // listeners see position 0.
        categorySpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (position > 0) {
                    selectedCategory = categories!![position].catName
                    sendRequest(activity,
                        BBPSInnerJson(activity!!, BaseRequest.SubAction.BBPSBillerLocation, BaseRequest.Action.BBPSCategoryList)
                            .getLocationByCategory(selectedCategory), "", getString(R.string.please_wait), VolleyRequestTag.GET_LOCATIONS)
                    removeView()
                    shortNameField!!.setText("")
                } else {
                    selectedCategory = ""
                    resetBilleLocationsAdapter()
                    resetBillerNameAdapter()
                    removeView()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // A real location asks for biller names and removes the dynamic fields. The placeholder
        // only empties the biller-name spinner.
        locationSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (position > 0) {
                    selectedLocation = locations!![position].name
                    sendRequest(activity,
                        BBPSInnerJson(activity!!, BaseRequest.SubAction.GetBillerName, BaseRequest.Action.GetBillerName).getBillerNameByCatNLoc(selectedCategory, selectedLocation), "", getString(R.string.please_wait), VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC)
                    removeView()
                } else {
                    selectedLocation = ""
                    resetBillerNameAdapter()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // This listener does not remove fields itself, because the authenticator response calls
        // removeView before it rebuilds them.
        billerNameSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (position > 0) {
                    selectedBillerName = billerNames!![position].billerName
                    sendRequest(activity,
                        BBPSInnerJson(activity!!, BaseRequest.SubAction.BBPSBillerNameAuthenticators, BaseRequest.Action.BBPSBillerNameAuthenticators)
                            .getBillerNameByCatNLocBillerName(selectedCategory, selectedLocation, selectedBillerName), "", getString(R.string.please_wait), VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC_AUTH)
                } else selectedBillerName = ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // The position indexes accountList directly, which works because row 0 of the adapter is
        // the placeholder.
        autopayAccountSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                autopayAccountNumber = if (position > 0) accountList!![position].accNum else ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // setAccountAdapter requires UserModel's withinBeneList to be non-null.
        setAccountAdapter()
        // Check changes on the switch go to TnebAddBillerToggleListener, which receives this
        // fragment.
        autoPaySwitch!!.setOnCheckedChangeListener(TnebAddBillerToggleListener(this))
        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_proceed -> {
                // Checks run in a fixed order: the three spinners, the dynamic fields, the short
                // name, the start date, the end date, the date order, the autopay amount and the
                // autopay account. The first failure shows its message and stops.
                flag = false
                if (categorySpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(rootView, activity,
                        getString(R.string.error_select_cat))
                } else if (locationSpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(rootView, activity,
                        getString(R.string.error_select_biller_location))
                } else if (billerNameSpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(rootView, activity,
                        getString(R.string.error_select_biller_name))
                } else {
                    // paramValues is sized from allEds but filled by parameterModels' indices. The
                    // two lists are built together in the authenticator branch.
                    val paramValues = arrayOfNulls<String>(allEds!!.size)
                    dynamicParamFetchObj = JSONObject()
                    paramFetchRequestArray = JSONArray()
                    for (param in parameterModels!!.indices) {
                        paramValues[param] = allEds!![param].text.toString()
                        try {
                            dynamicParamFetchObj!!.put(parameterModels!![param].parameter_name, paramValues[param])
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                        }
                    }
                    // The loop stops at the first empty field or the first regex mismatch, sets
                    // that field's error and focuses it. A null regex passes. For example, with A
                    // ("12", regex [0-9]+) and B (""), flag becomes true at A and then false at B.
                    // With no parameters at all, flag stays false and Proceed never advances.
                    for (i in parameterModels!!.indices) {
                        try {
                            if (allEds!![i].text.toString().equals("", ignoreCase = true)) {
                                allEds!![i].error = parameterModels!![i].error_message
                                allEds!![i].requestFocus()
                                flag = false
                                break
                            } else {
                                val splitRegex = parameterModels!![i].regex
                                if (splitRegex != null) {
                                    val splitRegex1 = getDyanamicValue(allEds!![i].text.toString(), splitRegex)
                                    if (splitRegex1) {
                                        flag = true
                                    } else {
                                        allEds!![i].error = parameterModels!![i].error_message
                                        allEds!![i].requestFocus()
                                        flag = false
                                        break
                                    }
                                } else {
                                    flag = true
                                }
                            }
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                        }
                    }
                }
                if (flag) {
                    if (TextHelper.getTextLength(shortNameField) != 0) {
                        // The start and end dates are required only while both autoPayLayout and
                        // the matching date layout are visible.
                        if (autoPayLayout!!.visibility == View.VISIBLE && startDateLayout!!.visibility == View.VISIBLE
                            && startDateField!!.text.trim { it <= ' ' }.isEmpty()) {
                            Utilities.showSnackMessage(rootView, activity,
                                getString(R.string.error_select_start_date))
                        } else if (autoPayLayout!!.visibility == View.VISIBLE && endDateLayout!!.visibility == View.VISIBLE
                            && endDateField!!.text.trim { it <= ' ' }.isEmpty()) {
                            Utilities.showSnackMessage(rootView, activity,
                                getString(R.string.error_select_end_date))
                        } else if (startDateField!!.visibility == View.VISIBLE && endDateField!!.visibility == View.VISIBLE
                            && checkDates(startDateField!!.text.toString().trim { it <= ' ' }, endDateField!!.text.toString().trim { it <= ' ' })) {
                            Utilities.showSnackMessage(rootView, activity,
                                getString(R.string.Start_date_greater_than_end_date))
                        } else if (autoPayAllowed.equals("Y", ignoreCase = true) && autopayAmountField!!.text.trim { it <= ' ' }.isEmpty()) {
                            Utilities.showSnackMessage(rootView, activity,
                                getString(R.string.error_select_autopay_amt))
                        } else if (autoPayAllowed.equals("Y", ignoreCase = true) && autopayAccountSpinner!!.selectedItemPosition == 0) {
                            Utilities.showSnackMessage(rootView, activity,
                                getString(R.string.error_select_autopay_account))
                        } else {
                            // Builds the request array as one {parameter_name, value} object per
                            // parameter. Any failure skips that entry without a message.
                            for (param in parameterModels!!.indices) {
                                try {
                                    paramFetchRequestObject = JSONObject()
                                    paramFetchRequestObject!!.put("parameter_name", parameterModels!![param].parameter_name)
                                    paramFetchRequestObject!!.put("value",
                                        dynamicParamFetchObj!!.getString(parameterModels!![param].parameter_name))
                                    paramFetchRequestArray!!.put(paramFetchRequestObject)
                                } catch (e: Exception) {
                                }
                            }
                            // The details list has a fixed order: biller id, biller name, each
                            // parameter, short name and autopay status. After these come validity
                            // and frequency (for "PAYEE" with autopay), the amount (with autopay)
                            // and the masked account.
                            payBillDetails = ArrayList()
                            payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, billerId))
                            payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, selectedBillerName))
                            // paramArray's length equals parameterModels' size, because one model
                            // was made per authenticator entry.
                            for (i in 0 until paramArray!!.length()) {
                                try {
                                    payBillDetails!!.add(PayBillDetailsModel(parameterModels!![i].parameter_name,
                                        dynamicParamFetchObj!!.getString(parameterModels!![i].parameter_name)))
                                } catch (e: Exception) {
                                }
                            }

                            payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_SHORT_NAME, shortNameField!!.text.toString()))
                            if (autoPayAllowed.equals("Y", ignoreCase = true)) {
                                payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS, "Enabled"))
                            } else {
                                payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS, "Disabled"))
                            }
                            if (autoPayAllowed.equals("Y", ignoreCase = true)
                                && (billerType.equals("PAYEE", ignoreCase = true))) {
                                payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_VALIDITY,
                                    ("" + startDateField!!.text.trim { it <= ' ' } + '-' + endDateField!!.text.trim { it <= ' ' })))
                                payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_FREQUENCY, frequency))
                            }
                            if (autoPayAllowed.equals("Y", ignoreCase = true)) {
                                payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_AMOUNT,
                                    autopayAmountField!!.text.toString().trim { it <= ' ' }))
                            }
                            if (autopayAccountNumber != null && !autopayAccountNumber.equals("", ignoreCase = true)) {
                                // Only the last six characters of the account number are kept. For
                                // example, "123456789012" becomes "XXXX XXXX X789012".
                                payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_ACCOUNT,
                                    "XXXX XXXX X" + autopayAccountNumber!!.substring(autopayAccountNumber!!.length - 6)))
                            }
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("billDetailsList", payBillDetails)
                            bundle.putString(VolleyRequestTag.KEY_BILLER_TYPE, billerType)
                            // These are the startDate and endDate fields, not the text of the date
                            // inputs used for the validity row above.
                            bundle.putString(VolleyRequestTag.KEY_START_DATE, startDate)
                            bundle.putString(VolleyRequestTag.KEY_END_DATE, endDate)
                            bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, autopayAccountNumber)
                            bundle.putString(VolleyRequestTag.EDIT_BILLER, "N")
                            // Billers of type "BILLER" or "BOTH" get an empty frequency. All other
                            // types send the chosen radio value.
                            if (billerType.equals("BILLER", ignoreCase = true) || billerType.equals("BOTH", ignoreCase = true)) {
                                bundle.putString(VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY, "")
                            } else {
                                bundle.putString(VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY, frequency)
                            }
                            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayAllowed)
                            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_AMT, autopayAmountField!!.text.toString().trim { it <= ' ' })
                            // The dynamic parameter array is passed on as its JSON string form.
                            bundle.putString(VolleyRequestTag.KEY_DYNAMIC_ARRAY, paramFetchRequestArray.toString())
                            // fragmentManager must be non-null. The confirmation fragment replaces
                            // whatever is in the tNEBregisteredPaycontainer view.
                            MyFragmentManager.callFragment(fragmentManager!!, TNEBRegisterPayConfirmationFragment(), R.id.tNEBregisteredPaycontainer, bundle)
                        }
                    } else {
                        Utilities.showSnackMessage(rootView, activity,
                            getString(R.string.error_select_biller_short_name))
                    }
                }
            }
            // Each frequency branch gives the chosen radio the outline drawable and the other
            // three the default one. It stores one of "Monthly", "Quarterly", "Half Yearly" or
            // "Yearly" and passes the click on to payeeTypeGroup.
            R.id.monthly_rb -> {
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Monthly"
                dispatchClickToGroup(rootView, R.id.monthly_rb, "findViewById(...)", payeeTypeGroup!!)
            }
            R.id.quarterly_rb -> {
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Quarterly"
                dispatchClickToGroup(rootView, R.id.quarterly_rb, "findViewById(...)", payeeTypeGroup!!)
            }
            R.id.halfyearly_rb -> {
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Half Yearly"
                dispatchClickToGroup(rootView, R.id.halfyearly_rb, "findViewById(...)", payeeTypeGroup!!)
            }
            R.id.yearly_rb -> {
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Yearly"
                dispatchClickToGroup(rootView, R.id.yearly_rb, "findViewById(...)", payeeTypeGroup!!)
            }
            // The start-date picker opens on today's date. setMinDate, applied after show, blocks
            // earlier days.
            R.id.startDateTextET -> {
                val dateField = startDateField
                val cal = Calendar.getInstance()
                val dtYear = cal[Calendar.YEAR]
                val dtMonth = cal[Calendar.MONTH]
                val dtDay = cal[Calendar.DAY_OF_MONTH]
                val dateCallListener: MultiDateSetListener? = getActivity()?.let { MultiDateSetListener(dateField!!, this) }
                val datepickerdialog: DatePickerDialog? = dateCallListener?.let {
                    getActivity()?.let { it1 ->
                        DatePickerDialog(it1,
                            it, dtYear, dtMonth, dtDay)
                    }
                }
                datepickerdialog?.show()
                datepickerdialog?.datePicker?.setMinDate(System.currentTimeMillis())
            }
            // The end-date picker also opens on today but has no minimum. Order is checked later
            // through checkDates.
            R.id.endDateTextET -> {
                val dateField = endDateField
                val cal = Calendar.getInstance()
                val dtYear = cal[Calendar.YEAR]
                val dtMonth = cal[Calendar.MONTH]
                val dtDay = cal[Calendar.DAY_OF_MONTH]
                val dateCallListener: TnebDateSetListener? = getActivity()?.let { TnebDateSetListener(dateField!!, this) }
                val datepickerdialog: DatePickerDialog? = dateCallListener?.let {
                    getActivity()?.let { it1 ->
                        DatePickerDialog(it1,
                            it, dtYear, dtMonth, dtDay)
                    }
                }
                datepickerdialog?.show()
            }
        }
    }

    /**
     * Removes the last child of parameterContainer once for each entry in parameterModels. For
     * example, 3 models and 5 children leave 2 children. parameterModels is not cleared here, so a
     * second call before a rebuild removes that many children again.
     */
    fun removeView() {
        if (parameterModels != null && !parameterModels.isNullOrEmpty() && parameterModels!!.size > 0) {
            for (item in parameterModels!!.indices) {
                if (parameterContainer != null && parameterContainer!!.childCount > 0) {
                    val lastItem: Int = parameterContainer!!.childCount
                    parameterContainer!!.removeViewAt(parameterContainer!!.childCount - 1)
                }
            }
        }
    }

    /**
     * Leaves only the placeholder row, so the spinner stays at position 0 and its listener takes
     * the reset path.
     */
    fun resetBilleLocationsAdapter() {
        locations = ArrayList()
        val model = LocationModel()
        model.name = context?.resources?.getString(R.string.str_select_only).toString()
        locations!!.add(model)
        val locationsAdapter = CustomLocationsAdapter(activity!!, R.layout.spinner_text, locations!!)
        locationSpinner!!.adapter = locationsAdapter
    }

    /**
     * Same as the location reset. With only the placeholder left, selectedBillerName becomes "".
     */
    fun resetBillerNameAdapter() {
        billerNames = ArrayList()
        val model = BillerInfoModel()
        model.billerName = context?.resources?.getString(R.string.str_select_only).toString()
        billerNames!!.add(model)
        val nameAdapter = RegisterBillerNameAdapter(activity!!, R.layout.spinner_text, billerNames!!)
        billerNameSpinner!!.adapter = nameAdapter
    }

    /**
     * Row 0 is the placeholder "Account Number"; the user's within-bank beneficiary accounts
     * follow. onClick treats position 0 as no account chosen.
     */
    fun setAccountAdapter() {
        accountList = ArrayList()
        val payee = AccountModel()
        payee.accNum = "Account Number"
        accountList!!.add(payee)
        accountList!!.addAll(UserModel.getInstance()!!.withinBeneList!!)
        val nameAdapter = SpinnerBBPSAdapter(activity!!, R.layout.spinner_text, accountList!!)
        autopayAccountSpinner!!.adapter = nameAdapter
    }

    /**
     * These setters wrap whatever list the matching response just built. They need the activity
     * and the list to be non-null.
     */
    fun setBilleLocationsAdapter() {
        val locationsAdapter = CustomLocationsAdapter(activity!!, R.layout.spinner_text, locations!!)
        locationSpinner!!.adapter = locationsAdapter
    }

    fun setBillerNameAdapter() {
        val nameAdapter = RegisterBillerNameAdapter(activity!!, R.layout.spinner_text, billerNames!!)
        billerNameSpinner!!.adapter = nameAdapter
    }

    fun setCategoryAdapter() {
        val categoryAdapter = CustomCategoryNamesAdapter(activity!!, R.layout.spinner_text, categories!!)
        categorySpinner!!.adapter = categoryAdapter
    }

    /**
     * Gives the chosen PIN checkbox its highlighted background and the outline drawable through
     * CheckBoxStyler.
     */
    fun setLightOrange(cb: CheckBox) {
        CheckBoxStyler.styleCheckBox(cb, "linearLayoutCB", R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    /**
     * Builds the PIN/OTP bottom sheet and stores its OTP views in fields so onResponse can show or
     * hide them. TPIN is selected by default, and the other two checkboxes are unchecked and
     * greyed.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val viewGroup = rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val bottomSheetView = inflater.inflate(R.layout.authentication_bottom_sheet, viewGroup)
        bottomSheetDialog!!.setContentView(bottomSheetView)
        val tPinCB: CheckBox = BillerHelper.showDialogAndFindView(bottomSheetDialog, bottomSheetView, R.id.tPinCB) as CheckBox
        val ibPinCB: CheckBox = bottomSheetView.findViewById(R.id.ibPinCB)
        val atmPinCB: CheckBox = bottomSheetView.findViewById(R.id.atmPinCB)
        val selectedPinTV: TextView = bottomSheetView.findViewById(R.id.selectedPinTV)
        val pinET: EditText = bottomSheetView.findViewById(R.id.pinET)
        otpEditText = bottomSheetView.findViewById(R.id.otpET)
        val personalDetailBT: Button = bottomSheetView.findViewById(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById(R.id.tv_timer)
        val cancelGly: View = bottomSheetView.findViewById(R.id.cancelLL)
        // The cancel view and the resend link hand their clicks to helper listeners that receive
        // this fragment and an integer code.
        cancelGly.setOnClickListener(ClickDispatcher(this,0))
        resendTextView?.setOnClickListener(FragmentClickListener(this,2))
        tPinCB.isChecked = true
        selectedPinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetPinCheckBoxes(ibPinCB, atmPinCB)
        // Each PIN checkbox has its own listener, which is given the other two checkboxes and
        // selectedPinTV. The button listener gets the PIN field and all three checkboxes.
        tPinCB.setOnClickListener(PinOptionClickListener(tPinCB,this,ibPinCB,atmPinCB,selectedPinTV))
        ibPinCB.setOnClickListener(PinModeClickListener(ibPinCB,this,tPinCB,atmPinCB,selectedPinTV,1))
        atmPinCB.setOnClickListener(ReminderPinClickListener(atmPinCB,this,tPinCB,ibPinCB,selectedPinTV,1))
        personalDetailBT.setOnClickListener(ModeClickListener(tPinCB,pinET,this,ibPinCB,atmPinCB))
        // Any edit to the PIN hides the OTP views and clears pinValidated, so a changed PIN must
        // be validated again before an OTP is shown.
        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                pinValidated = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Unchecks both checkboxes and gives them the default drawable, leaving only the TPIN checkbox
     * selected.
     */
    fun resetPinCheckBoxes(ibPinCB: CheckBox, atmPinCB: CheckBox) {
        ibPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCB.isChecked = false
        atmPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        atmPinCB.isChecked = false
    }

    /**
     * Requests an OTP from the server.
     */
    fun requestOtp() {
        // The result arrives in onResponse under GENERATE_OTP_SERVICE, which restarts the
        // countdown.
        val mapParams: JSONObject? = FundTransferInnerJson(activity!!, BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService).generationOTPService()
        sendRequest(activity, mapParams, "", "" + getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE)
    }

    /**
     * Cancels the running OTP timer and shows the resend option.
     */
    fun cancelOtpTimer() {
        // otpTimer must be non-null here. The resend success branch calls this before it starts a
        // new timer.
        otpTimer!!.cancel()
        resendTextView!!.visibility = View.VISIBLE
    }

    /**
     * The result arrives under VALIDATE_OTP_SERVICE. On "00" that branch only cancels the
     * countdown.
     */
    fun validateOtp(otp: String?) {
        val mapParams: JSONObject? = FundTransferInnerJson(activity!!, BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation).validateOTP(otp)
        sendRequest(activity, mapParams, "", "" + getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE)
    }

    companion object {
        /**
         * Both inputs must be non-null. The result is true only when both parse and the start is
         * strictly after the end: a start one day after the end gives true, and equal dates give
         * false. A ParseException leaves the result false.
         */
        fun checkDates(startDate: String?, endDate: String?): Boolean {
            // A new "dd/MM/yyyy" formatter is made on every call with Locale.ENGLISH, so the
            // device language does not affect parsing.
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            var b = false
            try {
                if (sdf.parse(startDate!!).after(sdf.parse(endDate!!))) {
                    b = true // If start date is after the end date
                }
            } catch (e: ParseException) {
            }
            return b
        }

        /**
         * allEds lives in the companion object, so all instances of this fragment class share it.
         * Each authenticator response replaces it, and onClick reads it by index alongside
         * parameterModels.
         */
        var allEds: MutableList<EditText>? = null
    }
}
