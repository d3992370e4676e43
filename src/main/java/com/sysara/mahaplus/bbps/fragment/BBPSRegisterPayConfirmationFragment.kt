/*
 * Takes all its data from its arguments in onCreate and drives a chain of requests. Every request
 * answers through one onResponse, which tells them apart by the tag of the queue's current
 * request. The order is PIN validation, OTP generation (again on each resend), OTP validation,
 * then submit, which chooses one request from the arguments. A payment takes two more steps:
 * FUND_TRANSFER_UPI, whose EXTUNIQUEREFID goes into sourceRefNo, then MAKE_PAYMENT. Each tag that
 * onResponse does not handle by name is the final answer of its path and goes to showSuccess. The
 * sheet's listeners are given this fragment, whose public fields hold the sheet's views and step
 * state.
 */
package com.sysara.mahaplus.bbps.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ActionClickListener5
import app.clicks2.DialogActionClickListener
import app.listeners.PinActionClickListener
import app.listeners.PinSelectListener
import app.listeners.PinSelectionClickListener
import app.listeners.PinTypeListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Confirms a BBPS request before it goes to the bank: the rows the previous screen built, then
 * Pay opens the authentication sheet. Once the PIN and the OTP are validated it registers the
 * biller (EDIT_BILLER "N"), changes it ("Y"), schedules the payment (a schedule date), or pays:
 * the amount is debited from the chosen account (FundTransferUPI) and the bill paid with that
 * debit (BBPSMakePayment). The answer opens the success screen in this fragment's container.
 */
class BBPSRegisterPayConfirmationFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Kept so that showSuccess can close the sheet after the final answer.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    var timerTextView: TextView? = null
    var resendTextView: TextView? = null
    /**
     * Counts OTP resends within one opening of the sheet; it goes back to 0 each time the sheet
     * opens.
     */
    var resendCount = 0
    /** Set once the PIN is accepted: the sheet's button then validates the OTP. */
    var pinValidated = false
    /**
     * The label of the chosen PIN type; validatePin compares it with the ib_pin and atm_pin
     * strings.
     */
    var selectedPinType: String? = null

    private var rootView: View? = null
    private var otpTextView: TextView? = null
    /**
     * The current countdown; it is null until the first OTP is sent, which is how a resend is told
     * apart from the first send.
     */
    private var otpTimer: OtpTimerCountDown? = null
    /**
     * Falls back to an empty Bundle, so each arg lookup gives null rather than failing when no
     * arguments were set.
     */
    private var args = Bundle()
    private var billDetailsList = ArrayList<PayBillDetailsModel>()
    /**
     * Consumer details sent with the register, change and schedule requests; the two payment
     * requests do not use them.
     */
    private var authenticators = JSONArray()
    /**
     * Empty until FUND_TRANSFER_UPI answers; makePayment then sends it as the reference of the
     * debit.
     */
    private var sourceRefNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments ?: Bundle()
        billDetailsList = args.getParcelableArrayList("billDetailsList") ?: ArrayList()
        // Registering or changing a biller sends the consumer details as given; a payment sends
        // those of the bill.
        val dynamic = args.getString(VolleyRequestTag.KEY_DYNAMIC_ARRAY)
        // A malformed array is logged; the details then hold only the AuthList entries added
        // below, or nothing.
        if (dynamic != null) {
            try {
                authenticators = JSONArray(dynamic)
            } catch (e: JSONException) {
                Log.e(Constants.LOGKEY, "" + e.message)
            }
        }
        // AuthList entries are appended after any parsed array, so when both are given the request
        // carries both sets.
        for (param in args.getParcelableArrayList<ParamModel>("AuthList") ?: ArrayList()) {
            authenticators.put(JSONObject().put("parameter_name", param.parameter_name).put("value", param.value))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        rootView = root
        val list: RecyclerView = root.findViewById(R.id.rv_paybill_details)
        list.layoutManager = LinearLayoutManager(activity)
        // The rows are shown exactly as the previous screen built them.
        list.adapter = PayBillDetailsAdapter(requireActivity(), billDetailsList)
        (activity as AppCompatActivity).setSupportActionBar(root.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.confirmation)
        root.findViewById<View>(R.id.btn_pay).setOnClickListener(this)
        return root
    }

    override fun onClick(v: View) {
        showAuthenticationSheet()
    }

    /** The sheet opens with TPIN chosen; its button validates the PIN and, once accepted, the OTP. */
    private fun showAuthenticationSheet() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val sheet = LayoutInflater.from(context).inflate(R.layout.authentication_bottom_sheet, null)
        dialog.setContentView(sheet)
        bottomSheetDialog = dialog
        val tPinCB: CheckBox = sheet.findViewById(R.id.tPinCB)
        val ibPinCB: CheckBox = sheet.findViewById(R.id.ibPinCB)
        val atmPinCB: CheckBox = sheet.findViewById(R.id.atmPinCB)
        val selectedPinTV: TextView = sheet.findViewById(R.id.selectedPinTV)
        otpEditText = sheet.findViewById(R.id.otpET)
        otpTextView = sheet.findViewById(R.id.otpTV)
        timerTextView = sheet.findViewById(R.id.tv_timer)
        resendTextView = sheet.findViewById(R.id.resendTV)
        // The OTP field, its label, the timer and resend stay hidden until the PIN is accepted.
        for (view in arrayOf(otpEditText, otpTextView, timerTextView, resendTextView)) view!!.visibility = View.GONE
        // Opening the sheet again starts over: PIN first, no resends counted, and any old
        // countdown stopped, so the next OTP counts as a first send.
        pinValidated = false
        resendCount = 0
        otpTimer?.cancel()
        otpTimer = null
        // TPIN is preselected: its box gets the highlight and the other two boxes are cleared.
        selectedPinType = getString(R.string.tpin)
        selectedPinTV.text = selectedPinType
        setLightOrange(tPinCB)
        tPinCB.isChecked = true
        resetCheckBoxes(ibPinCB, atmPinCB)
        tPinCB.setOnClickListener(PinSelectionClickListener(tPinCB, this, ibPinCB, atmPinCB, selectedPinTV, 0))
        ibPinCB.setOnClickListener(PinSelectListener(ibPinCB, this, tPinCB, atmPinCB, selectedPinTV, 0))
        atmPinCB.setOnClickListener(PinTypeListener(atmPinCB, this, tPinCB, ibPinCB, selectedPinTV, 0))
        sheet.findViewById<View>(R.id.personalDetailBT)
            .setOnClickListener(PinActionClickListener(tPinCB, sheet.findViewById(R.id.pinET), this, ibPinCB, atmPinCB))
        resendTextView!!.setOnClickListener(ActionClickListener5(this, 1))
        sheet.findViewById<View>(R.id.cancelLL).setOnClickListener(DialogActionClickListener(this, 1))
        dialog.show()
    }

    /**
     * Highlight and outline icon for the chosen PIN box.
     */
    fun setLightOrange(box: CheckBox) {
        box.setBackgroundResource(R.drawable.light_orange_curve)
        box.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    /**
     * Grey style, plain icon and unchecked state for the two boxes not chosen.
     */
    fun resetCheckBoxes(first: CheckBox, second: CheckBox) {
        for (box in arrayOf(first, second)) {
            box.setBackgroundResource(R.drawable.gray_curve)
            box.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
            box.isChecked = false
        }
    }

    /** Sends the PIN to the service of the chosen PIN type; all answer under VALIDATE_TPIN_SERVICE. */
    fun validatePin(pin: String) {
        val json = FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
        // Matching ignores case. Any label other than the IB or ATM PIN string, null included,
        // sends a TPIN check.
        val request = when {
            selectedPinType.equals(getString(R.string.ib_pin), true) -> json.validateIBPin(pin, "BBPS")
            selectedPinType.equals(getString(R.string.atm_pin), true) -> json.validateATMPin(pin, "BBPS")
            else -> json.validateTPin(pin, "BBPS")
        }
        webServiceCall(activity, request, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
    }

    fun validateOtp(otp: String) {
        webServiceCall(activity, FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.OTPValidation,
            BaseRequest.Action.OTPValidation).validateOTP(otp), getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE)
    }

    /**
     * Every request of this screen goes through here, so every answer reaches this fragment's
     * onResponse or onErrorResponse.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, message: String, tag: String) {
        // The !! throws if the fragment has no activity when the call is made.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(tag, Request.Method.POST, jsonObject, this, this,
                activity, rootView, message)
        } else {
            Utilities.showCustomDialog(context, this, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Null for any key the arguments lack.
     */
    private fun arg(key: String) = args.getString(key)

    /** The amount to pay: a recharge's "Amount" row, else the bill amount row. */
    private fun paymentAmount(): String? {
        // The comparison ignores case, so "mobile prepaid" also takes the Amount row.
        val key = if (arg("flowIdentifier").equals("Mobile Prepaid", true)) "Amount" else Constants.KEY_BILLER_DETAILS_BILL_AMOUNT
        // The last matching row wins: with Bill Amount rows of 100 and then 120, 120 is sent. No
        // match sends null.
        return billDetailsList.lastOrNull { it.key.equals(key, true) }?.value
    }

    /** After the OTP: the request this confirmation stands for. */
    private fun submit() {
        val json = { sub: BaseRequest.SubAction, action: BaseRequest.Action -> BBPSInnerJson(requireActivity(), sub, action) }
        // When no autopay flag is given, "N" is sent.
        val autoPayStatus = arg(VolleyRequestTag.KEY_AUTOPAY_STATUS) ?: "N"
        // A non-empty amount is sent with two decimals, so "250" becomes "250.00"; an empty or
        // missing amount sends null. A value that is not a number throws NumberFormatException.
        val autoPayAmount = arg(VolleyRequestTag.KEY_AUTOPAY_AMT)?.takeIf { it.isNotEmpty() }
            ?.let { String.format(Locale.US, "%.2f", it.toDouble()) }
        when {
            // The cases are tested in this order, so an EDIT_BILLER of "N" or "Y" takes precedence
            // over a schedule date; when none apply, the request is a payment.
            arg(VolleyRequestTag.EDIT_BILLER).equals("N", true) -> webServiceCall(activity,
                json(BaseRequest.SubAction.AddBillerAccount, BaseRequest.Action.AddBillerAccount).addBillerAccount(
                    billDetailsList, arg(VolleyRequestTag.KEY_BILLER_TYPE), arg(VolleyRequestTag.KEY_START_DATE),
                    arg(VolleyRequestTag.KEY_END_DATE), arg(VolleyRequestTag.KEY_PAYMENT_METHOD),
                    arg(VolleyRequestTag.KEY_AUTOPAY_ACC), authenticators, autoPayStatus,
                    arg(VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY), autoPayAmount),
                getString(R.string.please_wait), VolleyRequestTag.ADD_BILLER_ACCOUNT)
            // A change also sends the account id of the biller being changed.
            arg(VolleyRequestTag.EDIT_BILLER).equals("Y", true) -> webServiceCall(activity,
                json(BaseRequest.SubAction.ModifyBillerAccount, BaseRequest.Action.ModifyBillerAccount).modifyBiller(
                    billDetailsList, arg(VolleyRequestTag.KEY_BILLER_TYPE), arg(VolleyRequestTag.KEY_START_DATE),
                    arg(VolleyRequestTag.KEY_END_DATE), arg(VolleyRequestTag.KEY_PAYMENT_METHOD),
                    arg(VolleyRequestTag.KEY_AUTOPAY_ACC), authenticators, autoPayStatus,
                    arg(VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY), autoPayAmount, arg(VolleyRequestTag.GET_BILLER_ACCOUNT_ID)),
                getString(R.string.please_wait), VolleyRequestTag.MODIFY_BILLER)
            // A non-empty schedule date makes this a scheduled payment, sent with the bill's
            // details and the consumer details.
            !arg(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE).isNullOrEmpty() -> webServiceCall(activity,
                json(BaseRequest.SubAction.SchedulePayment, BaseRequest.Action.SchedulePayment).makeSchedulePayment(
                    arg(Constants.KEY_BILLER_DETAILS_BILL_ID), autoPayStatus, arg(VolleyRequestTag.KEY_PAYMENT_METHOD),
                    arg(VolleyRequestTag.KEY_AUTOPAY_ACC), billDetailsList, arg(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE),
                    arg("Remarks"), arg(VolleyRequestTag.KEY_PAY_LATER_ALLOWED), arg(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE),
                    arg("BillPeriod"), arg(Constants.KEY_BILLER_DETAILS_ID), arg("BillerName"), arg("BillerLogo"),
                    arg(VolleyRequestTag.KEY_BILLER_TYPE), arg(VolleyRequestTag.GET_BILLER_ACCOUNT_ID), arg("validationId"),
                    arg(VolleyRequestTag.IS_BBPS), authenticators, arg("billDate"), arg("net_billAmount"),
                    arg("latePaymentAmount")),
                getString(R.string.please_wait), VolleyRequestTag.MAKE_SCHEDULE_PAYMENT)
            // A payment: the amount leaves the account first, and its reference pays the bill.
            else -> webServiceCall(activity,
                json(BaseRequest.SubAction.FundTransferUPI, BaseRequest.Action.FundTransferUPI).fundTransaferUpi(
                    arg(VolleyRequestTag.KEY_AUTOPAY_ACC), arg("BillerName"), billDetailsList, arg("Remarks"), paymentAmount()),
                getString(R.string.please_wait), VolleyRequestTag.FUND_TRANSFER_UPI)
        }
    }

    private fun makePayment() {
        // A recharge is always paid as "BankAccount", whatever payment method the arguments hold.
        val paymentMethod = if (arg("flowIdentifier").equals("Mobile Prepaid", true)) "BankAccount"
            else arg(VolleyRequestTag.KEY_PAYMENT_METHOD)
        // sourceRefNo ties this payment to the debit that FUND_TRANSFER_UPI made just before it.
        webServiceCall(activity, BBPSInnerJson(requireActivity(), BaseRequest.SubAction.BBPSMakePayment,
            BaseRequest.Action.BBPSMakePayment).makePayment(arg(Constants.KEY_BILLER_DETAILS_BILL_ID),
            arg(VolleyRequestTag.KEY_AUTOPAY_STATUS), paymentMethod, arg(VolleyRequestTag.KEY_AUTOPAY_ACC), billDetailsList,
            arg(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE), arg("Remarks"), arg(VolleyRequestTag.KEY_PAY_LATER_ALLOWED),
            arg(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE), arg("BillPeriod"), arg("validationId"),
            arg(VolleyRequestTag.GET_BILLER_ACCOUNT_ID), sourceRefNo, paymentAmount()),
            getString(R.string.please_wait), VolleyRequestTag.MAKE_PAYMENT)
    }

    override fun onResponse(response: JSONObject?) {
        // The tag is read from the queue's current request before the status check, so each answer
        // is routed to the step that sent it.
        val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
        try {
            // A failed step shows the server's msg and ends the chain, and the sheet stays open.
            if (response!!.optString("status") != "00") {
                Utilities.showToastMessage(activity, response.optString("msg"))
                return
            }
            when {
                tag.equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true) -> {
                    // The PIN is accepted: an OTP is sent and the button now validates it.
                    pinValidated = true
                    // Only the OTP field, its label and the timer appear; the resend view stays
                    // hidden here.
                    for (view in arrayOf(otpEditText, otpTextView, timerTextView)) view!!.visibility = View.VISIBLE
                    webServiceCall(activity, FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.OtpGenerationService,
                        BaseRequest.Action.OtpGenerationService).generationOTPService(), getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE)
                }
                tag.equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true) -> {
                    // An OTP sent while a countdown exists is a resend: three at most.
                    if (otpTimer != null) resendCount++
                    otpTimer?.cancel()
                    // Each OTP gets a new countdown, since the previous one has been cancelled.
                    otpTimer = OtpTimerCountDown(this)
                    otpTimer!!.start()
                }
                tag.equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true) -> {
                    // The countdown is stopped before the final request is sent.
                    otpTimer?.cancel()
                    submit()
                }
                tag.equals(VolleyRequestTag.FUND_TRANSFER_UPI, true) -> {
                    // A missing responseParameter or EXTUNIQUEREFID throws JSONException, which is
                    // logged, and no payment is made.
                    sourceRefNo = response.getJSONObject("responseParameter").getString("EXTUNIQUEREFID")
                    makePayment()
                }
                else -> showSuccess(response, tag)
            }
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /** The success screen with the rows of the bank's answer, in this fragment's container. */
    private fun showSuccess(response: JSONObject, tag: String) {
        // The sheet closes only here, once the final answer is in.
        bottomSheetDialog?.dismiss()
        val result = response.getJSONObject("responseParameter")
        val rows = ArrayList<PayBillDetailsModel>()
        val flow: String
        // Uses referenceId when present, else rrn, else an empty string; a payment replaces it
        // with validationid below.
        var reference = result.optString("referenceId", result.optString("rrn"))
        if (tag.equals(VolleyRequestTag.MAKE_PAYMENT, true)) {
            val payment = result.getJSONObject("makePaymentDetails")
            rows.add(PayBillDetailsModel("From Account", payment.getJSONObject("payment_account").getString("account_number")))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, payment.getString("billerid")))
            addAuthenticators(rows, payment.getJSONArray("authenticators"))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, payment.getString("payment_amount")))
            rows.add(PayBillDetailsModel("Amount", payment.getString("debit_amount")))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_TXN_ID, payment.getString("validationid")))
            reference = payment.getString("validationid")
            // A payment keeps the flow label from its arguments; the other answers get fixed
            // labels.
            flow = arg("flowIdentifier") ?: ""
        } else if (tag.equals(VolleyRequestTag.MAKE_SCHEDULE_PAYMENT, true)) {
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, result.getString("billerId")))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, result.getString("billAmount")))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE, result.getString("scheduleDate")))
            flow = "Schedule Payment"
        } else {
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, result.getString("billerId")))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, result.getString("billerName")))
            // consumerAuths arrives as a string; backslashes are removed before it is parsed as an
            // array.
            addAuthenticators(rows, JSONArray(result.getString("consumerAuths").replace("\\", "")))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILLER_ACCOUNT_ID, result.getString("billerAccountId")))
            rows.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILLER_SHORT_NAME, result.getString("shortName")))
            rows.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS,
                if (result.optString("autoPayStatus").equals("Y", true)) "Enabled" else "Disabled"))
            // Any tag here other than MODIFY_BILLER is labelled "Add Biller".
            flow = if (tag.equals(VolleyRequestTag.MODIFY_BILLER, true)) "Edit Biller" else "Add Biller"
        }
        val bundle = Bundle()
        // The !! throws if the success wrapper singleton is null; the server's msg and the
        // reference go into the success data.
        bundle.putParcelable("keySuccessData", SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
            response.getString("msg"), reference, true, true, true, ArrayList()))
        bundle.putBoolean("hideToolbar", true)
        bundle.putParcelableArrayList("billDetailsList", rows)
        bundle.putString("flowIdentifier", flow)
        // id is the id of this fragment's container, so the success screen opens in the same
        // container.
        MyFragmentManager.callFragment(parentFragmentManager, BBPSSuccessFragment(), id, bundle)
    }

    private fun addAuthenticators(rows: ArrayList<PayBillDetailsModel>, authenticators: JSONArray) {
        for (i in 0 until authenticators.length()) {
            val param = authenticators.getJSONObject(i)
            // getString throws on a missing key, so one incomplete entry ends showSuccess through
            // the JSONException handler in onResponse.
            rows.add(PayBillDetailsModel(param.getString("parameter_name"), param.getString("value")))
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // A failed request is only logged; the sheet and the chain stay where they were.
        Log.e(Constants.LOGKEY, error.toString())
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}
