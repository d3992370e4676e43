/*
 * Lets the user register a biller by picking a category, then a location, then a biller name from
 * three chained spinners. Each choice sends a POST request, and onResponse picks its branch from
 * the tag reported by VolleyRequestQueue.getAppJSONObjectRequest(). The authenticators reply
 * builds one EditText per biller parameter inside parameterContainer and shows or hides the
 * autopay inputs from the biller type and its BankAccount payment entry. Pressing proceed
 * validates the spinners, the dynamic fields, the short name and the autopay inputs, then packs
 * PayBillDetailsModel rows and a JSON parameter array into a Bundle for
 * BBPSRegisterPayConfirmationFragment. A separate bottom-sheet flow validates a chosen PIN type,
 * then generates an OTP, runs a countdown and validates the OTP; it shares otpVerified, otpTimer
 * and the sheet's views with onResponse.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 */
@SuppressLint("ValidFragment")
class AddBillerFragment : Fragment, View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject?> {
    /**
     * No-argument constructor that Android uses to recreate the fragment; all setup happens in
     * onCreate and onCreateView, so it needs no body.
     */
    constructor() {}

    /**
     * Ignores its argument; the only inputs the fragment reads come from the arguments Bundle in
     * onCreate.
     */
    @SuppressLint("ValidFragment")
    constructor(param: String?) {}

    //  BILLER_SUCCESS, KEY_BILLER_CATEGORY, KEY_BILLER_LOCATION
    private var billerSuccess: String? = ""
    /**
     * categoryArg, locationArg and billerNameArg hold names from the arguments; when billerSuccess
     * is "Y", each list reply selects the spinner row whose text equals the matching value,
     * ignoring case.
     */
    private var categoryArg: String? = ""
    private var locationArg: String? = ""
    private var billerNameArg: String? = ""
    var identifier = ""
    var agntRefId = ""
    var blrId = ""
    var sgst = ""
    var cgst = ""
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

    //    For Dynamic Array
    var dynamicParamFetchObj: JSONObject? = null
    /**
     * Rebuilt on each proceed press as an array of {"parameter_name", "value"} objects, one per
     * valid parameter, and passed on as a string under KEY_DYNAMIC_ARRAY; the values are read from
     * dynamicParamFetchObj, which maps each parameter name to its typed text.
     */
    var paramFetchRequestArray: JSONArray? = null
    /**
     * Holds one entry of paramFetchRequestArray; it is replaced by a fresh JSONObject for every
     * parameter, so earlier entries are not changed.
     */
    var paramFetchRequestObject: JSONObject? = null

    /**
     * Category sent with the location, biller-name and authenticator requests; it is set to an
     * empty string when the placeholder row is chosen.
     */
    private var categoryName: String? = null
    private var locationName: String? = null
    /**
     * Defaults to "TPIN", but showAuthanticationBottomSheet overwrites it with the R.string.tpin
     * text each time the sheet opens, and validatePin compares it against the string resources.
     */
    var pinType: String? = "TPIN"
    /**
     * Biller name sent with the authenticators request and shown as the second row of
     * billDetailsList.
     */
    private var selectedBillerName: String? = null

    /**
     * Inflated layout; the snack messages, the date-picker and radio-button lookups and the
     * bottom-sheet anchor view are all found through it.
     */
    private var rootView: View? = null
    /**
     * Set to this in onCreate and passed to Utilities.showCustomDialog as the CustomDialogClick
     * handler for the no-network dialog.
     */
    private var fragmentInstance: AddBillerFragment? = null
    private var categorySpinner: Spinner? = null
    private var locationSpinner: Spinner? = null
    private var billerNameSpinner: Spinner? = null
    /**
     * Spinner of autopay accounts; row 0 is the "Account Number" placeholder, so proceed rejects
     * position 0 when autopay is on.
     */
    internal var autoPaySpinner: Spinner? = null
    var adapter: SchedulePaymentAdapter? = null
    /**
     * Account number of the chosen autopay row, or an empty string for the placeholder; proceed
     * shows only its last six characters behind a mask.
     */
    internal var autopayAccount: String? = null
    /**
     * Copied from the payment_method of the BankAccount entry in the authenticators reply and
     * passed on under KEY_PAYMENT_METHOD.
     */
    private var paymentMethod: String? = null
    /**
     * Value of "type" from the authenticators reply; any type other than "BILLER" or "BOTH" shows
     * the validity dates, frequency text and frequency group, and "PAYEE" also adds validity and
     * frequency rows to the details list.
     */
    private var billerType: String? = null
    /**
     * Parameters parsed by Gson straight from the authenticators array, before they are copied
     * into validParameters.
     */
    private var parametersList: ArrayList<ParametersModel>? = null
    private var autoPayList: ArrayList<AutoPayModel>? = null
    private var categories: ArrayList<BBPSCategory>? = null
    private var locations: ArrayList<LocationModel>? = null
    private var billerInfos: ArrayList<BillerInfoModel>? = null
    /**
     * Copies of parametersList in the same order; index i here matches allEds[i] and child i of
     * parameterContainer, and removeView uses its size to know how many views to remove.
     */
    private var validParameters: ArrayList<ParametersModel>? = null
    /**
     * Ordered key/value rows shown by the confirmation screen; it is rebuilt from scratch on every
     * successful proceed press.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    /**
     * Holds one TextInputLayout per valid parameter, appended in parameter order by the
     * authenticators reply.
     */
    private var parameterContainer: LinearLayout? = null
    private var endDateLayout: TextInputLayout? = null
    private var startDateLayout: TextInputLayout? = null
    internal var autoPayLayout: ConstraintLayout? = null
    private var shortNameEditText: EditText? = null
    internal var startDateEditText: EditText? = null
    internal var endDateEditText: EditText? = null
    internal var autopayAmountEditText: EditText? = null
    private var autopayValidityText: TextView? = null
    internal var autoPayNoteText: TextView? = null
    internal var switchStatusText: TextView? = null
    private var frequencyText: TextView? = null
    private var proceedButton: Button? = null
    internal var autoPaySwitch: SwitchMaterial? = null
    private var monthlyRb: RadioButton? = null
    private var quarterlyRb: RadioButton? = null
    private var halfYearlyRb: RadioButton? = null
    private var yearlyRb: RadioButton? = null
    /**
     * Frequency radio group; each frequency button's click is forwarded to it so it can update its
     * own selection state.
     */
    private var payeeTypeGroup: CustomRadionButtonGroup? = null

    var strQuickPay = ""
    var mProgressDialog: ProgressDialog? = null
    /**
     * Biller id read from the authenticators reply and placed first in billDetailsList.
     */
    private var billerId: String? = null
    /**
     * Authenticators array from the biller reply; its length bounds the parameter rows added to
     * billDetailsList.
     */
    var paramArray: JSONArray? = null
    var txnRefId: String? = null
    var refId: String? = null
    var success: String? = null
    /**
     * Start date in dd/MM/yyyy form, written by the start date picker and passed on under
     * KEY_START_DATE.
     */
    internal var startDate = ""
    internal var endDate: String = ""
    /**
     * "Y" or "N" from the switch listener or from the BankAccount payment entry; it is null until
     * one of them runs, and the equals checks on it then yield false.
     */
    internal var autopayAllowed: String? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    private var toolbar: Toolbar? = null
    /**
     * Autopay account rows: the "Account Number" placeholder at index 0, followed by every entry
     * of UserModel's withinBeneList, so spinner position p maps to accounts[p].
     */
    private var accounts: ArrayList<AccountModel>? = null

    var msgKey: String? = null
    /**
     * Lives in the bottom sheet, so it stays null until showAuthanticationBottomSheet has run;
     * responses that touch it need the sheet to have been shown.
     */
    var otpEditText: EditText? = null

    var resendView: TextView? = null
    private var otpLabel: TextView? = null
    /**
     * Countdown started by showOtpTimerCountDown; it is replaced on every restart, so the callers
     * cancel the old one first where they can.
     */
    private var otpTimer: CountDownTimer? = null
    var timerView: TextView? = null
    /**
     * Frequency label sent for payee billers; it starts as "Monthly" in onCreateView and each
     * frequency radio button replaces it.
     */
    internal var frequency: String? = null
    /**
     * Result of the dynamic-field validation in onClick; it is true only when every parameter
     * field passed.
     */
    var flag = false
    /**
     * Counts every RESEND_OTP_SERVICE reply, whatever its status.
     */
    var resendCount = 0
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Becomes true once PIN validation succeeds; while true the sheet's button validates the OTP
     * instead of the PIN, and any edit to the PIN field sets it back to false.
     */
    var otpVerified = false
    /**
     * Posts r with this fragment as both success and error listener, using reqTag to pick the
     * onResponse branch and loadingMsg as the progress text. With no network it shows a
     * Retry/Cancel dialog whose callbacks do nothing here. c must not be null.
     */
    fun sendRequest(c: Context?, r: JSONObject?, msg: String?, loadingMsg: String?, reqTag: String?) {
        if (Utilities.isNetworkAvailable(c!!)) {
            val mVolleyRequestQue = VolleyRequestQueue.getInstance(c)!!
            mVolleyRequestQue.sendJObjRequest(
                reqTag,
                Request.Method.POST,
                r,
                this,
                this,
                activity,
                rootView,
                loadingMsg
            )
        } else {
            // Uses context and fragmentInstance with !!, so this path needs the fragment attached
            // and onCreate to have run.
            Utilities.showCustomDialog(
                context!!,
                fragmentInstance!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Resets the short name, dates, amount, account choice and switch. If the switch was on,
     * turning it off fires its change listener, which sets autopayAllowed to "N" and hides the
     * autopay layout and note.
     */
    fun clearForm() {
        shortNameEditText!!.setText("")
        startDateEditText!!.setText("")
        endDateEditText!!.setText("")
        autopayAmountEditText!!.setText("")
        autopayAccount = ""
        autoPaySpinner!!.setSelection(0)
        autoPaySwitch!!.isChecked = false
    }

    /**
     * Regex.matches needs the whole input to match. For example, "[0-9]{10}" accepts "9876543210"
     * but rejects "98765432101". An invalid pattern throws, and the caller's try block catches it.
     */
    fun getDyanamicValue(edValue: String, regEx: String): Boolean {
        return Regex(regEx).matches(edValue)
    }

    /**
     * Handles the proceed button, the two date fields and the four frequency radio buttons, all of
     * which register this fragment as their click listener in onCreateView.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_proceed -> {
                // Reset so that a press that fails the spinner checks never reaches the submit
                // branch with a value left over from an earlier press.
                flag = false
                // Position 0 of every list spinner is the placeholder row added first to
                // categories, locations and billerInfos, so position 0 means nothing was chosen.
                if (categorySpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        activity,
                        getString(R.string.error_select_cat)
                    )
                } else if (locationSpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        activity,
                        getString(R.string.error_select_biller_location)
                    )
                } else if (billerNameSpinner!!.selectedItemPosition == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        activity,
                        getString(R.string.error_select_biller_name)
                    )
                } else {
                    // allEds and validParameters are both built in the same authenticators reply,
                    // one EditText per parameter, so indexing allEds by validParameters positions
                    // lines up.
                    val EdValues = arrayOfNulls<String>(allEds!!.size)
                    // Fresh objects on each press, so values from an earlier press or an earlier
                    // biller are not carried into this request.
                    dynamicParamFetchObj = JSONObject()
                    paramFetchRequestArray = JSONArray()
                    var i = 0
                    while (i < validParameters!!.size) {
                        EdValues[i] = allEds!![i].text.toString()
                        try {
                            // Maps each parameter name to its text; if two parameters share a
                            // name, the later value replaces the earlier one.
                            dynamicParamFetchObj!!.put(
                                validParameters!![i].parameter_name,
                                EdValues[i]
                            )
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                        }
                        i++
                    }
                    // Validates each field and updates flag. Example with three fields where the
                    // second fails: j=0 valid sets flag true, j=1 sets it false, j=2 valid keeps
                    // it false, so the press stops after the errors are shown.
                    var j = 0
                    while (j < validParameters!!.size) {
                        try {
                            // optional is compared as the text "true", ignoring case, so a null or
                            // any other value makes the field required.
                            if (allEds!![j].text.toString()
                                    .equals("", ignoreCase = true) && !validParameters!![j].optional.toString()
                                    .equals("true", ignoreCase = true)
                            ) {
                                // An empty field fails here unless it is optional. Each failing
                                // field takes focus, so the last failing field ends up with it.
                                allEds!![j].error = validParameters!![j].error_message
                                allEds!![j].requestFocus()
                                flag = false
                            } else {
                                var err = false
                                val regex = validParameters!![j].regex
                                // The regex runs only on non-empty text, so an empty optional
                                // field passes, and a parameter with no regex passes whatever is
                                // typed.
                                if (regex != null && allEds!![j].text.isNotEmpty()) err = !getDyanamicValue(
                                    allEds!![j].text.toString(),
                                    regex
                                )
                                // A regex mismatch shows the parameter's own error message and
                                // moves focus to the field, the same way an empty required field
                                // does.
                                if (err) {
                                    allEds!![j].error = validParameters!![j].error_message
                                    allEds!![j].requestFocus()
                                    flag = false
                                } else flag = j == 0 || flag // a valid field keeps an earlier field's failure
                            }
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                        }
                        j++
                    }
                }
                // Reached only when all three spinners are chosen and every dynamic field passed;
                // the checks below then run in order and stop at the first failure.
                if (flag) {
                    // The short name is required for every biller type.
                    if (shortNameEditText!!.length() == 0) {
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.error_select_biller_short_name)
                        )
                    } else if (autoPayLayout!!.visibility == View.VISIBLE && startDateLayout!!.visibility == View.VISIBLE && startDateEditText!!.text.toString().trim { it <= ' ' }.length == 0) {
                        // The date checks apply only while the autopay layout is shown and the
                        // date layouts are visible, which means the switch is on and the biller
                        // type is neither BILLER nor BOTH. The trim removes spaces and control
                        // characters.
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.error_select_start_date)
                        )
                    } else if (autoPayLayout!!.visibility == View.VISIBLE && endDateLayout!!.visibility == View.VISIBLE && endDateEditText!!.text.toString().trim { it <= ' ' }.length == 0) {
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.error_select_end_date)
                        )
                    } else if (startDateEditText!!.visibility == View.VISIBLE && endDateEditText!!.visibility == View.VISIBLE && checkDates(
                            startDateEditText!!.text.toString().trim { it <= ' ' },
                            endDateEditText!!.text.toString().trim { it <= ' ' })
                    ) {
                        // checkDates returns true when the start comes after the end. For example,
                        // a start of day 10 and an end of day 9 of the same month and year is
                        // rejected. Equal dates pass.
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.Start_date_greater_than_end_date)
                        )
                    } else if (autopayAllowed.equals("Y", ignoreCase = true) && autopayAmountEditText!!.text.toString().trim { it <= ' ' }.length == 0) {
                        // The amount and account checks depend only on autopayAllowed being "Y",
                        // whatever the biller type.
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.error_select_autopay_amt)
                        )
                    } else if (autopayAllowed.equals(
                            "Y",
                            ignoreCase = true
                        ) && autoPaySpinner!!.selectedItemPosition == 0
                    ) {
                        // Position 0 is the "Account Number" placeholder row from
                        // setAccountAdapter.
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            getString(R.string.error_select_autopay_account)
                        )
                    } else {
                        // Builds the parameter array sent to the confirmation screen; if a name is
                        // missing from dynamicParamFetchObj, getString throws and only that entry
                        // is skipped.
                        for (i1 in validParameters!!.indices) {
                            try {
                                paramFetchRequestObject = JSONObject()
                                paramFetchRequestObject!!.put(
                                    "parameter_name",
                                    validParameters!![i1].parameter_name
                                )
                                paramFetchRequestObject!!.put(
                                    "value", dynamicParamFetchObj!!.getString(
                                        validParameters!![i1].parameter_name
                                    )
                                )
                                paramFetchRequestArray!!.put(paramFetchRequestObject)
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                        // Rows go in this order: biller id, biller name, one row per parameter,
                        // short name, autopay status, then validity and frequency for PAYEE
                        // billers, the amount when autopay is on, and the masked account when one
                        // is chosen.
                        billDetailsList = ArrayList()
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_ID,
                                billerId
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_NAME,
                                selectedBillerName
                            )
                        )
                        // paramArray and validParameters come from the same authenticators array,
                        // so k indexes both; a failing row is skipped without stopping the others.
                        for (k in 0 until paramArray!!.length()) {
                            try {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        validParameters!![k].parameter_name,
                                        dynamicParamFetchObj!!.getString(
                                            validParameters!![k].parameter_name
                                        )
                                    )
                                )
                            } catch (ignored: Exception) {
                            }
                        }
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_SHORT_NAME,
                                shortNameEditText!!.text.toString()
                            )
                        )
                        // The status row reads "Enabled" only for "Y"; "N" or null both give
                        // "Disabled".
                        if (autopayAllowed.equals("Y", ignoreCase = true)) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_AUTO_PAY_STATUS,
                                    "Enabled"
                                )
                            )
                        } else billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_AUTO_PAY_STATUS,
                                "Disabled"
                            )
                        )
                        // Validity joins the trimmed start and end texts with a hyphen, giving
                        // dd/MM/yyyy-dd/MM/yyyy, and the frequency row carries the chosen radio
                        // button's label.
                        if (autopayAllowed.equals(
                                "Y",
                                ignoreCase = true
                            ) && billerType.equals(
                                "PAYEE",
                                ignoreCase = true
                            )
                        ) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_AUTO_PAY_VALIDITY,
                                    startDateEditText!!.text.toString().trim { it <= ' ' } + "-" + endDateEditText!!.text.toString().trim { it <= ' ' })
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_AUTO_PAY_FREQUENCY,
                                    frequency
                                )
                            )
                        }
                        if (autopayAllowed.equals("Y", ignoreCase = true)) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_AUTO_PAY_AMOUNT,
                                    autopayAmountEditText!!.text.toString().trim { it <= ' ' })
                            )
                        }
                        // Masks the account by keeping its last six characters. For example,
                        // "123456789012" keeps "789012" and shows "XXXX XXXX X789012".
                        if (autopayAccount != null && !autopayAccount.equals(
                                "",
                                ignoreCase = true
                            )
                        ) {
                            val n: String = autopayAccount!!.substring(autopayAccount!!.length - 6)

                            val s: String = String.format("XXXX XXXX X%s", n)
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_AUTO_PAY_ACCOUNT,
                                    s
                                )
                            )
                        }
                        // Passes the raw values next to the display rows, so the confirmation
                        // screen gets the unmasked account, the dates as picked and the autopay
                        // status.
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                        bundle.putString(VolleyRequestTag.KEY_BILLER_TYPE, billerType)
                        bundle.putString(VolleyRequestTag.KEY_START_DATE, startDate)
                        bundle.putString(VolleyRequestTag.KEY_END_DATE, endDate)
                        bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                        bundle.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, autopayAccount)
                        // "N" marks this as a new registration rather than an edit.
                        bundle.putString(VolleyRequestTag.EDIT_BILLER, "N")
                        // BILLER and BOTH types have no frequency choice on screen, so an empty
                        // frequency is sent for them; other types send the selected label.
                        if (billerType.equals(
                                "BILLER",
                                ignoreCase = true
                            ) || billerType.equals("BOTH", ignoreCase = true)
                        ) bundle.putString(
                            VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY,
                            ""
                        ) else bundle.putString(
                            VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY,
                            frequency
                        )
                        bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayAllowed)
                        bundle.putString(
                            VolleyRequestTag.KEY_AUTOPAY_AMT,
                            autopayAmountEditText!!.text.toString().trim { it <= ' ' })
                        // The array is passed as its JSON text; a null array would be written as
                        // the text "null".
                        bundle.putString(
                            VolleyRequestTag.KEY_DYNAMIC_ARRAY,
                            paramFetchRequestArray.toString()
                        )
                        // Replaces the content of registeredPaycontainer with the confirmation
                        // fragment, carrying the bundle as its arguments.
                        MyFragmentManager.callFragment(
                            fragmentManager!!,
                            BBPSRegisterPayConfirmationFragment(),
                            R.id.registeredPaycontainer,
                            bundle
                        )
                    }
                }
            }
            // Each frequency button gives itself the outline drawable, sets the other three to
            // dry_clean, stores its label in frequency, and forwards its own view to
            // payeeTypeGroup.
            R.id.halfyearly_rb -> {
                halfYearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                quarterlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Half Yearly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.halfyearly_rb))
            }
            // Same pattern as the half-yearly branch, with the "Monthly" label.
            R.id.monthly_rb -> {
                monthlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                quarterlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Monthly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.monthly_rb))
            }
            // Same pattern, with the "Quarterly" label.
            R.id.quarterly_rb -> {
                quarterlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                yearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Quarterly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.quarterly_rb))
            }
            // Opens a picker on today's date. The listener writes day/month/year with two-digit
            // day and month, adding 1 to the zero-based month, so day 5 of month index 0 becomes
            // "05/01/" followed by the year. This is the dd/MM/yyyy form that checkDates parses.
            R.id.startDateTextET -> {
                val dt = startDateEditText
                var dtPick: DatePickerDialog? = null
                val cal = Calendar.getInstance()
                val year = cal[Calendar.YEAR]
                val month = cal[Calendar.MONTH]
                val day = cal[Calendar.DAY_OF_MONTH]
                if (activity != null) {
                    val mDateSetListener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                        val date = String.format(Locale.ENGLISH, "%02d/%02d/%d", selectedDay, selectedMonth + 1, selectedYear)
                        dt!!.setText(date)
                        startDate = date
                    }
                    dtPick = DatePickerDialog(activity!!, mDateSetListener, year, month, day)
                }
                dtPick!!.show()
                // Sets the minimum date to the current time, so days before today can no longer be
                // picked in this dialog.
                dtPick.datePicker.minDate = System.currentTimeMillis()
            }
            // The end picker has no minimum date; an end before the start is caught by the
            // checkDates step of proceed.
            R.id.endDateTextET -> {
                val dtt = endDateEditText
                var dtPickk: DatePickerDialog? = null
                val c = Calendar.getInstance()
                val year1 = c[Calendar.YEAR]
                val month1 = c[Calendar.MONTH]
                val day1 = c[Calendar.DAY_OF_MONTH]
                if (activity != null) {
                    val mDateSetListener1 = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                        val date = String.format(Locale.ENGLISH, "%02d/%02d/%d", selectedDay, selectedMonth + 1, selectedYear)
                        dtt!!.setText(date)
                        endDate = date
                    }
                    dtPickk = DatePickerDialog(activity!!, mDateSetListener1, year1, month1, day1)
                }
                dtPickk!!.show()
            }
            // Same pattern as the other frequency branches, with the "Yearly" label.
            R.id.yearly_rb -> {
                yearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                monthlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                quarterlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                halfYearlyRb!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                frequency = "Yearly"
                payeeTypeGroup!!.onClick(rootView!!.findViewById(R.id.yearly_rb))
            }
        }
    }

    /**
     * Reads the preselection arguments before onCreateView sends the first request, so they are in
     * place when the category reply arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
        // fetch data from arguments for Biller Category, Location and Name.
        val args = arguments
        if (args != null){
            // billerSuccess turns on preselection only when it equals "Y", ignoring case; a null
            // or any other value leaves every spinner on its placeholder.
            billerSuccess = args.getString(Constants.BILLER_SUCCESS)
            categoryArg = args.getString(Constants.KEY_BILLER_CATEGORY)
            locationArg = args.getString(Constants.KEY_BILLER_LOCATION)
            billerNameArg = args.getString("BillerName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_add_biller, container, false)

        // The view lookups must run before any listener or response handler uses them; every later
        // access uses !! on these fields.
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        categorySpinner = rootView!!.findViewById(R.id.spn_biller_category)
        locationSpinner = rootView!!.findViewById(R.id.spn_biller_location)
        billerNameSpinner = rootView!!.findViewById(R.id.spn_biller_name)
        parameterContainer = rootView!!.findViewById(R.id.mlayout)
        startDateLayout = rootView!!.findViewById(R.id.layoutStartDate)
        endDateLayout = rootView!!.findViewById(R.id.layoutEndDate)
        autopayValidityText = rootView!!.findViewById(R.id.autopay_validity)
        payeeTypeGroup = rootView!!.findViewById(R.id.payeeTypeGroup)
        frequencyText = rootView!!.findViewById(R.id.tv_autopay_frequency)
        autoPaySpinner = rootView!!.findViewById(R.id.spn_autopayment_account)
        shortNameEditText = rootView!!.findViewById(R.id.et_shortName)
        autoPaySwitch = rootView!!.findViewById(R.id.auto_pay_switch)
        startDateEditText = rootView!!.findViewById(R.id.startDateTextET)
        endDateEditText = rootView!!.findViewById(R.id.endDateTextET)
        autopayAmountEditText = rootView!!.findViewById(R.id.et_autopay_amount)
        val autoPayAmountLayout = rootView!!.findViewById<TextInputLayout>(R.id.autopay_amount)
        val autoPaymentLayout = rootView!!.findViewById<RelativeLayout>(R.id.rl_auto_payment_layout)
        autoPayLayout = rootView!!.findViewById(R.id.auto_pay_ll)
        autoPayNoteText = rootView!!.findViewById(R.id.tv_note)
        switchStatusText = rootView!!.findViewById(R.id.tv_switchStatus)
        monthlyRb = rootView!!.findViewById(R.id.monthly_rb)
        monthlyRb!!.setOnClickListener(this)
        quarterlyRb = rootView!!.findViewById(R.id.quarterly_rb)
        quarterlyRb!!.setOnClickListener(this)
        halfYearlyRb = rootView!!.findViewById(R.id.halfyearly_rb)
        halfYearlyRb!!.setOnClickListener(this)
        yearlyRb = rootView!!.findViewById(R.id.yearly_rb)
        yearlyRb!!.setOnClickListener(this)
        // Sets the layout's toolbar as the activity's action bar with the up button and the
        // add-biller title; the host must be an AppCompatActivity.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setTitle(getString(R.string.add_biller))

        //To register a listener with clickable items
        proceedButton!!.setOnClickListener(this)
        // The date fields open pickers on click through onClick.
        endDateEditText!!.setOnClickListener(this)
        startDateEditText!!.setOnClickListener(this)
        autoPaySwitch!!.setOnClickListener(this)

        // First request in the chain: its GET_CATEGORIES reply fills the category spinner, and
        // each later choice triggers the next request.
        sendRequest(
            activity, BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.BBPSCategoryList,
                BaseRequest.Action.BBPSCategoryList
            ).getCategory(), "", getString(R.string.fetch_categories),
            VolleyRequestTag.GET_CATEGORIES
        )
        frequency = "Monthly"
        Utilities.hideSoftKeyboard(activity!!)
        // BILLER CATEGORY
        categorySpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, arg3: Long) {
                if (position > 0) {
                    categoryName = categories!![position].catName
                    // Asks for locations of the new category, clears the old parameter fields and
                    // blanks the short name; the location reply then replaces the location list.
                    getBillerLocationByCategory()
                    // remove validation of pre-created fields.
                    removeView()
                    shortNameEditText!!.setText("")
                } else {
                    // The placeholder resets the location and biller lists to their placeholder
                    // rows alone, so no stale choice can stay selected below an empty category.
                    categoryName = ""
                    resetBilleLocationsAdapter()
                    resetBillerNameAdapter()
                    // remove validation of pre-created fields.
                    removeView()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
        // BILLER LOCATION
        locationSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, arg3: Long) {
                if (position > 0) {
                    locationName = locations!![position].name
                    getBillerNamesByLocationNCategory()

                    // remove validation of pre-created fields.
                    removeView()
                } else {
                    locationName = ""
                    resetBillerNameAdapter()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        // BILLER NAME
        billerNameSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, arg3: Long) {
                if (position > 0) {
                    selectedBillerName = billerInfos!![position].billerName
                    getBillerNamesByLocationNCategoryAuth()
                } else {
                    selectedBillerName = ""
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

        // AUTO PAYMENT ACCOUNT SPINNER
        autoPaySpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, arg3: Long) {
                autopayAccount = if (position > 0) {
                    accounts!![position].accNum
                } else {
                    ""
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        // Fills the account spinner at view creation from the user's stored list, with no network
        // request.
        setAccountAdapter()
        // Keeps autopayAllowed, the status text and the autopay layout in step with the switch;
        // programmatic isChecked changes also reach this listener.
        autoPaySwitch!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                autopayAllowed = "Y"
                switchStatusText!!.text = "Enable"
                autoPayLayout!!.visibility = View.VISIBLE
                autoPayNoteText!!.visibility = View.VISIBLE
            } else {
                autopayAllowed = "N"
                switchStatusText!!.text = "Disable"
                autoPayLayout!!.visibility = View.GONE
                autoPayNoteText!!.visibility = View.GONE
            }
        }
        return rootView
    }

    /**
     * Sends the current categoryName; the reply is handled in the GET_LOCATIONS branch of
     * onResponse.
     */
    private fun getBillerLocationByCategory() {
        sendRequest(
            activity, BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.BBPSBillerLocation,
                BaseRequest.Action.BBPSCategoryList
            ).getLocationByCategory(categoryName), "", getString(R.string.please_wait),
            VolleyRequestTag.GET_LOCATIONS
        )
    }

    /**
     * Sends the current category and location; the reply is handled in the GET_BILLER_BY_CAT_N_LOC
     * branch.
     */
    private fun getBillerNamesByLocationNCategory() {
        sendRequest(
            activity, BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.GetBillerName, BaseRequest.Action.GetBillerName
            ).getBillerNameByCatNLoc(categoryName, locationName), "",
            getString(R.string.please_wait), VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC
        )
    }

    /**
     * Sends all three choices; the reply is handled in the GET_BILLER_BY_CAT_N_LOC_AUTH branch,
     * which builds the parameter fields.
     */
    private fun getBillerNamesByLocationNCategoryAuth() {
        sendRequest(
            activity,
            BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.BBPSBillerNameAuthenticators,
                BaseRequest.Action.BBPSBillerNameAuthenticators
            ).getBillerNameByCatNLocBillerName(
                categoryName, locationName, selectedBillerName
            ), "", getString(R.string.please_wait),
            VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC_AUTH
        )
    }

    /**
     * Retry on the no-network dialog does nothing, so the user has to repeat the action that
     * failed.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Failed requests are only logged; no message reaches the user, and the spinners keep their
     * current lists.
     */
    override fun onErrorResponse(error: VolleyError) {

        Utilities.showLogE(Constants.LOGKEY, error.toString())
    }

    /**
     * Picks a branch by comparing the queue's request tag to each VolleyRequestTag, ignoring case.
     * Status "00" means success; any other status shows "msg". A JSONException anywhere, such as a
     * missing key, stops the branch with no message.
     */
    override fun onResponse(response: JSONObject?) {

        try {
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_TPIN_SERVICE,
                    true
                )
            ) {
                // A successful PIN check sets otpVerified, shows the OTP views, requests an OTP
                // and starts the countdown; the generation reply then cancels this countdown and
                // starts a new one.
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    otpVerified = true
                    timerView!!.setVisibility(View.VISIBLE)
                    resendView!!.setVisibility(View.VISIBLE)
                    otpLabel!!.setVisibility(View.VISIBLE)
                    otpEditText!!.setVisibility(View.VISIBLE)
                    requestOtp()
                    showOtpTimerCountDown()
                } else if (response!!.has("status") && response!!.getString("status") == ("01")) {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE,
                    true
                )
            ) {
                // A valid OTP only stops the countdown here.
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    otpTimer?.let {
                        otpTimer!!.cancel()
                    }
                } else if (response!!.has("status") && response!!.getString("status") == ("01")) {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true)
            ) {
                // A new OTP restarts the countdown from a full minute.
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    otpTimer?.cancel()
                    showOtpTimerCountDown()
                    if (response!!.has("responseParameter")) {
                        val responseParameter = response!!.getJSONObject("responseParameter")
                        val OTPGen = responseParameter.optString("otp")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(OTPGen)
                        }
                    }
                } else if (response!!.has("status") && response!!.getString("status") == ("01")) {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)
            ) {
                // Counted before the status check, so failed replies are counted too.
                resendCount++
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    if (response!!.has("responseParameter")) {
                        val responseParameter = response!!.getJSONObject("responseParameter")
                        // getString throws when otp or transactionTime is missing; the catch in
                        // onResponse then skips the timer restart.
                        val OTPGen = responseParameter.getString("otp")
                        responseParameter.getString("transactionTime")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(OTPGen)
                        }
                        // cancelOtpTimer needs a started timer, since it uses otpTimer with !!.
                        cancelOtpTimer()
                        showOtpTimerCountDown()
                    }
                } else if (response!!.has("status") && response!!.getString("status") == ("01")) {
                    val msg = response!!.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_CATEGORIES, true
                )
            ) {

                // A successful category reply clears the form first, then rebuilds categories with
                // the placeholder at index 0 followed by each name in the reply's order.
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    clearForm()
                    val msg = response!!.getString("msg")
                    if (response!!.has("responseParameter")) {
                        val responseParameter = response!!.getJSONObject("responseParameter")
                        val jsonArray = responseParameter.getJSONArray("billerCatList")
                        categories = java.util.ArrayList()
                        val catModel = BBPSCategory()
                        catModel.catName = context?.resources?.getString(R.string.str_select_only).toString()
                        categories!!.add(catModel)
                        for (k in 0 until jsonArray.length()) {
                            val catModel1 = BBPSCategory()
                            catModel1.catName = jsonArray.getString(k)
                            categories!!.add(catModel1)
                        }
                        // The adapter is set before the preselection loop, so setSelection
                        // positions refer to this new list.
                        setCategoryAdapter()

                        // preselect the category passed in the arguments.
                        if (billerSuccess != null
                            && !billerSuccess.equals(
                                "",
                                true
                            )
                        ) {
                            // Every matching row is selected in turn, so with duplicates the last
                            // match wins; selecting it fires the category listener, which requests
                            // locations.
                            if (billerSuccess.equals("Y", true)) {
                                for (k in categories!!.indices) {
                                    if (categories!![k].catName.equals(categoryArg, true)) {
                                        categorySpinner!!.setSelection(k)
                                    }
                                }
                            }
                        }
                    }
                } else if (response!!.has("status") && response!!.getString("status") == ("01")) {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_LOCATIONS, true
                )
            ) {

                // Locations are rebuilt with the placeholder at index 0, matching the position
                // check in the location listener.
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    if (response!!.has("responseParameter")) {
                        val responseParameter = response!!.getJSONObject("responseParameter")
                        val jsonArray = responseParameter.getJSONArray("BillerLocation")
                        locations = java.util.ArrayList()
                        val locationModel = LocationModel()
                        locationModel.name = context?.resources?.getString(R.string.str_select_only).toString()
                        locations!!.add(locationModel)
                        for (k in 0 until jsonArray.length()) {
                            val locationModel1 = LocationModel()
                            locationModel1.name = jsonArray.getString(k)
                            locations!!.add(locationModel1)
                        }
                        setBilleLocationsAdapter()
                        // move control to Location spinner.
                        if (billerSuccess != null
                            && !billerSuccess.equals(
                                "", ignoreCase = true)) {
                            if (billerSuccess.equals("Y", ignoreCase = true)) {
                                for (k in locations!!.indices) {
                                    if (locations!![k].name.equals(
                                            locationArg,
                                            ignoreCase = true
                                        )
                                    ) {
                                        // Selecting the argument's location fires the location
                                        // listener, which requests the biller names and so
                                        // continues the preselection chain.
                                        locationSpinner!!.setSelection(k)
                                    }
                                }
                            }
                        }
                    }
                } else if (response!!.has("status") && response!!.getString("status") == ("01")) {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC, true
                )
            ) {
                // Biller names are rebuilt with the placeholder at index 0, matching the position
                // check in the biller-name listener.
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    if (response!!.has("responseParameter")) {
                        val responseParameter = response!!.getJSONObject("responseParameter")
                        val jsonArray = responseParameter.getJSONArray("billerName")
                        billerInfos = java.util.ArrayList()
                        val billerInfoModel = BillerInfoModel()
                        billerInfoModel.billerName =
                            context?.resources?.getString(R.string.str_select_only).toString()
                        billerInfos!!.add(billerInfoModel)
                        for (k in 0 until jsonArray.length()) {
                            val billerInfoModel1 = BillerInfoModel()
                            billerInfoModel1.billerName = jsonArray.getString(k)
                            billerInfos!!.add(billerInfoModel1)
                        }
                        setBillerNameAdapter()
                        // move control to Biller Name spinner.
                        if (billerSuccess != null
                            && !billerSuccess.equals(
                                "",
                                ignoreCase = true
                            )
                        ) {
                            if (billerSuccess.equals("Y", ignoreCase = true)) {
                                for (k in billerInfos!!.indices) {
                                    if (billerInfos!![k].billerName.equals(
                                            billerNameArg, ignoreCase = true
                                        )
                                    ) {
                                        // Selecting the argument's biller fires its listener,
                                        // which requests the authenticators and ends the
                                        // preselection chain.
                                        billerNameSpinner!!.setSelection(k)
                                    }
                                }
                            }
                        }
                    }
                } else if (response!!.has("status") && response!!.getString("status") == ("01")) {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_BILLER_BY_CAT_N_LOC_AUTH, true
                )
            ) {
                // Builds the whole parameter and autopay setup for the chosen biller from one
                // reply.
                if (response!!.has("status") && response!!.getString("status") == ("00")) {
                    if (response!!.has("responseParameter")) {
                        val responseParameter = response!!.getJSONObject("responseParameter")
                        val jsonArrayAuth = responseParameter.getString("authenticators")
                        // Escaped quotes are unescaped before the string is parsed as a JSON array.
                        // Other backslashes, such as those inside a regex pattern, are kept.
                        val authen = jsonArrayAuth.replace("\\\"", "\"")
                        paramArray = JSONArray(authen)
                        // Unlike authenticators, every backslash is stripped from the payment
                        // methods text. For example, {\"payment_method\":\"BankAccount\"} becomes
                        // {"payment_method":"BankAccount"}.
                        val jsonArray2 = responseParameter.getString("allowedPaymentMethods")
                        val allowedPaymentMethods = jsonArray2.replace("\\", "")
                        val jsonArrayAutopay = JSONArray(allowedPaymentMethods)
                        billerType = responseParameter.getString("type")

                        // The validity dates and frequency controls show only for types other than
                        // BILLER and BOTH; the proceed checks look at these visibilities.
                        if (!billerType.equals("BILLER", ignoreCase = true) && !billerType.equals("BOTH", ignoreCase = true)) {
                            autopayValidityText!!.visibility = View.VISIBLE
                            startDateLayout!!.visibility = View.VISIBLE
                            endDateLayout!!.visibility = View.VISIBLE
                            frequencyText!!.visibility = View.VISIBLE
                            payeeTypeGroup!!.visibility = View.VISIBLE
                        } else {
                            autopayValidityText!!.visibility = View.GONE
                            startDateLayout!!.visibility = View.GONE
                            endDateLayout!!.visibility = View.GONE
                            frequencyText!!.visibility = View.GONE
                            payeeTypeGroup!!.visibility = View.GONE
                        }

                        Utilities.showLogE(
                            "authenticators",
                            paramArray.toString()
                        )
                        // removeView runs before validParameters is replaced, because it counts
                        // the old entries to know how many old fields to take out of the
                        // container.
                        parametersList = java.util.ArrayList()
                        // remove pre-created dynamic fields accordingly category and location spinner..
                        removeView()
                        validParameters = java.util.ArrayList()
                        // Each authenticator object is mapped by Gson onto ParametersModel fields
                        // of the same names; a non-object entry throws JSONException and stops the
                        // branch.
                        for (i in 0 until paramArray!!.length()) {
                            val gson = Gson()
                            val parametersModel: ParametersModel =
                                gson.fromJson(
                                    paramArray!!.getJSONObject(i).toString(),
                                    ParametersModel::class.java
                                )
                            parametersList!!.add(parametersModel)
                        }
                        // Copies name, error message, optional flag, regex, seq and data_type into
                        // new models, keeping the order, so index i still lines up with
                        // paramArray.
                        for (i in parametersList!!.indices) {
                            val paramName = parametersList!![i].parameter_name
                            val parametersModel = ParametersModel()
                            parametersModel.parameter_name = paramName
                            parametersModel.error_message =
                                parametersList!![i].error_message
                            parametersModel.optional = parametersList!![i].optional
                            parametersModel.regex = parametersList!![i].regex
                            parametersModel.seq = parametersList!![i].seq
                            parametersModel.data_type = parametersList!![i].data_type
                            validParameters!!.add(parametersModel)
                        }
                        // Each field is created in parameter order and added to allEds and to the
                        // container, which keeps the three lists index-aligned for onClick.
                        allEds = java.util.ArrayList()
                        for (i in validParameters!!.indices) {
                            val paramName = validParameters!![i].parameter_name
                            val regex = validParameters!![i].regex
                            val llp = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            val et = EditText(activity)
                            // Ids run from 0 to n-1, one per parameter, so they equal the field's
                            // index in allEds.
                            et.id = i
                            allEds?.add(et)
                            et.maxLines = 1
                            et.hint = paramName
                            // Hint and text colours are set in code because these fields are not
                            // defined in any layout.
                            et.setHintTextColor(Color.parseColor("#9F9F9F"))
                            et.setTextColor(Color.parseColor("#000000"))
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            val textInputLayout = TextInputLayout(activity!!)
                            textInputLayout.layoutParams = layoutParams
                            textInputLayout.addView(et, llp)
                            parameterContainer!!.addView(textInputLayout)
                        }
                        // Parses each payment-method object into AutoPayModel by field name.
                        autoPayList = java.util.ArrayList()
                        for (i in 0 until jsonArrayAutopay.length()) {
                            val gson = Gson()
                            val autoPayModel: AutoPayModel =
                                gson.fromJson(
                                    jsonArrayAutopay.getJSONObject(i).toString(),
                                    AutoPayModel::class.java
                                )
                            autoPayList!!.add(autoPayModel)
                        }
                        // Only a "BankAccount" entry sets paymentMethod, autopayAllowed and the
                        // switch; with several such entries the last one wins, and with none the
                        // earlier values remain.
                        for (i in autoPayList!!.indices) {
                            if (autoPayList!![i].payment_method.equals(
                                    "BankAccount", ignoreCase = true
                                )
                            ) {
                                paymentMethod = autoPayList!![i].payment_method
                                autopayAllowed = autoPayList!![i].autopay_allowed
                                if (autopayAllowed.equals(
                                        "Y",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Setting isChecked also fires the switch listener, which
                                    // applies the same text and visibility changes.
                                    autoPaySwitch!!.isChecked = true
                                    switchStatusText!!.text = "Enable"
                                    autoPayLayout!!.visibility = View.VISIBLE
                                    autoPayNoteText!!.visibility = View.VISIBLE
                                } else {
                                    autoPaySwitch!!.isChecked = false
                                    switchStatusText!!.text = "Disable"
                                    autoPayLayout!!.visibility = View.GONE
                                    autoPayNoteText!!.visibility = View.GONE
                                }
                            }
                        }
                        // Read last, so a missing billerId throws after the fields are built and
                        // leaves billerId at its earlier value.
                        billerId = responseParameter.getString("billerId")
                    }
                } else if (response!!.has("status") && response!!.getString("status") == "01") {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response!!.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Removes one child from the end of parameterContainer per entry in validParameters, and never
     * runs past an empty container. Example: three parameters and three fields remove all three,
     * because these fields are the container's last children.
     */
    fun removeView() {
        if (validParameters != null && !validParameters!!.isEmpty()) {
            for (i in validParameters!!.indices) {
                if (parameterContainer != null) {
                    if (parameterContainer!!.childCount > 0) {
                        parameterContainer!!.childCount
                        parameterContainer!!.removeViewAt(parameterContainer!!.childCount - 1)
                    }
                }
            }
        }
    }

    /**
     * Replaces the location list with the placeholder alone, so the location spinner can only show
     * the placeholder row until a new reply arrives.
     */
    fun resetBilleLocationsAdapter() {
        locations = java.util.ArrayList()
        val locationModel = LocationModel()
        locationModel.name = context?.resources?.getString(R.string.str_select_only).toString()
        locations!!.add(locationModel)
        val locationsAdapter = CustomLocationsAdapter(
            activity!!,
            R.layout.spinner_text, locations!!
        )
        locationSpinner!!.adapter = locationsAdapter
    }

    /**
     * Replaces the biller list with the placeholder alone, for the same reason as the location
     * reset.
     */
    fun resetBillerNameAdapter() {
        billerInfos = java.util.ArrayList()
        val billerInfoModel = BillerInfoModel()
        billerInfoModel.billerName = context?.resources?.getString(R.string.str_select_only).toString()
        billerInfos!!.add(billerInfoModel)
        val billerInfosAdapter = RegisterBillerNameAdapter(
            activity!!,
            R.layout.spinner_text, billerInfos!!
        )
        billerNameSpinner!!.adapter = billerInfosAdapter
    }

    /**
     * Builds the account list from the stored user; UserModel's instance and its withinBeneList
     * must not be null.
     */
    fun setAccountAdapter() {
        accounts = java.util.ArrayList()
        val accountModel = AccountModel()
        accountModel.accNum = "Account Number"
        accounts!!.add(accountModel)
        accounts!!.addAll(UserModel.getInstance()!!.withinBeneList!!)
        val accountsAdapter = SpinnerBBPSAdapter(activity!!, R.layout.spinner_text, accounts!!)
        autoPaySpinner!!.adapter = accountsAdapter
    }

    /**
     * Uses the current locations list, so it must run after locations is rebuilt for the positions
     * to match.
     */
    fun setBilleLocationsAdapter() {
        val locationsAdapter = CustomLocationsAdapter(activity!!, R.layout.spinner_text, locations!!)
        locationSpinner!!.adapter = locationsAdapter
    }

    /**
     * Uses the current billerInfos list, so it must run after billerInfos is rebuilt.
     */
    fun setBillerNameAdapter() {
        val billerInfosAdapter = RegisterBillerNameAdapter(activity!!, R.layout.spinner_text, billerInfos!!)
        billerNameSpinner!!.adapter = billerInfosAdapter
    }

    /**
     * Uses the current categories list; the category listener reads categories at the same
     * position.
     */
    fun setCategoryAdapter() {
        val categoryAdapter = CustomCategoryNamesAdapter(activity!!, R.layout.spinner_text, categories!!)
        categorySpinner!!.adapter = categoryAdapter
    }

    fun setLightOrange(linearLayoutCB: CheckBox) {
        // highlights the selected pin option
        linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
        linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    /**
     * Builds a new dialog on each call, shows it, then finds its views and wires them. It starts
     * on TPIN and sends the button's press to PIN validation or, once otpVerified is true, to OTP
     * validation.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        // Inflate your custom layout
        val inflater = LayoutInflater.from(context)

        val linearLayoutPF = rootView!!.findViewById<View>(R.id.authenticationCL)

        val view = inflater.inflate(
            R.layout.authentication_bottom_sheet,
            linearLayoutPF as? ConstraintLayout
        )

        bottomSheetDialog!!.setContentView(view)
        // Show the bottom sheet
        bottomSheetDialog!!.show()
        // These lookups run on the inflated view after show; the OTP, label, resend and timer
        // views are stored in fields because onResponse changes their visibility.
        val tPinCB = view.findViewById<View>(R.id.tPinCB) as CheckBox
        val ibPinCB: CheckBox = view.findViewById(R.id.ibPinCB)
        val atmPinCB: CheckBox = view.findViewById(R.id.atmPinCB)
        val pinTV: TextView = view.findViewById(R.id.selectedPinTV)

        val pinED: EditText = view.findViewById(R.id.pinET)
        otpEditText = view.findViewById(R.id.otpET)
        val transfer: Button = view.findViewById(R.id.personalDetailBT)
        otpLabel = view.findViewById(R.id.otpTV)
        resendView = view.findViewById(R.id.resendTV)
        timerView = view.findViewById(R.id.tv_timer)
        val cancelLL: View = view.findViewById<View>(R.id.cancelLL)
        // Closing the sheet only dismisses it; the stored views and any running countdown are not
        // reset here.
        cancelLL.setOnClickListener { bottomSheetDialog!!.dismiss() }
        // Resend sends a fresh generation request, and its reply restarts the countdown.
        resendView!!.setOnClickListener { requestOtp() }

        // Each opening starts on TPIN: the box is checked and pinType is set to R.string.tpin, the
        // string validatePin compares it with, so no choice from an earlier opening is kept.
        tPinCB.setChecked(true)
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCB, atmPinCB)
        // Each PIN box highlights itself, greys and unchecks the other two, and stores its string
        // resource in pinType, which validatePin compares against.
        tPinCB.setOnClickListener {
            setLightOrange(tPinCB)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(ibPinCB, atmPinCB)
            tPinCB.isChecked = true
            pinType = getString(R.string.tpin)
            pinTV.text = pinType
        }
        // Same pattern as the TPIN box, with the R.string.ib_pin text.
        ibPinCB.setOnClickListener {
            setLightOrange(ibPinCB)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(tPinCB, atmPinCB)
            ibPinCB.isChecked = true
            pinType = getString(R.string.ib_pin)
            pinTV.text = pinType
        }
        // Same pattern as the TPIN box, with the R.string.atm_pin text.
        atmPinCB.setOnClickListener {
            setLightOrange(atmPinCB)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(tPinCB, ibPinCB)
            atmPinCB.isChecked = true
            pinType = getString(R.string.atm_pin)
            pinTV.text = pinType
        }
        // The same button serves both steps; which request it sends depends on otpVerified.
        transfer.setOnClickListener {
            if (!otpVerified) {
                validatePin(pinED.text.toString())
            } else {
                validateOtp(otpEditText!!.text.toString())
            }
        }
        // Any edit to the PIN after a successful check clears otpVerified and hides the OTP views,
        // so the new PIN must be validated before an OTP can be checked.
        pinED.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                otpVerified = false
                timerView?.visibility = View.GONE
                resendView?.visibility = View.GONE
                otpLabel?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Runs for 60 seconds and ticks each second, showing whole seconds left, so 42,500 ms shows
     * "42". When it finishes, the timer view is hidden and resend is shown.
     */
    private fun showOtpTimerCountDown() {
        otpTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerView?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                timerView?.visibility = View.GONE
                resendView?.visibility = View.VISIBLE
            }
        }
        otpTimer!!.start()
    }

    /**
     * Method is uded to hit a service for OTP processing it returns the OTP in service response
     */
    fun requestOtp() {

        // The reply is handled in the GENERATE_OTP_SERVICE branch, which restarts the countdown on
        // success.
        sendRequest(
            activity, FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService
            ).generationOTPService(), "", getString(R.string.please_wait),
            VolleyRequestTag.GENERATE_OTP_SERVICE
        )
    }

    /**
     * Takes the two boxes not chosen, whatever their names, and gives both the dry_clean drawable
     * and the unchecked state.
     */
    fun resetCheckBoxes(ibPinCb: CheckBox, atmPinCb: CheckBox) {
        ibPinCb.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCb.isChecked = false
        atmPinCb.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        atmPinCb.isChecked = false
    }

    /**
     * otpTimer must have been started at least once, since it is used with !!.
     */
    fun cancelOtpTimer() {
        otpTimer!!.cancel()
        resendView!!.visibility = View.VISIBLE
    }

    /*
    *   used to hit a service for pin validation according to the selected pin type
    * */
    fun validatePin(tPin: String?) {
        // All three PIN types send under the VALIDATE_TPIN_SERVICE tag, so one onResponse branch
        // handles every type. If pinType matches none of the three strings, nothing is sent.
        if (pinType != null && pinType.equals(
                getString(R.string.tpin), ignoreCase = true
            )
        ) {
            sendRequest(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateTPin(
                    tPin,
                    "BBPS"
                ), "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(
                getString(R.string.ib_pin), ignoreCase = true
            )
        ) {

            sendRequest(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateIBPin(
                    tPin,
                    "BBPS"
                ), "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(
                getString(R.string.atm_pin), ignoreCase = true
            )
        ) {

            sendRequest(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateATMPin(
                    tPin,
                    "BBPS"
                ), "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * The reply is handled in the VALIDATE_OTP_SERVICE branch, which stops the countdown on
     * success.
     */
    fun validateOtp(otp: String?) {

        sendRequest(
            activity, FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation
            ).validateOTP(
                otp
            ), "",
            getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }

    companion object {
        /**
         * Being in the companion object, the field list is shared by every instance of this
         * fragment, and the latest authenticators reply replaces it.
         */
        var allEds: MutableList<EditText>? = null

        /**
         * Returns true only when the start is strictly after the end, so day 10 against day 9 of
         * the same month and year gives true and equal dates give false. Text that fails to parse
         * as dd/MM/yyyy gives false.
         */
        fun checkDates(startDate: String?, endDate: String?): Boolean {
            val df = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            var isEnddateAvail = false
            try {
                val startDateObj = df.parse(startDate)
                val endDateObj = df.parse(endDate)
                if (startDateObj.after(endDateObj)) {
                    isEnddateAvail = true
                }
            } catch (e: ParseException) {
            }
            return isEnddateAvail
        }
    }
}
