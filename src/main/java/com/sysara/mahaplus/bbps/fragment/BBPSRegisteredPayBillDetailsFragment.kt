/*
 * Shows a biller's bill details in a list and lets the user go on to pick a paying account, with
 * PIN and OTP checks handled in a bottom sheet. onCreate copies the incoming arguments into
 * fields, and onCreateView uses the bill period to pick between pay mode and transaction-details
 * mode. The Proceed button packs those same fields into a new bundle for
 * RegisterPayAccountSelectionFragment. In the bottom sheet, a PIN check comes first, then OTP
 * generation, entry and validation. Every request goes through webServiceCall with this fragment
 * as listener, and onResponse tells the replies apart by the tag on
 * VolleyRequestQueue.appJSONObjectRequest.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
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
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

@SuppressLint("ValidFragment")
class BBPSRegisteredPayBillDetailsFragment() : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * Inflated view kept for the whole fragment life, because lookups in the bottom sheet, snack
     * messages and the network call all need it.
     */
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    /**
     * Only one countdown should run at a time, so every branch that starts a new timer cancels or
     * replaces the one held here.
     */
    private var otpTimer: OtpCountDownTimer? = null
    private var payButton: Button? = null
    private var raiseComplaintButton: Button? = null
    private var buttonContainer: ConstraintLayout? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The OTP input and its related views are set when the bottom sheet is built, so onResponse
     * can show them or prefill them later.
     */
    var otpEditText: EditText? = null
    private var otpTextView: TextView? = null
    @JvmField
    var resendView: TextView? = null
    @JvmField
    var timerView: TextView? = null
    /**
     * Starts at initialValue, which is 0, and goes up by one for each resend reply, whatever its
     * status. After two resend replies it is 2.
     */
    var resendCount = initialValue
    /**
     * Set to this fragment in onCreate and handed to the no-network dialog, so webServiceCall
     * needs onCreate to have run first.
     */
    private var dialogListener: BBPSRegisteredPayBillDetailsFragment? = null
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private var authList: ArrayList<ParamModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    private var toolbar: Toolbar? = null
    /**
     * Decides what the submit button in the sheet checks. When false, the PIN is sent; when true,
     * the OTP is sent. A good PIN reply sets it, and any edit to the PIN clears it.
     */
    var otpVerified: Boolean = false
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
    var identifier: String = ""
    /**
     * Holds one of the PIN type labels. The sheet overwrites it with the localized tpin string
     * when it opens, so this literal only applies before then.
     */
    var pinType: String? = "TPIN"

    private var selectedBillPeriod: String? = ""
    private var billerLogo: String? = ""
    var category: String? = ""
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
    var billerName: String? = ""
    var ccf: String = ""
    var totalAmt: String = ""
    var remarks: String = ""

    var number: String = ""
    var strQuickPay: String = ""
    var payAfterDueDate: String? = ""
    var partialPay: String? = ""
    var autoPayAllowed: String? = ""
    var paymentMethod: String? = ""
    var paylater_allowed: String? = ""
    var billDueDate: String? = ""
    var flowIdentifier: String? = ""
    var onlineValidation: String? = ""
    var payAmountValidation: String? = ""
    var selectedBillerAcctId: String? = ""
    var selectedBillerStatus: String? = ""
    var validationId: String? = ""
    var selectedIsBBPS: String? = ""
    var billerId: String? = ""
    var selectedBillerType: String? = ""
    var selectedBillDate: String? = ""
    var selectedNetBillAmount: String? = ""
    var selectedLatePaymentAmount: String? = ""

    @SuppressLint("ValidFragment")
    constructor(value: String?) : this()

    companion object {
        // Starting value for resendCount.
        const val initialValue: Int = 0
    }

    @SuppressLint("LogConditional")
    override fun onResponse(response: JSONObject?) {
        mProgressDialog?.dismiss()
        try {
            when {
                // All three PIN kinds arrive here. On success the OTP views are revealed, an OTP
                // is requested under the generate tag, and the countdown starts.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)-> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        otpVerified = true
                        timerView!!.visibility=View.VISIBLE
                        resendView!!.visibility = View.VISIBLE
                        otpTextView!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE
                        activity?.let {act ->
                            FundTransferInnerJson(act, BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService).generationOTPService()?.let {
                                webServiceCall(activity, it, getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE)
                            }
                        }

                        otpTimer = OtpCountDownTimer(this)
                        otpTimer?.start()

                    } else if (response.has("status") && (response.getString("status") == "01")) {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    } else {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true)-> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        // The OTP was accepted, so the countdown stops. Nothing further is done
                        // here.
                        otpTimer?.cancel()
                    } else if (response.has("status") && (response.getString("status") == "01")) {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    } else {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true)-> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        // The old timer is cancelled before a new one is made, so a timer started
                        // after PIN validation does not keep running next to this one.
                        otpTimer?.cancel()
                        otpTimer = OtpCountDownTimer(this)
                        otpTimer?.start()
                        // The OTP field is filled from the reply only when Constants.isHardcode is
                        // set and the reply carries responseParameter.
                        if (Constants.isHardcode && response.has("responseParameter")) {
                            val otp = response.getJSONObject("responseParameter").optString("otp")
                            otpEditText!!.setText(otp)
                        }
                    } else if (response.has("status") && (response.getString("status") == "01")) {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    } else {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)-> {
                    // The count goes up before the status is checked, so failed resends count too.
                    resendCount++
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response.has("responseParameter")) {
                            // Both otp and transactionTime must be in responseParameter. If either
                            // is missing, getString throws, and the timer is not restarted.
                            var responseParameter = response.getJSONObject("responseParameter")
                            val otp = responseParameter.getString("otp")
                            responseParameter.getString("transactionTime")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }
                            otpTimer!!.cancel()
                            resendView!!.visibility = View.VISIBLE
                            otpTimer = OtpCountDownTimer(this)
                            otpTimer?.start()
                        }
                    } else if (response.has("status") && (response.getString("status") == "01")) {
                        // Resend failures appear as a snack message on rootView rather than as a
                        // toast.
                        Utilities.showSnackMessage(rootView, activity, response.getString("msg"))
                    } else {
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            "" + response.getString("msg")
                        )
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.BBPS_PAY_BILL, true)-> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        // Only reads bbpsResponse. If that key is missing, it throws and falls
                        // into the catch below.
                        response.getJSONObject("bbpsResponse")
                    }else if (response.has("status") && response.getString("status") == "01") {

                    }
                }
            }
        }catch (e: JSONException) {

        }
    }

    /**
     * Returns both boxes to the unchecked icon and the unchecked state. Background colour is left
     * to the caller.
     */
    fun resetPinCheckBoxes(tPinCb: CheckBox, ibPinCb: CheckBox){
        tPinCb.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        tPinCb.isChecked = false

        ibPinCb.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCb.isChecked = false
    }

    /**
     * If the builder returns no request object, nothing is sent and no progress is shown.
     */
    fun validateOtp(otp: String){
        activity?.let {act ->
            FundTransferInnerJson(act, BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation).validateOTP(otp)?.let {
                webServiceCall(activity, it, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE)
            }
        }
    }

    fun validatePin(pin:String){
        // pinType is set from these same resources when the sheet opens and by the
        // checkboxes. It is compared ignoring case; if it matches none of them, no request is
        // sent.
        if (pinType != null && pinType.equals(getString(R.string.tpin), true)){
            activity?.let {act ->
                FundTransferInnerJson(act, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate).validateTPin(pin, "BBPS")?.let {
                    webServiceCall(activity, it, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
        }else if (pinType != null && pinType.equals(getString(R.string.ib_pin), true)){
            activity?.let {act ->
                FundTransferInnerJson(act, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate).validateIBPin(pin, "BBPS")?.let {
                    webServiceCall(activity, it, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
        }else if (pinType != null && pinType.equals(getString(R.string.atm_pin), true)){
            activity?.let {act ->
                FundTransferInnerJson(act, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate).validateATMPin(pin, "BBPS")?.let {
                    webServiceCall(activity, it, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Only the pay button's id is handled. The complaint button shares this listener but does
        // nothing here.
        if (v.id == R.id.btn_pay) {
            val bundle = Bundle()
            // The bundle repeats the keys read in onCreate, so the next screen gets the same
            // biller and bill context this one was given.
            bundle.putParcelableArrayList("billDetailsList", billDetailsList)
            bundle.putString("BillerLogo", billerLogo)
            bundle.putString("BillerName", billerName)
            bundle.putString("BillPeriod", selectedBillPeriod)
            bundle.putParcelableArrayList("AuthList", authList)
            bundle.putString("Pay After Due Date", payAfterDueDate)
            bundle.putString("PartialPay", partialPay)
            bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayAllowed)
            bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, paylater_allowed)
            bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
            bundle.putString("flowIdentifier", flowIdentifier)
            bundle.putString("paymentOnlineValidation", onlineValidation)
            bundle.putString("paymentAmountOnlineValidation", payAmountValidation)
            bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, selectedBillerAcctId)
            bundle.putString(Constants.KEY_BILLER_STATUS, selectedBillerStatus)
            bundle.putString("validationId", validationId)
            bundle.putString("ISBBPS", selectedIsBBPS)
            bundle.putString("BillerId", billerId)
            bundle.putString(Constants.KEY_BILLER_TYPE, selectedBillerType)
            bundle.putString("billDate", selectedBillDate)
            bundle.putString("net_billAmount", selectedNetBillAmount)
            bundle.putString("latePaymentAmount", selectedLatePaymentAmount)
            bundle.putString("CategoryName", category)
            // Chooses the host container from flowIdentifier, ignoring case. "Registered Pay" goes
            // to billercontainer and "Instant Pay" to dynamicContainer. Null or any other value,
            // such as "", goes to paybillcontainer.
            if (flowIdentifier != null && !flowIdentifier.equals("", true) && flowIdentifier.equals("Registered Pay", true)){
                MyFragmentManager.callFragment(fragmentManager!!, RegisterPayAccountSelectionFragment(), R.id.billercontainer, bundle)
            }else if (flowIdentifier != null && !flowIdentifier.equals("", true) && flowIdentifier.equals("Instant Pay", true)) {
                MyFragmentManager.callFragment(fragmentManager!!, RegisterPayAccountSelectionFragment(), R.id.dynamicContainer, bundle)
            } else {
                MyFragmentManager.callFragment(fragmentManager!!, RegisterPayAccountSelectionFragment(), R.id.paybillcontainer, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved here so webServiceCall can pass this fragment as the dialog callback.
        dialogListener = this
        // With no arguments, every field keeps its default. With a bundle, any missing key sets
        // that field to null, because getString returns null.
        arguments?.let {args ->
            billDetailsList = args.getParcelableArrayList("billDetailsList")
            selectedBillPeriod = args.getString("BillPeriod")
            billerLogo = args.getString("BillerLogo")
            billerName = args.getString("BillerName")
            authList = args.getParcelableArrayList("AuthList")
            payAfterDueDate = args.getString("Pay After Due Date")
            partialPay = args.getString("PartialPay")
            paymentMethod = args.getString(VolleyRequestTag.KEY_PAYMENT_METHOD)
            autoPayAllowed = args.getString(VolleyRequestTag.KEY_AUTOPAY_STATUS)
            paylater_allowed = args.getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
            billDueDate = args.getString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
            flowIdentifier = args.getString("flowIdentifier")
            onlineValidation = args.getString("paymentOnlineValidation")
            payAmountValidation = args.getString("paymentAmountOnlineValidation")
            selectedBillerAcctId = args.getString(Constants.KEY_BILLER_ACCOUNT_ID)
            selectedBillerStatus = args.getString(Constants.KEY_BILLER_STATUS)
            validationId = args.getString("validationId")
            selectedIsBBPS = args.getString("ISBBPS")
            billerId = args.getString("BillerId")
            selectedBillerType = args.getString(Constants.KEY_BILLER_TYPE)
            selectedBillDate = args.getString("billDate")
            selectedNetBillAmount = args.getString("net_billAmount")
            selectedLatePaymentAmount = args.getString("latePaymentAmount")
            category = args.getString("CategoryName")
        }
    }
    @SuppressLint("CutPasteId", "UseCompatLoadingForColors")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container. The fragment manager adds it.
        rootView = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        payButton = rootView!!.findViewById(R.id.btn_pay)
        payButton!!.text = getString(R.string.proceed)
        buttonContainer = rootView!!.findViewById(R.id.cl_button)
        raiseComplaintButton = rootView!!.findViewById(R.id.btn_raise_complaint)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        // The adapter gets the list taken from the arguments, which may be null when none was
        // passed.
        adapter = PayBillDetailsAdapter(activity, billDetailsList)
        recyclerView!!.adapter = adapter

        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // A non-empty bill period means a bill is being paid: the title is the category and only
        // Proceed shows. An empty or missing period, for example "", shows the transaction-details
        // title and the button container instead.
        if (selectedBillPeriod != null && !selectedBillPeriod.equals(
                "",
                true
            ) ) {
            (activity as AppCompatActivity).supportActionBar!!.title = category
            buttonContainer!!.visibility = View.GONE
            payButton!!.visibility = View.VISIBLE
        }else{
            (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.bbps_transaction_details)
            buttonContainer!!.visibility = View.VISIBLE
            payButton!!.visibility = View.GONE
        }
        toolbar?.elevation = 0f
        payButton!!.setOnClickListener(this)
        raiseComplaintButton!!.setOnClickListener(this)
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
        // Network errors are only logged. No message is shown to the user.
        Log.e(Constants.LOGKEY, error.toString())
    }

    /**
     * Neither button on the network dialog does anything here, so choosing Retry does not send the
     * request again.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Gives the chosen PIN option an orange background and the outline circle icon.
     */
    fun setLightOrange(linearLayoutCB: CheckBox){
        linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
        linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    fun showAuthanticationBottomSheet(){

        // The dialog is null when the fragment has no activity, and the following !! would then
        // throw.
        bottomSheetDialog = activity?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialogTheme)
        }
        val inflater = LayoutInflater.from(context)
        val authenticationContainer = rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        // Inflating with a parent attaches the sheet layout to authenticationCL, and that
        // container is what inflate returns. When the container is missing, the inflated layout
        // itself comes back.
        val bottomSheetView = inflater.inflate(R.layout.authentication_bottom_sheet, authenticationContainer)
        bottomSheetDialog!!.setContentView(bottomSheetView)
        bottomSheetDialog!!.show()
        val tPinCb: CheckBox = bottomSheetView.findViewById(R.id.tPinCB)
        val ibPinCb: CheckBox = bottomSheetView.findViewById(R.id.ibPinCB)
        val atmPinCb: CheckBox = bottomSheetView.findViewById(R.id.atmPinCB)
        val selectedPinTv: TextView = bottomSheetView.findViewById(R.id.selectedPinTV)
        val pinEt: EditText = bottomSheetView.findViewById(R.id.pinET)
        // These views are kept in fields rather than locals, because onResponse and the text
        // watcher change them later.
        otpEditText = bottomSheetView.findViewById(R.id.otpET)
        val personalDetailBt: Button = bottomSheetView.findViewById(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById(R.id.otpTV)
        resendView = bottomSheetView.findViewById(R.id.resendTV)
        timerView = bottomSheetView.findViewById(R.id.tv_timer)
        bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        // A resend asks for a new OTP in the same way as the first request, but under the resend
        // tag, so its reply is counted in resendCount.
        resendView?.setOnClickListener {
            activity?.let {act ->
                FundTransferInnerJson(act, BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService).generationOTPService()?.let {
                    webServiceCall(activity, it, getString(R.string.please_wait), VolleyRequestTag.RESEND_OTP_SERVICE)
                }
            }
        }
        // TPIN is checked by default and pinType is set to match. The other two options start
        // unchecked and grey.
        tPinCb.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCb)
        ibPinCb.setBackgroundResource(R.drawable.gray_curve)
        atmPinCb.setBackgroundResource(R.drawable.gray_curve)

        // The two unselected boxes are unchecked after the defaults are applied, so only TPIN
        // starts checked.
        resetPinCheckBoxes(ibPinCb, atmPinCb)

        // Selecting one PIN option highlights it and clears the other two
        tPinCb.setOnClickListener {
            pinType = getString(R.string.tpin)
            selectedPinTv.text = getString(R.string.tpin)
            tPinCb.isChecked = true
            setLightOrange(tPinCb)
            ibPinCb.setBackgroundResource(R.drawable.gray_curve)
            atmPinCb.setBackgroundResource(R.drawable.gray_curve)
            resetPinCheckBoxes(ibPinCb, atmPinCb)
        }

        ibPinCb.setOnClickListener {
            pinType = getString(R.string.ib_pin)
            selectedPinTv.text = getString(R.string.ib_pin)
            ibPinCb.isChecked = true
            setLightOrange(ibPinCb)
            tPinCb.setBackgroundResource(R.drawable.gray_curve)
            atmPinCb.setBackgroundResource(R.drawable.gray_curve)
            resetPinCheckBoxes(tPinCb, atmPinCb)
        }

        atmPinCb.setOnClickListener {
            pinType = getString(R.string.atm_pin)
            selectedPinTv.text = getString(R.string.atm_pin)
            atmPinCb.isChecked = true
            setLightOrange(atmPinCb)
            tPinCb.setBackgroundResource(R.drawable.gray_curve)
            ibPinCb.setBackgroundResource(R.drawable.gray_curve)
            resetPinCheckBoxes(tPinCb, ibPinCb)
        }

        // Validates the PIN first; once it is accepted the OTP is validated instead
        personalDetailBt.setOnClickListener {
            // One box is always checked after the sheet opens, so this guard only stops a submit
            // if the checked states are changed elsewhere.
            if (tPinCb.isChecked || ibPinCb.isChecked || atmPinCb.isChecked) {
                if (otpVerified) {
                    validateOtp(otpEditText?.text.toString())
                } else {
                    validatePin(pinEt.text.toString())
                }
            }
        }

        pinEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any change to the PIN cancels an earlier PIN success and hides the OTP views, so the
            // next submit validates the PIN again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                otpVerified = false
                timerView?.visibility=View.GONE
                resendView?.visibility=View.GONE
                otpTextView?.visibility=View.GONE
                otpEditText?.visibility=View.GONE
            }

        })
    }

    /**
     * Sends a POST with this fragment as both success and error listener. activity, rootView and
     * msg are passed on for the progress display.
     */
    fun webServiceCall(mContext: Context?, jObjRequest: JSONObject, msg: String, mTag: String) {
        // The !! on mContext means a call from a detached fragment throws here.
        if (Utilities.isNetworkAvailable(mContext!!)) {
            val httpObject = VolleyRequestQueue.getInstance(mContext)
            httpObject?.sendJObjRequest(
                mTag, Request.Method.POST, jObjRequest, this, this, activity, rootView,
                msg
            )
        } else {
            // With no network, a custom dialog is shown, with callbacks to dialogListener, instead
            // of sending the request.
            Utilities.showCustomDialog(context!!, dialogListener!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel")
        }
    }

}
