/*
 * Lets the user edit an already registered biller. onCreate reads the saved
 * RegisterPayBillerDetailsModel from the arguments, and onCreateView binds the form and asks for
 * the category list. Each reply reaches onResponse, which branches on the tag of the current
 * request. Preselecting the saved category fires the category spinner's listener, which asks for
 * locations; preselecting the saved location asks for biller names, and that reply fills the
 * read-only authenticator fields and the autopay controls. The proceed button checks the form,
 * builds the bill details list and a bundle, and opens TNEBRegisterPayConfirmationFragment. A
 * separate bottom-sheet PIN and OTP flow goes through the same sendRequest and onResponse path.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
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
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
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
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click, dialog and Volley callback target for its own requests, so every reply comes
 * back to onResponse or onErrorResponse on this same instance.
 */
@SuppressLint("ValidFragment")
class TNEBEditBillerFragment : Fragment, View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * The billerType argument is not stored; the billerType property is set only from the saved
     * biller's details when the biller-name reply arrives.
     */
    constructor(billerType: String?) : super()

    /**
     * No-argument constructor, which the Android fragment framework needs when it recreates the
     * fragment.
     */
    constructor()

    companion object {
        // Lives in the companion object, so it is shared by every instance; the biller-name reply
        // replaces it with a new list of the generated read-only authenticator fields.
        var allEds: MutableList<EditText>? = null
    }

    var adapter: SchedulePaymentAdapter? = null
    var identifier: String = ""
    var bottomSheetDialog: BottomSheetDialog? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    var paramFetchRequestObject: JSONObject? = null
    var agntRefId: String = ""
    var blrId: String = ""
    var sgst: String = ""
    var cgst: String = ""
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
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
    var number: String = ""
    var strQuickPay: String = ""
    var paramArray: JSONArray? = null
    var dynamicParamFetchObj: JSONObject? = null
    var paramFetchRequestArray: JSONArray? = null
    var flag = false
    /**
     * Saved biller read from the arguments in onCreate; most of the form's !! uses depend on it
     * being present before any reply arrives.
     */
    var registerPayBillerDetailsModel: RegisterPayBillerDetailsModel? = null

    private var rootView: View? = null
    /**
     * Set to this in onCreate and passed as the CustomDialogClick receiver when the network is
     * unavailable, so sendRequest depends on onCreate having run.
     */
    private var self: TNEBEditBillerFragment? = null
    /**
     * Value read from the EDIT_BILLER argument and passed on unchanged to the confirmation screen.
     */
    private var editBiller: String? = null
    /**
     * The most recent OTP countdown; kept so that a later reply can cancel it before a new one
     * starts.
     */
    private var otpTimer: CountDownTimer? = null
    var otpEditText: EditText? = null
    private var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    var resendCount = 0
    /**
     * Chosen PIN type, compared case-insensitively in validatePin against the tpin, ib_pin and
     * atm_pin strings; it starts as "TPIN" and changes when the bottom-sheet button is pressed.
     */
    var payMode: String? = "TPIN"
    /**
     * Switches the bottom-sheet button from PIN validation to OTP validation; it is set only by a
     * "00" reply on the PIN branch and cleared whenever the PIN text changes.
     */
    var tpinValidated: Boolean = false
    private var proceedButton: Button? = null
    private var categorySpinner: Spinner? = null
    private var locationSpinner: Spinner? = null
    private var billerNameSpinner: Spinner? = null
    private var categoryList: ArrayList<BBPSCategory>? = null
    private var locationList: ArrayList<LocationModel>? = null
    private var billerNameList: ArrayList<BillerInfoModel>? = null
    private var toolbar: Toolbar? = null
    private var selectedCategory: String? = null
    private var selectedLocation: String? = null
    private var selectedBillerName: String? = null
    /**
     * Account number for autopay: set to "" when the account spinner is on its placeholder and to
     * the chosen accNum otherwise; masked into the bill details when it is not empty.
     */
    internal var autoPayAccount: String? = null
    private var autoPayList: ArrayList<AutoPayModel>? = null
    /**
     * Authenticators copied from the saved biller; its size also tells removeView how many
     * trailing fields to remove from paramLayout.
     */
    private var parameterList: ArrayList<ParametersModel>? = null
    private var paramLayout: LinearLayout? = null
    private var layoutEndDate: TextInputLayout? = null
    private var layoutStartDate: TextInputLayout? = null
    private var autopayValidityText: TextView? = null
    private var frequencyText: TextView? = null
    internal var switchStatusText: TextView? = null
    internal var accountSpinner: Spinner? = null
    /**
     * Taken from the saved biller's biller_type: "BILLER" or "BOTH" hide the validity and
     * frequency controls, "PAYEE" also adds validity and frequency to the bill details.
     */
    private var billerType: String? = null
    private var billerId: String? = null
    private var accountList: ArrayList<AccountModel>? = null
    /**
     * "Y" or "N", kept in step with autoPaySwitch by its listener; proceed requires an amount and
     * an account only when this is "Y".
     */
    internal var autoPayStatus: String? = null
    /**
     * Set to the payment_method of an allowed method equal to "BankAccount" ignoring case;
     * otherwise it stays null and null goes into the bundle.
     */
    private var paymentMethod: String? = null
    /**
     * Filled only by the date picker callbacks in onClick, so it stays "" unless a date is picked
     * on this screen.
     */
    var startDate: String = ""
    internal var endDate: String = ""
    /**
     * Rebuilt on every proceed click as label and value pairs that are handed to the confirmation
     * screen.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private var shortNameEditText: EditText? = null
    internal var startDateEditText: EditText? = null
    internal var endDateEditText: EditText? = null
    internal var autoPayAmountEditText: EditText? = null
    internal var autoPaySwitch: SwitchMaterial? = null
    private var payeeTypeGroup: CustomRadionButtonGroup? = null
    private var monthlyRadio: RadioButton? = null
    private var quarterlyRadio: RadioButton? = null
    private var halfYearlyRadio: RadioButton? = null
    private var yearlyRadio: RadioButton? = null
    /**
     * Autopay frequency label; "Monthly" from onCreateView until a frequency radio button is
     * clicked.
     */
    private var frequency: String? = null
    internal var autoPayLayout: ConstraintLayout? = null

    /**
     * Handles every reply for this fragment by comparing the current request's tag with each
     * VolleyRequestTag constant in turn. In each branch "status" equal to "00" means success; "01"
     * and every other status show the reply's "msg" in the same way.
     */
    @SuppressLint("ResourceType")
    override fun onResponse(response: JSONObject?) {
        // A JSONException in any branch is caught at the end and dropped, so a reply that lacks an
        // expected key leaves the screen unchanged and shows nothing.
        try {
            // All three PIN types are sent under VALIDATE_TPIN_SERVICE by validatePin, so this
            // branch handles T-PIN, IB PIN and ATM PIN replies alike.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    // The next press of the bottom-sheet button validates the OTP instead of the
                    // PIN.
                    tpinValidated = true

                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE

                    /**Generate Otp*/
                    generateOtp()

                    // A countdown starts here at once; the GENERATE_OTP_SERVICE reply later
                    // cancels it and starts a fresh one.
                    showOtpTimerCountDown()

                } else if (response.has("status") && response.getString("status") == "01") {
                    // The "01" case and the catch-all case below behave the same and only show the
                    // reply's msg.
                    val error_msg = response.getString("msg")
                    Utilities.showToastMessage(activity, error_msg)
                } else {
                    val error_msg = response.getString("msg")
                    Utilities.showToastMessage(activity, error_msg)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    // On success this branch only stops the countdown; it starts no other step.
                    otpTimer?.cancel()

                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    // The running timer is cancelled first so that two timers never write to
                    // timerTextView at the same time.
                    otpTimer?.cancel()
                    showOtpTimerCountDown()

                    if (response.has("responseParameter")) {
                        val responseParam = response.getJSONObject("responseParameter")
                        // optString gives an empty string when "otp" is absent, so this line does
                        // not throw.
                        val otpVal = responseParam.optString("otp")
                        // The returned OTP is copied into the field only when Constants.isHardcode
                        // is true.
                        if (Constants.isHardcode)
                            otpEditText!!.setText(otpVal)
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)) {
                // Counted on every resend reply, before the status is checked, so failed resends
                // are counted too.
                resendCount++

                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParam = response.getJSONObject("responseParameter")
                        // getString throws when "otp" or "transactionTime" is missing; the catch
                        // then skips the prefill and the timer restart.
                        val otp = responseParam.getString("otp")
                        responseParam.getString("transactionTime")
                        if (Constants.isHardcode)
                            otpEditText!!.setText(otp)

                        // cancelOtpTimer uses otpTimer!!, which a resend can only reach after an
                        // earlier countdown has set it.
                        cancelOtpTimer()
                        showOtpTimerCountDown()
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    // Resend failures are shown as a snackbar on rootView, unlike the toasts used
                    // by the other branches.
                    Utilities.showSnackMessage(rootView, activity, msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + msg)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_CATEGORIES, true)) {
                if (response!!.has("status") && response.getString("status") == "00") {

                    // clearForm unchecks autoPaySwitch, which fires its checked-change listener,
                    // so autoPayStatus becomes "N" and the autopay layout hides until the
                    // biller-name reply restores the saved values.
                    clearForm()
                    // clearForm() also resets the account spinner, so the saved account is chosen again.
                    for (itm in accountList!!.indices) {
                        // Matching ignores case; if several accounts match, the last match is the
                        // one left selected.
                        if (accountList!![itm].accNum.equals(registerPayBillerDetailsModel!!.account_number, true)) {
                            accountSpinner!!.setSelection(itm)
                            autoPayAccount = accountList!![itm].accNum
                        }
                    }
                    val msg = response.getString("msg")

                    if (response.has("responseParameter")) {
                        val responseParam = response.getJSONObject("responseParameter")
                        val categories_array = responseParam.getJSONArray("billerCatList")
                        categoryList = ArrayList()
                        var categoryName = BBPSCategory()
                        // Index 0 holds the str_select_only text as a placeholder, so every
                        // spinner listener treats position 0 as "nothing chosen".
                        var strSelectOnly = ""
                        strSelectOnly = context?.resources?.getString(R.string.str_select_only).toString()

                        categoryName.catName = strSelectOnly
                        categoryList!!.add(categoryName)
                        // The real categories follow from index 1, in the order of billerCatList.
                        for (a in 0 until categories_array.length()) {
                            categoryName = BBPSCategory()
                            categoryName.catName = categories_array.getString(a)
                            categoryList!!.add(categoryName)
                        }
                        setCategoryAdapter()

                        // Selecting the saved category fires the category listener, which asks for
                        // locations, and disabling the spinner keeps the user from changing it. If
                        // no name matches, the spinner stays on the placeholder and enabled and
                        // the chain stops here. Example: for ["Select", "Electricity", "Water"]
                        // and a saved "electricity", index 1 is chosen.
                        for (itm in categoryList!!.indices) {
                            if (categoryList!![itm].catName.equals(registerPayBillerDetailsModel!!.biller_category, true)) {
                                categorySpinner!!.setSelection(itm)
                                categorySpinner!!.isEnabled = false
                            }
                        }

                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_LOCATIONS, true)) {
                if (response!!.has("status") && response.getString("status") == "00") {

                    if (response.has("responseParameter")) {
                        val responseParam = response.getJSONObject("responseParameter")
                        // Location names come from the BillerLocation array and follow the same
                        // placeholder-first layout as the categories.
                        val locations_array = responseParam.getJSONArray("BillerLocation")
                        locationList = ArrayList()
                        var locationName = LocationModel()

                        var strSelectOnly = ""
                        strSelectOnly = context?.resources?.getString(R.string.str_select_only).toString()
                        locationName.name = strSelectOnly
                        locationList!!.add(locationName)

                        for (a in 0 until locations_array.length()) {
                            locationName = LocationModel()
                            locationName.name = locations_array.getString(a)
                            locationList!!.add(locationName)
                        }

                        setBilleLocationsAdapter()

                        // Selecting the saved billerRegState fires the location listener, which
                        // asks for biller names and so drives the next step of the chain.
                        for (itm in locationList!!.indices) {
                            if (locationList!![itm].name.equals(registerPayBillerDetailsModel!!.billerRegState, true)) {
                                locationSpinner!!.setSelection(itm)
                                locationSpinner!!.isEnabled = false
                            }
                        }

                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC, true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        // The biller names are read as plain strings into BillerInfoModel entries
                        // after the placeholder entry.
                        val billerName_array = response.getJSONObject("responseParameter")
                            .getJSONArray("billerName")
                        billerNameList = ArrayList()

                        var billerInfoModel = BillerInfoModel()
                        var strSelectOnly = ""
                        strSelectOnly = context?.resources?.getString(R.string.str_select_only).toString()
                        billerInfoModel.billerName = strSelectOnly
                        billerNameList!!.add(billerInfoModel)

                        for (a in 0 until billerName_array.length()) {
                            billerInfoModel = BillerInfoModel()
                            billerInfoModel.billerName = billerName_array.getString(a)
                            billerNameList!!.add(billerInfoModel)
                        }

                        setBillerNameAdapter()

                        // The saved biller_name is preselected and locked; the biller-name
                        // listener copies it into selectedBillerName, which proceed uses in the
                        // bill details.
                        for (itm in billerNameList!!.indices) {
                            if (billerNameList!![itm].billerName.equals(registerPayBillerDetailsModel!!.biller_name, true)) {
                                billerNameSpinner!!.setSelection(itm)
                                billerNameSpinner!!.isEnabled = false
                            }
                        }

                        // Must run before parameterList is replaced, because removeView removes as
                        // many trailing children as the old list has entries.
                        removeView()
                        parameterList = ArrayList()

                        // authenticators!! requires the saved biller to carry an authenticator
                        // list; each parameter_name and value pair is copied in order.
                        for (i in 0 until registerPayBillerDetailsModel!!.authenticators!!.size) {
                            val param_name = registerPayBillerDetailsModel!!.authenticators!![i].parameter_name
                            val param_value = registerPayBillerDetailsModel!!.authenticators!![i].value
                            val model = ParametersModel()
                            model.parameter_name = param_name
                            model.value = param_value
                            parameterList!!.add(model)
                        }

                        allEds = ArrayList()

                        // One read-only field per registered authenticator
                        for (i in parameterList!!.indices) {
                            val parameterName = parameterList!![i].parameter_name
                            val parameterValue = parameterList!![i].value
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            val editText = EditText(activity)
                            // Field ids are just the list positions 0, 1, 2 and so on.
                            editText.id = i
                            allEds?.add(editText)
                            editText.maxLines = 1

                            editText.hint = parameterName
                            editText.setSingleLine()
                            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                            // The fields only show the saved values; proceed reads the values from
                            // registerPayBillerDetailsModel, not from these views.
                            editText.isEnabled = false
                            editText.setText(parameterValue)

                            editText.setHintTextColor(Color.parseColor("#9F9F9F"))
                            editText.setTextColor(Color.parseColor("#9F9F9F"))

                            // Each field is wrapped in its own TextInputLayout so the parameter
                            // name shows as its hint, and the wrappers are appended to paramLayout
                            // in list order.
                            val inputLayout = TextInputLayout(activity!!)
                            inputLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            inputLayout.addView(editText, params)
                            paramLayout!!.addView(inputLayout)

                        }

                        // A null biller_type is not equal to "BILLER" or "BOTH", so it takes the
                        // else branch and the date and frequency controls stay visible, which
                        // makes both dates required on proceed.
                        billerType = registerPayBillerDetailsModel!!.biller_type

                        if (billerType.equals("BILLER", true) || billerType.equals("BOTH", true))
                        {
                            autopayValidityText!!.visibility = View.GONE
                            layoutStartDate!!.visibility = View.GONE
                            layoutEndDate!!.visibility = View.GONE
                            frequencyText!!.visibility = View.GONE
                            payeeTypeGroup!!.visibility = View.GONE
                        }
                        else {
                            autopayValidityText!!.visibility = View.VISIBLE
                            layoutStartDate!!.visibility = View.VISIBLE
                            layoutEndDate!!.visibility = View.VISIBLE
                            frequencyText!!.visibility = View.VISIBLE
                            payeeTypeGroup!!.visibility = View.VISIBLE
                        }
                        // Parse the JSON string
                        val paymentMethodsJson = registerPayBillerDetailsModel!!.allowed_payment_methods
                            ?.replace("\\", "")
                        // Every backslash is removed first, so escaped quotes in the stored text
                        // become plain quotes before it is parsed as a JSON array.
                        val jsonArray = JSONArray(paymentMethodsJson)

                        // Initialize an ArrayList to store the parsed objects
                        autoPayList = ArrayList()

                        // Parse each JSON object in the array and add it to the ArrayList
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i).toString()
                            // Gson fills AutoPayModel from each object's keys by field name.
                            val gson = Gson()
                            val autoPayModel: AutoPayModel = gson.fromJson(jsonObject, AutoPayModel::class.java)
                            autoPayList!!.add(autoPayModel)
                        }

                        for (i in autoPayList!!.indices
                        ) {
                            // Only the "BankAccount" method, ignoring case, sets paymentMethod;
                            // the entry's own spelling is kept.
                            if (autoPayList!![i].payment_method.equals("BankAccount", true))
                            {
                                paymentMethod = autoPayList!![i].payment_method
                            }
                        }

                        // Restores the saved autopay state after clearForm reset it; setting
                        // isChecked also fires the switch listener, which writes the same values.
                        if (registerPayBillerDetailsModel!!.autopay_status.equals("Y", true)) {
                            autoPayStatus = "Y"
                            autoPaySwitch!!.isChecked = true
                            switchStatusText!!.text = "Enable"

                            autoPayAmountEditText!!.setText(registerPayBillerDetailsModel!!.autopay_amount)
                            autoPayLayout!!.visibility = View.VISIBLE
                        }
                        else {
                            autoPayStatus = "N"
                            autoPaySwitch!!.isChecked = false
                            switchStatusText!!.text = "Disable"
                            autoPayLayout!!.visibility = View.GONE

                        }

                        // billerId becomes the first entry of the bill details on proceed.
                        billerId = registerPayBillerDetailsModel!!.billerid

                        // Puts back the short name that clearForm blanked in the categories reply.
                        shortNameEditText!!.setText(registerPayBillerDetailsModel!!.short_name)
                    } // responseParam
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }

            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC_AUTH, true))
            {
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        // On success this branch reads responseParameter and changes nothing on
                        // screen; failures show the msg like the other branches.
                        response.getJSONObject("responseParameter")
                    } // responseParam
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            }

        } catch (je: JSONException) {

        }
    }

    private fun showOtpTimerCountDown() {
        // Runs for 180000 ms, that is 3 minutes, ticking every 1000 ms. Each call makes a new
        // timer and overwrites otpTimer, so callers cancel the old one first.
        val timer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Whole seconds are split into minutes and seconds. Example: 125000 ms left gives
                // 125 s, so minutes 2 and seconds 5.
                var minutes = (millisUntilFinished / 1000).toInt() / 60
                var seconds = (millisUntilFinished / 1000).toInt() % 60
                // The first tick truncates to 2:59, so the resend link shows almost as soon as the
                // countdown starts.
                if (minutes == 2 && seconds == 59) {
                    resendTextView!!.visibility = View.VISIBLE
                }
                var minutesMod = (minutes % 60).toString()
                var secondsMod = (seconds % 60).toString()
                // Values below 10 get a leading zero, so 2 minutes and 5 seconds shows as "02:05".
                if (minutesMod.length < 2) {
                    minutesMod = "0$minutesMod"
                }
                if (secondsMod.length < 2) {
                    secondsMod = "0$secondsMod"
                }
                timerTextView!!.text = "$minutesMod:$secondsMod"
            }

            override fun onFinish() {

                // The final text has spaces around the colon, unlike the "mm:ss" form used while
                // ticking.
                timerTextView!!.text = "00 : 00"
            }
        }
        otpTimer = timer
        timer.start()
    }

    /**
     * Sends one PIN validation request whose builder matches payMode: validateTPin, validateIBPin
     * or validateATMPin, each tagged "BBPS". When payMode is null or matches none of the three
     * strings, nothing is sent.
     */
    fun validatePin(pin: String) {
        // All three cases use VALIDATE_TPIN_SERVICE as the tag, so their replies share one branch
        // in onResponse.
        if (payMode != null && payMode.equals(getString(R.string.tpin), true)) {
            sendRequest(
                activity,
                activity?.let {
                    FundTransferInnerJson(
                        it, BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateTPin(pin, "BBPS")
                },
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )

        } else if (payMode != null && payMode.equals(getString(R.string.ib_pin), true)) {

            sendRequest(
                activity,
                activity?.let {
                    FundTransferInnerJson(
                        it, BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateIBPin(pin, "BBPS")
                },
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )

        } else if (payMode != null && payMode.equals(getString(R.string.atm_pin), true)) {

            sendRequest(
                activity,
                activity?.let {
                    FundTransferInnerJson(
                        it, BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateATMPin(pin, "BBPS")
                },
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )

        }

    }

    /**
     * Posts jsonObject through the shared VolleyRequestQueue with this fragment as both the
     * success and the error listener, tagged with requestTag so onResponse can tell which reply it
     * has. The message text goes to sendJObjRequest together with the activity and rootView.
     */
    fun sendRequest(
        context: Context?,
        jsonObject: JSONObject?,
        title: String,
        message: String,
        requestTag: String
    ) {
        // context!! requires a non-null context; callers pass activity, so the fragment must be
        // attached.
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue?.sendJObjRequest(
                requestTag,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            // With no network a Retry and Cancel dialog is shown with self as its callback target;
            // this fragment's onPositivePressed and onNegativePressed have empty bodies.
            Utilities.showCustomDialog(
                getContext()!!,
                self!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Binds the form, sets up the toolbar and listeners, and starts the chain by requesting the
     * categories. The saved account is preselected here and again when the categories reply
     * arrives, since clearForm resets the account spinner.
     */
    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_tneb_edit_biller, container, false)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        categorySpinner = rootView!!.findViewById(R.id.spn_biller_category)
        locationSpinner = rootView!!.findViewById(R.id.spn_biller_location)
        billerNameSpinner = rootView!!.findViewById(R.id.spn_biller_name)
        paramLayout = rootView!!.findViewById(R.id.mlayout)
        layoutStartDate = rootView!!.findViewById(R.id.layoutStartDate)
        layoutEndDate = rootView!!.findViewById(R.id.layoutEndDate)
        autopayValidityText = rootView!!.findViewById(R.id.autopay_validity)
        payeeTypeGroup = rootView!!.findViewById(R.id.payeeTypeGroup)
        frequencyText = rootView!!.findViewById(R.id.tv_autopay_frequency)
        accountSpinner = rootView!!.findViewById(R.id.spn_autopayment_account)
        shortNameEditText = rootView!!.findViewById(R.id.et_shortName)
        autoPaySwitch = rootView!!.findViewById(R.id.auto_pay_switch)
        startDateEditText = rootView!!.findViewById(R.id.startDateTextET)
        endDateEditText = rootView!!.findViewById(R.id.endDateTextET)
        autoPayAmountEditText = rootView!!.findViewById(R.id.et_autopay_amount)
        val layoutAutoAmount: TextInputLayout? = rootView!!.findViewById(R.id.autopay_amount)
        val layoutAutoPayment: RelativeLayout? = rootView!!.findViewById(R.id.rl_auto_payment_layout)
        autoPayLayout = rootView!!.findViewById(R.id.auto_pay_ll)
        switchStatusText = rootView!!.findViewById(R.id.tv_switchStatus)


        // The frequency radio buttons send their clicks to onClick, which updates frequency and
        // the drawables.
        monthlyRadio = rootView!!.findViewById(R.id.monthly_rb)
        monthlyRadio?.setOnClickListener(this)
        quarterlyRadio = rootView!!.findViewById(R.id.quarterly_rb)
        quarterlyRadio?.setOnClickListener(this)
        halfYearlyRadio = rootView!!.findViewById(R.id.halfyearly_rb)
        halfYearlyRadio?.setOnClickListener(this)
        yearlyRadio = rootView!!.findViewById(R.id.yearly_rb)
        yearlyRadio?.setOnClickListener(this)


        // Casting activity to AppCompatActivity means the host must be one; the toolbar becomes
        // the action bar with an up arrow and the edit_biller title.
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar?
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)

        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setTitle(getString(R.string.edit_biller))


        proceedButton!!.setOnClickListener(this)

        endDateEditText!!.setOnClickListener(this)
        startDateEditText!!.setOnClickListener(this)

        autoPaySwitch!!.setOnClickListener(this)


        // First request of the chain; its reply fills and locks the category spinner, which in
        // turn triggers the location request.
        sendRequest(
            activity,
            BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.BBPSCategoryList,
                BaseRequest.Action.BBPSCategoryList
            ).getCategory(),
            "",
            getString(R.string.fetch_categories),
            VolleyRequestTag.GET_CATEGORIES
        )

        frequency = "Monthly"

        Utilities.hideSoftKeyboard(activity!!)

        categorySpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Any real category asks for its locations. The placeholder instead clears the
                // location and biller spinners and removes the authenticator fields.
                if (position > 0) {
                    selectedCategory = categoryList!![position].catName
                    sendRequest(
                        activity,
                        BBPSInnerJson(
                            activity!!,
                            BaseRequest.SubAction.BBPSBillerLocation,
                            BaseRequest.Action.BBPSCategoryList
                        ).getLocationByCategory(selectedCategory),
                        "",
                        getString(R.string.please_wait),
                        VolleyRequestTag.GET_LOCATIONS)

                } else {
                    selectedCategory = ""
                    resetBilleLocationsAdapter()
                    resetBillerNameAdapter()
                    removeView()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        locationSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (position > 0) {
                    // locationList[position] matches the spinner rows because both were built from
                    // the same list with the placeholder at index 0.
                    selectedLocation = locationList!![position].name

                    // The biller-name request uses the selectedCategory that the category listener
                    // stored earlier.
                    sendRequest(
                        activity,
                        BBPSInnerJson(
                            activity!!,
                            BaseRequest.SubAction.GetBillerName,
                            BaseRequest.Action.GetBillerName
                        ).getBillerNameByCatNLoc(
                            selectedCategory,
                            selectedLocation
                        ),
                        "",
                        getString(R.string.please_wait),
                        VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC
                    )

                    // Old authenticator fields are removed at once, before the biller-name reply
                    // rebuilds them.
                    removeView()

                } else {
                    selectedLocation = ""
                    resetBillerNameAdapter()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        billerNameSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The placeholder gives an empty name, so the bill details would then carry "" as
                // the biller name.
                selectedBillerName = if (position > 0) {
                    billerNameList!![position].billerName
                } else {
                    ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })


        accountSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Position 0 is the "Account Number" placeholder and gives "", which proceed
                // treats as no account chosen.
                autoPayAccount = if (position > 0) {
                    accountList!![position].accNum
                } else {
                    ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        // Must run before the loop below, because it builds accountList and the spinner rows that
        // the loop indexes.
        setAccountAdapter()


        // Selecting the saved account fires the account listener, which sets autoPayAccount.
        for (itm in accountList!!.indices) {
            if (accountList!![itm].accNum.equals(registerPayBillerDetailsModel!!.account_number, true)) {
                accountSpinner!!.setSelection(itm)
            }
        }

        // Keeps autoPayStatus, the "Enable" or "Disable" label and the autopay layout in step with
        // the switch; clearForm and the biller-name reply also pass through here when they set the
        // switch.
        autoPaySwitch!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                autoPayStatus = "Y"
                switchStatusText!!.text = "Enable"
                autoPayLayout!!.visibility = View.VISIBLE
            } else {
                autoPayStatus = "N"
                switchStatusText!!.text = "Disable"
                autoPayLayout!!.visibility = View.GONE
            }
        }

        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
        // Volley errors are only logged; nothing is shown to the user from here.
        Log.e(Constants.LOGKEY, error.toString())
    }

    override fun onNegativePressed(requestTag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(requestTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Removes one trailing child of paramLayout for each entry in parameterList and stops early if
     * the layout is empty. Example: 3 saved authenticators and 3 generated fields leave
     * paramLayout empty. parameterList itself is not cleared, so each call removes again.
     */
    fun removeView() {
        if (parameterList != null && !parameterList!!.isEmpty()) {
            for (itm in parameterList!!.indices) {
                if (paramLayout != null && paramLayout!!.getChildCount() > 0) {
                    val count = paramLayout!!.getChildCount()
                    paramLayout!!.removeViewAt(paramLayout!!.getChildCount() - 1)
                }
            }
        }
    }

    /**
     * Leaves the location spinner with only the placeholder row, using the spinner_text layout
     * rather than the disable_spinner_text layout used for filled lists.
     */
    fun resetBilleLocationsAdapter() {
        locationList = ArrayList()
        var locationName = LocationModel()
        var strSelectOnly = ""
        strSelectOnly = context?.resources?.getString(R.string.str_select_only).toString()
        locationName.name = strSelectOnly
        locationList!!.add(locationName)

        val locationsAdapter = CustomLocationsAdapter(
            activity!!,
            R.layout.spinner_text, locationList!!
        )
        locationSpinner!!.adapter = locationsAdapter
    }

    /**
     * Uses disable_spinner_text because the category spinner is locked once the saved category is
     * chosen.
     */
    fun setCategoryAdapter() {
        val categoryadapter = CustomCategoryNamesAdapter(
            activity!!,
            R.layout.disable_spinner_text, categoryList!!
        )
        categorySpinner!!.adapter = categoryadapter
    }

    /**
     * Builds the account rows as the "Account Number" placeholder at index 0 followed by
     * UserModel's withinBeneList, which must not be null.
     */
    fun setAccountAdapter() {
        accountList = ArrayList()
        var accountModel = AccountModel()
        accountModel.accNum = "Account Number"
        accountList!!.add(accountModel)

        accountList!!.addAll(UserModel.getInstance()!!.withinBeneList!!)

        val accountAdapter = SpinnerBBPSAdapter(
            activity!!,
            R.layout.spinner_text, accountList!!
        )
        accountSpinner!!.adapter = accountAdapter
    }

    /**
     * Shows the filled location list with the disable_spinner_text layout, matching the locked
     * location spinner.
     */
    fun setBilleLocationsAdapter() {
        val locationsAdapter = CustomLocationsAdapter(
            activity!!,
            R.layout.disable_spinner_text, locationList!!
        )
        locationSpinner!!.adapter = locationsAdapter
    }

    /**
     * Leaves only the placeholder row; this is used when the category or location goes back to
     * position 0.
     */
    fun resetBillerNameAdapter() {
        billerNameList = ArrayList()
        var billerInfoModel = BillerInfoModel()
        var strSelectOnly = ""
        strSelectOnly = context?.resources?.getString(R.string.str_select_only).toString()
        billerInfoModel.billerName = strSelectOnly
        billerNameList!!.add(billerInfoModel)

        val billerNameadapter = RegisterBillerNameAdapter(
            activity!!,
            R.layout.spinner_text, billerNameList!!
        )
        billerNameSpinner!!.adapter = billerNameadapter
    }

    /**
     * Shows the filled biller-name list with the disable_spinner_text layout before the saved name
     * is selected and locked.
     */
    fun setBillerNameAdapter() {
        val billerNameadapter = RegisterBillerNameAdapter(
            activity!!,
            R.layout.disable_spinner_text, billerNameList!!
        )
        billerNameSpinner!!.adapter = billerNameadapter
    }

    /**
     * Gives the chosen PIN checkbox the orange background and the outline circle icon;
     * resetPinCheckBoxes gives the others the plain icon.
     */
    fun setLightOrange(linearLayoutCB: CheckBox) {
        linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
        linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    /**
     * Shows the PIN and OTP bottom sheet. The three checkboxes act as a single choice, and the
     * button validates the PIN first and then, after a "00" reply, the OTP typed into the same
     * sheet. The OTP widgets are stored in fields because onResponse shows them and fills the OTP.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let {
            BottomSheetDialog(
                it,
                R.style.BottomSheetDialogTheme
            )
        }
        val bottomSheetView = LayoutInflater.from(context).inflate(
            R.layout.authentication_bottom_sheet,
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )

        bottomSheetDialog!!.setContentView(bottomSheetView)
        bottomSheetDialog!!.show()

        val tPinCB = bottomSheetView.findViewById<CheckBox>(R.id.tPinCB)
        val ibPinCB = bottomSheetView.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinCB = bottomSheetView.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPinTV = bottomSheetView.findViewById<TextView>(R.id.selectedPinTV)
        val pinET = bottomSheetView.findViewById<EditText>(R.id.pinET)
        // These views are kept in fields so that onResponse and the countdown can reach them after
        // the sheet is built.
        otpEditText = bottomSheetView.findViewById<EditText>(R.id.otpET)
        val personalDetailBT = bottomSheetView.findViewById<Button>(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById<TextView>(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById<TextView>(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById<TextView>(R.id.tv_timer)

        bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener {
            bottomSheetDialog?.dismiss()
        }

        // Resend asks for a new OTP under RESEND_OTP_SERVICE, so its reply is handled by the
        // resend branch, which restarts the countdown.
        resendTextView?.setOnClickListener {
            sendRequest(
                activity,
                activity?.let { fragmentActivity ->
                    FundTransferInnerJson(
                        fragmentActivity, BaseRequest.SubAction.OtpGenerationService,
                        BaseRequest.Action.OtpGenerationService
                    ).generationOTPService()
                },
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.RESEND_OTP_SERVICE
            )
        }

        // T-PIN is the default choice each time the sheet opens.
        tPinCB.isChecked = true

        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)

        resetPinCheckBoxes(ibPinCB, atmPinCB)

        /* Check box tpin, IB pin and atm pin */

        tPinCB.setOnClickListener {
            // Each checkbox click forces its own box on, styles it, clears and restyles the other
            // two, and shows the matching PIN label, so exactly one box stays checked.
            tPinCB.isChecked = true
            setLightOrange(tPinCB)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetPinCheckBoxes(ibPinCB, atmPinCB)
            selectedPinTV?.text = getString(R.string.tpin)
        }
        ibPinCB.setOnClickListener {
            ibPinCB.isChecked = true
            setLightOrange(ibPinCB)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetPinCheckBoxes(tPinCB, atmPinCB)
            selectedPinTV?.text = getString(R.string.ib_pin)
        }
        atmPinCB.setOnClickListener {
            atmPinCB.isChecked = true
            setLightOrange(atmPinCB)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetPinCheckBoxes(tPinCB, ibPinCB)
            selectedPinTV?.text = getString(R.string.atm_pin)
        }

        /**select pin based on button click*/

        personalDetailBT.setOnClickListener {
            // payMode follows the checked box and keeps its earlier value if none is checked.
            payMode = when {
                tPinCB.isChecked -> getString(R.string.tpin)
                ibPinCB.isChecked -> getString(R.string.ib_pin)
                atmPinCB.isChecked -> getString(R.string.atm_pin)
                else -> payMode
            }
            // Until the PIN reply sets tpinValidated, the button validates the trimmed PIN; after
            // that it validates the OTP.
            if (!tpinValidated) {
                validatePin(pinET.text.toString().trim())
            } else {
                validateOtp(otpEditText?.text.toString().trim())
            }
        }


        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change to the PIN drops the earlier validation and hides the OTP widgets, so
                // a changed PIN must be validated again before an OTP can be sent.
                tpinValidated = false

                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE

                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }
            override fun afterTextChanged(s: Editable) {

            }
        })

    }

    /**
     * Called from the PIN branch on success; its reply restarts the countdown and may prefill the
     * OTP.
     */
    private fun generateOtp() {
        sendRequest(
            activity,
            activity?.let {
                FundTransferInnerJson(
                    it, BaseRequest.SubAction.OtpGenerationService,
                    BaseRequest.Action.OtpGenerationService
                ).generationOTPService()
            },
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.GENERATE_OTP_SERVICE
        )
    }


    /**
     * Despite the parameter names, callers pass whichever two boxes were not chosen; both get the
     * plain icon and are unchecked.
     */
    fun resetPinCheckBoxes(ibPinCB: CheckBox, atmPinCB: CheckBox) {
        ibPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCB.isChecked = false
        atmPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        atmPinCB.isChecked = false
    }


    /**
     * Needs otpTimer to be set already, since it uses !!; it also shows the resend link again.
     */
    fun cancelOtpTimer() {
        otpTimer!!.cancel()
        resendTextView!!.visibility = View.VISIBLE
    }

    /**
     * Sends the OTP under VALIDATE_OTP_SERVICE; on success onResponse only stops the countdown.
     */
    fun validateOtp(otp: String) {
        sendRequest(
            activity,
            activity?.let {
                FundTransferInnerJson(
                    it, BaseRequest.SubAction.OTPValidation,
                    BaseRequest.Action.OTPValidation
                ).validateOTP(otp)
            },
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }

    /**
     * Blanks the editable fields and resets the account and autopay state. setChecked(false) fires
     * the switch listener, so autoPayStatus becomes "N" and the autopay layout hides.
     */
    fun clearForm() {
        shortNameEditText!!.setText("")
        startDateEditText!!.setText("")
        endDateEditText!!.setText("")
        autoPayAmountEditText!!.setText("")
        autoPayAccount = ""
        accountSpinner!!.setSelection(0)
        autoPaySwitch!!.setChecked(false)

    }

    /**
     * Regex.matches requires the whole string to match. Example: "12345" against \d{5} gives true,
     * while "123456" gives false.
     */
    fun getDyanamicValue(s: String, regex: String): Boolean {
        return Regex(regex).matches(s)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // self must be set before sendRequest can show its no-network dialog.
        self = this

        // Reads the edit flag and the saved biller under "RegisterBillerDetails"; without
        // arguments both stay null.
        val bundle = arguments
        if (bundle != null) {
            editBiller = bundle.getString(VolleyRequestTag.EDIT_BILLER)
            registerPayBillerDetailsModel = bundle.getParcelable("RegisterBillerDetails")
        }
    }

    /**
     * Handles the proceed button, the two date fields and the four frequency radio buttons.
     */
    override fun onClick(v: View) {
        when (v.id) {

            /**proceedButton */

            R.id.btn_proceed -> {

                // Short Name
                if (shortNameEditText!!.text.trim().isNullOrEmpty())
                {
                    // Text is trimmed, so a short name made only of spaces counts as empty; each
                    // check shows one snackbar and returns, so the user sees one error at a time.
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_biller_short_name))
                    return
                }

                // Start Date
                if (layoutStartDate!!.visibility == View.VISIBLE) {
                    // The start date is required only while its layout is visible, that is when
                    // billerType is neither "BILLER" nor "BOTH".
                    if (startDateEditText!!.text.toString().trim().isNullOrEmpty()) {
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.error_select_start_date)
                        )
                        return
                    }
                }

                // End Date
                if (layoutEndDate!!.visibility == View.VISIBLE)
                {
                    // The end date follows the same visibility rule as the start date.
                    if (endDateEditText!!.text.toString().trim().isNullOrEmpty()) {
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.error_select_end_date)
                        )
                        return
                    }
                }

                // AutoPay Amount
                if (autoPayStatus.equals("Y", true)) {
                    // The amount is required only while autopay is on.
                    if (autoPayAmountEditText!!.text.toString().trim().isNullOrEmpty()) {
                        Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_autopay_amt))
                        return
                    }
                }

                // AutoPay Account
                if (autoPayStatus.equals("Y", true)) {
                    // Position 0 is the "Account Number" placeholder row.
                    if (accountSpinner!!.selectedItemPosition == 0) {
                        Utilities.showSnackMessage(rootView, activity, getString(R.string.error_select_autopay_account))
                        return
                    }
                }

                // Entries are added in this order: biller id, biller name, each authenticator,
                // short name, autopay status, validity and frequency for PAYEE only, amount when
                // autopay is on, and the masked account when one is set.
                billDetailsList = ArrayList()
                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, billerId))
                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, selectedBillerName))
                // For an empty authenticator list the range 0..-1 is empty and no entries are
                // added; each entry's add has its own try.
                for (itm in 0..registerPayBillerDetailsModel!!.authenticators!!.size - 1) {
                    try {
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                registerPayBillerDetailsModel!!.authenticators!![itm].parameter_name,
                                registerPayBillerDetailsModel!!.authenticators!![itm].value
                            )
                        )
                    }
                    catch (ex: Exception) {
                    }
                }
                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_SHORT_NAME, shortNameEditText!!.text.toString()))

                if (autoPayStatus.equals("Y", true))
                {
                    // Status is written as "Enabled" or "Disabled", while the bundle below carries
                    // the raw "Y" or "N".
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS, "Enabled"))
                }
                else {
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS, "Disabled"))
                }

                // Only "PAYEE", ignoring case, adds validity and frequency, even though the date
                // fields are also shown for other types. Validity joins the trimmed start and end
                // text with "-", giving "dd/mm/yyyy-dd/mm/yyyy".
                if (billerType.equals("PAYEE", true)) {
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_VALIDITY,
                        startDateEditText!!.text.toString().trim() + "-" + endDateEditText!!.text.toString().trim()))
                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_FREQUENCY, frequency))
                }

                if (autoPayStatus.equals("Y", true)) {
                    billDetailsList!!.add(
                        PayBillDetailsModel(
                            Constants.KEY_AUTO_PAY_AMOUNT,
                            autoPayAmountEditText!!.text.toString().trim()
                        )
                    )
                }
                // autoPayAccount can be set while autopay is off, for example when the saved
                // account is restored, so this entry may appear next to a "Disabled" status.
                if (autoPayAccount != null &&
                    !autoPayAccount.equals("", true)
                ) {
                    // Keeps only the last 6 characters after a fixed mask. Example: "123456789012"
                    // becomes "XXXX XXXX X789012".
                    val autoPayNo = String.format(
                        "XXXX XXXX X%s",
                        autoPayAccount!!.substring(autoPayAccount!!.length - 6)
                    )
                    billDetailsList!!.add(
                        PayBillDetailsModel(
                            Constants.KEY_AUTO_PAY_ACCOUNT,
                            autoPayNo
                        )
                    )
                }

                var bundle = Bundle()
                // The confirmation screen gets the bill details together with the raw values it
                // needs to submit the edit.
                bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                bundle.putString(VolleyRequestTag.KEY_BILLER_TYPE, billerType)
                // startDate and endDate are the picker values, so they are "" unless a date was
                // picked on this screen.
                bundle.putString(VolleyRequestTag.KEY_START_DATE, startDate)
                bundle.putString(VolleyRequestTag.KEY_END_DATE, endDate)
                bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                bundle.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, autoPayAccount)
                bundle.putString(VolleyRequestTag.EDIT_BILLER, editBiller)
                // Frequency is sent as "" for BILLER and BOTH types, whose frequency controls are
                // hidden.
                if (billerType.equals("BILLER", true) || billerType.equals("BOTH", true)) {
                    bundle.putString(VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY, "")
                } else {
                    bundle.putString(VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY, frequency)
                }
                bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayStatus)
                // The amount text is sent even when autopay is off.
                bundle.putString(VolleyRequestTag.KEY_AUTOPAY_AMT, autoPayAmountEditText!!.text.toString().trim())
                bundle.putString(VolleyRequestTag.GET_BILLER_ACCOUNT_ID, registerPayBillerDetailsModel!!.billeraccountid)
                // Each authenticator becomes an object with "parameter_name" and "value" keys, and
                // the array goes into the bundle as one JSON string.
                paramArray = JSONArray()
                for (itm in 0..registerPayBillerDetailsModel!!.authenticators!!.size - 1) {
                    try {
                        paramFetchRequestObject = JSONObject()
                        paramFetchRequestObject!!.put("parameter_name", registerPayBillerDetailsModel!!.authenticators!![itm].parameter_name)
                        paramFetchRequestObject!!.put("value", registerPayBillerDetailsModel!!.authenticators!![itm].value)
                        paramArray!!.put(paramFetchRequestObject)
                    }
                    catch (ex: Exception) {
                        ex.message
                    }
                }
                bundle.putString(VolleyRequestTag.KEY_DYNAMIC_ARRAY, paramArray.toString())

                // Replaces the content of tNEBregisteredPaycontainer with the confirmation
                // fragment; fragmentManager!! requires the fragment to be attached.
                MyFragmentManager.callFragment(fragmentManager!!,
                    TNEBRegisterPayConfirmationFragment(),
                    R.id.tNEBregisteredPaycontainer,
                    bundle)

            }
            R.id.endDateTextET -> {
                val editText = endDateEditText
                // The picker opens on today's date.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // The picked date fills the field and is kept for the confirmation screen
                val dialog = activity?.let {
                    // Calendar months are 0-based, so the month gets +1; "%02d/%02d/%d" turns day
                    // 5 of month index 0 into "05/01/" followed by the year.
                    DatePickerDialog(it, { _, selectedYear, selectedMonth, selectedDay ->
                        val date = String.format("%02d/%02d/%d", selectedDay, selectedMonth + 1, selectedYear)
                        editText?.setText(date)
                        endDate = date
                    }, year, month, day)
                }
                dialog?.show()
                val picker: DatePicker? = dialog?.datePicker
                // Setting minDate to now keeps earlier days from being picked.
                picker?.minDate = System.currentTimeMillis()
            }
            R.id.startDateTextET -> {
                val editText = startDateEditText
                // The start-date picker works the same way as the end-date picker but writes
                // startDate.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // The picked date fills the field and is kept for the confirmation screen
                val dialog = activity?.let {
                    DatePickerDialog(it, { _, selectedYear, selectedMonth, selectedDay ->
                        val date = String.format("%02d/%02d/%d", selectedDay, selectedMonth + 1, selectedYear)
                        editText?.setText(date)
                        startDate = date
                    }, year, month, day)
                }
                dialog?.show()
                val picker: DatePicker? = dialog?.datePicker
                picker?.minDate = System.currentTimeMillis()
            }
            R.id.monthly_rb -> {
                // The clicked option gets the outline icon and the other three the plain icon,
                // frequency gets the matching label, and the click is also passed to
                // payeeTypeGroup.onClick.
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Monthly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.monthly_rb))
            }
            R.id.halfyearly_rb -> {
                // Sets frequency to "Half Yearly" with the same icon swap as the monthly case.
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Half Yearly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.halfyearly_rb))

            }
            R.id.quarterly_rb -> {

                // Sets frequency to "Quarterly" with the same icon swap as the monthly case.
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Quarterly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.quarterly_rb))
            }
            R.id.yearly_rb -> {
                // Sets frequency to "Yearly" with the same icon swap as the monthly case.
                yearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                quarterlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Yearly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.yearly_rb))

            }

        }

    }

}
