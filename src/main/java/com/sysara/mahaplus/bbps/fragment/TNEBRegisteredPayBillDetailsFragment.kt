/*
 * Shows a fetched bill's detail rows in a list and, on Proceed, passes every argument it received
 * on to the account-selection screen. It also runs a PIN-then-OTP check inside a bottom sheet.
 * onCreate copies the argument bundle into fields, onCreateView binds the list and chooses which
 * buttons show, and onClick writes the same keys back into a new bundle. For verification,
 * showAuthanticationBottomSheet builds the sheet and its views, validatePin and validateOtp build
 * requests that webServiceCall sends, and onResponse routes each reply by the tag of the queue's
 * current request. The sheet must be built before any reply arrives, because the OTP views and
 * timer are only assigned there.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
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
import app.clicks3.ActionClickListener
import app.clicks3.ClickDispatcher
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.PaymentModeListener
import app.listeners.PaymentOptionClickListener
import app.listeners.PinTabClickListener
import app.listeners.PinTypeClickListener4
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
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the Fragment, its own click listener, the custom dialog callback and both Volley
 * listeners, so webServiceCall can pass this one object for success and error handling.
 */
@SuppressLint("ValidFragment")
class TNEBRegisteredPayBillDetailsFragment : Fragment, View.OnClickListener,
    CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {
    /**
     * Inflated layout; webServiceCall hands it to the request queue, and the resend branch shows
     * snack messages on it.
     */
    @JvmField
    var rootView: View? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    /**
     * Current OTP countdown. showOtpTimerCountDown replaces it on each call, and the OTP reply
     * branches cancel the old one first so it stops updating the timer text.
     */
    @JvmField
    var otpTimer: CountDownTimer? = null
    @JvmField
    var payButton: Button? = null
    @JvmField
    var raiseComplaintButton: Button? = null
    @JvmField
    var buttonLayout: ConstraintLayout? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    @JvmField
    var otpEditText: EditText? = null
    @JvmField
    var otpTextView: TextView? = null
    @JvmField
    var resendTextView: TextView? = null
    @JvmField
    var timerTextView: TextView? = null
    /**
     * Incremented on every reply tagged as an OTP resend, whether that reply succeeded or not.
     */
    @JvmField
    var resendCount = 0
    /**
     * Set to this fragment in onCreate. The no-network dialog in webServiceCall reports its
     * buttons here, so a call before onCreate would fail on the !! there.
     */
    @JvmField
    var dialogCallback: TNEBRegisteredPayBillDetailsFragment? = null
    /**
     * Rows shown by the adapter, taken from the billDetailsList argument and forwarded unchanged
     * by onClick.
     */
    @JvmField
    var billDetailsList: ArrayList<PayBillDetailsModel>? = null

    @JvmField
    var authList: ArrayList<ParamModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    @JvmField
    var toolbar: Toolbar? = null
    /**
     * Becomes true once a PIN validation reply has status 00, and goes back to false whenever the
     * PIN text changes.
     */
    @JvmField
    var otpVerified = false
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
    var identifier = ""
    /**
     * Chooses which validation request validatePin builds. It is compared ignoring case against
     * string resources, so a value that matches none of them sends nothing.
     */
    @JvmField
    var pinType: String? = "TPIN"
    /**
     * Decides the screen mode in onCreateView: a non-empty value means pay mode, and null or empty
     * means details mode.
     */
    @JvmField
    var billPeriodArg: String? = ""
    @JvmField
    var billerLogo: String? = ""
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

    var strQuickPay = ""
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

    /**
     * The title argument is not stored. Both constructors leave every field at its declared
     * default until onCreate reads the arguments.
     */
    @SuppressLint("ValidFragment")
    constructor(title: String?)

    constructor()

    /**
     * Copies every argument into a field so onClick can write them back under the same keys. With
     * no arguments, every field keeps its default; a missing key reads as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogCallback = this@TNEBRegisteredPayBillDetailsFragment
        val bundle = arguments

        if (bundle != null) {
            billDetailsList = bundle.getParcelableArrayList("billDetailsList")
            billPeriodArg = bundle.getString("BillPeriod")
            billerLogo = bundle.getString("BillerLogo")
            billerName = bundle.getString("BillerName")
            authList = bundle.getParcelableArrayList("AuthList")
            payAfterDueDate = bundle.getString("Pay After Due Date")
            partialPay = bundle.getString("PartialPay")
            paymentMethod = bundle.getString(VolleyRequestTag.KEY_PAYMENT_METHOD)
            autoPayAllowed = bundle.getString(VolleyRequestTag.KEY_AUTOPAY_STATUS)
            paylater_allowed =
                bundle.getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
            billDueDate =
                bundle.getString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
            flowIdentifier =
                bundle.getString("flowIdentifier")
            onlineValidation =
                bundle.getString("paymentOnlineValidation")
            payAmountValidation =
                bundle.getString("paymentAmountOnlineValidation")
            selectedBillerAcctId =
                bundle.getString(Constants.KEY_BILLER_ACCOUNT_ID)
            selectedBillerStatus =
                bundle.getString(Constants.KEY_BILLER_STATUS)
            validationId =
                bundle.getString("validationId")
            selectedIsBBPS =
                bundle.getString("ISBBPS")
            billerId =
                bundle.getString("BillerId")
            selectedBillerType =
                bundle.getString(Constants.KEY_BILLER_TYPE)
            selectedBillDate =
                bundle.getString("billDate")
            selectedNetBillAmount =
                bundle.getString("net_billAmount")
            selectedLatePaymentAmount =
                bundle.getString("latePaymentAmount")

        }
    }

    /**
     * Inflates the layout, binds the list to the argument rows, installs the toolbar as the action
     * bar and picks the visible buttons. The casts and !! require the host to be an
     * AppCompatActivity that has an action bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false);
        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        payButton = rootView!!.findViewById(R.id.btn_pay)
        payButton?.apply { text = getString(R.string.proceed) }
        buttonLayout = rootView!!.findViewById(R.id.cl_button)
        raiseComplaintButton = rootView!!.findViewById(R.id.btn_raise_complaint)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        // activity!! requires the fragment to be attached; a null billDetailsList goes to the
        // adapter as it is.
        adapter = PayBillDetailsAdapter(activity!!, billDetailsList)
        recyclerView!!.adapter = adapter
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        // With a period such as any non-blank string, the electricity title shows with the Proceed
        // button alone. With null or "", the transaction details title shows with the button row
        // that holds Raise Complaint.
        if(billPeriodArg!=null &&!billPeriodArg.equals("",true)) {
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
                .setTitle(getString(R.string.bbps_lbl_electricity))
            buttonLayout!!.visibility = View.GONE
            payButton!!.visibility = View.VISIBLE
        } else {
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
                .setTitle(getString(R.string.bbps_transaction_details))
            buttonLayout!!.visibility = View.VISIBLE
            payButton!!.visibility = View.GONE
        }
        if (toolbar != null) {
            toolbar!!.elevation = 0f
        }
        // Both buttons report to onClick, which acts on btn_pay alone.
        payButton!!.setOnClickListener(this)
        raiseComplaintButton!!.setOnClickListener(this)
        return rootView
    }

    /**
     * Builds a bundle with exactly the keys onCreate reads and opens the account-selection screen
     * in tNEBbillercontainer, so that screen receives this one's arguments unchanged.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pay -> {
                val bundle = Bundle()
                bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                bundle.putString("BillerLogo", billerLogo)
                bundle.putString("BillerName", billerName)
                bundle.putString("BillPeriod", billPeriodArg)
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
                bundle.putString("validationId" , validationId)
                bundle.putString("ISBBPS" , selectedIsBBPS)
                bundle.putString("BillerId" , billerId)
                bundle.putString(Constants.KEY_BILLER_TYPE, selectedBillerType)
                bundle.putString("billDate",selectedBillDate)
                bundle.putString("net_billAmount",selectedNetBillAmount)
                bundle.putString("latePaymentAmount",selectedLatePaymentAmount)


                // Registered Pay, Instant Pay and any other flowIdentifier, null included, all
                // open the same fragment with the same bundle; only the condition differs.
                if (flowIdentifier != null && !flowIdentifier.equals("",true) && flowIdentifier.equals("Registered Pay",true)) {
                    MyFragmentManager.callFragment(
                        fragmentManager!!,
                        TNEBRegisterPayAccountSelectionFragment(),
                        R.id.tNEBbillercontainer,
                        bundle
                    )
                } else if(flowIdentifier!=null && !flowIdentifier.equals("",true) && flowIdentifier.equals("Instant Pay",true)){
                    MyFragmentManager.callFragment(fragmentManager!!, TNEBRegisterPayAccountSelectionFragment(), R.id.tNEBbillercontainer,bundle)

                }else{
                    MyFragmentManager.callFragment(fragmentManager!!, TNEBRegisterPayAccountSelectionFragment(), R.id.tNEBbillercontainer,bundle)

                }

            }
        }
    }


    override fun onPositivePressed(tag: ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {

    }

    /**
     * Builds the PIN/OTP bottom sheet and stores its OTP, resend and timer views in fields that
     * onResponse and showOtpTimerCountDown use later, so it must run before any validation reply.
     * It needs an attached activity, because the dialog stays null otherwise and the !! below
     * fails.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val authanticationBottomSheetCL: ConstraintLayout? =
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val bottomSheetView: View =
            inflater.inflate(R.layout.authentication_bottom_sheet, authanticationBottomSheetCL)

        bottomSheetDialog!!.setContentView(bottomSheetView)
        val tPinCB = BillerHelper.showDialogAndFindView(bottomSheetDialog!!, bottomSheetView, R.id.tPinCB) as CheckBox
        val ibPinCB = bottomSheetView.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinCB = bottomSheetView.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPinTV = bottomSheetView.findViewById<TextView>(R.id.selectedPinTV)
        val pinET = bottomSheetView.findViewById<EditText>(R.id.pinET)
        otpEditText = bottomSheetView.findViewById(R.id.otpET)
        val personalDetailBT = bottomSheetView.findViewById<Button>(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById(R.id.tv_timer)

        val cancelLL = bottomSheetView.findViewById<View>(R.id.cancelLL)
        cancelLL.setOnClickListener( ClickDispatcher(this,3))
        resendTextView?.setOnClickListener(ActionClickListener(this,3))

        // Initialize PIN type checkboxes
        tPinCB.isChecked = true
        // TPIN starts selected. Its box is checked and styled orange, and pinType gets the tpin
        // string so validatePin takes the TPIN branch. The other two boxes are greyed and
        // unchecked.
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCB, atmPinCB)

        // Set up PIN type checkbox click listeners
        tPinCB.setOnClickListener(
            PinTabClickListener(
                tPinCB, this@TNEBRegisteredPayBillDetailsFragment, ibPinCB, atmPinCB,
                selectedPinTV, 2
            )
        )
        // Each PIN checkbox listener receives its own box first, then this fragment, the other two
        // boxes and the selected-PIN label.
        ibPinCB.setOnClickListener(
            PaymentModeListener(
                ibPinCB,
                this@TNEBRegisteredPayBillDetailsFragment,
                tPinCB,
                atmPinCB,
                selectedPinTV,
                3
            )
        )
        atmPinCB.setOnClickListener(
            PinTypeClickListener4 (
                atmPinCB, this@TNEBRegisteredPayBillDetailsFragment, tPinCB, ibPinCB,
                selectedPinTV, 3
            )
        )
        // The submit button's listener is given all three checkboxes and the PIN field together
        // with this fragment.
        personalDetailBT.setOnClickListener(
            PaymentOptionClickListener(
                tPinCB,
                pinET, this@TNEBRegisteredPayBillDetailsFragment,
                ibPinCB,
                atmPinCB,
                2
            )
        )

        // Set up PIN change listener
        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // Any edit to the PIN drops the earlier validation result and hides the OTP area.
                // The OTP field and its label reappear only when another PIN validation reply with
                // status 00 shows them.
                otpVerified = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {}
        })

    }


    /**
     * Marks a checkbox as the chosen PIN type by passing it, the light-orange background and the
     * outlined-circle drawable to CheckBoxStyler.
     */
    fun setLightOrange(tvLightOrange: CheckBox)
    {
        CheckBoxStyler.styleCheckBox(
            tvLightOrange,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }
    /**
     * Shows the two options that are not chosen: each gets the dry_clean start drawable, no other
     * compound drawables, and is unchecked.
     */
    fun resetCheckBoxes(firstCheckBox: CheckBox, secondCheckBox: CheckBox) {
        firstCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        firstCheckBox.isChecked = false
        secondCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        secondCheckBox.isChecked = false
    }

    /**
     * Builds a PIN validation request whose kind follows pinType and sends it through
     * webServiceCall. All three kinds use the VALIDATE_TPIN_SERVICE tag, so onResponse handles
     * their replies the same way. Nothing is sent if pinType matches none of the strings, if the
     * fragment is detached, or if the builder returns null.
     */
    fun validatePin(tpin: String) {
        if (pinType != null && pinType.equals(getString(R.string.tpin),true))
        {
            if (activity != null) {
                val validateTPin = FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate
                ).validateTPin(tpin,"BBPS")
                if (validateTPin != null) {
                    val title = getString(R.string.please_wait)
                    webServiceCall(
                        activity,
                        validateTPin,
                        title,
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE
                    )
                }
            }
        }
        else
        {
            if (pinType != null && pinType.equals(getString(R.string.ib_pin),true))
            {
                if (activity != null) {
                    val validateIBPin = FundTransferInnerJson(
                        activity!!,
                        BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate
                    ).validateIBPin(tpin,"BBPS")
                    if (validateIBPin != null) {
                        val title = getString(R.string.please_wait)
                        webServiceCall(activity, validateIBPin, title, VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                    }
                }
            }
            else
            {
                if (pinType != null && pinType.equals(getString(R.string.atm_pin),true))
                {
                    if (activity != null) {
                        val validateIBPin = FundTransferInnerJson(
                            activity!!,
                            BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate
                        ).validateATMPin(tpin,"BBPS")
                        if (validateIBPin != null) {
                            val title = getString(R.string.please_wait)
                            webServiceCall(activity, validateIBPin, title, VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                        }
                    }
                }
            }
        }

    }
    /**
     * Sends the entered OTP under VALIDATE_OTP_SERVICE. In onResponse, a reply with status 00 only
     * cancels the countdown.
     */
    fun validateOtp(otp: String) {
        if (activity != null) {
            val validateOTP = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation
            ).validateOTP(otp)
            if (validateOTP != null) {
                val title = getString(R.string.please_wait)
                webServiceCall(activity, validateOTP, title, VolleyRequestTag.VALIDATE_OTP_SERVICE)
            }
        }
    }
    /**
     * POSTs the JSON through the shared VolleyRequestQueue with this fragment as both success and
     * error listener, and passes the message and root view on to the queue. Without a network, it
     * shows a Retry/Cancel dialog tagged NetworkError that reports back through dialogCallback.
     * mContext must be non-null.
     */
    fun webServiceCall(mContext: Context?, jObject: JSONObject, msg: String, tag: String?) {
        if (Utilities.isNetworkAvailable(mContext!!)) {
            val mInstance = VolleyRequestQueue.getInstance(mContext)
            mInstance?.sendJObjRequest(tag, Request.Method.POST, jObject, this, this, activity, rootView, msg)
        } else
            Utilities.showCustomDialog(
                this.context!!,
                dialogCallback!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
    }

    /**
     * Routes each reply by the tag of VolleyRequestQueue.getAppJSONObjectRequest(), not by
     * anything in the reply, so it depends on that request being the one this reply belongs to. In
     * every branch, status 00 means success, and 01 or any other status shows the reply's msg.
     */
    override fun onResponse(response: JSONObject?) {
        mProgressDialog?.dismiss()
        try {
            val appRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            if (appRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)) {
                // PIN accepted: the code marks it, reveals the OTP area, asks for a new OTP and
                // starts the 30-second countdown at once. The later OTP generation reply restarts
                // that countdown.
                if (response!!.has("status") && response.getString("status") == "00") {
                    otpVerified = true
                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE
                    if (activity != null) {
                        val generationOTPService = FundTransferInnerJson(
                            activity!!,
                            BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService
                        ).generationOTPService()
                        if (generationOTPService != null) {
                            val title = getString(R.string.please_wait)
                            webServiceCall(
                                activity,
                                generationOTPService,
                                title,
                                VolleyRequestTag.GENERATE_OTP_SERVICE
                            )
                        }
                    }
                    showOtpTimerCountDown()
                } else if (response.has("status") && response.getString("status") == "01") {

                    val title = response.getString("msg")
                    Utilities.showToastMessage(activity, title)
                } else {
                    val title = response.getString("msg")
                    Utilities.showToastMessage(activity, title)
                }
            } else {
                val appRequest = VolleyRequestQueue.getAppJSONObjectRequest()
                // OTP check: success stops the countdown so resend does not reappear, and failure
                // shows the reply's msg as a toast.
                if (appRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true)) {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        otpTimer?.cancel()

                    } else if (response.has("status") && response.getString("status") == "01") {

                        val title = response.getString("msg")
                        Utilities.showToastMessage(activity, title)
                    } else {
                        val title = response.getString("msg")
                        Utilities.showToastMessage(activity, title)
                    }
                } else {
                    val appRequest = VolleyRequestQueue.getAppJSONObjectRequest()
                    if (appRequest!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true)) {
                        if (response!!.has("status") && response.getString("status") == "00") {
                            // This restarts the countdown started after PIN validation, so it
                            // runs from the OTP's arrival. cancel() does not run onFinish.
                            otpTimer?.cancel()
                            showOtpTimerCountDown()
                            if (response.has("responseParameter")) {

                                val jsonObject = response.getJSONObject("responseParameter")
                                val otp = jsonObject.optString("otp")
                                if (Constants.isHardcode) {
                                    otpEditText!!.setText(otp)
                                }
                            }

                        } else if (response.has("status") && response.getString("status") == "01") {

                            val title = response.getString("msg")
                            Utilities.showToastMessage(activity, title)
                        } else {
                            val title = response.getString("msg")
                            Utilities.showToastMessage(activity, title)
                        }
                    } else {
                        val appRequest = VolleyRequestQueue.getAppJSONObjectRequest()
                        if (appRequest!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)) {
                            // Counted before the status is checked, so failed resends add to it
                            // too.
                            resendCount++
                            if (response!!.has("status") && response.getString("status") == "00") {
                                if (response.has("responseParameter")) {

                                    val jsonObject = response.getJSONObject("responseParameter")
                                    // getString throws JSONException if otp or transactionTime is
                                    // missing, which skips the timer restart below. The generate
                                    // branch reads otp with optString instead.
                                    val otp = jsonObject.getString("otp")
                                    val transactionTime = jsonObject.getString("transactionTime")
                                    if (Constants.isHardcode) {
                                        otpEditText!!.setText(otp)
                                    }
                                    // otpTimer exists here once any countdown has started, because
                                    // only showOtpTimerCountDown assigns it.
                                    otpTimer!!.cancel()
                                    resendTextView!!.visibility = View.VISIBLE
                                    showOtpTimerCountDown()
                                }
                            } else if (response.has("status") && response.getString("status") == "01") {

                                val statusCode = response.getString("msg")
                                Utilities.showSnackMessage(rootView, activity, statusCode)
                            } else {
                                val statusCode = response.getString("msg")
                                Utilities.showSnackMessage(rootView, activity, "$statusCode")
                            }
                        } else {
                            val request = VolleyRequestQueue.getAppJSONObjectRequest()
                            if (request!!.tag.toString().equals(VolleyRequestTag.BBPS_PAY_BILL, true)) {
                                if (response!!.has("status") && response.getString("status") == "00") {
                                    val jsonObject = response.getJSONObject("bbpsResponse")
                                } else if (response.has("status") && response.getString("status") == "01") {

                                }
                            }
                        }
                    }
                }
            }

        } catch (e: JSONException) {

        }

    }

    // Counts down 30 seconds, showing the remaining time, then lets the OTP be resent
    private fun showOtpTimerCountDown() {
        // Each call creates a fresh timer and overwrites otpTimer, so callers cancel the previous
        // timer first to keep it from also writing to timerTextView.
        otpTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: at 29,500 ms left, minutes = 29500 / 60000 % 60 = 0 and seconds
                // = 29500 / 1000 % 60 = 29, so the label reads 00 : 29.
                val minutes = String.format(
                    Locale.ENGLISH,
                    "%02d",
                    millisUntilFinished / 60000 % 60
                )
                val seconds = String.format(
                    Locale.ENGLISH,
                    "%02d",
                    millisUntilFinished / 1000 % 60
                )
                timerTextView!!.text = String.format("%s : %s", minutes, seconds)
                timerTextView!!.visibility = View.VISIBLE
                // Hides resend on every tick, so it stays hidden for the whole countdown even when
                // a reply branch made it visible just before the restart.
                resendTextView!!.visibility = View.GONE
            }

            // Runs only after the full 30 seconds elapse, swapping the timer label for the resend
            // link.
            override fun onFinish() {
                resendTextView!!.visibility = View.VISIBLE
                timerTextView!!.visibility = View.GONE
            }
        }
        otpTimer!!.start()
    }

    /**
     * Passes every request error to SdkCallbacks.logVolleyError with Constants.LOGKEY; this method
     * changes no view itself.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        SdkCallbacks.logVolleyError(volleyError, Constants.LOGKEY)
    }

    companion object
    {
        const val DEFAULT_CODE = 0

    }
}
