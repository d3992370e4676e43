/*
 * Shows a registered biller read-only, with only its short name and auto-pay fields editable, and
 * then runs a chain of Volley requests whose answers all come back to onResponse. onClick checks
 * the form and opens a bottom sheet. Each accepted answer, told apart by the tag of the current
 * request, starts the next step: PIN check, OTP generation, OTP check, then modifyBiller, whose
 * answer goes to showSuccess. The sheet's listeners receive this fragment, and the public helpers
 * are validatePin, validateOtp, setLightOrange and the reset methods. isOtpVerified, resendCount
 * and otpTimer are reset each time the sheet opens, while the form fields are read only when the
 * change is built.
 */
package com.sysara.mahaplus.bbps.fragment

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks3.ActionClickListener
import app.clicks3.ClickDispatcher
import app.listeners.DateSetDispatcher
import app.listeners.EditBillerToggleListener
import app.listeners.PaymentModeListener
import app.listeners.PaymentOptionClickListener
import app.listeners.PinTabClickListener
import app.listeners.PinTypeClickListener4
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.CustomCategoryNamesAdapter
import com.sysara.mahaplus.bbps.adapter.SpinnerBBPSAdapter
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Edits a registered BBPS biller: its short name and its auto-pay (amount, account, and for a
 * PAYEE biller the validity dates and frequency). RegisteredPayActivity opens it with the saved
 * biller under "RegisterBillerDetails". Proceed opens the authentication sheet: the chosen PIN is
 * validated, an OTP is sent and validated, and then the change goes to the bank
 * (ModifyBillerAccount), whose answer opens the success screen.
 */
class EditBillerFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.Listener<JSONObject>, Response.ErrorListener {

    companion object

    /**
     * Kept so that showSuccess can dismiss the sheet once the change is accepted; each call to
     * showAuthenticationSheet replaces it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * These sheet views are looked up again each time the sheet opens and are null before the
     * first opening; onResponse unwraps them with !!.
     */
    var otpEditText: EditText? = null
    var timerTV: TextView? = null
    var resendTV: TextView? = null
    /**
     * Counts OTP sends made while a countdown already existed; reset to 0 whenever the sheet
     * opens.
     */
    var resendCount = 0
    /** Set once the PIN is accepted and the OTP sent: the sheet's button then validates the OTP. */
    var isOtpVerified = false
    /** The PIN type chosen on the sheet, as the label of its box. */
    var pinType: String? = null
    /**
     * Both this property and labelPinType read and write the same pinType field, so a value
     * written through either one is what validatePin compares.
     */
    var selectedPinType: String?
        get() = pinType
        set(value) { pinType = value }
    var labelPinType: String?
        get() = pinType
        set(value) { pinType = value }

    /**
     * Starts as N; Proceed compares it with Y ignoring case, and modifyBiller sends it as it is,
     * unwrapping it with !!.
     */
    var autoPayStatus: String? = "N"
    var autoPaySwitch: SwitchMaterial? = null
    var switchStatusTV: TextView? = null
    var autoPayLayout: View? = null
    var noteTV: TextView? = null
    var startDateET: TextView? = null
    var endDateET: TextView? = null
    var autopayAmountET: TextView? = null
    /**
     * The number picked in accountSpinner, or empty while the placeholder row 0 is selected; an
     * empty value blocks Proceed when auto-pay is on.
     */
    var autopayAccount: String? = ""
    var accountSpinner: Spinner? = null
    /** dd-MM-yyyy, set by the date pickers. */
    var startDate: String = ""
    /**
     * Same format as startDate. For a non-PAYEE biller the date fields are hidden and the checks
     * skip them, so both can go to modifyBiller empty.
     */
    var endDate: String = ""

    private var rootView: View? = null
    /**
     * onCreateView and modifyBiller unwrap this with !!, so the fragment cannot work without a
     * biller under RegisterBillerDetails.
     */
    private var model: RegisterPayBillerDetailsModel? = null
    private var shortNameET: EditText? = null
    private var layoutStartDate: TextInputLayout? = null
    private var layoutEndDate: TextInputLayout? = null
    private var otpTV: TextView? = null
    /**
     * The current OTP countdown; when it is non-null an OTP was already sent in this sheet, and
     * onResponse counts the next send as a resend.
     */
    private var otpTimer: OtpCountDownTimer? = null
    /**
     * Row 0 is a placeholder reading Account Number; the remaining rows are the entries of
     * UserModel's withinBeneList.
     */
    private var accountList: ArrayList<AccountModel> = ArrayList()
    /**
     * Sent only for a PAYEE biller; stays Monthly until a frequency option is tapped.
     */
    private var frequency = "Monthly"
    /**
     * Stays null unless allowed_payment_methods has a BankAccount entry, matched ignoring case;
     * the spelling of the last matching entry is kept.
     */
    private var paymentMethod: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = arguments?.getParcelable("RegisterBillerDetails")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_edit_biller, container, false)
        rootView = root
        val biller = model!!
        val toolbar: Toolbar? = root.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.edit_biller)

        // The registered biller cannot change here: each spinner shows its one value, locked.
        showLocked(root.findViewById(R.id.spn_biller_category), biller.biller_category)
        showLocked(root.findViewById(R.id.spn_biller_location), biller.billerRegState)
        showLocked(root.findViewById(R.id.spn_biller_name), biller.biller_name)
        val paramLayout: LinearLayout = root.findViewById(R.id.mlayout)
        // Each authenticator is shown as a disabled grey field, with its name as the hint and its
        // saved value as the text; modifyBiller sends the same list back unchanged.
        for (param in biller.authenticators) {
            val field = EditText(activity)
            field.hint = param.parameter_name
            field.setText(param.value)
            field.isEnabled = false
            field.setTextColor(Color.parseColor("#9F9F9F"))
            paramLayout.addView(field)
        }

        shortNameET = root.findViewById(R.id.et_shortName)
        shortNameET!!.setText(biller.short_name)
        autoPaySwitch = root.findViewById(R.id.auto_pay_switch)
        switchStatusTV = root.findViewById(R.id.tv_switchStatus)
        autoPayLayout = root.findViewById<ConstraintLayout>(R.id.auto_pay_ll)
        noteTV = root.findViewById(R.id.tv_note)
        startDateET = root.findViewById(R.id.startDateTextET)
        endDateET = root.findViewById(R.id.endDateTextET)
        autopayAmountET = root.findViewById(R.id.et_autopay_amount)
        layoutStartDate = root.findViewById(R.id.layoutStartDate)
        layoutEndDate = root.findViewById(R.id.layoutEndDate)
        accountSpinner = root.findViewById(R.id.spn_autopayment_account)

        // A PAYEE biller is paid on a schedule, so only it asks for the validity and frequency.
        val payee = biller.biller_type.equals("PAYEE", true)
        // These five views are shown or hidden together. The date checks in onClick depend on
        // layoutStartDate and layoutEndDate being in this group.
        for (id in intArrayOf(R.id.autopay_validity, R.id.layoutStartDate, R.id.layoutEndDate,
                R.id.tv_autopay_frequency, R.id.payeeTypeGroup)) {
            root.findViewById<View>(id).visibility = if (payee) View.VISIBLE else View.GONE
        }
        // The four frequency options are plain views handled in onClick, which marks the chosen
        // one by its drawable rather than through a radio group.
        for (id in intArrayOf(R.id.monthly_rb, R.id.quarterly_rb, R.id.halfyearly_rb, R.id.yearly_rb)) {
            root.findViewById<View>(id).setOnClickListener(this)
        }
        startDateET!!.setOnClickListener(this)
        endDateET!!.setOnClickListener(this)
        root.findViewById<Button>(R.id.btn_proceed).setOnClickListener(this)

        // Only bank-account auto-pay is offered; the biller lists the methods it allows.
        try {
            // Backslashes are removed from the stored list before parsing, and a null list parses
            // as an empty array. Example: [{\"payment_method\":\"BankAccount\"}] becomes a
            // one-entry array whose method matches.
            val methods = JSONArray(biller.allowed_payment_methods?.replace("\\", "") ?: "[]")
            for (i in 0 until methods.length()) {
                val method = methods.getJSONObject(i).optString("payment_method")
                if (method.equals("BankAccount", true)) paymentMethod = method
            }
        } catch (e: JSONException) {
            // A malformed list is only logged, and paymentMethod stays null.
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        // The placeholder holds position 0, which the selection listener turns into an empty
        // autopayAccount.
        accountList.add(AccountModel().apply { accNum = "Account Number" })
        accountList.addAll(UserModel.getInstance()!!.withinBeneList!!)
        accountSpinner!!.adapter = SpinnerBBPSAdapter(requireActivity(), R.layout.spinner_text, accountList)
        accountSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: with two accounts after the placeholder, position 2 picks the second
                // account's number, and position 0 clears the choice.
                autopayAccount = if (position > 0) accountList[position].accNum else ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Preselects the saved account by matching the number ignoring case. If several rows
        // match, the last one wins; if none match, the placeholder stays selected.
        for (i in accountList.indices) {
            if (accountList[i].accNum.equals(biller.account_number, true)) accountSpinner!!.setSelection(i)
        }
        // The listener is attached first and then called once more by hand with the saved state.
        // Setting isChecked to the value it already has fires no change, so this call makes the
        // auto-pay fields follow the saved status either way.
        autoPaySwitch!!.setOnCheckedChangeListener(EditBillerToggleListener(this))
        val autoPayOn = biller.autopay_status.equals("Y", true)
        autoPaySwitch!!.isChecked = autoPayOn
        EditBillerToggleListener(this).onCheckedChanged(autoPaySwitch, autoPayOn)
        // Only a biller saved with auto-pay on shows its saved amount.
        if (autoPayOn) autopayAmountET!!.text = biller.autopay_amount
        return root
    }

    /**
     * Gives the spinner a one-item list holding the value and then disables it, so the value is
     * shown but cannot be changed; a null value is passed on as the item's name.
     */
    private fun showLocked(spinner: Spinner, value: String?) {
        val item = BBPSCategory()
        item.catName = value
        spinner.adapter = CustomCategoryNamesAdapter(requireActivity(), R.layout.disable_spinner_text, arrayListOf(item))
        spinner.isEnabled = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_proceed -> {
                // The first failing check shows its message and nothing is sent.
                val message = when {
                    shortNameET!!.text.toString().trim().isEmpty() -> R.string.error_select_biller_short_name
                    // The date checks apply only while the date fields are visible, that is, for a
                    // PAYEE biller.
                    layoutStartDate!!.visibility == View.VISIBLE && startDate.isEmpty() -> R.string.error_select_start_date
                    layoutEndDate!!.visibility == View.VISIBLE && endDate.isEmpty() -> R.string.error_select_end_date
                    // Amount and account are required only with auto-pay on; a result of 0 means
                    // every check passed.
                    autoPayStatus.equals("Y", true) && autopayAmountET!!.text.toString().trim().isEmpty() -> R.string.error_select_autopay_amt
                    autoPayStatus.equals("Y", true) && autopayAccount.isNullOrEmpty() -> R.string.error_select_autopay_account
                    else -> 0
                }
                if (message != 0) {
                    Utilities.showSnackMessage(rootView, activity, getString(message))
                } else {
                    showAuthenticationSheet()
                }
            }
            // The two date fields use different listeners: the start date goes to
            // DatePickerDateSetListener, and the end date goes to DateSetDispatcher with code 0.
            R.id.startDateTextET -> pickDate(DatePickerDateSetListener(v as EditText, this))
            R.id.endDateTextET -> pickDate(DateSetDispatcher(0, v as EditText, this))
            // Each option stores the label that modifyBiller sends as the frequency.
            R.id.monthly_rb -> selectFrequency(v, "Monthly")
            R.id.quarterly_rb -> selectFrequency(v, "Quarterly")
            R.id.halfyearly_rb -> selectFrequency(v, "Half Yearly")
            R.id.yearly_rb -> selectFrequency(v, "Yearly")
        }
    }

    private fun pickDate(listener: DatePickerDialog.OnDateSetListener) {
        val today = Calendar.getInstance()
        // The dialog opens on today's date.
        val dialog = DatePickerDialog(requireActivity(), listener, today[Calendar.YEAR], today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH])
        // Days before today cannot be picked.
        dialog.datePicker.minDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun selectFrequency(radio: View, label: String) {
        for (id in intArrayOf(R.id.monthly_rb, R.id.quarterly_rb, R.id.halfyearly_rb, R.id.yearly_rb)) {
            // Only the tapped option gets the outline circle and the other three get dry_clean, so
            // exactly one option looks selected.
            rootView!!.findViewById<TextView>(id).setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (id == radio.id) R.drawable.ic_circle_shape_outline else R.drawable.dry_clean, 0, 0, 0)
        }
        frequency = label
    }

    /**
     * The sheet opens with TPIN chosen and no OTP field; its button validates the PIN, and once
     * the PIN is accepted, the OTP.
     */
    private fun showAuthenticationSheet() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val sheet = LayoutInflater.from(context).inflate(R.layout.authentication_bottom_sheet, null)
        dialog.setContentView(sheet)
        bottomSheetDialog = dialog
        val tpinBox: CheckBox = sheet.findViewById(R.id.tPinCB)
        val ibPinBox: CheckBox = sheet.findViewById(R.id.ibPinCB)
        val atmPinBox: CheckBox = sheet.findViewById(R.id.atmPinCB)
        val label: TextView = sheet.findViewById(R.id.selectedPinTV)
        val pinET: EditText = sheet.findViewById(R.id.pinET)
        otpEditText = sheet.findViewById(R.id.otpET)
        otpTV = sheet.findViewById(R.id.otpTV)
        timerTV = sheet.findViewById(R.id.tv_timer)
        resendTV = sheet.findViewById(R.id.resendTV)
        // The OTP views stay hidden until a PIN is accepted.
        for (view in arrayOf(otpEditText, otpTV, timerTV, resendTV)) view!!.visibility = View.GONE
        // Reopening the sheet starts over: the OTP flag, the resend count and any running
        // countdown are cleared, so a second Proceed asks for the PIN again.
        isOtpVerified = false
        resendCount = 0
        otpTimer?.cancel()
        otpTimer = null
        // Called once by hand so that TPIN is selected and labelled before the user taps anything;
        // a listener of the same kind is then attached to the box.
        PinTabClickListener(tpinBox, this, ibPinBox, atmPinBox, label, 0).onClick(tpinBox)
        tpinBox.setOnClickListener(PinTabClickListener(tpinBox, this, ibPinBox, atmPinBox, label, 0))
        ibPinBox.setOnClickListener(PaymentModeListener(ibPinBox, this, tpinBox, atmPinBox, label, 1))
        atmPinBox.setOnClickListener(PinTypeClickListener4(atmPinBox, this, tpinBox, ibPinBox, label, 1))
        sheet.findViewById<View>(R.id.personalDetailBT)
            .setOnClickListener(PaymentOptionClickListener(tpinBox, pinET, this, ibPinBox, atmPinBox, 1))
        sheet.findViewById<View>(R.id.cancelLL).setOnClickListener(ClickDispatcher(this, 1))
        resendTV!!.setOnClickListener(ActionClickListener(this, 2))
        dialog.show()
    }

    /**
     * Marks a box as chosen with the orange background and the outline circle, the same circle
     * that marks the chosen frequency.
     */
    fun setLightOrange(box: CheckBox) {
        box.setBackgroundResource(R.drawable.light_orange_curve)
        box.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    /**
     * Clears both boxes by setting the plain drawable and unchecking them; the background that
     * setLightOrange sets is left unchanged.
     */
    fun resetCheckBoxes(first: CheckBox, second: CheckBox) {
        for (box in arrayOf(first, second)) {
            box.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
            box.isChecked = false
        }
    }

    /**
     * Does the same as resetCheckBoxes, under a second name.
     */
    fun resetPinCheckBoxes(first: CheckBox, second: CheckBox) = resetCheckBoxes(first, second)

    /** Sends the PIN to the service of the chosen PIN type; all answer under VALIDATE_TPIN_SERVICE. */
    fun validatePin(pin: String) {
        val json = FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
        // pinType is compared, ignoring case, with the IB and ATM labels; any other value, null
        // included, sends a TPIN check. Example: a null pinType leads to validateTPin.
        val request = when {
            pinType.equals(getString(R.string.ib_pin), true) -> json.validateIBPin(pin, "BBPS")
            pinType.equals(getString(R.string.atm_pin), true) -> json.validateATMPin(pin, "BBPS")
            else -> json.validateTPin(pin, "BBPS")
        }
        // All three PIN types share one tag, so onResponse handles any accepted PIN in the same
        // way.
        sendRequest(activity, request, "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
    }

    fun validateOtp(otp: String) {
        sendRequest(activity, FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.OTPValidation,
            BaseRequest.Action.OTPValidation).validateOTP(otp), "", getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE)
    }

    /**
     * With no network nothing is queued, and a connection dialog opens with this fragment as its
     * click handler. The context must not be null. Answers come back to onResponse or
     * onErrorResponse on this fragment.
     */
    fun sendRequest(context: android.content.Context?, jsonObject: JSONObject?, title: String, message: String, requestTag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                requestTag, Request.Method.POST, jsonObject, this, this, activity, rootView, message)
        } else {
            Utilities.showCustomDialog(context, this, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Builds the change from the current form: the biller id, the trimmed short name, the
     * unchanged authenticators, both dates, the method, account, status and amount, and the
     * frequency only for a PAYEE biller, empty otherwise.
     */
    private fun modifyBiller() {
        val biller = model!!
        val details = ArrayList<PayBillDetailsModel>()
        details.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, biller.billerid))
        details.add(PayBillDetailsModel(Constants.KEY_SHORT_NAME, shortNameET!!.text.toString().trim()))
        val authenticators = JSONArray()
        for (param in biller.authenticators) {
            authenticators.put(JSONObject().put("parameter_name", param.parameter_name).put("value", param.value))
        }
        val payee = biller.biller_type.equals("PAYEE", true)
        sendRequest(activity, BBPSInnerJson(requireActivity(), BaseRequest.SubAction.ModifyBillerAccount,
            BaseRequest.Action.ModifyBillerAccount).modifyBiller(details, biller.biller_type, startDate, endDate,
            paymentMethod, autopayAccount, authenticators, autoPayStatus!!, if (payee) frequency else "",
            autopayAmountET!!.text.toString().trim(), biller.billeraccountid), "", getString(R.string.please_wait),
            VolleyRequestTag.MODIFY_BILLER)
    }

    override fun onResponse(response: JSONObject?) {
        // The step is found from the tag of the request the queue holds as current, not from
        // anything in the response.
        val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
        try {
            // Any status other than 00 shows the server's msg and stops the chain at this step,
            // leaving the sheet open.
            if (response!!.optString("status") != "00") {
                Utilities.showToastMessage(activity, response.optString("msg"))
                return
            }
            when {
                tag.equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true) -> {
                    // The PIN is accepted: an OTP is sent and the button now validates it.
                    isOtpVerified = true
                    for (view in arrayOf(otpEditText, otpTV, timerTV)) view!!.visibility = View.VISIBLE
                    // OTP generation is requested only after a PIN is accepted.
                    sendRequest(activity, FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.OtpGenerationService,
                        BaseRequest.Action.OtpGenerationService).generationOTPService(), "", getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE)
                }
                tag.equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true) -> {
                    // An OTP sent while a countdown exists is a resend: three at most.
                    if (otpTimer != null) resendCount++
                    otpTimer?.cancel()
                    // A new countdown replaces any earlier one, which is cancelled first so that
                    // only one runs.
                    otpTimer = OtpCountDownTimer(this)
                    otpTimer!!.start()
                }
                tag.equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true) -> {
                    // The countdown stops once the OTP is accepted, before the change is sent.
                    otpTimer?.cancel()
                    modifyBiller()
                }
                tag.equals(VolleyRequestTag.MODIFY_BILLER, true) -> showSuccess(response)
            }
        } catch (e: JSONException) {
            // A success answer without billerId, billerName, shortName, referenceId or msg makes
            // showSuccess throw; the exception is only logged here, and the success screen does
            // not open.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    private fun showSuccess(response: JSONObject) {
        // The sheet closes before the success screen takes over the container.
        bottomSheetDialog?.dismiss()
        val result = response.getJSONObject("responseParameter")
        val details = ArrayList<PayBillDetailsModel>()
        details.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, result.getString("billerId")))
        details.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, result.getString("billerName")))
        details.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILLER_SHORT_NAME, result.getString("shortName")))
        // The raw status becomes Enabled only for Y, ignoring case; any other value, or none,
        // reads Disabled.
        details.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS,
            if (result.optString("autoPayStatus").equals("Y", true)) "Enabled" else "Disabled"))
        // The amount row is added only when the answer carries a non-empty autoPayAmount.
        if (result.optString("autoPayAmount").isNotEmpty()) {
            details.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_AMOUNT, result.getString("autoPayAmount")))
        }
        val bundle = Bundle()
        bundle.putParcelable("keySuccessData", SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
            response.getString("msg"), result.getString("referenceId"), true, true, true, ArrayList()))
        bundle.putBoolean("hideToolbar", true)
        bundle.putParcelableArrayList("billDetailsList", details)
        bundle.putString("flowIdentifier", "Edit Biller")
        // The success screen goes into registeredPaycontainer, with the flow named Edit Biller and
        // the toolbar hidden.
        MyFragmentManager.callFragment(parentFragmentManager, BBPSSuccessFragment(), R.id.registeredPaycontainer, bundle)
    }

    override fun onErrorResponse(error: VolleyError) {
        // Network and server errors are only logged, so the sheet stays as it was and no step
        // moves forward.
        Log.e(Constants.LOGKEY, error.toString())
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}
