/*
 * Shows a confirmation screen for a modified bill reminder and runs the PIN, OTP and
 * modify-reminder requests that follow it. onCreate reads the reminder details from the fragment
 * arguments. onCreateView lists billDetailsList and wires the pay button, which opens an
 * authentication bottom sheet. PIN validation, OTP generation, validation and resend, and the
 * modify request all go through webServiceCall, and each JSON reply comes back to the single
 * onResponse, which picks its branch from a request tag. A successful PIN check reveals the OTP
 * fields and starts a 30-second timer; a successful OTP check sends the modify request, and its
 * success replaces this screen with BBPSSuccessFragment.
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
import app.clicks3.DispatchClickListener2
import app.clicks3.FragmentClickListener
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.ModeClickListener
import app.listeners.PinModeClickListener
import app.listeners.PinTypeClickListener
import app.listeners.ReminderPinClickListener
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Acts as its own click, dialog and Volley listener, so one instance receives the pay button
 * click, the dialog button presses, and the success and error responses of every request it sends.
 */
@SuppressLint("ValidFragment")
class ModifyBillReminderConfirmationFragment :  Fragment, View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {
    /**
     * Parsed from the AUTHANTICATORS argument in onCreate; it stays null if parsing fails, and
     * modifyReminder passes it unchanged to editReminder.
     */
    var authenticatorsArray: JSONArray? = null
    private var category: String? = null
    private var billerNameArg: String? = null
    private var recyclerView: RecyclerView? = null
    private var billerId: String? = null
    var adapter: PayBillDetailsAdapter? = null
    private var nickName: String? = null
    private var payButton: Button? = null
    private var billerLogo: String? = null
    private var reminderDate: String? = null
    var identifier: String = ""
    /**
     * Created anew on each showAuthanticationBottomSheet call and dismissed only after a
     * successful MODIFY_REMINDER reply.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * This and the three OTP views below are looked up from the bottom sheet content, so they are
     * null until the sheet has been shown; onResponse dereferences them with !!.
     */
    var otpEditText: EditText? = null
    private var otpTextView: TextView? = null
    private var resendTextView: TextView? = null
    private var timerTextView: TextView? = null
    /**
     * Countdown started after a successful PIN check, replaced on each successful resend, and
     * cancelled when the OTP is accepted.
     */
    private var otpTimer: CountDownTimer? = null
    /**
     * Incremented on every RESEND_OTP_SERVICE reply, whatever its status.
     */
    var resendCount: Int = ZERO
    /**
     * Decides which request validatePin builds; it is compared ignoring case with the tpin, ib_pin
     * and atm_pin string resources, and set to the tpin resource each time the sheet opens.
     */
    var selectedPinType: String? = "TPIN"
    /**
     * Set in onCreate and passed as the CustomDialogClick callback of the network-error dialog in
     * webServiceCall.
     */
    private var selfFragment: ModifyBillReminderConfirmationFragment? = null
    /**
     * Rows shown on this screen, taken from the billDetailsList argument.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private var authenticators: String? = null
    /**
     * Rows handed to BBPSSuccessFragment; rebuilt from the server reply in the ADD_BILLER_ACCOUNT
     * and MODIFY_REMINDER branches.
     */
    private var billDetails: ArrayList<PayBillDetailsModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    /**
     * Reference read from the MODIFY_REMINDER reply and passed to the success model.
     */
    var rrn: String? = null
    private var toolbar: Toolbar? = null
    var paramArray: JSONArray? = null
    /**
     * Set to true when a PIN is accepted and back to false whenever the PIN text changes.
     */
    var otpVerified: Boolean = false
    var agntRefId: String = ""
    var blrId: String = ""
    var sgst: String = ""
    var cgst: String = ""
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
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
    var selectedPaymentID = ""
    var scheduleDate = ""
    /**
     * Inflated layout, kept for the toolbar lookup, the bottom sheet parent lookup, snackbars and
     * request feedback.
     */
    private var rootView: View? = null
    var modifyPaymentMsg: String? = null

    @SuppressLint("ValidFragment")
    constructor(modifyPaymentMsg: String?)

    /**
     * No-argument constructor, which the framework needs to recreate the fragment from its
     * arguments.
     */
    constructor()
    /**
     * Only the pay button is handled, and it just opens the authentication sheet, so nothing is
     * validated until the user acts in that sheet.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.btn_pay -> {
                showAuthanticationBottomSheet()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selfFragment = this
        val bundle = this.arguments
        // With no arguments, all the reminder fields stay null.
        if (bundle != null) {
            billDetailsList =
                bundle.getParcelableArrayList("billDetailsList")
            category = bundle.getString(Constants.KEY_CATEGORY);
            billerNameArg = bundle.getString("BillerName");
            billerId = bundle.getString("BillerId");
            nickName = bundle.getString("nickName");
            category=bundle.getString(Constants.KEY_CATEGORY);
            authenticators=bundle.getString(VolleyRequestTag.AUTHANTICATORS);
            billerLogo=bundle.getString("BillerLogo")
            reminderDate=bundle.getString("reminderDate")
            // When arguments exist, the authenticators string is required, since it is
            // dereferenced with !!. All backslashes are removed before parsing, so an escaped
            // string such as [{\"k\":\"v\"}] becomes [{"k":"v"}] and parses as a JSON array.
            val jsonString=authenticators
            val sanitizedString = jsonString!!.replace("\\", "")
            try {
                // Parse the cleaned JSON string into a JSONArray
                authenticatorsArray = JSONArray(sanitizedString)
            } catch (e: JSONException) {
                // Malformed authenticators are ignored
            }

        }



    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the pay-bill details layout; the list shows billDetailsList as it was passed in
        // the arguments.
        val view = inflater.inflate(com.sysara.mahaplus.R.layout.fragment_bbps_pay_bill_details, container, false)
        rootView = view
        resources
        recyclerView = view.findViewById(R.id.rv_paybill_details)
        payButton = view.findViewById(R.id.btn_pay)
        val llm = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = llm
        adapter = PayBillDetailsAdapter(activity, billDetailsList)
        recyclerView!!.adapter = adapter
        // The host must be an AppCompatActivity, because the casts and !! throw otherwise; the
        // toolbar becomes its support action bar, with an up arrow and the confirmation title.
        toolbar = rootView!!.findViewById<Toolbar?>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).title =
            getString(R.string.confirmation)
        toolbar?.elevation = 0f

        payButton!!.setOnClickListener(this)
        return view
    }


    /**
     * Branches on the tag of the request returned by VolleyRequestQueue.getAppJSONObjectRequest(),
     * compared ignoring case with the tags that webServiceCall sends. In every branch, status 00
     * means success and any other status shows the reply's msg. A JSONException anywhere,
     * including a missing msg, is caught at the end, and the reply is dropped without feedback.
     */
    override fun onResponse(response: JSONObject?) {
        val errorMsg: String

        try {
            when {
                VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true) -> {
                    // Status 00 for any of the three PIN types marks the PIN verified, reveals the
                    // OTP views, requests an OTP and starts the resend countdown.
                    if (response!!.has("status") && response.getString("status") == "00") {

                        otpVerified = true
                        timerTextView!!.visibility = View.VISIBLE
                        resendTextView!!.visibility = View.VISIBLE
                        otpTextView!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE


                        val ob = if (activity != null) FundTransferInnerJson(
                            activity!!,
                            BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService
                        ).generationOTPService() else null
                        // The OTP generation reply comes back to the GENERATE_OTP_SERVICE branch.
                        webServiceCall(
                            activity,
                            ob,
                            getString(R.string.please_wait),
                            VolleyRequestTag.GENERATE_OTP_SERVICE
                        )


                        // Counts 30 seconds in 1-second ticks; the resend link stays hidden while
                        // the timer runs and is shown when it finishes.
                        otpTimer = object : CountDownTimer(30000, 1000) {
                            @SuppressLint("SetTextI18n")
                            override fun onTick(millisUntilFinished: Long) {
                                // Shows minutes and seconds. For example, 25000 ms left gives
                                // 25000/1000/60 % 60 = 0 and 25000/1000 % 60 = 25, shown as 00 :
                                // 25.
                                timerTextView!!.text = String.format(
                                    Locale.ENGLISH,
                                    "%02d : %02d",
                                    (millisUntilFinished / 1000 / 60) % 60,
                                    (millisUntilFinished / 1000) % 60
                                )

                                timerTextView!!.visibility = View.VISIBLE
                                resendTextView!!.visibility = View.GONE
                            }

                            override fun onFinish() {
                                resendTextView!!.visibility = View.VISIBLE
                                timerTextView!!.visibility = View.GONE
                            }
                        }
                        otpTimer?.start()


                    } else if (response.has("status") && response.getString("status") == "01") {
                        errorMsg = response?.getString("msg")!!
                        Utilities.showToastMessage(activity, errorMsg)
                    } else {
                        errorMsg = response.getString("msg")
                        Utilities.showToastMessage(activity, errorMsg)
                    }
                }

                VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.ADD_BILLER_ACCOUNT, ignoreCase = true) -> {
                    // Builds a single Reference ID row from refId and opens BBPSSuccessFragment in
                    // registeredPaycontainer with flowIdentifier Add Biller; it navigates only
                    // when the reply carries responseParameter.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response!!.has("responseParameter")) {
                            // The result is not kept; a responseParameter that is not a JSON
                            // object throws here, and the reply is dropped.
                            response!!.getJSONObject("responseParameter")

                            billDetails = ArrayList()
                            billDetails?.add(PayBillDetailsModel("Reference ID", refId))

                            val data = Bundle()
                            val status = "msg"
                            val rrn = "rrn"

                            data.putParcelable(
                                "keySuccessData",
                                SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
                                    status,
                                    rrn,
                                    true,
                                    true,
                                    true,
                                    ArrayList()
                                )
                            )
                            data.putBoolean("hideToolbar", true)

                            data.putParcelableArrayList("billDetailsList", billDetails)
                            data.putString("flowIdentifier", "Add Biller")
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                BBPSSuccessFragment(),
                                R.id.registeredPaycontainer,
                                data
                            )

                        }


                    } else if (response.has("status") && response.getString("status") == "01") {
                        errorMsg = response?.getString("msg")!!
                        Utilities.showToastMessage(activity, errorMsg)
                    } else {
                        errorMsg = response.getString("msg")
                        Utilities.showToastMessage(activity, errorMsg)
                    }
                }

                VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true) -> {
                    // The OTP was accepted, so the countdown is stopped before the modify request
                    // is sent.
                    if (response!!.has("status") && response.getString("status") == "00") {

                        otpTimer?.cancel()
                        modifyReminder();
                    } else if (response.has("status") && response.getString("status") == "01") {
                        errorMsg = response?.getString("msg")!!
                        Utilities.showToastMessage(activity, errorMsg)
                    } else {
                        errorMsg = response.getString("msg")
                        Utilities.showToastMessage(activity, errorMsg)
                    }
                }

                VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true) -> {
                    // The generated OTP is read with optString, so a missing otp yields an empty
                    // string rather than an error; it is written into the OTP field only when
                    // Constants.isHardcode is set.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        var otp : String?=""
                        if (response!!.has("responseParameter")) {
                            val objectResParam = response!!.getJSONObject("responseParameter")
                            otp = objectResParam.optString("otp")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }

                        }

                    } else if (response.has("status") && response.getString("status") == "01") {
                        errorMsg = response?.getString("msg")!!
                        Utilities.showToastMessage(activity, errorMsg)
                    } else {
                        errorMsg = response.getString("msg")
                        Utilities.showToastMessage(activity, errorMsg)
                    }
                }

                VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true) -> {
                    var otp : String?=""

                    // Counted before the status check, so failed resends are counted too.
                    resendCount++
                    if (response!!.has("status") && response.getString("status") == "00") {
                        if (response!!.has("responseParameter")) {

                            val objectResParam = response!!.getJSONObject("responseParameter")

                            // Unlike the generate branch, otp and transactionTime are read with
                            // getString here, so if either is missing the reply is dropped before
                            // the timer restarts.
                            otp = objectResParam.getString("otp")
                            // Required field: a missing value aborts the handling
                            objectResParam.getString("transactionTime")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }

                            // Needs a timer from an earlier successful PIN check; the old
                            // countdown is stopped before a fresh 30-second one replaces it.
                            otpTimer!!.cancel()

                            resendTextView!!.visibility = View.VISIBLE
                            otpTimer = object : CountDownTimer(30000, 1000) {
                                @SuppressLint("SetTextI18n")
                                override fun onTick(millisUntilFinished: Long) {
                                    timerTextView!!.text = String.format(
                                        Locale.ENGLISH,
                                        "%02d : %02d",
                                        (millisUntilFinished / 1000 / 60) % 60,
                                        (millisUntilFinished / 1000) % 60
                                    )

                                    timerTextView!!.visibility = View.VISIBLE
                                    resendTextView!!.visibility = View.GONE
                                }

                                override fun onFinish() {
                                    resendTextView!!.visibility = View.VISIBLE
                                    timerTextView!!.visibility = View.GONE
                                }
                            }
                            otpTimer?.start()


                        }
                    } else if (response!!.has("status") && response.getString("status") == "01") {
                        errorMsg = response?.getString("msg")!!
                        // Resend failures are shown as a snackbar on rootView, where the other
                        // branches use a toast.
                        Utilities.showSnackMessage(rootView, activity, errorMsg)
                    } else {
                        errorMsg = response.getString("msg")

                        Utilities.showSnackMessage(rootView, activity, "" + errorMsg)
                    }
                }

                VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.MODIFY_REMINDER, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {

                        // The sheet is dismissed before the reply body is parsed, so a parse
                        // failure below leaves neither the sheet nor a navigation.
                        bottomSheetDialog!!.dismiss()

                        var strStatus = response.getString("msg")
                        // Rows are built in this order: biller name, one row per authenticator
                        // from parameter_name and value, then nick name, reminder date and
                        // transaction time. For example, two authenticators give six rows.
                        if (response != null && response.has("responseParameter")) {

                            try {
                                val objectResParam = response!!.getJSONObject("responseParameter")
                                // rrn, authenticators and biller_Name are required; if any is
                                // missing, the handler returns without navigating.
                                rrn = objectResParam!!.getString("rrn")
                                var jsonArray: JSONArray? = null
                                jsonArray = objectResParam.getJSONArray("authenticators")
                                billDetails = ArrayList<PayBillDetailsModel>()
                                billDetails!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_NAME,
                                        objectResParam!!.getString("biller_Name")
                                    )
                                )
                                val jsonLength = jsonArray.length()
                                for (i in 0 until jsonLength) {
                                    // An authenticator entry that lacks either field is skipped on
                                    // its own, and the other rows stay in place.
                                    try {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                jsonArray!!.getJSONObject(i).getString("parameter_name"),
                                                jsonArray!!.getJSONObject(i).getString("value")
                                            )
                                        )

                                    } catch (e: Exception) {

                                    }

                                }
                                // A missing nick_Name, reminder_Date or transactionTime also ends
                                // handling without navigating.
                                try {
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_NICK_NAME_FOR_REMINDER,
                                            objectResParam!!.getString("nick_Name")
                                        )
                                    )
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_REMINDER_DATE,
                                            objectResParam!!.getString("reminder_Date")
                                        )
                                    )
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME,
                                            objectResParam!!.getString("transactionTime")
                                        )
                                    )


                                } catch (e: JSONException) {
                                    return
                                }
                            } catch (e: JSONException) {
                                return
                            }
                        }

                        // Without responseParameter, the success screen still opens, using
                        // whatever rrn and billDetails already hold.
                        val data = Bundle()
                        data.putParcelable(
                            "keySuccessData",
                            SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
                                strStatus,
                                rrn,
                                true,
                                true,
                                true,
                                ArrayList()
                            )
                        )
                        data.putBoolean("hideToolbar", true)

                        data.putParcelableArrayList("billDetailsList", billDetails)
                        data.putString("flowIdentifier", "Add Bill Reminder")

                        // Success is shown in paybillcontainer with flowIdentifier Add Bill
                        // Reminder and hideToolbar set.
                        MyFragmentManager.callFragment(
                            fragmentManager!!,
                            BBPSSuccessFragment(),
                            R.id.paybillcontainer,
                            data
                        )


                    } else if (response.has("status") && response.getString("status") == "01") {
                        errorMsg = response?.getString("msg")!!
                        Utilities.showToastMessage(activity, errorMsg)
                    } else {
                        errorMsg = response.getString("msg")
                        Utilities.showToastMessage(activity, errorMsg)
                    }
                }
            }
        } catch (e: JSONException) {
            // Malformed responses are ignored
        }
    }

    /**
     * Builds a fresh bottom sheet on each call, with three PIN-type checkboxes, a PIN field, and
     * OTP views whose visibility onResponse and the PIN watcher control. TPIN starts selected and
     * the other two boxes are reset. The confirm button's listener receives the three boxes, the
     * PIN field and this fragment.
     */
    fun showAuthanticationBottomSheet() {
        var conLL: View
        bottomSheetDialog = activity?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialogTheme)
        }

        val inflater = LayoutInflater.from(context)
        // A parent is passed only when the authenticationCL view exists and is a ConstraintLayout;
        // otherwise the layout is inflated with no parent.
        val contentView = inflater.inflate(
            R.layout.authentication_bottom_sheet,
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )

        // Set the content view for the bottom sheet dialog
        bottomSheetDialog!!.setContentView(contentView)
        var tPinCB: CheckBox = BillerHelper.showDialogAndFindView(bottomSheetDialog!!, contentView, R.id.tPinCB) as CheckBox
        var ibPinCB: CheckBox = contentView.findViewById(R.id.ibPinCB)
        var atmPinCB: CheckBox = contentView.findViewById(R.id.atmPinCB)

        var selectedOptTV: TextView = contentView.findViewById(R.id.selectedPinTV)
        var selectedPinET: EditText = contentView.findViewById(R.id.pinET)
        // The OTP views are stored in fields so that onResponse can show them, fill in the OTP and
        // drive the countdown.
        otpEditText = contentView.findViewById(R.id.otpET)

        var payMB: Button = contentView.findViewById(R.id.personalDetailBT)
        otpTextView = contentView.findViewById(R.id.otpTV)
        resendTextView = contentView.findViewById(R.id.resendTV)
        timerTextView = contentView.findViewById(R.id.tv_timer)
        conLL = contentView.findViewById(R.id.cancelLL)

        // Cancel and resend clicks are handled by listener objects that take this fragment and
        // ONE.
        conLL.setOnClickListener(FragmentClickListener(this, ONE))
        resendTextView?.setOnClickListener(DispatchClickListener2(this,ONE))
        // TPIN is preselected, and the other two boxes are unchecked and drawn in gray.
        // selectedPinType is set to match.
        tPinCB.isChecked = true
        selectedPinType = getString(R.string.tpin)
        setLightOrange(tPinCB)

        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCB, atmPinCB)
        // Each box's listener receives the other two boxes and the selected-option label, with
        // ZERO for TPIN and IB PIN and ONE for ATM PIN.
        tPinCB.setOnClickListener(PinModeClickListener(tPinCB, this, ibPinCB, atmPinCB, selectedOptTV,ZERO))
        ibPinCB.setOnClickListener(
            ReminderPinClickListener(
                ibPinCB,
                this,
                tPinCB,
                atmPinCB,
                selectedOptTV,
                ZERO
            )
        )

        atmPinCB.setOnClickListener(
            ModeClickListener(
                atmPinCB,
                this,
                tPinCB,
                ibPinCB,
                selectedOptTV,
                ONE
            )
        )
        payMB.setOnClickListener(
            PinTypeClickListener(
                tPinCB,
                selectedPinET,
                this, ibPinCB, atmPinCB
            )
        )

        // Any edit to the PIN clears otpVerified and hides the OTP field, its label, the timer
        // text and the resend link, so a new PIN must be accepted before the OTP views return.
        selectedPinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                otpVerified = false
                timerTextView?.visibility=View.GONE
                resendTextView?.visibility=View.GONE
                otpTextView?.visibility=View.GONE
                otpEditText?.visibility=View.GONE
            }
            override fun afterTextChanged(s: Editable) {}
        })

    }


    /**
     * Volley errors are only logged under Constants.LOGKEY; this fragment shows the user no
     * message for them.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error,Constants.LOGKEY)
    }

    /**
     * Both dialog callbacks are empty, so neither button of the network-error dialog starts a
     * retry here.
     */
    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {

    }

    /**
     * Marks a box as selected by styling it through CheckBoxStyler with light_orange_curve and
     * ic_circle_shape_outline.
     */
    fun setLightOrange(cb: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            cb,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    // Define OnModifyChangeListenerResponse interface
    interface OnModifyChangeListenerResponse {
        fun onModifyPayment(paymentMsg: String?)
    }

    /**
     * Sends the edit request built from the values read in onCreate, including the parsed
     * authenticatorsArray; its reply is handled by the MODIFY_REMINDER branch. It is called once
     * the OTP is accepted and needs an attached activity.
     */
    fun modifyReminder() {
        val requestJson =
            BBPSInnerJson(activity!!, BaseRequest.SubAction.ModifyBillReminder, BaseRequest.Action.ModifyBillReminder)
                .editReminder(category, billerNameArg, billerId, nickName, authenticatorsArray, billerLogo, reminderDate)

        webServiceCall(
            activity,
            requestJson,
            getString(R.string.please_wait),
            VolleyRequestTag.MODIFY_REMINDER
        )
    }

    /**
     * ZERO and ONE are the mode arguments passed to the sheet's click listeners, and ZERO is also
     * the starting resendCount.
     */
    companion object {

        private const val ZERO = 0
        private const val ONE = 1
    }

    /**
     * Sends object1 as a POST under the given tag, with this fragment as both the success and the
     * error listener, so the reply reaches onResponse. Without a network connection, it shows the
     * connection-failed dialog instead and sends nothing. activityContext must not be null.
     */
    fun webServiceCall(
        activityContext: Context?,
        object1: JSONObject?,
        msg: String,
        tag: String
    ) {

        if (Utilities.isNetworkAvailable(activityContext!!)) {
            VolleyRequestQueue.getInstance(activityContext)?.sendJObjRequest(
                tag,
                Request.Method.POST,
                object1,
                this,
                this,
                activity,
                rootView,
                msg
            )
        } else {
            Utilities.showCustomDialog(
                context!!, selfFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Unchecks both boxes and sets dry_clean as their start drawable, clearing their other
     * compound drawables.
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
     * Sends the OTP for validation; on success, the VALIDATE_OTP_SERVICE branch sends the modify
     * request.
     */
    fun validateOtp(otp : String) {
        val requestJson =
            if (activity != null) FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation
            ).validateOTP(otp) else null

        webServiceCall(
            activity,
            requestJson,
            getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )

    }

    /**
     * Picks the validation call from selectedPinType. TPIN, IB PIN and ATM PIN each build their
     * own request with BBPS as the second argument, but all three are sent under
     * VALIDATE_TPIN_SERVICE, so one response branch handles them. If selectedPinType matches none
     * of the three strings, nothing is sent.
     */
    fun validatePin(pIN: String) {
        if (selectedPinType != null && selectedPinType!!.equals(
                getString(R.string.tpin),
                ignoreCase = true
            )
        ) {
            val requestJson =
                if (activity != null) FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateTPin(pIN, "BBPS") else null

            webServiceCall(
                activity,
                requestJson,
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType != null && selectedPinType!!.equals(
                getString(R.string.ib_pin),
                ignoreCase = true
            )
        ) {
            val requestJson =
                if (activity != null) FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateIBPin(pIN, "BBPS") else null

            webServiceCall(
                activity,
                requestJson,
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType != null && selectedPinType!!.equals(
                getString(R.string.atm_pin),
                ignoreCase = true
            )
        ) {
            val requestJson =
                if (activity != null) FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateATMPin(pIN, "BBPS") else null

            webServiceCall(
                activity,
                requestJson,
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

}
