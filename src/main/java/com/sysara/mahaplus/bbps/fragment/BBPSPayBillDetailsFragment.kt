/*
 * Shows a list of bill detail rows passed in through the fragment's arguments, then either moves
 * the user on to account selection or, when no bill period was supplied, offers complaint and
 * share buttons. It also builds an authentication bottom sheet where the user picks a PIN type and
 * enters a PIN. validatePin posts a request through webServiceCall, and onResponse picks its
 * branch from the tag of the request held by VolleyRequestQueue. A successful PIN check reveals
 * the OTP fields, requests an OTP and starts a countdown. The pinValidated flag, the OTP views and
 * otpTimer are shared between the sheet's text watcher and onResponse, so the sheet must be built
 * before any PIN or OTP response arrives.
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
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ActionClickListener4
import app.listeners.BillPinClickListener
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.MultiActionClickListener2
import app.listeners.MultiFragmentPinClickListener
import app.listeners.PinOptionClickListener3
import app.listeners.PinTypeClickListener3
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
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

/**
 * The fragment is its own click listener, dialog callback and Volley success and error listener,
 * so every request sent from webServiceCall reports back into onResponse or onErrorResponse of
 * this same instance.
 */
@SuppressLint("ValidFragment")
class BBPSPayBillDetailsFragment() : Fragment(), View.OnClickListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    private lateinit var rootView: View
    private lateinit var recyclerView: RecyclerView
    var adapter: PayBillDetailsAdapter? = null
    /**
     * Created and started when a PIN check succeeds, and replaced by a fresh timer on each
     * successful resend; success replies to OTP generation and OTP validation cancel it.
     */
    private var otpTimer: OtpTimerCountDown? = null
    private lateinit var proceedButton: Button
    private lateinit var raiseComplaintButton: Button
    private lateinit var shareButton: Button
    private lateinit var buttonLayout: ConstraintLayout
    var bottomSheetDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    private var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    /**
     * Incremented once per resend-OTP reply before its status is read, so failed resends are
     * counted too; for example, two resends where the second fails leave it at 2.
     */
    var attemptCount = 0
      /**
       * Set to this in onCreate and later handed to the offline dialog in webServiceCall as its
       * callback target, so it is non-null once the fragment has been created.
       */
      var currentFragment: BBPSPayBillDetailsFragment? = null
    /**
     * Both lists are read from the arguments in onCreate and forwarded unchanged to
     * AccountSelectionFragment when Proceed is pressed.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private var authList: java.util.ArrayList<ParamModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    var toolbar: Toolbar? = null
    /**
     * Becomes true only when a PIN-validation reply has status "00", and goes back to false on any
     * edit of the PIN field.
     */
    var pinValidated = false

    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
    var identifier = ""
    /**
     * Replaced with getString(R.string.tpin) whenever the sheet opens; validatePin compares it
     * case-insensitively with three resource strings and sends nothing if none matches.
     */
    var pinType: String? = "TPIN"
    /**
     * A non-empty value puts the screen in pay mode, and null or empty puts it in
     * transaction-details mode (see onCreateView).
     */
    var billPeriodArg: String? = ""
    var billerLogo: String? = ""
    /**
     * Forwarded as "TransactionId" to RaiseComplaintFragment.
     */
    private var transactionId: String? = ""


    var agntRefId: String=""
    var blrId: String=""
    var sgst: String=""
    var cgst: String=""
    var billExceptanceType: String=""
    var billExceptanceSubType: String=""
    var consumerNo: String=""
    var customerMobNo: String=""
    var consumerName: String=""
    var billNumber: String=""
    var billPeriod: String=""
    var billDate: String=""
    var dueDate: String=""
    var billAmount: String=""
    var billerName: String=""
    var ccf: String=""
    var totalAmt: String=""
    var remarks: String=""
    var number: String=""
    var strQuickPay: String=""

    /**
     * Ignores its argument and delegates to the no-argument constructor, so all state still has to
     * come from the arguments Bundle, which is also what the platform supplies when it recreates a
     * fragment.
     */
    @SuppressLint("ValidFragment")
    constructor(ignored: String?) : this()

    /**
     * Without arguments every field keeps its default: billDetailsList stays null and
     * billPeriodArg stays "", so the view opens in transaction-details mode. A missing
     * "BillPeriod" key can also set billPeriodArg to null, which onCreateView handles the same
     * way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         currentFragment = this
        val bundle = this.arguments
        if (bundle != null) {
            billDetailsList = bundle.getParcelableArrayList("billDetailsList")
            billPeriodArg = bundle.getString("BillPeriod")
            billerLogo = bundle.getString("BillerLogo")
            authList = bundle.getParcelableArrayList("AuthList")
            transactionId = bundle.getString("TransactionId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_paybill_details)
        proceedButton = rootView.findViewById<Button>(R.id.btn_pay)
        proceedButton.setText(getString(R.string.proceed))
        buttonLayout = rootView.findViewById<ConstraintLayout>(R.id.cl_button)
        raiseComplaintButton = rootView.findViewById<Button>(R.id.btn_raise_complaint)
        shareButton = rootView.findViewById<Button>(R.id.btn_share)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(layoutManager)
        adapter = PayBillDetailsAdapter(activity, billDetailsList)
        recyclerView.setAdapter(adapter)
        toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        val actionBar: ActionBar? = (activity as AppCompatActivity?)!!.getSupportActionBar()
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        // Decides the mode. For example, BillPeriod "Q1" sets the title to "Q1" and shows only
        // Proceed. An empty or null value sets the transaction-details title and shows the
        // complaint and share layout instead.
        if (billPeriodArg != null && !billPeriodArg.equals("", true)) {
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
                .setTitle(billPeriodArg)
            buttonLayout.setVisibility(View.GONE)
            proceedButton.setVisibility(View.VISIBLE)
        } else {
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
                .setTitle(getString(R.string.bbps_transaction_details))
            buttonLayout.setVisibility(View.VISIBLE)
            proceedButton.setVisibility(View.GONE)
        }
        if (toolbar != null) {
            toolbar!!.elevation = 0.0f
        }
        proceedButton.setOnClickListener(this)
        raiseComplaintButton.setOnClickListener(this)
        shareButton.setOnClickListener(this)
        return rootView
    }

    /**
     * Proceed opens AccountSelectionFragment in R.id.paybillcontainer with the bill list, logo and
     * auth list. Raise complaint opens RaiseComplaintFragment there with the transaction id.
     * fragmentManager!! throws if the fragment is not attached.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.btn_pay) {
            val fragment = AccountSelectionFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("billDetailsList", billDetailsList)
            bundle.putString("BillerLogo", billerLogo)
            bundle.putParcelableArrayList("AuthList", authList)
            MyFragmentManager.callFragment(fragmentManager!!, fragment,  R.id.paybillcontainer, bundle)
        } else if (id == R.id.btn_raise_complaint) {
            val fragment = RaiseComplaintFragment()
            val bundle = Bundle()
            bundle.putString("TransactionId", transactionId)
            MyFragmentManager.callFragment(fragmentManager!!, fragment,  R.id.paybillcontainer, bundle)
        }
    }


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog =
            activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val container = rootView.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val bottomSheetView =
            inflater.inflate(R.layout.authentication_bottom_sheet, container)
        bottomSheetDialog!!.setContentView(bottomSheetView)

        // The TPIN box is obtained through BillerHelper with the dialog and sheet view, while the
        // other controls come straight from findViewById.
        val tPin = BillerHelper.showDialogAndFindView(
            bottomSheetDialog,
            bottomSheetView, R.id.tPinCB
        ) as CheckBox
        val ibPin = bottomSheetView.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPin = bottomSheetView.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPin = bottomSheetView.findViewById<TextView>(R.id.selectedPinTV)
        val pinET = bottomSheetView.findViewById<EditText>(R.id.pinET)
        otpEditText = bottomSheetView.findViewById<EditText>(R.id.otpET)
        val otpButton = bottomSheetView.findViewById<Button>(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById<TextView>(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById<TextView>(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById<TextView>(R.id.tv_timer)
        val cancelButton = bottomSheetView.findViewById<View>(R.id.cancelLL)
        cancelButton.setOnClickListener(MultiActionClickListener2(this,DEFAULT_INT))
        resendTextView?.setOnClickListener (ActionClickListener4(this, 1))
        // TPIN starts checked, and pinType is set to match.
        tPin.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tPin)
        ibPin.setBackgroundResource(R.drawable.gray_curve)
        atmPin.setBackgroundResource(R.drawable.gray_curve)
        // Unchecks the IB and ATM boxes and resets their start drawable, so TPIN is the only
        // selected option each time the sheet opens, matching pinType set just above.
        resetCheckBoxes(ibPin, atmPin)
        // Each PIN checkbox gets its own listener class, built with the box itself first, then
        // this fragment, the other two boxes, the selectedPin label and DEFAULT_INT.
        tPin.setOnClickListener(
            BillPinClickListener(
                tPin,
                this,
                ibPin,
                atmPin,
                selectedPin, DEFAULT_INT
            )
        )
        ibPin.setOnClickListener(
            MultiFragmentPinClickListener(
                ibPin,
                this,
                tPin,
                atmPin,
                selectedPin, DEFAULT_INT
            )
        )
        atmPin.setOnClickListener(PinTypeClickListener3(atmPin, this, tPin, ibPin, selectedPin, DEFAULT_INT))
        // The OTP button listener receives all three boxes and the PIN field together with this
        // fragment, so it can read which type is checked and what was typed.
        otpButton.setOnClickListener(PinOptionClickListener3(tPin, pinET, this, ibPin, atmPin))
        pinET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit to the PIN cancels an earlier successful check and hides the OTP views,
                // so the OTP step only reappears after the changed PIN is validated again.
                pinValidated = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }
        })
    }


    /**
     * The progress dialog is dismissed before anything else. The branch is chosen from the tag of
     * VolleyRequestQueue.getAppJSONObjectRequest(), compared ignoring case, not from any field in
     * the response. A null request there throws at !!, which the JSONException catch does not
     * cover.
     */
    override fun onResponse(response: JSONObject?) {
        mProgressDialog?.dismiss()
        // A missing key makes getString or getJSONObject throw JSONException, which is caught and
        // ends handling silently after the progress dialog is already gone.
        try {
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)
            ) {
                // Status "00" means success. Status "01" and any other status both toast the
                // reply's "msg", and a reply without "msg" ends in the catch.
                if (response!!.has("status") && response.getString("status") == "00") {
                    pinValidated = true
                    // These !! accesses assume showAuthanticationBottomSheet has already run,
                    // since the OTP views are only assigned there.
                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE
                    // OTP generation is chained straight after a successful PIN check, and its
                    // reply comes back through the GENERATE_OTP_SERVICE branch below.
                    activity?.let {
                        val baseRequest = FundTransferInnerJson(
                            it,
                            BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService
                        )
                        val requestJson = baseRequest.generationOTPService()
                        if (requestJson != null) {
                            webServiceCall(
                                it,
                                requestJson,
                                getString(R.string.please_wait),
                                VolleyRequestTag.GENERATE_OTP_SERVICE
                            )
                        }
                    }

                    // OtpTimerCountDown is given this fragment and started as soon as the
                    // generation request has been sent.
                    otpTimer = OtpTimerCountDown(this)
                    otpTimer!!.start()
                } else if (response.has("status") && response.getString("status") == "01") {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true)
            ) {
                // A successful OTP validation only cancels the countdown; no further request is
                // sent from here.
                if (response!!.has("status") && response.getString("status") == "00") {
                    // Cancel the timer
                    if (otpTimer != null)
                        otpTimer!!.cancel()
                } else if (response.has("status") && response.getString("status") == "01") {
                    Utilities.showToastMessage(activity, response.getString("msg"))

                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true)
            ) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (otpTimer != null)
                        otpTimer!!.cancel()
                    if (response.has("responseParameter")) {
                        val responseParameterJson = response.getJSONObject("responseParameter")
                        // optString returns "" when "otp" is absent, and the value is copied into
                        // the OTP field only when Constants.isHardcode is set.
                        val otpMessage = responseParameterJson.optString("otp")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otpMessage)
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)
            ) {
                attemptCount++
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameterJson = response.getJSONObject("responseParameter")
                        // Unlike the generation branch, getString is used here, so a reply lacking
                        // "otp" or "transactionTime" jumps to the catch before the timer is
                        // restarted.
                        val otpMessage = responseParameterJson.getString("otp")
                        responseParameterJson.getString("transactionTime")

                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otpMessage)

                        }

                        // otpTimer!! needs a timer from an earlier successful PIN check. The old
                        // countdown is cancelled before a new one replaces it, so only one runs.
                        otpTimer!!.cancel()

                        resendTextView!!.visibility = View.VISIBLE
                        otpTimer = OtpTimerCountDown(this)
                        otpTimer!!.start()
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    // Resend failures are shown as a snackbar on rootView, while the other
                    // branches use toasts.
                    Utilities.showSnackMessage(rootView, activity, response.getString("msg"))
                } else {
                    Utilities.showSnackMessage(rootView, activity, "" + response.getString("msg"))
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(VolleyRequestTag.BBPS_PAY_BILL, true)
            ) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    response.getJSONObject("bbpsResponse")
                } else if (response.has("status")) {
                    response.getString("status")
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Gives both boxes the dry_clean start drawable with no other compound drawables and unchecks
     * them, which is their unselected look.
     */
    fun resetCheckBoxes(ibPin: CheckBox, atmPin: CheckBox) {
        ibPin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        ibPin.setChecked(false)
        atmPin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        atmPin.setChecked(false)
    }

    /**
     * Sends the entered OTP under VALIDATE_OTP_SERVICE. Nothing is sent if the fragment has no
     * activity or the builder returns null.
     */
    fun validateOtp(otp: String) {
        activity?.let {
            val baseRequest = FundTransferInnerJson(
                it, BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation
            )
            val requestJson = baseRequest.validateOTP(otp)
            if (requestJson != null) {
                webServiceCall(
                    it, requestJson, getString(R.string.please_wait),
                    VolleyRequestTag.VALIDATE_OTP_SERVICE
                )
            }
        }
    }

    /**
     * The three branches differ only in the builder method (TPIN, IB PIN or ATM PIN), and all are
     * tagged VALIDATE_TPIN_SERVICE so onResponse handles every PIN type in one branch. For
     * example, a pinType equal to R.string.ib_pin ignoring case sends validateIBPin(pin, "BBPS").
     */
    fun validatePin(pin: String) {
        if (pinType != null && pinType.equals(getString(R.string.tpin), true)) {
            activity?.let {
                val baseRequest = FundTransferInnerJson(
                    it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
                val requestJson = baseRequest.validateTPin(pin,"BBPS")
                if (requestJson != null) {
                    webServiceCall(
                        it, requestJson, getString(R.string.please_wait),
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE
                    )
                }
            }
        } else if (pinType != null && pinType.equals(
                getString(R.string.ib_pin), true
            )
        ) {
            activity?.let {
                val baseRequest = FundTransferInnerJson(
                    it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
                val requestJson = baseRequest.validateIBPin(pin,"BBPS")
                if (requestJson != null) {
                    webServiceCall(
                        it, requestJson, getString(R.string.please_wait),
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE
                    )
                }
            }
        } else if (pinType != null && pinType.equals(
                getString(R.string.atm_pin), true
            )
        ) {
            activity?.let {
                val baseRequest = FundTransferInnerJson(
                    it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
                val requestJson = baseRequest.validateATMPin(pin,"BBPS")
                if (requestJson != null) {
                    webServiceCall(
                        it, requestJson, getString(R.string.please_wait),
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE
                    )
                }
            }
        }
    }

    override fun onPositivePressed(whichAction: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(whichAction: Constants.ErrorDialogTag?) {
    }

    /**
     * Hands the given box, the "linearLayoutCB" string, the light orange curve background and the
     * circle outline drawable to CheckBoxStyler. It is used on TPIN when the sheet opens.
     */
    fun setLightOrange(tpinCB: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            tpinCB,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline, 0, 0, 0
        )
    }


    /**
     * Volley errors are only logged under Constants.LOGKEY; no view state is changed here.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /*================================= WEB SERVICE CALL ================================*/

    fun webServiceCall(
        context: Context?,
        requestJson: JSONObject,
        message: String,
        serviceName: String
    ) {
        // context!! throws on null, though callers pass the activity from inside a let block.
        // serviceName becomes the request tag that onResponse later compares, and this fragment is
        // passed as both the success and the error listener.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                serviceName,
                Request.Method.POST,
                requestJson,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            val dialogMessage =
                resources.getString(R.string.str_connection_failed)

            // When offline, nothing is queued. A dialog tagged NetworkError with Retry and Cancel
            // is shown instead, reporting back to currentFragment, which requires that onCreate
            // has already run.
            Utilities.showCustomDialog(
                this.context!!, currentFragment!!, dialogMessage,
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    companion object {
        /**
         * Passed as the trailing int argument to every listener built in
         * showAuthanticationBottomSheet.
         */
        const val DEFAULT_INT = 0
    }
}
