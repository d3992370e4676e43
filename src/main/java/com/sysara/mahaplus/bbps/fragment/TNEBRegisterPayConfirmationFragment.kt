/*
 * Runs the confirm step of a bill-payment and biller-registration flow. It shows the bill rows
 * passed in its arguments, then drives a PIN check, an OTP check and one server call before
 * handing a result list to BBPSSuccessFragment. onCreate copies the inputs out of the arguments
 * bundle into fields, and modifyBiller, addBiller, schedulePayment, payViaUpi and makePayment
 * later feed those fields to the request builders. Every request goes through webServiceCall with
 * this fragment as both listeners, so all replies arrive in onResponse, which picks a branch by
 * the tag of VolleyRequestQueue.appJSONObjectRequest. The calls run in a fixed order: PIN
 * validation, OTP generation, OTP validation, then either modify or add biller, a scheduled
 * payment, or a UPI transfer followed by makePayment.
 */
package com.sysara.mahaplus.bbps.fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * Implements View.OnClickListener for the pay button, CustomDialogClick for the no-network dialog,
 * and both Volley listener interfaces. Every click and every request result therefore lands back
 * in this one instance, and the fields it sets in one callback are read in the next.
 */
@SuppressLint("ValidFragment")
class TNEBRegisterPayConfirmationFragment() : Fragment(), View.OnClickListener, CustomDialogClick , Response.ErrorListener, Response.Listener<JSONObject>  {

    /**
     * All state is read from the arguments bundle in onCreate. This constructor only delegates to
     * the no-argument one, and the strQuickPay field keeps its empty default.
     */
    @SuppressLint("ValidFragment")
    constructor(strQuickPay: String?) : this()

    private var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    /**
     * Raw JSON text of the dynamic parameter array. It is read from the arguments only when the
     * edit flag is "Y" or "N".
     */
    private var dynamicArrayJson:String? = null
    private var rootView: View? = null
    private var payButton:Button? =null
    var number:String=""
    var consumerNo:String=""
    /**
     * Display text, either "Enabled" or "Disabled", built from the autoPayStatus field of an add
     * or modify reply.
     */
    private var autoPayStatusText:String? = null
    private var autoPayFrequency:String? =""
    private var autoPayAmount:String? =""
    /**
     * autoPayAmount rendered with two decimals in US locale and passed to addBillerAccount and
     * modifyBiller. It stays null when autoPayAmount is null or empty.
     */
    private var formattedAmount:String? = null
    private var autoPayAccount:String? =""
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the label string of the chosen PIN kind. validatePin compares it, ignoring case, with
     * the tpin, ib_pin and atm_pin string resources to pick the builder method, so it has to hold
     * one of those three values for any request to go out.
     */
    var selectedPinType: String? = "TPIN"
    var mProgressDialog: ProgressDialog? = null
    var otpEditText: EditText? = null
    private var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * "Y" in any case sends a confirmed OTP to modifyBiller and "N" sends it to addBiller. Any
     * other value, null included, takes the payment path.
     */
    private var editBillerFlag:String? = ""
    /**
     * Parsed form of dynamicArrayJson, passed as is to addBillerAccount and modifyBiller. It stays
     * null when the text is absent or is not a valid JSON array.
     */
    var paramArray: JSONArray?=null
    private var billId:String? = ""
    /**
     * A non-empty value sends a confirmed OTP to schedulePayment instead of the UPI transfer.
     */
    private var scheduleTransferDate:String? = ""
    var remarks:String? = ""
    private var payLaterAllowed:String? = ""
    private var billDueDate:String? = ""
    var billPeriod:String? = ""
    var billerAcctID:String? = ""
    private var autoPayStatus:String? = ""
    var timerTextView:TextView? = null
    /**
     * Reference to this fragment, set in onCreate. webServiceCall passes it as the
     * CustomDialogClick of the no-network dialog.
     */
    private var self: TNEBRegisterPayConfirmationFragment? = null
    /**
     * Compared, ignoring case, with "Registered Pay" and "Mobile Prepaid". The result picks the
     * key used to find the payment amount, the payment method sent by makePayment and the layout
     * of the success list.
     */
    var flowIdentifier:String? = ""
    var parametersbjfinalforFetchPay:JSONObject? = null
    var parametersbjfinalforQuickPay:JSONObject? = null
    var validationId:String? = ""
    /**
     * True only from a "00" reply to PIN validation until the next edit of the PIN field. While it
     * is true, the sheet's button validates the OTP instead of the PIN.
     */
    var pinValidated = false
    var billerName:String?=""
    var selectedBillerStatus:String?=""
    var categoryName:String?=""
    /**
     * Sixty-second OTP countdown. Each call to showOtpTimerCountDown replaces it, and it is
     * cancelled once the OTP is accepted.
     */
    private var otpTimer: CountDownTimer? = null
    /**
     * Authenticator array from the make-payment reply. Both success lists reuse it, and it is sent
     * on to the success screen as text.
     */
    var autharray:JSONArray? =  null
    var msgKey:String?= null
    var strCategory:String = ""
    var billerID:String?=""
    var billerLogo:String?=""
    /**
     * Auth parameters from the arguments. onCreate turns them into paramFetchArray.
     */
    private var authList: ArrayList<ParamModel>? = null
    /**
     * Rows received from the previous screen. They are shown in the recycler view, searched for
     * the payment amount after the OTP step, and passed to every request builder.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    /**
     * Rows built fresh from each successful server reply and handed to BBPSSuccessFragment.
     */
    private var billDetailsToShow: ArrayList<PayBillDetailsModel>? = null
    private var billerType:String?=""
    private var startDate:String?=""
    private var endDate:String?=""
    private var paymentMethod:String?=""
    /**
     * JSON array of {parameter_name, value} objects built from authList. Only schedulePayment
     * sends it.
     */
    var paramFetchArray:JSONArray?=null
    var paramFetchRequestObject:JSONObject?=null
    /**
     * Unique reference from the UPI transfer reply, sent along with makePayment. It stays empty if
     * that reply has no responseParameter.
     */
    var source_ref_no:String=""
    /**
     * Amount copied from billDetailsList after the OTP is accepted. payViaUpi and makePayment both
     * send it.
     */
    private var paymentAmount:String? = null
    var selectedIsBBPS:String? = ""
    var selectedBillDate:String? = ""
    var selectedNetBillAmount:String? = ""
    var selectedLatePaymentAmount:String? = ""
    /**
     * Raised by one on every RESEND_OTP_SERVICE reply, whatever its status.
     */
    var resendCount=0
    var identifier = ""
    var txnRefId:String?=null
    var refId:String?=null
    var ccf = ""
    var sgst = ""
    var cgst = ""
    var success:String? = null
    var blrId =""
    var agntRefId =""
    var billAmount = ""
    var consumerName = ""
    var customerMobNo = ""
    var billNumber = ""
    var billDate = ""
    var billExceptanceType = ""
    var billExceptanceSubType = ""
    var dueDate = ""
    var totalAmt = ""
    var strQuickPay = ""



    /**
     * Returns a new empty list whatever the arguments are. Every success branch passes its result
     * as the last argument of createSuccessCaseModel.
     */
    @SuppressLint("NewApi")
    fun emptySuccessData(imagePath: String, title: String): List<SuccessModel.Data> {
        return ArrayList()
    }

    /**
     * Copies the arguments into fields before the view exists, so onCreateView can hand
     * billDetailsList to the adapter. With no arguments, every field keeps its default and
     * billDetailsList stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        self  = this

        arguments?.let {
            billDetailsList =  it.getParcelableArrayList<PayBillDetailsModel>("billDetailsList")
            billerType= it.getString(Constants.KEY_BILLER_TYPE)
            startDate= it.getString(VolleyRequestTag.KEY_START_DATE)
            endDate= it.getString(VolleyRequestTag.KEY_END_DATE)
            paymentMethod= it.getString(VolleyRequestTag.KEY_PAYMENT_METHOD)
            autoPayAccount= it.getString(VolleyRequestTag.KEY_AUTOPAY_ACC)
            autoPayStatus= it.getString(VolleyRequestTag.KEY_AUTOPAY_STATUS)
            autoPayFrequency= it.getString(VolleyRequestTag.KEY_AUTO_PAY_FREQUENCY)
            autoPayAmount= it.getString(VolleyRequestTag.KEY_AUTOPAY_AMT)
            editBillerFlag = it.getString(VolleyRequestTag.EDIT_BILLER)
            billId= it.getString(Constants.KEY_BILLER_DETAILS_BILL_ID)
            scheduleTransferDate= it.getString(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE)
            remarks= it.getString("Remarks")
            payLaterAllowed= it.getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
            billDueDate= it.getString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
            billPeriod= it.getString("BillPeriod")
            billerAcctID= it.getString(VolleyRequestTag.GET_BILLER_ACCOUNT_ID)
            flowIdentifier =  it.getString("flowIdentifier")
            validationId =  it.getString("validationId")
            billerName =  it.getString("BillerName")
            selectedBillerStatus =  it.getString(Constants.KEY_BILLER_STATUS)
            categoryName =  it.getString("CategoryName")
            billerID =  it.getString(Constants.KEY_BILLER_DETAILS_ID)
            billerLogo =  it.getString("BillerLogo")
            selectedIsBBPS = it.getString(VolleyRequestTag.IS_BBPS)
            selectedBillDate = it.getString("billDate")
            authList = it.getParcelableArrayList<ParamModel>("AuthList")
            selectedNetBillAmount = it.getString("net_billAmount")
            selectedLatePaymentAmount = it.getString("latePaymentAmount")
            // The "Y" and "N" branches do the same thing: they read the dynamic array text and
            // parse it. A JSONException leaves paramArray null and shows no message.
            if(editBillerFlag!=null && editBillerFlag.equals("Y",true)) {
                dynamicArrayJson = it.getString(VolleyRequestTag.KEY_DYNAMIC_ARRAY)

                try {
                    paramArray = JSONArray(dynamicArrayJson)

                } catch (e: JSONException) {
                }
            }
            else if(editBillerFlag!=null && editBillerFlag.equals("N",true))
            {
                dynamicArrayJson = it.getString(VolleyRequestTag.KEY_DYNAMIC_ARRAY)

                try {
                    paramArray = JSONArray(dynamicArrayJson)

                } catch (e: JSONException) {
                }
            }
            // Example: an autoPayAmount of "1500" becomes "1500.00", and "99.5" becomes "99.50".
            // The result is stored only in formattedAmount, and autoPayAmount is left unchanged.
            if(autoPayAmount!=null && !autoPayAmount.equals("", true))
            {
                formattedAmount=String.format(java.util.Locale.US, "%.2f", autoPayAmount!!.toDouble())
            }

            // The array is created on the first index, so a null or empty authList leaves
            // paramFetchArray null. Two auth entries give an array of two objects, each holding
            // parameter_name and value from the matching ParamModel.
            if (authList != null) {
                for (i in authList!!.indices) {
                    // one array collects all auth parameters
                    if (i == 0) {
                        paramFetchArray = JSONArray()
                    }
                    try {
                        // A fresh object is made per entry because JSONArray.put stores the object
                        // itself. Reusing one object would make every element hold the last
                        // entry's values.
                        paramFetchRequestObject = JSONObject()
                        paramFetchRequestObject!!.put("parameter_name", authList!![i].parameter_name)
                        paramFetchRequestObject!!.put("value", authList!![i].value)
                        paramFetchArray!!.put(paramFetchRequestObject)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates the pay-bill details layout and lists the incoming rows through
        // PayBillDetailsAdapter. activity!! means this has to run while the fragment is attached.
        rootView = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        recyclerView = rootView!!.findViewById<View>(R.id.rv_paybill_details) as RecyclerView
        payButton  = rootView!!.findViewById(R.id.btn_pay)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = linearLayoutManager
        adapter = PayBillDetailsAdapter(activity!!, billDetailsList)
        recyclerView!!.adapter = adapter
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.confirmation)
        toolbar?.elevation = 0F
        // The pay button is the only view wired to this fragment's onClick.
        payButton!!.setOnClickListener(this)
        return rootView
    }


    override fun onClick(v: View) {
        // Only the pay button id is handled. A click there opens the authentication sheet, and any
        // other id falls through with no action.
        when (v.id) {
            R.id.btn_pay ->
                showAuthanticationBottomSheet()

        }
    }

    /**
     * Builds a new sheet on every press, so the PIN field starts empty. otpEditText, otpTextView,
     * resendTextView and timerTextView are reassigned to the new sheet's views, and the later OTP
     * and timer steps write to those.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val layoutInflater = LayoutInflater.from(context)
        val sheetView = layoutInflater.inflate(R.layout.authentication_bottom_sheet, rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout)
        bottomSheetDialog!!.setContentView(sheetView)
        bottomSheetDialog!!.show()
        val tPinCB: CheckBox = sheetView.findViewById(R.id.tPinCB)
        val ibPinCB: CheckBox = sheetView.findViewById(R.id.ibPinCB)
        val atmPinCB: CheckBox = sheetView.findViewById(R.id.atmPinCB)
        val selectedPinTV: TextView = sheetView.findViewById(R.id.selectedPinTV)
        val pinET: EditText = sheetView.findViewById(R.id.pinET)
        otpEditText = sheetView.findViewById(R.id.otpET)
        val personalDetailBT: Button = sheetView.findViewById(R.id.personalDetailBT)
        otpTextView = sheetView.findViewById(R.id.otpTV)
        resendTextView = sheetView.findViewById(R.id.resendTV)
        timerTextView = sheetView.findViewById(R.id.tv_timer)


        // Cancel only dismisses the sheet. pinValidated and any running countdown are left as they
        // are.
        sheetView.findViewById<View>(R.id.cancelLL).setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        // Resend cancels the running countdown and asks for a new OTP with the generate request,
        // so the reply lands in the GENERATE_OTP_SERVICE branch. It then starts a fresh 60-second
        // countdown.
        resendTextView?.setOnClickListener {
            otpTimer?.cancel()
            requestOtp()
            showOtpTimerCountDown()
        }
        // The sheet always opens with TPIN checked and the other two grey and unchecked.
        // selectedPinType is set back to TPIN to match.
        selectedPinType = getString(R.string.tpin)
        tPinCB.isChecked = true
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCB, atmPinCB)
        // The three handlers make the boxes act as a single choice. The tapped box is forced
        // checked even when the tap just unchecked it, the other two are greyed and unchecked, and
        // both the label and selectedPinType follow the choice. On opening, the sheet sets
        // selectedPinType but does not set the label text.
        tPinCB.setOnClickListener {
            tPinCB.isChecked = true
            setLightOrange(tPinCB)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(ibPinCB, atmPinCB)
            selectedPinType = getString(R.string.tpin)
            selectedPinTV.text = getString(R.string.tpin)
        }
        ibPinCB.setOnClickListener {
            ibPinCB.isChecked = true
            setLightOrange(ibPinCB)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(tPinCB, atmPinCB)
            selectedPinType = getString(R.string.ib_pin)
            selectedPinTV.text = getString(R.string.ib_pin)
        }
        atmPinCB.setOnClickListener {
            atmPinCB.isChecked = true
            setLightOrange(atmPinCB)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(tPinCB, ibPinCB)
            selectedPinType = getString(R.string.atm_pin)
            selectedPinTV.text = getString(R.string.atm_pin)
        }
        personalDetailBT.setOnClickListener {
            // a pin type must be chosen and a pin entered; the OTP is checked after the pin
            if (tPinCB.isChecked || ibPinCB.isChecked || atmPinCB.isChecked) {
                // An empty PIN makes the button do nothing, even when the PIN was already
                // validated and only the OTP is due.
                val pin = pinET.text.toString()
                if (pin.isNotEmpty()) {
                    if (!pinValidated) {
                        validatePin(pin)
                    } else {
                        // The OTP text is sent as typed, with no length or format check here.
                        validateOtp(otpEditText!!.text.toString())
                    }
                }
            }
        }
        // Any change to the PIN text clears pinValidated and hides the timer, the resend link and
        // the OTP views. A changed PIN therefore has to pass validation again before an OTP can be
        // checked.
        pinET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reset on each keystroke, so a PIN that was validated and then edited back to the
                // same text still needs a new validation.
                pinValidated = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }
        })
    }

    /**
     * Marks a box as selected by giving it the orange background and the outline circle on its
     * start side. resetCheckBoxes swaps the icon back, while the callers set the grey background.
     */
    fun setLightOrange(linearLayoutCB: CheckBox) {
        linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
        linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }


    /**
     * Sends the OTP under VALIDATE_OTP_SERVICE. A "00" reply continues in onResponse with the
     * modify, add, schedule or UPI step.
     */
    fun validateOtp(otp: String){
        webServiceCall(
            activity, if (activity != null) FundTransferInnerJson(
                activity!!, BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation
            )!!.validateOTP(otp) else null, resources.getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }


    /**
     * Both buttons of the no-network dialog land in these two methods, and neither method does
     * anything, so choosing Retry does not send the request again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    fun validatePin(pin:String)
    {
        // Each PIN kind has its own builder method, and each call passes "BBPS" as the second
        // argument. All three send under VALIDATE_TPIN_SERVICE, so one branch in onResponse
        // handles every reply. A selectedPinType that matches none of the three sends nothing.
        if (selectedPinType != null && selectedPinType.equals(getString(R.string.tpin),true)) {
            webServiceCall(
                activity, if (activity != null) FundTransferInnerJson(
                    activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate
                )!!.validateTPin(pin,"BBPS") else null, resources.getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.ib_pin),true)) {
            webServiceCall(
                activity, if (activity != null) FundTransferInnerJson(
                    activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate
                )!!.validateIBPin(pin,"BBPS") else null, resources.getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.atm_pin),true)) {
            webServiceCall(
                activity, if (activity != null) FundTransferInnerJson(
                    activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate
                )!!.validateATMPin(pin,"BBPS") else null, resources.getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * Stops the current countdown and shows the resend link. otpTimer must already exist, since it
     * is dereferenced with !!.
     */
    fun resetOtpTimer() {
        otpTimer!!.cancel()

        resendTextView!!.visibility = View.VISIBLE
    }

    /**
     * The reply is handled in the GENERATE_OTP_SERVICE branch of onResponse.
     */
    fun requestOtp() {
        webServiceCall(
            activity, if (activity != null) FundTransferInnerJson(
                activity!!, BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService
            )!!.generationOTPService() else null, resources.getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE
        )
    }

    /**
     * Ticks once per second for sixty seconds. The text shows whole seconds left by integer
     * division, so 59400 ms left shows 59. When it finishes, the resend link is shown and the
     * timer text keeps its last value.
     */
    private fun showOtpTimerCountDown() {
        otpTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerTextView?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                resendTextView?.visibility = View.VISIBLE
            }
        }
        otpTimer!!.start()
    }

    /**
     * Unchecks both boxes and swaps their start icon to the unselected drawable. The caller sets
     * their backgrounds.
     */
    fun resetCheckBoxes(first: CheckBox, second: CheckBox) {
        first.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        first.isChecked = false
        second.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        second.isChecked = false
    }
    /**
     * Learns which request a reply answers by reading the tag of the shared
     * VolleyRequestQueue.appJSONObjectRequest, not anything in the reply itself. Each branch
     * treats status "00" as success and shows the server's msg for any other status.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE,true)) {
                    // On success the OTP views are shown, the first OTP is requested right away
                    // and its countdown starts, all while the sheet stays open.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        pinValidated = true
                        timerTextView!!.visibility = View.VISIBLE
                        resendTextView!!.visibility = View.VISIBLE
                        otpTextView!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE
                        requestOtp()
                        showOtpTimerCountDown()
                    } else if (response.has("status") && response.getString("status") == "01") {
                        var msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        var msg = response.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.ADD_BILLER_ACCOUNT,true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    bottomSheetDialog!!.dismiss()
                    if (response.has("responseParameter")) {
                        var jsonObject = response.getJSONObject("responseParameter")
                        billDetailsToShow =  ArrayList()
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, jsonObject.getString("billerId")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, jsonObject.getString("billerName")))
                        if (jsonObject.getString("consumerAuths") != null) {
                            // consumerAuths arrives as text with backslash escapes. Removing every
                            // backslash turns text such as [{\"parameter_name\":...}] into JSON
                            // that JSONArray can parse.
                            var replaced = jsonObject.getString("consumerAuths").replace("\\", "")
                            val authArray = JSONArray(replaced)
                            for (i in 0 until authArray.length()) {

                                billDetailsToShow?.add(PayBillDetailsModel(authArray.getJSONObject(i).getString("parameter_name"), authArray.getJSONObject(i).getString("value")))
                            }
                        }
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILLER_ACCOUNT_ID, jsonObject.getString("billerAccountId")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILLER_SHORT_NAME, jsonObject.getString("shortName")))
                        // "Y" in any case shows "Enabled" and any other non-empty value shows
                        // "Disabled". A missing or empty value adds no row.
                        if (jsonObject.has("autoPayStatus") && !jsonObject.getString("autoPayStatus").equals("", true)) {
                            if (jsonObject.getString("autoPayStatus").equals("Y", true)) {
                                autoPayStatusText = "Enabled"
                            } else {
                                autoPayStatusText = "Disabled"
                            }
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS, autoPayStatusText))
                        }
                        if (jsonObject.has("autoPayValidity") && !jsonObject.getString("autoPayValidity").equals("", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_VALIDITY, jsonObject.getString("autoPayValidity")))
                        }
                        // Any non-empty amount text is shown as it is returned, without the
                        // two-decimal formatting used in onCreate.
                        if (!jsonObject.getString("autoPayAmount").equals("", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_AMOUNT, jsonObject.getString("autoPayAmount")))
                        }
                        if (jsonObject.has("autoPayFrequency") && !jsonObject.getString("autoPayFrequency").equals("", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_FREQUENCY, jsonObject.getString("autoPayFrequency")))
                        }
                        if (jsonObject.has("autoPayAccount") && !jsonObject.getString("autoPayAccount").equals("", true)) {
                            // Only the last six characters are kept, so an account "001234567890"
                            // is shown as "XXXX XXXX X567890".
                            val acc = jsonObject.getString("autoPayAccount").substring(jsonObject.getString("autoPayAccount").length - 6)
                            val finalStr = String.format("XXXX XXXX X%s", acc)
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_ACCOUNT, finalStr))
                        }
                        // The input pattern carries milliseconds. The output uses hh, a 12-hour
                        // clock with no AM/PM marker, and a two-digit year, while the payment
                        // branches use a four-digit year.
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, Utilities.convertDate(jsonObject.getString("transactionTime"), "yyyyMMddHHmmssSSS", "dd MMM yy, hh:mm:ss")))
                        var msg = response.getString("msg")
                        val bundle = Bundle()
                        // referenceId from the reply becomes the reference on the success screen.
                        // The three true flags and the empty list go to createSuccessCaseModel
                        // unchanged.
                        bundle.putParcelable("keySuccessData", SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(msg, jsonObject.getString("referenceId"), true, true, true, emptySuccessData("", "")))
                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList("billDetailsList", billDetailsToShow)
                        bundle.putString("flowIdentifier", "Add Biller")
                        // The success fragment replaces this one in the same container id through
                        // MyFragmentManager.callFragment. fragmentManager!! requires the fragment
                        // to still be attached when the reply arrives.
                        MyFragmentManager.callFragment(
                            fragmentManager!!,
                            BBPSSuccessFragment(),
                            id,
                            bundle
                        )
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.MODIFY_BILLER,true)) {
                // Builds the same list as the add branch and labels the flow "Edit Biller". Unlike
                // the add branch, it drops an autoPayValidity of "-" and an autoPayFrequency of
                // the text "null".
                if (response!!.has("status") && response.getString("status") == "00") {
                    bottomSheetDialog!!.dismiss()
                    if (response.has("responseParameter")) {
                        var jsonObject = response.getJSONObject("responseParameter")
                        billDetailsToShow =  ArrayList()
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, jsonObject.getString("billerId")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, jsonObject.getString("billerName")))
                        if (jsonObject.getString("consumerAuths") != null) {
                            var replaced = jsonObject.getString("consumerAuths").replace("\\", "")
                            val authArray = JSONArray(replaced)
                            for (i in 0 until authArray.length()) {

                                billDetailsToShow?.add(PayBillDetailsModel(authArray.getJSONObject(i).getString("parameter_name"), authArray.getJSONObject(i).getString("value")))
                            }
                        }
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILLER_ACCOUNT_ID, jsonObject.getString("billerAccountId")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILLER_SHORT_NAME, jsonObject.getString("shortName")))
                        if (jsonObject.has("autoPayStatus") && !jsonObject.getString("autoPayStatus").equals("", true)) {
                            if (jsonObject.getString("autoPayStatus").equals("Y", true)) {
                                autoPayStatusText = "Enabled"
                            } else {
                                autoPayStatusText = "Disabled"
                            }
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_STATUS, autoPayStatusText))
                        }
                        // "-" counts as no validity, so that row is left out.
                        if (jsonObject.has("autoPayValidity") && jsonObject.getString("autoPayValidity") != null && !jsonObject.getString("autoPayValidity").equals("-", true)
                            && !jsonObject.getString("autoPayValidity").equals("", true)
                        ) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_VALIDITY, jsonObject.getString("autoPayValidity")))
                        }
                        if (!jsonObject.getString("autoPayAmount").equals("", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_AMOUNT, jsonObject.getString("autoPayAmount")))
                        }
                        // In the org.json used on Android, getString turns a JSON null into the
                        // text "null", which is why that text is compared here.
                        if (jsonObject.has("autoPayFrequency") && jsonObject.getString("autoPayFrequency") != null && !jsonObject.getString("autoPayFrequency").equals("null", true)
                            && !jsonObject.getString("autoPayFrequency").equals("", true)
                        ) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_FREQUENCY, jsonObject.getString("autoPayFrequency")))
                        }
                        if (jsonObject.has("autoPayAccount") && !jsonObject.getString("autoPayAccount").equals("", true)) {
                            val acc = jsonObject.getString("autoPayAccount").substring(jsonObject.getString("autoPayAccount").length - 6)
                            val finalStr = String.format("XXXX XXXX X%s", acc)
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_AUTO_PAY_ACCOUNT, finalStr))
                        }
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, Utilities.convertDate(jsonObject.getString("transactionTime"), "yyyyMMddHHmmssSSS", "dd MMM yy, hh:mm:ss")))
                        var msg = response.getString("msg")
                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(msg, jsonObject.getString("referenceId"), true, true, true, emptySuccessData("", "")))
                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList("billDetailsList", billDetailsToShow)
                        bundle.putString("flowIdentifier", "Edit Biller")
                        MyFragmentManager.callFragment(
                            fragmentManager!!,
                            BBPSSuccessFragment(),
                            id,
                            bundle
                        )
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.MAKE_SCHEDULE_PAYMENT,true)) {
                // Builds the scheduled-payment list. fromAccount is appended to "XXXX XXXX X"
                // exactly as returned, with no trimming to the last digits as the add branch does.
                if (response!!.has("status") && response.getString("status") == "00") {
                    bottomSheetDialog!!.dismiss()
                    if (response.has("responseParameter")) {
                        var jsonObject = response.getJSONObject("responseParameter")
                        billDetailsToShow =  ArrayList()
                        billDetailsToShow?.add(PayBillDetailsModel("From Account", String.format("XXXX XXXX X%s", jsonObject.getString("fromAccount"))))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, jsonObject.getString("billerId")))
                        // The due date is converted from dd-MM-yyyy to dd MMM yyyy.
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(jsonObject.getString("billduedate"), "dd-MM-yyyy", "dd MMM yyyy")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_PERIOD, jsonObject.getString("billPeriod")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, jsonObject.getString("billAmount")))
                        // A fee row appears only when the fee text is not exactly "0.00". So
                        // "0.00" is hidden, while "0" or "5.90" is shown.
                        if (jsonObject.has("cou_conv_fee") && !jsonObject.getString("cou_conv_fee").equals("0.00", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, jsonObject.getString("cou_conv_fee")))
                        }

                        if (jsonObject.has("bou_conv_fee") && !jsonObject.getString("bou_conv_fee").equals("0.00", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, jsonObject.getString("bou_conv_fee")))
                        }
                        billDetailsToShow?.add(PayBillDetailsModel("Amount", jsonObject.getString("amount")))
                        // The schedule date is expected as dd-MM-yyyy and is shown as "dd MMM
                        // yyyy".
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE, Utilities.convertDate(jsonObject.getString("scheduleTransferDate"), "dd-MM-yyyy", "dd MMM yyyy")))
                        billDetailsToShow?.add(PayBillDetailsModel("Remarks", jsonObject.getString("remarks")))
                        var msg = response.getString("msg")
                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(msg, jsonObject.getString("referenceId"), true, true, true, emptySuccessData("", "")))
                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList("billDetailsList", billDetailsToShow)
                        bundle.putString("flowIdentifier", "Schedule Payment")
                        // Both outcomes open BBPSSuccessFragment with the same bundle, so
                        // flowIdentifier does not change this screen and the label stays "Schedule
                        // Payment".
                        if (flowIdentifier != null && !flowIdentifier.equals(
                                "",
                                true
                            ) && flowIdentifier.equals("Registered Pay", true)
                        ) {
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                BBPSSuccessFragment(),
                                id,
                                bundle
                            )
                        } else {
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                BBPSSuccessFragment(),
                                id,
                                bundle
                            )
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }


            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.MAKE_PAYMENT,true)) {
                // The payment details are nested under responseParameter.makePaymentDetails. The
                // account number from payment_account is shown unmasked, and validationid is used
                // as the reference on the success screen.
                if (response!!.has("status") && response.getString("status") == "00") {
                    bottomSheetDialog!!.dismiss()
                    if (response.has("responseParameter")) {
                        var jsonObject = response.getJSONObject("responseParameter")
                        var makePaymentDetails = jsonObject.getJSONObject("makePaymentDetails")
                        var paymentAccount = makePaymentDetails.getJSONObject("payment_account")
                        autharray = makePaymentDetails.getJSONArray("authenticators")
                        strCategory = makePaymentDetails.getString("biller_category")
                        billDetailsToShow =  ArrayList()
                        billDetailsToShow?.add(PayBillDetailsModel("From Account", paymentAccount.getString("account_number")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, makePaymentDetails.getString("billerid")))
                        if (makePaymentDetails.has("billduedate")) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(makePaymentDetails.getString("billduedate"), "dd-MM-yyyy", "dd MMM yyyy")))
                        }
                        if (makePaymentDetails.has("billPeriod")) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_PERIOD, makePaymentDetails.getString("billPeriod")))
                        }
                        // Each authenticator is read in its own try block, so a malformed entry is
                        // skipped and the rest still appear. A missing authenticators array throws
                        // earlier, at the getJSONArray call.
                        for (i in 0 until autharray!!.length()) {
                            try {
                                billDetailsToShow?.add(PayBillDetailsModel(autharray!!.getJSONObject(i).getString("parameter_name"), autharray!!.getJSONObject(i).getString("value")))
                            } catch (e: java.lang.Exception) {
                            }
                        }
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, makePaymentDetails.getString("payment_amount")))
                        if (makePaymentDetails.has("cou_conv_fee") && !makePaymentDetails.getString("cou_conv_fee").equals("0.00", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, makePaymentDetails.getString("cou_conv_fee")))
                        }
                        if (makePaymentDetails.has("bou_conv_fee") && !makePaymentDetails.getString("bou_conv_fee").equals("0.00", true)) {
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, makePaymentDetails.getString("bou_conv_fee")))
                        }

                        billDetailsToShow?.add(PayBillDetailsModel("Amount", makePaymentDetails.getString("debit_amount")))
                        billDetailsToShow?.add(PayBillDetailsModel("Remarks", makePaymentDetails.getString("payment_remarks")))
                        billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, Utilities.convertDate(jsonObject.getString("transactionTime"), "yyyyMMddHHmmssSSS", "dd MMM yyyy, hh:mm:ss")))
                        var msg = response.getString("msg")
                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(msg, makePaymentDetails.getString("validationid"), true, true, true, emptySuccessData("", "")))
                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList("billDetailsList", billDetailsToShow)
                        // "Registered Pay" sends the list above plus the flow label. "Mobile
                        // Prepaid" rebuilds the list in receipt order. Any other flow sends the
                        // list above plus biller id, authenticators text and category.
                        if (flowIdentifier != null && !flowIdentifier.equals(
                                "",
                                true
                            ) && flowIdentifier.equals("Registered Pay", true)
                        ) {
                            bundle.putString("flowIdentifier", flowIdentifier)
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                BBPSSuccessFragment(),
                                id,
                                bundle
                            )
                        } else if (flowIdentifier != null && !flowIdentifier.equals(
                                "",
                                true
                            ) && flowIdentifier.equals("Mobile Prepaid", true)
                        ) {
                            // Mobile Prepaid receipt order: the validationid as transaction id, a
                            // blank BBPS reference row, the account, the authenticators, operator
                            // name, a blank Circle row, the optional due date and period, fees,
                            // amount, remarks and time. The payment_amount row of the first list
                            // is not included.
                            billDetailsToShow =  ArrayList()
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_TXN_ID, makePaymentDetails.getString("validationid")))
                            billDetailsToShow?.add(PayBillDetailsModel("BBPS Reference ID", ""))
                            billDetailsToShow?.add(PayBillDetailsModel("From Account", paymentAccount.getString("account_number")))
                            for (i in 0 until autharray!!.length()) {
                                try {
                                    billDetailsToShow?.add(PayBillDetailsModel(autharray!!.getJSONObject(i).getString("parameter_name"), autharray!!.getJSONObject(i).getString("value")))
                                } catch (e: java.lang.Exception) {
                                }
                            }
                            billDetailsToShow?.add(PayBillDetailsModel("Operator", makePaymentDetails.getString("biller_name")))
                            billDetailsToShow?.add(PayBillDetailsModel("Circle", ""))
                            if (makePaymentDetails.has("billduedate")) {
                                billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(makePaymentDetails.getString("billduedate"), "dd-MM-yyyy", "dd MMM yyyy")))
                            }
                            if (makePaymentDetails.has("billPeriod")) {
                                billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_PERIOD, makePaymentDetails.getString("billPeriod")))
                            }
                            if (makePaymentDetails.has("cou_conv_fee") && !makePaymentDetails.getString("cou_conv_fee").equals("0.00", true)) {
                                billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, makePaymentDetails.getString("cou_conv_fee")))
                            }
                            if (makePaymentDetails.has("bou_conv_fee") && !makePaymentDetails.getString("bou_conv_fee").equals("0.00", true)) {
                                billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, makePaymentDetails.getString("bou_conv_fee")))
                            }
                            billDetailsToShow?.add(PayBillDetailsModel("Amount", makePaymentDetails.getString("debit_amount")))
                            billDetailsToShow?.add(PayBillDetailsModel("Remarks", makePaymentDetails.getString("payment_remarks")))
                            billDetailsToShow?.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, Utilities.convertDate(jsonObject.getString("transactionTime"), "yyyyMMddHHmmssSSS", "dd MMM yyyy, hh:mm:ss")))
                            bundle.putParcelableArrayList("billDetailsList", billDetailsToShow)
                            bundle.putString("flowIdentifier", flowIdentifier)
                            bundle.putString(Constants.KEY_BILLER_DETAILS_ID, makePaymentDetails.getString("billerid"))
                            // Authenticators are passed on as JSON text, alongside the category
                            // read from biller_category.
                            bundle.putString(VolleyRequestTag.AUTHANTICATORS, autharray.toString())
                            bundle.putString("CategoryName", strCategory)
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                BBPSSuccessFragment(),
                                id,
                                bundle
                            )
                        } else {
                            bundle.putString("flowIdentifier", flowIdentifier)
                            bundle.putString(VolleyRequestTag.AUTHANTICATORS, autharray.toString())
                            bundle.putString("CategoryName", strCategory)
                            bundle.putString(Constants.KEY_BILLER_DETAILS_ID, makePaymentDetails.getString("billerid"))
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                BBPSSuccessFragment(),
                                id,
                                bundle
                            )
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }


            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE,true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    // The OTP was accepted, so the countdown is stopped before the next request is
                    // sent.
                    otpTimer?.cancel()
                    if ( editBillerFlag != null && editBillerFlag.equals(
                            "Y",
                            true
                        )
                    ) {
                        modifyBiller()
                    } else if (editBillerFlag != null && editBillerFlag.equals(
                            "N",
                            true
                        )
                    ) {
                        addBiller()
                    } else {
                        // Mobile Prepaid rows hold the amount under "Amount", and other flows hold
                        // it under KEY_BILLER_DETAILS_BILL_AMOUNT. The key match ignores case and
                        // the last matching row wins. With no match, paymentAmount keeps its
                        // earlier value, which starts as null.
                        if (flowIdentifier != null && !flowIdentifier.equals(
                                "",
                                true
                            ) && flowIdentifier.equals("Mobile Prepaid", true)
                        ) {
                            for (i in 0 until billDetailsList?.size!!) {
                                if (billDetailsList!![i].key.equals("Amount", true)) {
                                    paymentAmount = billDetailsList!![i].value
                                }
                            }
                        } else {
                            for (i in 0 until billDetailsList?.size!!) {
                                if (billDetailsList!![i].key.equals(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        true
                                    )
                                ) {
                                    paymentAmount = billDetailsList!![i].value
                                }
                            }
                        }
                        // A non-empty schedule date sends the scheduled payment now. Otherwise the
                        // immediate path runs: a UPI transfer whose reply then triggers
                        // makePayment.
                        if ( scheduleTransferDate != null && !scheduleTransferDate.equals("",true)
                        ) {
                            schedulePayment()
                        } else {
                            payViaUpi()
                        }


                         }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.FUND_TRANSFER_UPI,true)) {
                // Stores EXTUNIQUEREFID and calls makePayment. When responseParameter is absent,
                // makePayment still runs, with source_ref_no at its earlier value, which starts
                // empty.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        var jsonObject = response.getJSONObject("responseParameter")
                        source_ref_no = jsonObject.getString("EXTUNIQUEREFID")
                    }
                    makePayment()
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE,true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        var jsonObject: JSONObject =response.getJSONObject("responseParameter")
                        // optString gives empty text when otp is missing. The field is filled with
                        // the returned OTP only when Constants.isHardcode is true.
                        var otp:String = jsonObject.optString("otp")
                        if (Constants.isHardcode)
                        {
                            otpEditText!!.setText(otp)
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE,true)) {
                // This branch counts every reply. On success it restarts the countdown through
                // resetOtpTimer and showOtpTimerCountDown, and on failure it shows msg as a
                // snackbar on rootView instead of a toast.
                resendCount = resendCount + 1
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                         var jsonObject:JSONObject = response.getJSONObject("responseParameter")
                        var otp = jsonObject.getString("otp")
                        // The value is discarded, but a reply without transactionTime throws here,
                        // so the field is not filled and the timer is not restarted.
                        jsonObject.getString("transactionTime")
                        if (Constants.isHardcode)
                        {
                            otpEditText!!.setText(otp)
                        }
                        resetOtpTimer()
                        showOtpTimerCountDown()
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    var msg = response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, msg)
                } else {
                    var msg = response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "$msg")
                }
            }
        } catch (e: JSONException) {
        }
    }


    override fun onErrorResponse(error: VolleyError) {
        // Volley errors are only logged under Constants.LOGKEY. The sheet stays open and no
        // message is shown.
        Log.e(Constants.LOGKEY, error.toString())
    }

    /**
     * Sends a POST through the shared queue with this fragment as both listeners, and passes the
     * activity, root view and wait message to sendJObjRequest. The tag names the request that
     * onResponse later matches. With no network, it shows the connection-failed dialog with Retry
     * and Cancel and sends nothing.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, message: String,
      tag: String
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            requestQueue?.sendJObjRequest(
                tag, Request.Method.POST, jsonObject, this, this, activity, rootView, message
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                self!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Mobile Prepaid sends the fixed method "BankAccount", and other flows send paymentMethod from
     * the arguments. Both send source_ref_no from the UPI reply and paymentAmount from the OTP
     * step, so this has to run after both of them.
     */
    fun makePayment(){
        if (flowIdentifier.equals("Mobile Prepaid", true)) {
            webServiceCall(
                activity, BBPSInnerJson(
                    activity!!, BaseRequest.SubAction.BBPSMakePayment, BaseRequest.Action.BBPSMakePayment
                ).makePayment(billId, autoPayStatus, "BankAccount", autoPayAccount, billDetailsList!!, scheduleTransferDate,remarks, payLaterAllowed, billDueDate,billPeriod,validationId,billerAcctID,source_ref_no,paymentAmount), resources.getString(R.string.please_wait), VolleyRequestTag.MAKE_PAYMENT
            )

        } else {
            webServiceCall(
                activity, BBPSInnerJson(
                    activity!!, BaseRequest.SubAction.BBPSMakePayment, BaseRequest.Action.BBPSMakePayment
                ).makePayment(billId, autoPayStatus, paymentMethod, autoPayAccount, billDetailsList!!, scheduleTransferDate,remarks, payLaterAllowed, billDueDate,billPeriod,validationId,billerAcctID,source_ref_no,paymentAmount), resources.getString(R.string.please_wait), VolleyRequestTag.MAKE_PAYMENT
            )
        }
    }

    /**
     * Sends the modify request with the edit fields, the parsed paramArray, formattedAmount and
     * billerAcctID. autoPayStatus!! requires the arguments to carry an auto-pay status.
     */
    fun modifyBiller(){
        webServiceCall(
            activity, BBPSInnerJson(
                activity!!, BaseRequest.SubAction.ModifyBillerAccount, BaseRequest.Action.ModifyBillerAccount
            ).modifyBiller(billDetailsList!!, billerType, startDate, endDate,paymentMethod,autoPayAccount,paramArray,autoPayStatus!!,autoPayFrequency,formattedAmount,billerAcctID), resources.getString(R.string.please_wait), VolleyRequestTag.MODIFY_BILLER
        )
    }

    /**
     * Same inputs as modifyBiller except billerAcctID, sent under ADD_BILLER_ACCOUNT. The reply is
     * handled in the add branch of onResponse.
     */
    fun addBiller(){
        webServiceCall(
            activity, BBPSInnerJson(
                activity!!, BaseRequest.SubAction.AddBillerAccount, BaseRequest.Action.AddBillerAccount
            ).addBillerAccount(billDetailsList!!, billerType, startDate, endDate,paymentMethod,autoPayAccount,paramArray,autoPayStatus!!,autoPayFrequency,formattedAmount), resources.getString(R.string.please_wait), VolleyRequestTag.ADD_BILLER_ACCOUNT
        )
    }

    /**
     * The only request that carries biller id, name, logo and type, paramFetchArray, and the
     * selected bill date and amounts. It also sends billerAcctID and validationId, and the reply
     * goes to the MAKE_SCHEDULE_PAYMENT branch.
     */
    fun schedulePayment(){
        webServiceCall(
            activity, BBPSInnerJson(
                activity!!, BaseRequest.SubAction.SchedulePayment, BaseRequest.Action.SchedulePayment
            ).makeSchedulePayment(billId,autoPayStatus,paymentMethod,autoPayAccount,billDetailsList!!,scheduleTransferDate,remarks,payLaterAllowed,billDueDate,billPeriod,billerID,billerName,billerLogo,billerType,billerAcctID,validationId,selectedIsBBPS,paramFetchArray,selectedBillDate,selectedNetBillAmount,selectedLatePaymentAmount), resources.getString(R.string.please_wait), VolleyRequestTag.MAKE_SCHEDULE_PAYMENT
        )


    }


    /**
     * First leg of an immediate payment. It sends autoPayAccount, billerName, the rows, remarks
     * and paymentAmount, and a "00" reply under FUND_TRANSFER_UPI leads to makePayment.
     */
    fun payViaUpi()
    {
        webServiceCall(
            activity, BBPSInnerJson(
                activity!!, BaseRequest.SubAction.FundTransferUPI, BaseRequest.Action.FundTransferUPI
            ).fundTransaferUpi(autoPayAccount,billerName,billDetailsList!!,remarks,paymentAmount), resources.getString(R.string.please_wait), VolleyRequestTag.FUND_TRANSFER_UPI
        )
    }



}
