/*
 * Shows the details of a scheduled bill payment for confirmation and, when the user taps pay, runs
 * a chained authentication before sending the payment change. The pay button opens a bottom sheet
 * where a PIN type is chosen. validatePin sends the PIN, and a "00" reply reveals the OTP views,
 * requests an OTP and starts an OtpCountDownTimer. validateOtp then checks the code; its success
 * cancels the timer and calls sendModifyPayment with the payment ID, schedule date, pay-later flag
 * and due date read from the arguments. Every request goes through webServiceCall with this
 * fragment as both listeners, and onResponse picks its branch from the request tag.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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

import app.listeners.AtmPinSelectListener
import app.listeners.CheckBoxStyler
import app.listeners.IbPinOptionClickListener2
import app.listeners.PinOptionClickListener
import app.listeners.SdkCallbacks
import app.listeners.BillerHelper
import app.listeners.TpinOptionClickListener
import app.presenter.util.ProfileViewActionFunction

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener, dialog callback, and Volley success and error listener,
 * so each request it sends reports back to onResponse or onErrorResponse here. The lint
 * suppression covers the extra constructor. The system recreates fragments through the no-argument
 * constructor, so all input must arrive through the arguments bundle.
 */
@SuppressLint("ValidFragment")
class BBPSModifyConfirmationFragment() : Fragment(),View.OnClickListener , CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * Holds the msg of the last successful modify reply, which is the text passed to the host.
     */
    var modifyPaymentMsg: String? = null
    private var modifyChangeListener: OnModifyChangeListenerResponse ? = null
    var rootViewJ: View? = null
    private var payButton: Button? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var selfFragment: BBPSModifyConfirmationFragment? = null
    /**
     * Rows shown in the list. It is read from the "billDetailsList" argument and stays null when
     * the fragment has no arguments.
     */
    private var billDetailsList: java.util.ArrayList<PayBillDetailsModel>? = null
    /**
     * Built only in the add-biller success branch, where it holds a single Reference ID row for
     * the success screen.
     */
    private var successBillDetailsList: java.util.ArrayList<PayBillDetailsModel>? = null
    var mProgressDialog: ProgressDialog? = null
    private var toolbar: Toolbar? = null
    var paramArray: JSONArray? = null
    var refId: String? = null
    var identifier: String = ""
    var agntRefId: String = ""
    var blrId: String = ""
    var strQuickPay: String = ""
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
    var ccf: String = ""
    var billerName: String = ""
    var totalAmt: String = ""
    var remarks: String = ""
    var number: String = ""
    var success: String? = null
    var txnRefId: String? = null
    private var paybillRecyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    /**
     * PIN type the sheet will validate. validatePin compares it, ignoring case, with the tpin,
     * ib_pin and atm_pin strings and sends nothing when none matches.
     */
    var selectedPinType: String? = "TPIN"
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    /**
     * The four values from here down feed sendModifyPayment. They start as empty strings, but
     * onCreate replaces each with the argument of the same key, which is null when that key is
     * absent.
     */
    var selectedPaymentID: String? = ""
    var selectedPayLaterAllowed: String? = ""
    var selectedDueDate: String? = ""
    var scheduleDate: String? = ""
    var resendTextView: TextView? = null
    var otpTextView: TextView? = null
    var timerTextView: TextView? = null
    private var otpCountDownTimer: OtpCountDownTimer? = null
    /**
     * Set to true once a PIN validation reply has status "00". Any edit to the PIN field sets it
     * back to false.
     */
    var otpVerified: Boolean = false
    /**
     * Counts resend replies, including failed ones, because it is raised before the status check.
     */
    private var resendCount: Int = 0
    var otpEditText: EditText? = null

    @SuppressLint("ValidFragment")
    constructor(message: String?) : this()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
        // With no arguments, all five fields keep their initial values.
        if (arguments != null) {
            billDetailsList = requireArguments().getParcelableArrayList("billDetailsList")
            selectedPaymentID = arguments?.getString(VolleyRequestTag.KEY_PAYMENT_ID)
            scheduleDate = arguments?.getString(VolleyRequestTag.KEY_SCHEDULE_DATE)
            selectedDueDate = arguments?.getString(VolleyRequestTag.KEY_BILL_DUE_DATE)
            selectedPayLaterAllowed = arguments?.getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootViewJ= inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        getResources()
        paybillRecyclerView = rootViewJ!!.findViewById(R.id.rv_paybill_details)
        payButton = rootViewJ!!.findViewById(R.id.btn_pay)
        val linearLayoutManager = LinearLayoutManager(activity)
        paybillRecyclerView!!.setLayoutManager(linearLayoutManager)
        // The adapter is null if the fragment has no activity yet, and the list then shows no
        // rows.
        adapter = activity?.let { PayBillDetailsAdapter(it, billDetailsList) }
        paybillRecyclerView!!.setAdapter(adapter)

        // The casts below require the host to be an AppCompatActivity that is present. Any other
        // host throws here.
        toolbar = rootViewJ!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(getString(R.string.confirmation))
        toolbar?.setElevation(0f)
        payButton!!.setOnClickListener(this)
        return rootViewJ
    }

    /**
     * Only the pay button is routed here; clicks from any other view id are ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_pay) {
            showAuthanticationBottomSheet()
        }
    }

    interface OnModifyChangeListenerResponse {
        fun onModifyPayment(message: String?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement OnModifyChangeListenerResponse fails at once
        // with a RuntimeException, so the modify success path has a listener while the fragment is
        // attached.
        if (context is OnModifyChangeListenerResponse){
            modifyChangeListener = context
        } else{
            throw RuntimeException(context.toString()  + "must implement OnModifyChangeListenerResponse")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After this, the MODIFY_PAYMENT success branch no longer notifies a host.
        modifyChangeListener = null
    }


    /**
     * Builds a new sheet on every pay tap. It replaces the stored bottomSheetDialog and the OTP
     * and timer view fields with the new sheet's views. OtpCountDownTimer and the PIN reply branch
     * write to these fields, so they act on the latest sheet.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        // The as? cast yields null when authenticationCL is absent or of another type, and the
        // sheet view is then inflated with no parent.
        val bottomSheetView: View = LayoutInflater.from(context).inflate(R.layout.authentication_bottom_sheet,
            rootViewJ!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(bottomSheetView)

        // Initialize views
        val tPinCheckBox =
            BillerHelper.showDialogAndFindView(bottomSheetDialog, bottomSheetView, R.id.tPinCB) as CheckBox
        val ibPinCheckBox = bottomSheetView.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinCheckBox = bottomSheetView.findViewById<CheckBox>(R.id.atmPinCB)
        // This local TextView shadows the selectedPinType field. That is why the assignment
        // further down uses this. to set the String field that validatePin reads.
        val selectedPinType = bottomSheetView.findViewById<TextView>(R.id.selectedPinTV)
        val tPinET = bottomSheetView.findViewById<EditText>(R.id.pinET)
        otpEditText = bottomSheetView.findViewById<EditText>(R.id.otpET)
        val btnRequestedAuthentication = bottomSheetView.findViewById<Button>(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById<TextView>(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById<TextView>(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById<TextView>(R.id.tv_timer)

        // Cancel only dismisses the sheet. A running timer and any pending request continue.
        bottomSheetView.findViewById<View>(R.id.cancelLL)
            .setOnClickListener {
                bottomSheetDialog?.dismiss()
            }

        resendTextView?.setOnClickListener{
        }

        // Select the tPinCheckBox by default and apply styles
        tPinCheckBox.isChecked = true
        // The field is reset to TPIN on every opening, so a choice made in an earlier sheet does
        // not carry over.
        this.selectedPinType = getString(R.string.tpin)
        setLightOrange(tPinCheckBox)
        ibPinCheckBox!!.setBackgroundResource(R.drawable.gray_curve)
        atmPinCheckBox!!.setBackgroundResource(R.drawable.gray_curve)
        // Unchecks the other two boxes and gives them the dry_clean start icon, which leaves TPIN
        // as the only checked option.
        resetCheckBoxes(ibPinCheckBox, atmPinCheckBox)

        // Set OnClickListeners for each checkbox to apply different styles when checked
        tPinCheckBox.setOnClickListener(
            TpinOptionClickListener(tPinCheckBox, this, ibPinCheckBox, atmPinCheckBox, selectedPinType)
        )

        ibPinCheckBox.setOnClickListener(
            IbPinOptionClickListener2(ibPinCheckBox, this, tPinCheckBox, atmPinCheckBox, selectedPinType)
        )

        atmPinCheckBox.setOnClickListener(
            AtmPinSelectListener(atmPinCheckBox, this, tPinCheckBox, ibPinCheckBox, selectedPinType)
        )


        // One listener class handles submission whichever box is checked. It receives the PIN
        // field, this fragment and all three boxes.
        btnRequestedAuthentication.setOnClickListener(
            PinOptionClickListener(tPinCheckBox, tPinET, this@BBPSModifyConfirmationFragment, ibPinCheckBox, atmPinCheckBox)
        )


        // Editing the PIN invalidates an earlier validation and hides the OTP section
        tPinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                otpVerified = false;
                timerTextView?.visibility = View.GONE;
                resendTextView?.visibility = View.GONE;
                otpTextView?.visibility = View.GONE;
                otpEditText?.visibility = View.GONE;
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Passing 0 for the top, end and bottom slots leaves those drawables empty. Only the start
     * slot gets the dry_clean icon.
     */
    fun resetCheckBoxes(ibPinCheckBox: CheckBox, atmPinCheckBox: CheckBox) {
        ibPinCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        ibPinCheckBox.isChecked = false
        atmPinCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        atmPinCheckBox.isChecked = false
    }

    fun setLightOrange(checkbox: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            checkbox,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    /**
     * When offline, no request is sent. Instead, a Retry/Cancel dialog tagged NetworkError reports
     * back through onPositivePressed and onNegativePressed. A null context throws before the
     * network check.
     */
    fun webServiceCall(context: Context?, obj: JSONObject?, hint: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val webReq = VolleyRequestQueue.getInstance(context)
            // This fragment is passed as both the success and the error listener, and the tag
            // given here is the value onResponse later compares against.
            webReq?.sendJObjRequest(
                tag,
                Request.Method.POST,
                obj,
                this,
                this,
                activity,
                rootViewJ,
                hint
            )
        } else {
            Utilities.showCustomDialog(
                this.getContext()!!,
                selfFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Failures are only logged. No message is shown, and any running timer keeps going.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    // Dispatches the response by the tag of the request that produced it
    override fun onResponse(response: JSONObject?) {
        try {
            // Each branch compares the tag of the request the queue reports, ignoring case, with
            // one VolleyRequestTag constant. A tag that matches none leaves the reply unhandled.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.VALIDATE_TPIN_SERVICE, true
                )
            ) {
                // Any status other than "00", including a missing status, shows the reply's msg as
                // a toast; the "01" test leads to the same toast either way. A reply without msg
                // throws JSONException, which the catch at the end absorbs, so nothing is shown.
                // The later branches follow the same pattern.
                if (!response!!.has("status") || response.getString("status") != "00") {
                    if (response.has("status") && response.getString("status") == "01") {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                } else {
                    // A valid PIN reveals the OTP entry and resend views, then asks the server to
                    // generate an OTP.
                    otpVerified = true
                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE

                    // The captured activity goes to webServiceCall, which throws if it is null.
                    val context = activity
                    val fundTransferInnerJson: FundTransferInnerJson?
                    fundTransferInnerJson = activity?.let {
                        FundTransferInnerJson(
                            it,
                            BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService
                        )
                    }

                    val request = fundTransferInnerJson?.generationOTPService(
                    )
                    val hint = getString(R.string.please_wait)
                    webServiceCall(
                        context, request, hint,
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                    // The timer starts right after the OTP request is sent, not when its reply
                    // arrives, so the countdown runs even if generation later fails.
                    otpCountDownTimer = OtpCountDownTimer(this)
                    otpCountDownTimer!!.start()
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.MODIFY_PAYMENT, true)
            ) {
                if (!response!!.has("status") || response.getString("status") != "00") {
                    if (response.has("status") && response.getString("status") == "01") {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                } else {
                    // On success the sheet closes and the server message goes to the host. A
                    // response that arrives after onDetach is not passed to any host.
                    bottomSheetDialog?.dismiss()
                    modifyPaymentMsg = response.getString("msg")
                    modifyChangeListener?.onModifyPayment(modifyPaymentMsg)

                    if (response.has("responseParameter")) {
                        response.getJSONObject("responseParameter")
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.ADD_BILLER_ACCOUNT, true)
            ) {
                if (!response!!.has("status") || response.getString("status") != "00") {
                    if (response.has("status") && response.getString("status") == "01") {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                } else {
                    // Navigation happens only when responseParameter is present. Without it, the
                    // method returns without leaving the screen.
                    if (response.has("responseParameter")) {
                        response.getJSONObject("responseParameter")
                        successBillDetailsList = ArrayList()

                        // The Reference ID comes from refId, which nothing in this class assigns,
                        // so it is whatever a caller set, or null.
                        successBillDetailsList!!.add(PayBillDetailsModel("Reference ID", refId))
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "keySuccessData",
                            SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
                                "msg", "rrn",
                                true, true, true, java.util.ArrayList()
                            )
                        )
                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList("billDetailsList", successBillDetailsList)
                        bundle.putString(
                            "flowIdentifier",
                            "Add Biller"
                        )
                        // Hands BBPSSuccessFragment and the bundle to MyFragmentManager for the
                        // registeredPaycontainer view. fragmentManager!! throws if the fragment is
                        // no longer attached.
                        MyFragmentManager.callFragment(
                            fragmentManager!!,
                            BBPSSuccessFragment(),
                            R.id.registeredPaycontainer,
                            bundle
                        )
                        return
                    }
                    return
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE, true)
            ) {
                if (!response!!.has("status") || response.getString("status") != "00") {
                    if (response.has("status") && response.getString("status") == "01") {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                } else {
                    // Cancelling here keeps onFinish from showing the resend link again while the
                    // modify request is in flight.
                    if (otpCountDownTimer != null) {
                        otpCountDownTimer!!.cancel()
                    }


                    sendModifyPayment()
                    return
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.GENERATE_OTP_SERVICE
                    , true)
            ) {
                if (!response!!.has("status") || response.getString("status") != "00") {
                    if (response.has("status") && response.getString("status") == "01") {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                } else {
                    if (response.has("responseParameter")) {
                        val generatedOtp =
                            response.getJSONObject("responseParameter").optString("otp")
                        // The returned OTP is written into the OTP field only when
                        // Constants.isHardcode is set. Otherwise the user types it.
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(generatedOtp)
                        }
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE, true)
            ) {
                // The count rises before the status check, so failed resends count too.
                resendCount++
                if (!response!!.has("status") || response.getString("status") != "00") {
                    if (response.has("status") && response.getString("status") == "01") {
                        val message = response.getString("msg")
                        Utilities.showSnackMessage(rootViewJ, activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showSnackMessage(rootViewJ, activity, "" + message)
                    }
                } else {
                    if (response.has("responseParameter")) {
                        val jsonObject = response.getJSONObject("responseParameter")
                        // Both otp and transactionTime must be present. If either is missing, the
                        // call throws and the timer restart below is skipped.
                        val generatedOtp = jsonObject.getString("otp")
                        jsonObject.getString("transactionTime")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(generatedOtp)
                        }
                        // The old timer is cancelled before a fresh 30 s one starts, so only one
                        // countdown writes to the timer view. This step needs a timer started
                        // earlier by the PIN step.
                        otpCountDownTimer!!.cancel()
                        resendTextView!!.visibility = View.VISIBLE
                        otpCountDownTimer = OtpCountDownTimer(this)
                        otpCountDownTimer!!.start()
                        return
                    }
                }
            }


        } catch (e: JSONException) {
        }
    }

    /**
     * All three PIN types use the VALIDATE_TPIN_SERVICE tag, so their replies share one branch in
     * onResponse; only the builder call differs. The entered value and the label "BBPS" go into
     * each request.
     */
    fun validatePin(otp: String) {
        if (selectedPinType != null && selectedPinType.equals(getString(R.string.tpin), true)) {
            val fundTransferInnerJson: FundTransferInnerJson?
            fundTransferInnerJson = activity?.let {
                FundTransferInnerJson(
                    it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
            }
            val request = fundTransferInnerJson?.validateTPin(
                otp,
                "BBPS"
            )
            val hint = getString(R.string.please_wait)
            webServiceCall(
                activity, request, hint,
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType != null && selectedPinType.equals(
                getString(R.string.ib_pin), true
            )
        ) {
            val fundTransferInnerJson: FundTransferInnerJson?
            fundTransferInnerJson = activity?.let {
                FundTransferInnerJson(
                    it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
            }
            val request = fundTransferInnerJson?.validateIBPin(
                otp,
                "BBPS"
            )
            val hint = getString(R.string.please_wait)
            webServiceCall(
                activity, request, hint,
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType != null && selectedPinType.equals(
                getString(R.string.atm_pin), true
            )
        ) {
            val fundTransferInnerJson: FundTransferInnerJson?
            fundTransferInnerJson = activity?.let {
                FundTransferInnerJson(
                    it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
            }
            val request = fundTransferInnerJson?.validateATMPin(
                otp,
                "BBPS"
            )
            val hint = getString(R.string.please_wait)
            webServiceCall(
                activity, request, hint,
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * Sends the typed OTP under VALIDATE_OTP_SERVICE. Only a "00" reply leads on to
     * sendModifyPayment.
     */
    fun validateOtp(otp: String) {
        val context = activity
        val fundTransferInnerJson: FundTransferInnerJson?
        fundTransferInnerJson = activity?.let {
            FundTransferInnerJson(
                it,
                BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation
            )
        }
        val request = fundTransferInnerJson?.validateOTP(
            otp
        )
        val hint = getString(R.string.please_wait)
        webServiceCall(
            context, request, hint,
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }

    /**
     * This is the final step, and activity!! throws if the fragment has been detached. The four
     * argument values are passed as they are, including null for any missing key.
     */
    fun sendModifyPayment() {
        val context = activity
        val request = BBPSInnerJson(
            activity!!,
            BaseRequest.SubAction.ModifyPayment,
            BaseRequest.Action.ModifyPayment
        )
            .modifySchedulePayment(
                selectedPaymentID,
                scheduleDate,
                selectedPayLaterAllowed,
                selectedDueDate
            )
        val hint = getString(R.string.please_wait)
        webServiceCall(
            context, request, hint,
            VolleyRequestTag.MODIFY_PAYMENT
        )

    }

    companion object {
        @JvmField
        val defaultZero = 0
    }

}
