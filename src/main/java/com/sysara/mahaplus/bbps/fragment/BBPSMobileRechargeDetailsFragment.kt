/*
 * Shows a mobile-recharge bill's detail rows from the fragment arguments and, on the pay button,
 * passes the same arguments on to RegisterPayAccountSelectionFragment. It also runs a PIN-then-OTP
 * check in a bottom sheet: validateTpin and validateOtp build request bodies with
 * FundTransferInnerJson and send them through webServiceCall. onResponse routes each reply by the
 * tag of the request that VolleyRequestQueue reports, not by anything in the reply. A PIN accepted
 * with status "00" reveals the OTP views, asks for an OTP and starts OtpTimerCountDown. The timer
 * and onResponse both write the sheet's view fields, so showAuthanticationBottomSheet must have
 * run before those replies or ticks arrive.
 */
package com.sysara.mahaplus.bbps.fragment

import app.clicks3.ActionClickListener
import app.presenter.util.ProfileViewActionFunction.Companion.requireActionBar
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.CommonHelpers
import app.listeners.DispatchingClickListener
import app.listeners.PaymentModeListener
import app.listeners.PaymentOptionClickListener
import app.listeners.PinSubmitListener
import app.listeners.PinTypeClickListener4
import app.listeners.SdkCallbacks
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
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own Volley success and error listener, so every request sent through
 * webServiceCall reports back to onResponse or onErrorResponse here. It is also the
 * CustomDialogClick target for the offline dialog.
 */
@SuppressLint("ValidFragment")
class BBPSMobileRechargeDetailsFragment() : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject>
{
    /**
     * Set in onCreateView; showAuthanticationBottomSheet dereferences it with !!, and
     * webServiceCall and the resend snackbars pass it along, so they need the view to exist.
     */
    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    /**
     * Replaced on every successful OTP generation or resend. The resend branch calls cancel on it
     * with !!, so a timer must already exist by then.
     */
    var otpCountDownTimer: OtpTimerCountDown? = null
    var payButton: Button? = null
    var raiseComplaintButton: Button? = null
    var buttonContainer: ConstraintLayout? = null
    var identifier:String =""

    var bottomSheetDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    var otpTextView: TextView? = null

    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    /**
     * Starts at DEFAULT_VALUE (0) and goes up by one for each RESEND_OTP_SERVICE reply, whatever
     * its status.
     */
    var resendCount = DEFAULT_VALUE
    /**
     * Chooses which PIN validation validateTpin sends. The match is case-insensitive against
     * string resources, and showAuthanticationBottomSheet overwrites this value with
     * R.string.tpin.
     */
    var pinType: String? = "TPIN"

    var billPeriodText: String? = ""
    var billerLogo: String? = ""

    /**
     * Assigned in onCreate. webServiceCall passes it with !! as the offline dialog's click target,
     * so a request made before onCreate would throw there.
     */
    var selfFragment: BBPSMobileRechargeDetailsFragment? = null

    /**
     * Both lists come from the arguments in onCreate. The adapter reads billDetailsList, and
     * onClick forwards both lists unchanged.
     */
    var billDetailsList: java.util.ArrayList<PayBillDetailsModel>? = null
    var authList: java.util.ArrayList<ParamModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    var toolbar: Toolbar? = null
    /**
     * Set to true when the PIN check returns status "00", and reset to false by the PIN field's
     * watcher on any edit.
     */
    var otpVerified = false
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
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
    var billerName: String? = ""
    var ccf = ""
    var totalAmt = ""
    var remarks = ""
    var number = ""
    var strQuickPay = ""
    /**
     * Each of these is copied from the arguments in onCreate. All except selectedBillerType are
     * written back under the same key in onClick. Bundle.getString returns null for an absent key,
     * so a missing argument replaces the "" default with null.
     */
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
    var category: String? = ""
    var mobileRechargeBillerID: String? = ""
    var selectedIsBBPS: String? = ""
    var rechargeMobNo:String? = ""
    var circleName: String? = ""
    var selectedBillerType: String? = ""

    /**
     * The text parameter is ignored; the fragment gets all its data from arguments.
     */
    @SuppressLint("ValidFragment")
    constructor(text: String?) : this()

    companion object
    {
        // Starting value for resendCount.
        const val DEFAULT_VALUE = 0
    }
    /**
     * Receives the buttons of the NetworkError dialog opened by webServiceCall. Neither handler
     * does anything, so no request is sent again from here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?)
    {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?)
    {

    }

    /**
     * Dispatches on VolleyRequestQueue.getAppJSONObjectRequest()'s tag, compared
     * case-insensitively, so the reply is handled according to whichever request that queue
     * currently reports. A JSONException, for example from a missing "msg" key, is swallowed and
     * leaves the UI as it was.
     */
    override fun onResponse(response: JSONObject?)
    {
        // Dismissed before branching so it closes on every path, including the exception path.
        mProgressDialog?.dismiss()

        try {
            // Serves the TPIN, IB PIN and ATM PIN checks alike, because validateTpin sends all
            // three under VALIDATE_TPIN_SERVICE.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)) {
                // On "00" the hidden OTP views become visible, an OTP is requested, and a
                // countdown starts at once, before the OTP reply arrives.
                if(response!!.has("status") && response.getString("status") == "00"){
                    otpVerified = true
                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE
                    activity?.let {
                        val objReq = FundTransferInnerJson(it, BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService).generationOTPService()
                        // A null body from FundTransferInnerJson means no request is sent, but the
                        // timer below still starts.
                        if (null != objReq) {
                            webServiceCall(activity , objReq , getString(R.string.please_wait) , VolleyRequestTag.GENERATE_OTP_SERVICE)
                        }
                    }

                    otpCountDownTimer = OtpTimerCountDown(this)
                    otpCountDownTimer!!.start()
                }else if(response.has("status") && response.getString("status")=="01") {
                    val errorMsg = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }else{
                    val errorMsg = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }

            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true)) {
                if(response!!.has("status") && response.getString("status") == "00"){
                    if (otpCountDownTimer != null)
                        otpCountDownTimer!!.cancel()

                }else if(response.has("status") && response.getString("status") =="01") {
                    val errorMsg = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)

                }else{
                    val errorMsg = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true)) {
                // Cancels the timer started by the PIN branch and starts a fresh 30-second one, so
                // the countdown runs from the OTP reply. optString gives "" when "otp" is missing.
                // The value is copied into the field only when Constants.isHardcode is set.
                if(response!!.has("status") && response.getString("status") == "00"){
                    if (otpCountDownTimer != null)
                        otpCountDownTimer!!.cancel()
                    otpCountDownTimer = OtpTimerCountDown(this)
                    otpCountDownTimer!!.start()
                    if(response.has("responseParameter")) {
                        val rsponseParam = response.getJSONObject("responseParameter")
                        val otp = rsponseParam.optString("otp")
                        if(Constants.isHardcode){
                            otpEditText!!.setText(otp)
                        }
                    }

                }else if(response.has("status") && response.getString("status")=="01"){
                    val errorMsg = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }else{
                    val errorMsg = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)) {
                // Counted before the status check, so failed resends are counted too.
                resendCount += 1

                if(response!!.has("status") && response.getString("status") == "00"){
                    if(response.has("responseParameter")) {
                        val rsponseParam = response.getJSONObject("responseParameter")
                        // getString is used here, unlike optString in the generate branch. A
                        // missing "otp" or "transactionTime" throws before the timer restart,
                        // leaving the old countdown state. The transactionTime value is read and
                        // discarded.
                        val otp = rsponseParam.getString("otp")
                        rsponseParam.getString("transactionTime")
                        if(Constants.isHardcode){
                            otpEditText!!.setText(otp)
                        }
                        otpCountDownTimer!!.cancel()
                        resendTextView!!.visibility = View.VISIBLE
                        otpCountDownTimer = OtpTimerCountDown(this)
                        otpCountDownTimer!!.start()
                    }
                }else if (response.has("status") && response.getString("status") =="01") {
                    val errorMsg = response.getString("msg")
                    // Resend errors appear as a snackbar on rootView, whereas the other branches
                    // use toasts.
                    Utilities.showSnackMessage(rootView, activity, errorMsg)

                } else {
                    val errorMsg = response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + errorMsg)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.BBPS_PAY_BILL, true)) {
                // On "00" only "bbpsResponse" is read. If it is absent, the exception is swallowed
                // and the screen does not change.
                if(response!!.has("status") && response.getString("status") == "00"){
                    response.getJSONObject("bbpsResponse")
                }else if(response!!.has("status") && response.getString("status")=="01"){

                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Puts the dry_clean drawable at the start of both boxes and unchecks them. The sheet uses
     * this to show the two non-default PIN types as unselected.
     */
    fun resetCheckBoxes(cbtpinCB1: CheckBox, cbtpinCB2 : CheckBox) {
        cbtpinCB1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        cbtpinCB1.isChecked = false
        cbtpinCB2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        cbtpinCB2.isChecked = false

    }

    /**
     * Delegates to CheckBoxStyler with fixed drawables. In the code shown it is applied to the
     * TPIN box when the sheet opens.
     */
    fun setLightOrange(checkBox: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            checkBox,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    /**
     * Builds the PIN/OTP sheet. TPIN starts checked, and pinType is set to match.
     * The other two boxes start unchecked with the gray style. The OTP, resend and timer views are
     * kept in fields because onResponse and OtpTimerCountDown update them later.
     */
    fun showAuthanticationBottomSheet(){
        // Null when the fragment is detached; the !! two lines below would then throw.
        bottomSheetDialog = activity?.let { BottomSheetDialog (it,
            R.style.BottomSheetDialogTheme) }

        val inflater2 = LayoutInflater.from(context)

        // When authenticationCL is found, inflate attaches the sheet layout to it and returns that
        // container. When it is not found, inflate returns the new layout itself. Both results are
        // searched for the sheet's views below.
        val container2 = rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val bottomSheet = inflater2.inflate(R.layout.authentication_bottom_sheet, container2)

        val dialog = bottomSheetDialog!!
        dialog.setContentView(bottomSheet)
        val cbtpinCB = BillerHelper.showDialogAndFindView(bottomSheetDialog,bottomSheet, R.id.tPinCB) as CheckBox
        val cbibpinCB = bottomSheet.findViewById<CheckBox>(R.id.ibPinCB)
        val cbatmpinCB = bottomSheet.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPinTV = bottomSheet.findViewById<TextView>(R.id.selectedPinTV)
        val pinET = bottomSheet.findViewById<EditText>(R.id.pinET)
        // Kept in fields because onResponse and the timer later change these views' visibility and
        // text with !!.
        otpEditText = bottomSheet.findViewById<EditText>(R.id.otpET)
        val proceedButton = bottomSheet.findViewById<Button>(R.id.personalDetailBT)
        otpTextView = bottomSheet.findViewById<TextView>(R.id.otpTV)
        resendTextView = bottomSheet.findViewById<TextView>(R.id.resendTV)
        timerTextView = bottomSheet.findViewById<TextView>(R.id.tv_timer)

        val cancelButton = bottomSheet.findViewById<View>(R.id.cancelLL)

        cancelButton.setOnClickListener(ActionClickListener(this, 1))
        resendTextView!!.setOnClickListener(DispatchingClickListener(this, 0))
        cbtpinCB.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(cbtpinCB)

        cbibpinCB.setBackgroundResource(R.drawable.gray_curve)
        cbatmpinCB.setBackgroundResource(R.drawable.gray_curve)

        // Runs after the gray backgrounds are set, so the IB and ATM boxes start unchecked with
        // the same start drawable.
        resetCheckBoxes(cbibpinCB, cbatmpinCB)
        cbtpinCB.setOnClickListener(PaymentModeListener(cbtpinCB, this , cbibpinCB,  cbatmpinCB, selectedPinTV, 0))
        cbibpinCB.setOnClickListener(PinTypeClickListener4(cbibpinCB, this , cbtpinCB , cbatmpinCB,  selectedPinTV, 0))
        cbatmpinCB.setOnClickListener(PaymentOptionClickListener(cbatmpinCB, this , cbtpinCB, cbibpinCB, selectedPinTV, 0))
        proceedButton.setOnClickListener(PinSubmitListener(cbtpinCB, pinET, this , cbibpinCB , cbatmpinCB, 0))
        // The watcher fires on every edit of pinET, so changing a single digit after a successful
        // check hides the OTP step again.
        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // A changed PIN must be validated again before the OTP step is shown
                otpVerified = false
                timerTextView?.visibility=View.GONE
                resendTextView?.visibility=View.GONE
                otpTextView?.visibility=View.GONE
                otpEditText?.visibility=View.GONE
            }
            override fun afterTextChanged(editable: Editable) {
            }

        })
    }


    /**
     * Runs 30 000 ms with ticks every 1 000 ms and holds the fragment directly. Every callback
     * dereferences the sheet views with !!, so it must only be started after
     * showAuthanticationBottomSheet.
     */
    class OtpTimerCountDown(private val fragment : BBPSMobileRechargeDetailsFragment) : CountDownTimer(30000, 1000) {
        override fun onTick(l: Long) {
            // Whole minutes left, zero-padded. For example, l = 25400 gives 25400 / 60000 = 0,
            // shown as "00". Locale.ENGLISH keeps the digits ASCII.
            val minutes = String.format(Locale.ENGLISH,"%02d", l / 60000 % 60);
            val seconds = String.format(Locale.ENGLISH,"%02d", CommonHelpers.computeModulo(l,1000,60))
            fragment.timerTextView!!.text = java.lang.String.format("%s : %s", minutes, seconds)
            // Each tick re-shows the timer and hides the resend link, undoing any earlier change
            // to those views.
            fragment.timerTextView!!.visibility = View.VISIBLE
            fragment.resendTextView!!.visibility = View.GONE


        }

        /**
         * Runs only when the full 30 seconds pass, not after cancel. It swaps the views back so
         * the resend link is visible.
         */
        override fun onFinish() {
            fragment.resendTextView!!.visibility = View.VISIBLE
            fragment.timerTextView!!.visibility = View.GONE
        }
    }

    /**
     * Sends the OTP under VALIDATE_OTP_SERVICE. A detached fragment or a null body means nothing
     * is sent.
     */
    fun validateOtp(otp : String) {
        activity?.let {
            val objReq = FundTransferInnerJson(it, BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation).validateOTP(otp)
            if (null != objReq) {
                webServiceCall(activity , objReq , getString(R.string.please_wait) , VolleyRequestTag.VALIDATE_OTP_SERVICE)
            }
        }
    }

    /**
     * Only logs the error under Constants.LOGKEY. The sheet views and timer are left untouched.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error,Constants.LOGKEY)
    }

    /**
     * The PIN type picks the FundTransferInnerJson builder: TPIN, IB PIN or ATM PIN, each tagged
     * "BBPS". All three share one reply tag. A pinType that matches none of the three resources
     * sends nothing.
     */
    fun validateTpin(pin : String) {
        if (pinType != null && pinType.equals(getString(R.string.tpin), true)) {
            activity?.let {
                val objReq = FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate).validateTPin(pin, "BBPS")
                if (null != objReq) {
                    webServiceCall(activity , objReq , getString(R.string.please_wait) , VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
        } else if (pinType != null && pinType.equals(getString(R.string.ib_pin), true)) {
            activity?.let {
                val objReq = FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate).validateIBPin(pin, "BBPS")
                if (null != objReq) {
                    webServiceCall(activity , objReq , getString(R.string.please_wait) , VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
        } else if (pinType != null && pinType.equals(getString(R.string.atm_pin), true)) {
            activity?.let {
                val objReq = FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate).validateATMPin(pin, "BBPS")
                if (null != objReq) {
                    webServiceCall(activity , objReq , getString(R.string.please_wait) , VolleyRequestTag.VALIDATE_TPIN_SERVICE)
                }
            }
        }


    }

    /**
     * Only btn_pay is handled. raiseComplaintButton also routes here, but its id matches no
     * branch.
     */
    override fun onClick(v: View) {

        when (v.id) {
           R.id.btn_pay -> {
               // Repacks the arguments under the same keys that onCreate reads, so the next
               // fragment sees the same shape. Constants.KEY_BILLER_TYPE is not forwarded.
               val bundle = Bundle()
               bundle.putParcelableArrayList("billDetailsList",billDetailsList)
               bundle.putString("BillerLogo",billerLogo)
               bundle.putString("BillerName",billerName)
               bundle.putString("BillPeriod",billPeriodText)
               bundle.putParcelableArrayList("AuthList" , authList)
               bundle.putString("Pay After Due Date" , payAfterDueDate)
               bundle.putString("PartialPay" , partialPay)
               bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD , paymentMethod)
               bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS , autoPayAllowed)
               bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED , paylater_allowed)
               bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
               bundle.putString("flowIdentifier" , flowIdentifier)
               bundle.putString("paymentOnlineValidation" , onlineValidation)
               bundle.putString("paymentAmountOnlineValidation", payAmountValidation)
               bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID,selectedBillerAcctId)
               bundle.putString(Constants.KEY_BILLER_STATUS,selectedBillerStatus)
               bundle.putString("CategoryName",category)
               bundle.putString("BillerId",mobileRechargeBillerID)
               bundle.putString("ISBBPS",selectedIsBBPS)
               bundle.putString("Mobile Number", rechargeMobNo)
               bundle.putString("Circle", circleName)

               // fragmentManager!! requires the fragment to be attached. The next screen is placed
               // into R.id.billercontainer.
               MyFragmentManager.callFragment(fragmentManager!!, RegisterPayAccountSelectionFragment() , R.id.billercontainer , bundle)
                       }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Stored before any request can be made, so webServiceCall's offline dialog has a target.
        selfFragment = this

        // Without arguments, every field keeps its declared default: "" for the strings and null
        // for the lists.
        arguments?.let {
            billDetailsList = it.getParcelableArrayList("billDetailsList")
            billPeriodText = it.getString("BillPeriod")
            billerLogo = it.getString("BillerLogo")
            billerName = it.getString("BillerName")
            authList = it.getParcelableArrayList("AuthList")
            payAfterDueDate = it.getString("Pay After Due Date")
            partialPay = it.getString("PartialPay")
            paymentMethod = it.getString(VolleyRequestTag.KEY_PAYMENT_METHOD)
            autoPayAllowed = it.getString(VolleyRequestTag.KEY_AUTOPAY_STATUS)
            paylater_allowed = it.getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
            billDueDate = it.getString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
            flowIdentifier = it.getString("flowIdentifier")
            onlineValidation = it.getString("paymentOnlineValidation")
            payAmountValidation = it.getString("paymentAmountOnlineValidation")
            selectedBillerAcctId = it.getString(Constants.KEY_BILLER_ACCOUNT_ID)
            selectedBillerStatus = it.getString(Constants.KEY_BILLER_STATUS)
            category = it.getString("CategoryName")
            mobileRechargeBillerID = it.getString("BillerId")
            selectedIsBBPS = it.getString("ISBBPS")
            rechargeMobNo = it.getString("Mobile Number")
            circleName = it.getString("Circle")
            selectedBillerType = it.getString(Constants.KEY_BILLER_TYPE)
        }
    }

    /**
     * Relies on onCreate having filled billDetailsList and category, since the adapter and title
     * read them here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflated without attaching; the framework adds the returned view to the container.
        rootView = inflater.inflate(R.layout.fragment_bbps_pay_bill_details ,container,false)
        resources
        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        payButton = rootView!!.findViewById(R.id.btn_pay)
        if(payButton != null) {
            // The pay button's label becomes the proceed string, and this screen leads on to
            // account selection.
            payButton!!.text = getString(R.string.proceed)
        }
        buttonContainer = rootView!!.findViewById(R.id.cl_button)
        raiseComplaintButton = rootView!!.findViewById(R.id.btn_raise_complaint)

        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = linearLayoutManager
        // Stays null when the fragment has no activity, leaving the list with no adapter.
        adapter = activity?.let { PayBillDetailsAdapter(it, billDetailsList) }
        recyclerView!!.adapter = adapter

        // The casts assume the host is an AppCompatActivity; the !! throws otherwise. The action
        // bar title is the category argument.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActionBar(activity as AppCompatActivity?).setTitle(category)

            // Always hides the button container and shows the pay button, whatever the arguments
            // say.
            buttonContainer!!.visibility = View.GONE
            payButton!!.visibility = View.VISIBLE



        if(toolbar != null) {
            toolbar!!.elevation = 0f
        }
        // Both buttons report to onClick, where only btn_pay has a branch.
        payButton!!.setOnClickListener(this)
        raiseComplaintButton!!.setOnClickListener(this)
        return rootView
    }

    /**
     * context!! throws on a null context. When online, the body is POSTed with this fragment as
     * both listeners, and processMsg and rootView are passed to sendJObjRequest. When offline, a
     * Retry/Cancel dialog tagged NetworkError goes to selfFragment, whose handlers are empty.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, processMsg: String?, serviceName: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequest: VolleyRequestQueue? = VolleyRequestQueue.getInstance(context)
            volleyRequest?.sendJObjRequest(serviceName, Request.Method.POST,jsonObject , this,this
                ,activity , rootView,processMsg);
        } else {
            Utilities.showCustomDialog(getContext()!!, selfFragment!! , resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError,"Retry","Cancel")
        }
    }


}
