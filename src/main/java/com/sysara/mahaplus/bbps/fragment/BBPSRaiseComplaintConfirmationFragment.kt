/*
 * Shows a bill's details for confirmation and, when the pay button is tapped, sends a BBPS
 * raise-complaint request built from those details and the complaint type taken from the fragment
 * arguments. Every request goes through webServiceCall, which posts it on the shared Volley queue
 * with this fragment as both response and error listener. onResponse picks its branch from the tag
 * of the queue's current request. A successful complaint reply becomes a list of label/value rows
 * handed to BBPSSuccessFragment. A second path runs through an authentication bottom sheet:
 * validatePin checks the chosen PIN kind, and a passed check reveals the OTP views, requests an
 * OTP and starts a countdown, while resend and validateOtp feed further tagged branches. Fields
 * such as otpVerified, selectedPinType, otpTimer and the sheet's views are shared between these
 * callbacks.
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
import app.presenter.util.ProfileViewActionFunction.Companion.requireActionBar
import app.listeners.AtmPinOptionListener
import app.listeners.BbpsPinOrRemarkClickListener
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.FormClickListener
import app.listeners.IbPinOptionClickListener
import app.listeners.SdkCallbacks
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * A simple [Fragment] subclass.
 */
@SuppressLint("ValidFragment")
class BBPSRaiseComplaintConfirmationFragment : Fragment, View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Holds the inflated layout once onCreateView has run. webServiceCall passes it to the request
     * queue, the resend click only sends while it is non-null, and showAuthanticationBottomSheet
     * looks up authenticationCL in it, so those paths need the view to exist.
     */
    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    /**
     * Replaced by a new OtpCountDownTimer each time a PIN check or a resend succeeds, and
     * cancelled when the OTP check succeeds.
     */
    var otpTimer: OtpCountDownTimer? = null

    var payButton: Button? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null

    /**
     * Incremented once per RESEND_OTP_SERVICE reply, before its status is read, so failed resends
     * are counted too.
     */
    var resendCount = 0
    /**
     * Starts as the literal "TPIN". Because validatePin compares it through safe calls, a null
     * value makes all three of its checks false.
     */
    var selectedPinType: String? = "TPIN"

    /**
     * Set to this in onCreate and passed to the no-network dialog as its click handler.
     * webServiceCall dereferences it with !!, so a call before onCreate throws.
     */
    var selfFragment: BBPSRaiseComplaintConfirmationFragment? = null

    /**
     * Read from the fragment arguments in onCreate. It feeds both the confirmation list and the
     * complaint request, and onClick dereferences it with !!, so the arguments must carry it.
     */
    var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    /**
     * Rebuilt from scratch on each successful complaint or add-biller reply, then passed to
     * BBPSSuccessFragment under the same billDetailsList key.
     */
    var successDetailsList: ArrayList<PayBillDetailsModel>? = null

    var mProgressDialog: ProgressDialog? = null

    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null

    var msgKey: String? = null
    var toolbar: Toolbar? = null

    var paramArray: JSONArray? = null

    /**
     * Set true when a PIN check returns status 00, and set back to false on any edit of the PIN
     * field.
     */
    var otpVerified: Boolean = false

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
    var complaintType: String? = ""

    constructor() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    constructor(msgKey: String?) : this()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored here so that webServiceCall can later hand the fragment to the error dialog.
        selfFragment = this

        // Without arguments, billDetailsList stays null and complaintType keeps its empty-string
        // default.
        if (arguments != null) {
            billDetailsList = requireArguments().getParcelableArrayList("billDetailsList")
            complaintType = requireArguments().getString(Constants.KEY_COMPLAINT_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var rootView =
            inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        // The local rootView shadows the field. Copying it here is what makes the view reachable
        // from webServiceCall and the bottom sheet.
        this.rootView = rootView
        recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_paybill_details)
        payButton = rootView.findViewById<Button>(R.id.btn_pay)

        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        // The adapter gets the same list object read from the arguments, which is also the list
        // onClick sends in the complaint request.
        adapter = PayBillDetailsAdapter(activity, billDetailsList)
        recyclerView!!.adapter = adapter
        // The casts below assume the host is an AppCompatActivity; any other host makes them throw
        // a ClassCastException, and the support action bar is then dereferenced with !!.
        toolbar = rootView.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)//Setting toolbar as the ActionBar with setSupportActionBar() call
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActionBar(activity as AppCompatActivity).title = getString(R.string.confirmation)
        toolbar?.elevation = 0F
        // Only btn_pay is routed here, and onClick ignores any other id.
        payButton!!.setOnClickListener(this)
        return rootView
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pay -> {
                var jsonPrepaidReq: JSONObject? = null
                // The request is built from the displayed rows and complaintType. Its reply is
                // recognised in onResponse by the RAISE_COMPLAINT_SERVICE tag.
                jsonPrepaidReq = BBPSInnerJson(
                    activity!!,
                    BaseRequest.SubAction.RaiseComplaintService,
                    BaseRequest.Action.RaiseComplaintService
                ).raiseComplaint(billDetailsList!!, complaintType)
                webServiceCall(
                    activity,
                    jsonPrepaidReq,
                    getString(R.string.please_wait),
                    VolleyRequestTag.RAISE_COMPLAINT_SERVICE
                )
            }

        }
    }

    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {

    }


    /**
     * Every branch treats status "00" as success and shows the "msg" text for "01" and for any
     * other status alike. A missing "msg" or any other missing key throws JSONException, which is
     * caught at the end with nothing shown.
     */
    override fun onResponse(response: JSONObject?) { // volley response data recieved here
        try {

            // The branch comes from the tag of VolleyRequestQueue.appJSONObjectRequest, the
            // queue's shared current request, not from the response itself. This relies on that
            // field still holding the request this response belongs to.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE,
                        true
                    )
            ) {
                // A passed PIN check of any of the three kinds unlocks the OTP step.
                if (response!!.has("status") && response.getString("status") == "00") {
                    otpVerified = true
                    // These views come from showAuthanticationBottomSheet and are dereferenced
                    // with !!, so this branch needs the sheet to have been opened first.
                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE
                    // The OTP is requested under GENERATE_OTP_SERVICE, and the countdown starts as
                    // soon as the request is queued, not when the OTP reply arrives.
                    var jsonPrepaidReq: JSONObject? = null
                    jsonPrepaidReq = activity?.let {
                        FundTransferInnerJson(
                            it,
                            BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService
                        ).generationOTPService()
                    }
                    webServiceCall(
                        activity,
                        jsonPrepaidReq,
                        getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                    otpTimer = OtpCountDownTimer(this)
                    otpTimer!!.start()
                } else if (response.has("status") && response.getString("status") == "01") {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                } else {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(
                        VolleyRequestTag.ADD_BILLER_ACCOUNT,
                        true
                    )
            ) {
                // Add-biller success builds one row, labelled "Reference ID" with refId as its
                // value. The success model gets the literal strings "msg" and "rrn" instead of
                // values from the reply, and the result opens in registeredPaycontainer.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter: JSONObject = response.getJSONObject("responseParameter")
                        successDetailsList = java.util.ArrayList()
                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                "Reference ID",
                                refId
                            )
                        )
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "keySuccessData",
                            SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
                                "msg", "rrn", true, true,
                                true, ArrayList()
                            )
                        )

                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList(
                            "billDetailsList",
                            successDetailsList
                        )
                        bundle.putString("flowIdentifier", "Add Biller")

                        val fragment: Fragment = BBPSSuccessFragment()
                        MyFragmentManager.callFragment(
                            fragmentManager!!,
                            fragment,
                            R.id.registeredPaycontainer,
                            bundle
                        )
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                } else {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(
                        VolleyRequestTag.VALIDATE_OTP_SERVICE, true
                    )
            ) {
                // A passed OTP check only stops the countdown here; no other state in this class
                // changes.
                if (response!!.has("status") && response.getString("status") == "00") {
                    otpTimer?.cancel()
                } else if (response.has("status") && response.getString("status") == "01") {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                } else {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(
                        VolleyRequestTag.GENERATE_OTP_SERVICE, true
                    )
            ) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter: JSONObject = response.getJSONObject("responseParameter")
                        // When Constants.isHardcode is set, the OTP returned by the server is
                        // filled into the OTP field.
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(responseParameter.optString("otp"))
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                } else {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(
                        VolleyRequestTag.RESEND_OTP_SERVICE, true
                    )
            ) {
                resendCount++
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter: JSONObject = response.getJSONObject("responseParameter")
                        // Both keys are required. getString throws when either is missing, and the
                        // branch then ends before the timer is touched.
                        val otp: String = responseParameter.getString("otp")
                        val transactionTime: String = responseParameter.getString("transactionTime")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otp)
                        }
                        // otpTimer is dereferenced with !!, so a timer from an earlier successful
                        // PIN check must exist. The running timer is cancelled and a fresh one
                        // replaces it.
                        otpTimer!!.cancel()
                        resendTextView!!.visibility = View.VISIBLE
                        otpTimer = OtpCountDownTimer(this)
                        otpTimer!!.start()
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    // Unlike the other branches, resend failures appear as a snackbar on rootView
                    // instead of a toast.
                    val errorMessage: String = response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, errorMessage)
                } else {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.RAISE_COMPLAINT_SERVICE, true)
            ) {

                // Raise-complaint success needs responseParameter with a nested SUCCESS object.
                // responseParameter also supplies mobileNo and rrn, while the top level supplies
                // msg.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter: JSONObject = response.getJSONObject("responseParameter")
                        val jsonobj: JSONObject = responseParameter.getJSONObject("SUCCESS")
                        // Seven rows are added in this order: BBPS reference number, customer
                        // mobile number, complaint id, reason taken from disposition, description,
                        // status, and the reformatted complaint date.
                        successDetailsList = ArrayList()
                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_COMPLAINT_TXN_ID,
                                jsonobj.getString("bbps_ref_no")
                            )
                        )

                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                responseParameter.getString("mobileNo")
                            )

                        )
                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_COMPLAINT_ID,
                                jsonobj.getString("complaintid")
                            )
                        )
                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_COMPLAINT_REASON,
                                jsonobj.getString("disposition")
                            )
                        )
                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_COMPLAINT_DESC,
                                jsonobj.getString("complaint_desc")
                            )
                        )
                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_COMPLAINT_STATUS,
                                jsonobj.getString("complaint_status")
                            )
                        )

                        // The date is reformatted from dd-MM-yyyy HH:mm:ss to dd MMM yy, hh:mm:ss a.
                        // hh is the 12-hour clock, so the AM/PM field tells 02:30:00 from 14:30:00.
                        successDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME,
                                Utilities.convertDate(jsonobj.getString("complaint_date").toString(),
                                    "dd-MM-yyyy HH:mm:ss",
                                    "dd MMM yy, hh:mm:ss a")
                            )
                        )
                        // The success model pairs the top-level msg with the rrn from
                        // responseParameter and three true flags.
                        val message = response.getString("msg")
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "keySuccessData",
                            SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
                                message, responseParameter.getString("rrn"),
                                true, true, true, ArrayList()
                            )
                        )
                        // hideToolbar, the rows and the flow identifier "Raise Complaint" travel
                        // in the same bundle as the success model.
                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList(
                            "billDetailsList",
                            successDetailsList
                        )
                        bundle.putString(
                            "flowIdentifier",
                            "Raise Complaint"
                        )
                        // The success screen goes into paybillcontainer, a different container
                        // from the registeredPaycontainer used by the add-biller branch.
                        MyFragmentManager.callFragment(
                            fragmentManager!!,
                            BBPSSuccessFragment(),
                            R.id.paybillcontainer,
                            bundle
                        )


                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                } else {
                    val errorMessage: String = response.getString("msg")
                    Utilities.showToastMessage(activity, errorMessage)
                }
            }

        } catch (e: JSONException) {
        }
    }

    /**
     * This callback only logs the Volley error under Constants.LOGKEY.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY);
    }

    /**
     * Hands the box to CheckBoxStyler with the light orange background and the outline circle
     * drawable. The sheet applies it to the box that starts checked.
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
     * Gives both boxes the dry_clean start drawable and unchecks them. The sheet applies it to the
     * two boxes that start unselected.
     */
    fun resetCheckBoxes(cb1: CheckBox, cb2: CheckBox) {

        cb1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        cb1.isChecked = false

        cb2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        cb2.isChecked = false

    }

    fun showAuthanticationBottomSheet() {

        // The dialog is created only while the fragment is attached to an activity. Otherwise it
        // stays null and the !! below throws.
        bottomSheetDialog = activity?.let {
            BottomSheetDialog(
                it, R.style.BottomSheetDialogTheme
            )
        }
        val inflater = LayoutInflater.from(context)
        // With a non-null root, LayoutInflater.inflate(resource, root) attaches the new layout to
        // that root and returns the root. When authenticationCL is missing or is not a
        // ConstraintLayout, the sheet is inflated on its own.
        val bottomSheetView: View? = rootView!!.findViewById<View>(R.id.authenticationCL)
        val sheetView = inflater.inflate(
            R.layout.authentication_bottom_sheet,
            bottomSheetView as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(sheetView)
        // TPIN starts checked and the other two boxes start unselected, and selectedPinType is set
        // to match.
        val tPinCB = BillerHelper.showDialogAndFindView(
            bottomSheetDialog, sheetView,
            R.id.tPinCB
        ) as CheckBox
        val ibPinCB = sheetView.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinCB = sheetView.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPinTextView = sheetView.findViewById<TextView>(R.id.selectedPinTV)
        val pinEditText = sheetView.findViewById<EditText>(R.id.pinET)

        // These views are kept in fields because onResponse and the PIN watcher show and hide them
        // after this method returns.
        otpEditText = sheetView.findViewById<EditText>(R.id.otpET)
        val personalDetailBT = sheetView.findViewById<Button>(R.id.personalDetailBT)

        otpTextView = sheetView.findViewById<TextView>(R.id.otpTV)
        resendTextView = sheetView.findViewById<TextView>(R.id.resendTV)
        timerTextView = sheetView.findViewById<TextView>(R.id.tv_timer)

        val closeActionSheet =
            sheetView.findViewById<View>(R.id.cancelLL)
        // Dismissing also clears the field, so the next call builds a new dialog with new views.
        closeActionSheet.setOnClickListener { view: View? ->

            bottomSheetDialog!!.dismiss()
            bottomSheetDialog = null

        }
        // Resend uses the same OTP generation request as the first OTP. Its RESEND_OTP_SERVICE tag
        // routes the reply to the branch that counts resends and restarts the timer.
        resendTextView?.setOnClickListener {
            val jsonPrepaidReq = activity?.let {
                FundTransferInnerJson(
                    it,
                    BaseRequest.SubAction.OtpGenerationService,
                    BaseRequest.Action.OtpGenerationService
                ).generationOTPService()
            }
            rootView?.let {
                webServiceCall(
                    activity, jsonPrepaidReq, getString(R.string.please_wait),
                    VolleyRequestTag.RESEND_OTP_SERVICE
                )
            }
        }
        tPinCB.isChecked = true
        selectedPinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCB, atmPinCB)
        // Each option listener gets its own box first, then this fragment, then the other two
        // boxes and the selected-PIN label.
        tPinCB.setOnClickListener(
            BbpsPinOrRemarkClickListener(
                tPinCB,
                this,
                ibPinCB,
                atmPinCB,
                selectedPinTextView
            )
        )
        ibPinCB.setOnClickListener(
            IbPinOptionClickListener(
                ibPinCB,
                this,
                tPinCB,
                atmPinCB,
                selectedPinTextView
            )
        )
        atmPinCB.setOnClickListener(
            AtmPinOptionListener(
                atmPinCB,
                this,
                tPinCB,
                ibPinCB,
                selectedPinTextView
            )
        )
        // The submit button's listener gets the TPIN box, the PIN field, this fragment and the
        // other two boxes.
        personalDetailBT.setOnClickListener(
            FormClickListener(
                tPinCB,
                pinEditText, this, ibPinCB, atmPinCB
            )
        )


        // Editing the PIN invalidates the earlier validation and hides the OTP views
        pinEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Runs on every change, so even retyping the same PIN requires a new check before the
            // OTP views come back.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                otpVerified = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })


    }

    /**
     * Sends the OTP under VALIDATE_OTP_SERVICE; in onResponse, a status 00 reply cancels the
     * countdown.
     */
    fun validateOtp(otp: String) {
        val jsonPrepaidReq = activity?.let {
            FundTransferInnerJson(it,
                BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation).validateOTP(otp)
        }
        webServiceCall(
            activity, jsonPrepaidReq, getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }

    /**
     * selectedPinType is matched without regard to case against the tpin, ib_pin and atm_pin
     * string resources. It is set to "TPIN" as the sheet opens, with the TPIN box checked. If
     * nothing matches, no request is sent. All three PIN kinds are sent under
     * VALIDATE_TPIN_SERVICE, so one response branch handles them all.
     */
    fun validatePin(pin: String) {
        // Each match builds a PinValidate request with the "BBPS" argument; the branches differ
        // only in which validate call they use.
        if (selectedPinType?.let {
                it.equals(
                    getString(R.string.tpin),
                    true
                )
            } == true) {
            val jsonPrepaidReq = activity?.let {
                FundTransferInnerJson(
                    it,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateTPin(pin, "BBPS")
            }
            webServiceCall(
                activity, jsonPrepaidReq, getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType?.let {
                it.equals(
                    getString(R.string.ib_pin),
                    true
                )
            } == true) {
            val jsonPrepaidReq = activity?.let {


                FundTransferInnerJson(
                    it,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateIBPin(pin, "BBPS")
            }
            webServiceCall(
                activity, jsonPrepaidReq, getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (selectedPinType?.let {
                it.equals(
                    getString(R.string.atm_pin),
                    true
                )
            } == true) {
            val jsonPrepaidReq = activity?.let {
                FundTransferInnerJson(
                    it,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateATMPin(pin, "BBPS")
            }
            webServiceCall(
                activity, jsonPrepaidReq, getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }


    /**
     * Sends a POST through the VolleyRequestQueue singleton with this fragment as both response
     * and error listener, along with the activity, rootView and progress text. context must be
     * non-null. Without a network connection it shows the connection-failed dialog, tagged
     * NetworkError with Retry and Cancel, and sends nothing.
     */
    fun webServiceCall(
        context: Context?,
        jsonPrepaidReq: JSONObject?,
        progressMsg: String?,
        tag: String
    ) {
        // The tag passed in here is what onResponse later matches to choose its branch.
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue?.sendJObjRequest(
                tag,
                Request.Method.POST,
                jsonPrepaidReq,
                this,
                this,
                activity,
                rootView,
                progressMsg
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                selfFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
