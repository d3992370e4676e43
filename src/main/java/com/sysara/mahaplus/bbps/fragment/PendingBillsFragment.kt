/*
 * Lists the pending bills passed in through the fragment arguments and runs the authentication
 * flow for paying them: a bottom sheet to choose one of three PIN types, PIN validation, then OTP
 * generation, resend and validation. Every network call goes through webServiceCall, which posts
 * with this fragment as both the success and error listener. onResponse then picks its branch by
 * the tag of the shared VolleyRequestQueue.appJSONObjectRequest. The OTP views and pinType are set
 * up by showAuthanticationBottomSheet, so the sheet must be shown before any PIN or OTP response
 * arrives, because onResponse dereferences those views with !!. A successful PIN response chains
 * straight into the OTP generation request and starts the OTP timer.
 */
package com.sysara.mahaplus.bbps.fragment

import app.clicks2.ActionClickListener3
import app.listeners.BillPinClickListener
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.MultiActionClickListener2
import app.listeners.MultiFragmentPinClickListener
import app.listeners.PinTypeClickListener3
import app.listeners.SdkCallbacks
import app.listeners.TpinClickListener
import app.presenter.util.ProfileViewActionFunction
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
import com.sysara.mahaplus.R.id as ViewIds
import com.sysara.mahaplus.bbps.adapter.PendingBillDetailsAdapter
import com.sysara.mahaplus.bbps.model.PendingBillModel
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
 * Suppresses the lint warning raised because the class declares a constructor besides the
 * no-argument one.
 */
@SuppressLint("ValidFragment")
class PendingBillsFragment() : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    private var rootView: View? = null
    private var detailsRecyclerView: RecyclerView? = null
    var adapter: PendingBillDetailsAdapter? = null
    /**
     * Started when a PIN is accepted or a resend succeeds, and cancelled when an OTP is generated,
     * validated or resent, so at most one instance is referenced at a time.
     */
    private var otpTimer: OtpTimerCountDown? = null
    private var payButton: Button? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * These four views exist only after showAuthanticationBottomSheet has run; until then they are
     * null and the PIN and resend branches of onResponse would throw on their !! accesses.
     */
    internal var otpEditText: EditText? = null
    internal var otpTextView: TextView? = null
    internal var resendTextView: TextView? = null
    internal var timerTextView: TextView? = null
    /**
     * Incremented on every resend-OTP response, whether its status is success or failure.
     */
    var resendCount: Int = 0
    /**
     * Self reference set in onCreate and handed to Utilities.showCustomDialog as the
     * CustomDialogClick receiver for the no-network dialog.
     */
    private var fragment: PendingBillsFragment? = null
    /**
     * validatePin compares this case-insensitively against the tpin, ib_pin and atm_pin strings; a
     * value matching none of them sends no request.
     */
    internal var pinType: String? = "TPIN"
    /**
     * Dismissed at the start of every onResponse call if it has been set.
     */
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    private var toolbar: Toolbar? = null
    /**
     * Becomes true only on a status "00" PIN response and goes back to false on any edit of the
     * PIN field.
     */
    internal var pinVerified = false
    /**
     * Filled from the "BillList" parcelable list in the arguments; it stays null when there are no
     * arguments.
     */
    private var billList: ArrayList<PendingBillModel>? = null
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
    var identifier: String = ""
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
    var billerName: String = ""
    var ccf: String = ""
    var totalAmt: String = ""
    var remarks: String = ""
    var number: String = ""
    var strQuickPay: String = ""

    /**
     * Ignores its argument and delegates to the no-argument constructor, so it builds the same
     * fragment.
     */
    @SuppressLint("ValidFragment")
    constructor(value: String?) : this()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before webServiceCall can run its offline branch, which uses fragment!!.
        fragment = this
        arguments?.let {
            billList = it.getParcelableArrayList("BillList")
        }
    }

    /**
     * Inflates the bill list layout, wires the adapter and toolbar, and registers this fragment as
     * the pay button's click handler.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_pending_bill_details, container, false)

        rootView!!.let {
            detailsRecyclerView = it.findViewById(ViewIds.rv_paybill_details)
            payButton = it.findViewById(ViewIds.btn_pay)
            // The pay button starts hidden; onClick opens the authentication sheet only once it
            // has been clicked.
            payButton?.visibility = View.GONE
            val layoutManager = LinearLayoutManager(activity)
            detailsRecyclerView!!.layoutManager = layoutManager
            // The adapter is created only when billList is non-null, so a fragment without
            // arguments shows an empty list; activity!! throws if the fragment is detached.
            adapter = billList?.let { list -> PendingBillDetailsAdapter(activity!!, list) }
            detailsRecyclerView!!.adapter = adapter

            // Initialize Toolbar
            toolbar = rootView!!.findViewById(ViewIds.toolbar)
            (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
            (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title = getString(R.string.pending_bills)
            payButton!!.setOnClickListener(this)
        }

        return rootView
    }

    /**
     * Only the pay button id is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_pay -> showAuthanticationBottomSheet()
        }
    }

    /**Bottom sheet authentication start **/

    /**Code when tpin, IBPIN,ATMPIN select in BBPS service**/
    private fun showAuthanticationBottomSheet() {
        // Null when the fragment has no activity, in which case the setContentView call below
        // throws on bottomSheetDialog!!.
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        // The as? cast passes null as the parent when authenticationCL is missing or is not a
        // ConstraintLayout.
        val itemView: View = inflater.inflate(R.layout.authentication_bottom_sheet,
                rootView!!.findViewById<View>(ViewIds.authenticationCL) as? ConstraintLayout)
        bottomSheetDialog!!.setContentView(itemView)

        // Only the TPIN checkbox is looked up through BillerHelper together with the dialog; the
        // other views are found directly on itemView.
        val tPinCB = BillerHelper.showDialogAndFindView(bottomSheetDialog, itemView, ViewIds.tPinCB) as CheckBox
        val ibPinCB: CheckBox = itemView.findViewById(ViewIds.ibPinCB) as CheckBox
        val atmPinCB: CheckBox = itemView.findViewById(ViewIds.atmPinCB) as CheckBox
        val selectedPinTV: TextView = itemView.findViewById(ViewIds.selectedPinTV) as TextView
        val pinET: EditText = itemView.findViewById(ViewIds.pinET) as EditText
        otpEditText = itemView.findViewById(ViewIds.otpET) as EditText
        val pinBT: Button = itemView.findViewById(ViewIds.personalDetailBT) as Button
        otpTextView = itemView.findViewById(ViewIds.otpTV) as TextView
        resendTextView = itemView.findViewById(ViewIds.resendTV) as TextView
        timerTextView = itemView.findViewById(ViewIds.tv_timer) as TextView

        // The cancel row and the resend text both get listeners built from this fragment with the
        // code 1.
        itemView.findViewById<View>(ViewIds.cancelLL).setOnClickListener(ActionClickListener3(this, 1))

        resendTextView?.setOnClickListener(MultiActionClickListener2(this, 1))

        // Default state: TPIN is checked and highlighted, while the IB and ATM boxes are grey and
        // unchecked, so pinType starts as the tpin string.
        tPinCB.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetPinCheckBoxes(ibPinCB, atmPinCB)

        // Each PIN checkbox gets a listener that receives itself, this fragment and the other two
        // boxes, so choosing one can restyle and uncheck the rest through resetPinCheckBoxes and
        // setLightOrange.
        tPinCB.setOnClickListener(TpinClickListener(tPinCB, this, ibPinCB, atmPinCB, selectedPinTV))
        ibPinCB.setOnClickListener(BillPinClickListener(ibPinCB, this, tPinCB,
                atmPinCB, selectedPinTV, 1))
        atmPinCB.setOnClickListener(MultiFragmentPinClickListener(atmPinCB, this, tPinCB,
                ibPinCB, selectedPinTV, 1))
        // The submit button reads the checkbox states and the entered PIN; through this fragment
        // it can reach validatePin.
        pinBT.setOnClickListener(PinTypeClickListener3(tPinCB, pinET, this, ibPinCB, atmPinCB))
        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Any change to the PIN drops an earlier verification and hides the OTP views again,
            // so an edited PIN must be validated again before OTP entry reappears.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                pinVerified = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {}
        })

    }

    /** Code when tpin, IB PIN, ATM PIN select**/
    internal fun resetPinCheckBoxes(cb1: CheckBox, cb2: CheckBox) {
        cb1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        cb1.isChecked = false
        cb2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        cb2.isChecked = false

    }

    /**
     * Applies the highlight drawable and outline icon that mark the selected PIN type.
     */
    fun setLightOrange(checkBox: CheckBox) {
        CheckBoxStyler.styleCheckBox(checkBox, "linearLayoutCB",
                R.drawable.light_orange_curve, R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    //OTP call
    internal fun validateOtp(otp: String) {
        // Sends nothing when the fragment is detached or FundTransferInnerJson returns null
        // parameters; otherwise the reply is handled by the VALIDATE_OTP_SERVICE branch of
        // onResponse.
        activity?.let {
            val paramsForValidateOTP = FundTransferInnerJson(it, BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation).validateOTP(otp)
            paramsForValidateOTP?.let { params ->
                getString(R.string.please_wait).let { message ->
                    webServiceCall(activity, params, message, VolleyRequestTag.VALIDATE_OTP_SERVICE)
                }
            }
        }
    }

    /**
     * Builds the request for whichever PIN type pinType names, always with the "BBPS" service
     * label; all three types use the VALIDATE_TPIN_SERVICE tag, so one onResponse branch handles
     * every PIN reply.
     */
    internal fun validatePin(pin: String) {
        pinType?.let { type ->
            //TPIN
            if (pinType != null && pinType!!.equals(getString(R.string.tpin), ignoreCase = true)) {
                activity?.let { activity ->
                    val paramsForValidatePin = FundTransferInnerJson(activity,
                            BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                            .validateTPin(pin, "BBPS")

                    paramsForValidatePin?.let { params ->
                        getString(R.string.please_wait).let { message ->
                            webServiceCall(activity, params, message,
                                    VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                        }
                    }
                }
            }
            //IBPIN
            else if (pinType != null && pinType!!.equals(getString(R.string.ib_pin), ignoreCase = true)) {
                activity?.let { activity ->
                    val paramsForValidatePin = FundTransferInnerJson(activity,
                            BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                            .validateIBPin(pin, "BBPS")

                    paramsForValidatePin?.let { params ->
                        getString(R.string.please_wait).let { message ->
                            webServiceCall(activity, params, message, VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                        }
                    }
                }
            }
            //ATMPIN
            else if (pinType != null && pinType!!.equals(getString(R.string.atm_pin), ignoreCase = true)) {
                activity?.let { activity ->
                    val paramsForValidatePin = FundTransferInnerJson(activity,
                            BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                            .validateATMPin(pin, "BBPS")

                    paramsForValidatePin?.let { params ->
                        getString(R.string.please_wait).let { message ->
                            webServiceCall(activity, params, message, VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                        }
                    }
                }
            }
            // Makes the let block evaluate to Unit whichever branch ran.
            Unit
        }
    }

    // Sends the request as a POST, or shows a retry dialog when there is no network
    fun webServiceCall(context: Context?, jsonObject: JSONObject, msg: String, tag: String) {
        // context!! throws when a null context is passed; the network check runs before anything
        // is queued.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.apply {
                // Passing this fragment twice makes it both the Response.Listener and the
                // ErrorListener, so every reply comes back to onResponse or onErrorResponse
                // together with the tag given here.
                sendJObjRequest(tag, Request.Method.POST, jsonObject,
                        this@PendingBillsFragment, this@PendingBillsFragment, activity,
                        rootView, msg)
            }
        } else {
            // When offline, the request is dropped and a Retry/Cancel dialog tagged NetworkError
            // is shown; its buttons call back into onPositivePressed and onNegativePressed.
            Utilities.showCustomDialog(getContext()!!, fragment!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    // Handles the responses of the PIN, OTP and bill payment requests
    override fun onResponse(response: JSONObject?) {
        // Dismissed before parsing, so it also closes when the body turns out to be malformed.
        mProgressDialog?.dismiss()
        try {
            // Dispatch reads the tag from the shared appJSONObjectRequest rather than from the
            // response, so it relies on that field still holding the request this response
            // answers; only the first matching branch runs.
            when {
                //Response of Pin call
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true) -> {
                    // Status "00" means the PIN was accepted; "01" and any other status both show
                    // the server's msg as a toast, and a missing msg throws a JSONException that
                    // the catch below swallows.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        pinVerified = true
                        timerTextView!!.visibility = View.VISIBLE
                        resendTextView!!.visibility = View.VISIBLE
                        otpTextView!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE

                        // The OTP generation request is queued right after the OTP views become
                        // visible, and its reply comes back through the GENERATE_OTP_SERVICE
                        // branch.
                        activity?.let { activity ->
                            val paramsForValidatePin = FundTransferInnerJson(activity,
                                    BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService)
                                    .generationOTPService()

                            paramsForValidatePin?.let { params ->
                                getString(R.string.please_wait).let { message ->
                                    webServiceCall(activity, params, message,
                                            VolleyRequestTag.GENERATE_OTP_SERVICE)
                                }
                            }
                        }
                        // The timer is started without waiting for the generation reply.
                        otpTimer = OtpTimerCountDown(this)
                        otpTimer!!.start()
                    }
                    else if (response.has("status") && response.getString("status") == "01") {
                        //Handle invalid PIN status 01
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                    else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                }
                //Response of OTP validate service
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true) -> {
                    // A "00" reply only cancels the timer; failures show the server's msg as a
                    // toast.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        /** STATUS 00 */
                        otpTimer?.cancel()
                    } else if (response.has("status") && response.getString("status") == "01") {
                        /** STATUS 01 */
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)

                    }
                }
                /**Response of generateOTPService*/
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true) -> {
                    // A successful generation cancels the timer started in the PIN branch.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        otpTimer?.cancel()
                        if (response.has("responseParameter")) {
                            val responseParameter = response.getJSONObject("responseParameter")
                            val otp = responseParameter.optString("otp")
                            // Only when Constants.isHardcode is true is the returned otp written
                            // into the OTP field; optString yields an empty string if otp is
                            // absent.
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }
                        }
                    }
                    else if (response.has("status") && response.getString("status") == "01") {
                        //Handle status 01
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                    else {
                        val message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                }
                // Response of resendOTP
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true) -> {
                    // Counted before the status check, so failed resends raise the count too.
                    resendCount += 1
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response.has("responseParameter")) {
                            val responseParameter = response.getJSONObject("responseParameter")
                            // getString throws when otp or transactionTime is missing; the catch
                            // then skips the timer restart below.
                            val stringOTP = responseParameter.getString("otp")
                            val tranctionTime = responseParameter.getString("transactionTime")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(stringOTP)
                            }
                            // Cancels the running timer before starting a new one, so two timers
                            // never update timerTextView together.
                            otpTimer!!.cancel()
                            resendTextView!!.visibility = View.VISIBLE
                            otpTimer = OtpTimerCountDown(this)
                            otpTimer!!.start()
                        }
                    } else if (response.has("status") && response.getString("status") == "01") {
                        // Handle status 01
                        val message = response.getString("msg")
                        // Resend failures are shown as a snackbar on rootView rather than as a
                        // toast.
                        Utilities.showSnackMessage(rootView, activity, message)

                    } else {
                        val message = response.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, "" + message)
                    }
                }
                // Response of billpay request
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.BBPS_PAY_BILL, ignoreCase = true) -> {
                    // getJSONObject throws when bbpsResponse is absent, and the catch below
                    // swallows that exception.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        val bbpsResponse = response.getJSONObject("bbpsResponse")
                    } else if (response.has("status") && response.getString("status") == "01") {
                    }
                }
            }
        } catch (e: JSONException) {
        }

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }


    /**
     * Volley errors are only logged under Constants.LOGKEY; the progress dialog and the visible
     * PIN and OTP state are left as they were.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

}
