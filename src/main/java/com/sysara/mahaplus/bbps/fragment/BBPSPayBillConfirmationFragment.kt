/*
 * Shows the bill details passed in the fragment's arguments in a list and, when Pay is tapped,
 * opens a bottom sheet where the user picks a PIN type, enters a PIN and then an OTP. validatePin
 * builds a request for the chosen PIN type and webServiceCall posts it through the shared Volley
 * queue, with this fragment as both the success and the error listener. onResponse then branches
 * on the tag of the request that VolleyRequestQueue currently holds. A passed PIN check sets
 * tpinVerified, reveals the OTP views, asks for an OTP and starts the countdown, and any edit to
 * the PIN undoes all of that. The OTP views are assigned only in showAuthanticationBottomSheet, so
 * the sheet must be opened before any PIN or OTP response arrives.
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
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.ModeClickListener
import app.listeners.PinSubmitClickListener
import app.listeners.PinTypeClickListener
import app.listeners.PinTypeClickListener2
import app.listeners.SdkCallbacks
import app.listeners3.ActionClickListener
import app.listeners3.DashboardClickListener
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as its own click listener for the Pay button, its own Volley success and error listener,
 * and the CustomDialogClick that webServiceCall hands to the no-network dialog.
 */
@SuppressLint("ValidFragment")
class BBPSPayBillConfirmationFragment @SuppressLint("ValidFragment") constructor(s: String?) : Fragment(), View.OnClickListener,
    CustomDialogClick,
    Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * Fragments are recreated by the framework through a no-argument constructor, so this one
     * delegates with a null argument.
     */
    constructor() : this(null)

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null

    /**
     * Replaced by a new instance each time the countdown starts, and cancelled after a successful
     * OTP generation, a successful OTP validation or a successful resend.
     */
    private var otpTimer: OtpTimerCountDown? = null
    private var payButton: Button? = null
    /**
     * Rebuilt from scratch on every tap of Pay, so nothing selected in an earlier sheet carries
     * over.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    private var otpTextView: TextView? = null
    internal var resendTextView: TextView? = null
    internal var timerTextView: TextView? = null

    /**
     * Incremented for every RESEND_OTP_SERVICE response before its status is checked, so failed
     * resends are counted as well.
     */
    var resendCount = 0
    /**
     * Read by validatePin to choose which PIN request to build. It is public so that the pin type
     * click listeners, which receive this fragment, can reach it.
     */
    var pinType: String? = "TPIN"
    /**
     * Passed to Utilities.showCustomDialog as the CustomDialogClick receiver when no network is
     * available.
     */
    private var fragmentInstance: BBPSPayBillConfirmationFragment? = null

    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    private var toolbar: Toolbar? = null
    /**
     * True only between a "00" reply to the PIN validation and the next change to the PIN text.
     */
    var tpinVerified = false
    var agntRefId = ""
    var blrId = ""
    var sgst = ""
    var cgst = ""
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null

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

    companion object {
        /**
         * Used where an Android compound-drawable slot takes a resource id, and 0 there means no
         * drawable. It is also passed on to the styler and the click listeners.
         */
        const val DEFAULT_ZERO = 0
    }


    /**
     * The list is read from the "billDetailsList" parcelable array argument. If there are no
     * arguments it stays null, and null is what the adapter receives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        fragmentInstance = this
        if (bundle != null) {
            billDetailsList = bundle.getParcelableArrayList("billDetailsList")
        }
    }


    /**
     * The host activity must be an AppCompatActivity, because it is cast to one in order to
     * install the toolbar. If the fragment is detached, the adapter stays null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        resources
        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        payButton = rootView!!.findViewById(R.id.btn_pay)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        adapter = activity?.let { PayBillDetailsAdapter(it, billDetailsList) }
        recyclerView!!.adapter = adapter

        // Initialize toolbar field
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar((activity as AppCompatActivity?)).title = (
                getString(R.string.confirmation))
        toolbar?.setElevation(0f)
        payButton!!.setOnClickListener(this)
        return rootView
    }

    /**
     * Failures are only logged under Constants.LOGKEY, and no message is shown to the user.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Dispatch does not look at the response itself. It compares, ignoring case, the tag of
     * VolleyRequestQueue.appJSONObjectRequest with each service tag. Status "00" counts as
     * success, and "01" or any other status shows the server's "msg". For example,
     * {"status":"01","msg":"X"} on a VALIDATE_OTP_SERVICE tag shows the toast "X" and leaves the
     * timer running.
     */
    override fun onResponse(response: JSONObject?) {
        mProgressDialog?.dismiss()
        try {
            when {
                VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag()
                    .toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true) -> {
                    // On success, tpinVerified becomes true, the four OTP views are made visible,
                    // an OTP request tagged GENERATE_OTP_SERVICE is sent, and a fresh countdown is
                    // started.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        tpinVerified = true
                        timerTextView!!.visibility = View.VISIBLE
                        resendTextView!!.visibility = View.VISIBLE
                        otpTextView!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE

                        // With no attached activity this is null, so no OTP request goes out, but
                        // the countdown below still starts.
                        val fundTransferInnerJson = activity?.let { FundTransferInnerJson(it, BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService) }
                        val generatePinRequest = fundTransferInnerJson?.generationOTPService()

                        if (generatePinRequest != null) {
                            webServiceCall(activity,
                                generatePinRequest,
                                getString(R.string.please_wait),
                                VolleyRequestTag.GENERATE_OTP_SERVICE)
                        }
                        // The countdown starts as soon as the OTP request is queued, not when its
                        // reply comes back. The value returned by start() is cast back to
                        // OtpTimerCountDown.
                        otpTimer = OtpTimerCountDown(this@BBPSPayBillConfirmationFragment).start() as OtpTimerCountDown?

                    } else if (response.has("status") && response.getString("status") == "01") {
                        Utilities.showToastMessage(activity, response.getString("msg"))

                    } else {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag()
                    .toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (otpTimer != null) {
                            otpTimer!!.cancel()
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    } else {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag()
                    .toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true) -> {
                    // On success, any running countdown is cancelled before the returned OTP is
                    // read.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (otpTimer != null) {
                            otpTimer!!.cancel()
                        }
                        if (response.has("responseParameter")) {
                            val responseParameter = response.getJSONObject("responseParameter")
                            val otp = responseParameter.optString("otp")
                            // The OTP from responseParameter is written into the OTP field only
                            // when Constants.isHardcode is set. Otherwise the user types it.
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    } else {
                        Utilities.showToastMessage(activity, response.getString("msg"))
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag()
                    .toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true) -> {
                    // The resend reply is reported through a snackbar on rootView, while the other
                    // services use toasts.
                    resendCount++
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response.has("responseParameter")) {
                            val responseParameterObject = response.getJSONObject("responseParameter")
                            val otpStr = responseParameterObject.getString("otp")
                            responseParameterObject.getString("transactionTime")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otpStr)
                            }
                            // restart timer
                            otpTimer!!.cancel()
                            resendTextView!!.visibility = View.VISIBLE
                            // The resend text stays visible, and a new countdown replaces the
                            // cancelled one.
                            otpTimer = OtpTimerCountDown(this@BBPSPayBillConfirmationFragment).start() as OtpTimerCountDown?
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        Utilities.showSnackMessage(rootView, activity, response.getString("msg"))
                    } else {
                        Utilities.showSnackMessage(rootView, activity, response.getString("msg"))
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag()
                    .toString().equals(VolleyRequestTag.BBPS_PAY_BILL, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        response.getJSONObject("bbpsResponse")
                    } else if (response.has("status")) {
                        response.getString("status") == "01"
                    }
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Puts the dry_clean drawable at the start of both boxes and clears the other three slots,
     * then unchecks them. This is the unselected look for the two non-default PIN options.
     */
    fun resetPinCheckBoxes(ibPinCB: CheckBox, atmPinCB: CheckBox) {
        ibPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, DEFAULT_ZERO, DEFAULT_ZERO, DEFAULT_ZERO)
        ibPinCB.isChecked = false

        atmPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, DEFAULT_ZERO, DEFAULT_ZERO, DEFAULT_ZERO)
        atmPinCB.isChecked = false
    }

    /**
     * The request is tagged VALIDATE_OTP_SERVICE, so its reply is handled by that branch in
     * onResponse. If the fragment is detached, nothing is sent.
     */
    fun requestOtpValidation(otp: String?) {
        val fundTransferInnerJson = activity?.let { FundTransferInnerJson(it, BaseRequest.SubAction.OTPValidation,
            BaseRequest.Action.OTPValidation) }

        val jsonObject = fundTransferInnerJson?.validateOTP(otp)
        if (jsonObject != null) {
            webServiceCall(activity,
                jsonObject,
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_OTP_SERVICE)
        }
    }

    /**
     * The "BBPS" argument is passed to every validator. All three PIN types use the
     * VALIDATE_TPIN_SERVICE tag, so each reply goes through the same branch, which reveals the OTP
     * views on success.
     */
    fun validatePin(pin: String) {
        when {
            // pinType is compared case-insensitively with the string resources, and a value
            // matching none of them sends no request. It is set to TPIN whenever the bottom
            // sheet opens, in step with tPinCB being checked by default there.
            pinType != null && pinType
                .equals(getString(R.string.tpin), true) -> {
                // Handles the transaction PIN through validateTPin.
                val fundTransferInnerJson = activity?.let { FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate) }
                val pinValidateRequest = fundTransferInnerJson?.validateTPin(pin, "BBPS")

                if (pinValidateRequest != null) {
                    webServiceCall(activity,
                        pinValidateRequest,
                        getString(R.string.please_wait),
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
            // Handles the IB PIN through validateIBPin, which uses the same PinValidate action and
            // sub-action as the other two types.
            pinType != null && pinType
                .equals(getString(R.string.ib_pin), true) -> {
                val fundTransferInnerJson = activity?.let { FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate) }
                val pinValidateRequest = fundTransferInnerJson?.validateIBPin(pin, "BBPS")

                if (pinValidateRequest != null) {
                    webServiceCall(activity,
                        pinValidateRequest,
                        getString(R.string.please_wait),
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }

            }
            // Handles the ATM PIN through validateATMPin.
            pinType != null && pinType
                .equals(getString(R.string.atm_pin), true) -> {

                val fundTransferInnerJson = activity?.let {
                    FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                }

                val pinValidateRequest = fundTransferInnerJson?.validateATMPin(pin, "BBPS")

                if (pinValidateRequest != null) {
                    webServiceCall(activity,
                        pinValidateRequest,
                        getString(R.string.please_wait),
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
        }
    }


    /**
     * Both buttons do nothing, so choosing "Retry" on the no-network dialog from webServiceCall
     * sends no request again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}


    /**
     * Only the Pay button is registered with this listener, and it opens the authentication sheet.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pay -> showAuthanticationBottomSheet()
        }
    }

    /**
     * Gives a box the selected look by passing CheckBoxStyler the light orange curve background
     * and the outline circle drawable. It is applied to tPinCB when the sheet opens.
     */
    fun setLightOrange(checkBox: CheckBox) {
        CheckBoxStyler.styleCheckBox(checkBox,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            DEFAULT_ZERO,
            DEFAULT_ZERO,
            DEFAULT_ZERO)
    }

    /**
     * The sheet layout is inflated into authenticationCL from rootView. If that view is missing,
     * the safe cast gives null and the layout is inflated with no parent. The dialog is built from
     * the activity, so the !! that follows requires the fragment to be attached.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val container = rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val bottomSheetView: View = inflater.inflate(R.layout.authentication_bottom_sheet, container)
        bottomSheetDialog!!.setContentView(bottomSheetView)

        // tPinCB is obtained through BillerHelper, while the other views are found directly on
        // bottomSheetView.
        val tPinCB = BillerHelper.showDialogAndFindView(bottomSheetDialog, bottomSheetView, R.id.tPinCB) as CheckBox
        val ibPinCB: CheckBox = bottomSheetView.findViewById(R.id.ibPinCB)
        val atmPinCB: CheckBox = bottomSheetView.findViewById(R.id.atmPinCB)
        val selectedPinTV: TextView? = bottomSheetView.findViewById(R.id.selectedPinTV)

        val pinET: EditText = bottomSheetView.findViewById(R.id.pinET)

        //OTP editText and TextViews
        otpEditText = bottomSheetView.findViewById(R.id.otpET)
        // The submit button has the personalDetailBT id in this layout.
        val submitBT: Button = bottomSheetView.findViewById(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById(R.id.tv_timer)

        //Cancel button
        bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener(DashboardClickListener(this, 2))
        // Tapping resend goes through ActionClickListener with the code 1.
        resendTextView?.setOnClickListener(ActionClickListener(this, 1))

        // Set default checkbox states
        tPinCB.isChecked = true
        // Resetting pinType here keeps validatePin consistent with the checked tPinCB each time
        // the sheet is shown, even after another type was chosen in an earlier sheet.
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        // The two other options get the gray background and are then unchecked by
        // resetPinCheckBoxes.
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetPinCheckBoxes(ibPinCB, atmPinCB)

        // Each of the three boxes gets a listener that receives the box itself, this fragment, the
        // other two boxes and the label showing the selected PIN.
        tPinCB.setOnClickListener(ModeClickListener(
            tPinCB, this, ibPinCB, atmPinCB, selectedPinTV, DEFAULT_ZERO
        ))


        // The layout must contain selectedPinTV, because the !! here and on atmPinCB throws if it
        // is missing.
        ibPinCB.setOnClickListener(PinTypeClickListener(
            ibPinCB, this, tPinCB, atmPinCB, selectedPinTV!!, DEFAULT_ZERO
        ))

        atmPinCB.setOnClickListener(PinTypeClickListener2(
            atmPinCB, this, tPinCB, ibPinCB, selectedPinTV!!, DEFAULT_ZERO
        ))

        // The submit listener receives the PIN field and all three boxes, so it can work out the
        // chosen type and the entered PIN.
        submitBT.setOnClickListener(PinSubmitClickListener(
            tPinCB, pinET, this,
            ibPinCB, atmPinCB
        ))

        // Any edit to the PIN cancels a previous successful check. The OTP views are hidden again,
        // so the new PIN has to be validated before the OTP step reappears.
        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tpinVerified = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * context must not be null, because of the !!. When a network is available, the request is
     * posted through the singleton queue with this fragment as both listeners, along with the
     * activity, rootView and message. Otherwise the NetworkError dialog with Retry and Cancel is
     * shown instead.
     */
    fun webServiceCall(context: Context?, requestObject: JSONObject?, message: String?, volleyRequestTag: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue?.sendJObjRequest(volleyRequestTag, Request.Method.POST, requestObject, this, this, activity, rootView, message)

        } else {
            // Uses this.context rather than the context parameter, and fragmentInstance, which is
            // set in onCreate, so onCreate must have run.
            Utilities.showCustomDialog(this.context!!,
                fragmentInstance!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel")
        }
    }

}
