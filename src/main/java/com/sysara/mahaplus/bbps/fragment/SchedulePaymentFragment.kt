/*
 * Shows a list of scheduled bill payments and lets the user delete an entry, change its date, or
 * authenticate with a PIN followed by an OTP. The list comes from the arguments bundle, or from
 * the server when flowIdentifier is "Modify Schedule Payment". Every server call goes through
 * webServiceCall, which posts a JSON body under a string tag with this fragment as both success
 * and error listener. onResponse picks its branch by the tag of
 * VolleyRequestQueue.appJSONObjectRequest rather than by anything in the reply itself.
 * Authentication runs in a fixed order: PIN validation, then OTP generation with a countdown
 * timer, then validateOtp, with resends restarting the timer. Deleting stores the tapped row in
 * deletePosition first, and the stop-payment reply later uses that stored row to update the
 * adapter.
 */
package com.sysara.mahaplus.bbps.fragment

import app.clicks2.ClickDispatcher2
import app.clicks2.ConfirmActionClickListener
import app.clicks2.FragmentClickListener3
import app.clicks2.NavigationClickListener
import app.clicks3.ClickDispatcher
import app.listeners.ActionClickListener2
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.ClickHandler
import app.listeners.DispatchClickListener
import app.listeners.MultiActionClickListener5
import app.listeners.PaymentModeListener
import app.listeners.PinTabClickListener
import app.listeners.PinTypeClickListener4
import app.listeners.SchedulePinOptionClickListener
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
import com.sysara.mahaplus.R
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.SchedulePaymentModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment acts as the adapter's row listener (delete and edit), the custom dialog callback,
 * and the Volley listener for success and error replies, so every reply for any tag arrives in the
 * same two methods.
 */
@SuppressLint("ValidFragment")
class SchedulePaymentFragment : Fragment, View.OnClickListener,
    SchedulePaymentAdapter.SchedulePaymentClickListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * The argument is not stored, so the blrId field keeps its empty default whichever constructor
     * is used.
     */
    @SuppressLint("ValidFragment")
    constructor(blrId: String?) {}

    /**
     * newInstance uses this no-argument constructor, and the Android framework needs it to
     * re-create the fragment after a configuration change.
     */
    constructor()

    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    var payButton: Button? = null
    /**
     * Set by onDeleteSchedulePayment and read by the STOP_BILLER_PAYMENT success branch. It must
     * not change between those two calls, or the wrong row is updated.
     */
    var deletePosition: Int = 0
    var featuresTV: TextView? = null
    var adapter: SchedulePaymentAdapter? = null
    /**
     * Created with this fragment as its argument. It is started after a successful PIN check,
     * replaced on each successful resend, and cancelled once the OTP is validated.
     */
    var otpTimer: OtpCountDownTimer? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    /**
     * Incremented at the start of each RESEND_OTP_SERVICE reply, before its status is checked, so
     * failed resends are counted as well.
     */
    var resendCount: Int = 0
    /**
     * Overwritten with R.string.tpin each time the authentication sheet opens. validatePin
     * compares it case-insensitively with three string resources and sends nothing when none of
     * them matches.
     */
    var pinType: String? = "TPIN"
    /**
     * Assigned in onCreate. webServiceCall's offline branch dereferences it with !!, so that
     * branch needs onCreate to have run first.
     */
    var currentFragment: SchedulePaymentFragment? = null
    var payBillDetails: ArrayList<PayBillDetailsModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    var toolbar: Toolbar? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var editbottomSheetDialog: BottomSheetDialog? = null
    /**
     * Filled from the tapped row's referenceId by both the delete and edit callbacks. It becomes
     * null when the adapter passes a null model to onDeleteSchedulePayment.
     */
    var selectedPaymentID: String? = null
    var scheduleDate: String? = null
    /**
     * Filled from the tapped row's schedule_date in the same way as selectedPaymentID.
     */
    var selectedScheduleDate: String? = null
    /**
     * Set to true when PIN validation returns status "00". Any change to the PIN field sets it
     * back to false.
     */
    var otpVerified: Boolean = false
    /**
     * Read from the bundle in onCreate and replaced by a new list when GET_SCHEDULE_PAYMENT_LIST
     * succeeds. Its size decides whether featuresTV is visible.
     */
    var schedulePaymentList: ArrayList<SchedulePaymentModel>? = null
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
     * Compared case-insensitively with "Modify Schedule Payment". A null value does not match, so
     * a missing bundle key leads to the local-list path.
     */
    var flowIdentifier: String? = ""
    var selectedPayLaterAllowed: String = ""
    var selectedDueDate: String = ""
    /**
     * Taken from the bundle and shown as a toast once a non-empty server list has been loaded.
     */
    var msg: String? = ""

    companion object {

        @JvmField
        var TAG: String = SchedulePaymentFragment::class.java.name

        /**
         * Creates the fragment with no arguments, so onCreate leaves schedulePaymentList, msg and
         * flowIdentifier at their defaults.
         */
        fun newInstance(): SchedulePaymentFragment {
            return SchedulePaymentFragment()
        }

        /**
         * Parses both strings as dd/MM/yyyy and returns true when start is strictly later than
         * end. The same day gives false, and one day later gives true. A ParseException also gives
         * false, but only ParseException is caught. Because SimpleDateFormat is lenient by
         * default, an out-of-range day rolls into the next month instead of failing.
         */
        fun checkDates(startDate: String?, endDate: String?): Boolean {
            var b = false
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            try {
                // True only when the start date is after the end date
                b = sdf.parse(startDate).after(sdf.parse(endDate))
            } catch (e1: ParseException) {
            }
            return b
        }
    }

    /**
     * Each tag branch ends in return, so at most one branch runs per reply. Status "00" is
     * success; "01" and any other status show the server's msg. A JSONException from a missing key
     * is swallowed, so nothing is shown for it. A null response throws at the !! and is not caught
     * here.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_TPIN_SERVICE,
                    true
                )
            ) {
                // On a valid PIN, the four OTP views are shown, an OTP is requested under
                // GENERATE_OTP_SERVICE, and a new countdown starts. The reply to that request
                // comes back through this same method under its own tag.
                if (response!!.has("status") && response.getString("status") == "00") {
                    otpVerified = true
                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE
                    // activity?.let yields a null body when the fragment is detached, and
                    // webServiceCall's baseActivity!! would then throw, so this path needs an
                    // attached activity.
                    webServiceCall(
                        activity,
                        activity?.let {
                            FundTransferInnerJson(
                                it, BaseRequest.SubAction.OtpGenerationService,
                                BaseRequest.Action.OtpGenerationService
                            )
                                .generationOTPService()
                        },
                        getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )

                    otpTimer = OtpCountDownTimer(this)
                    otpTimer!!.start()
                    return
                }

                // The "01" branch and the fallback branch do the same thing. Both read msg with
                // getString, which throws when msg is absent, and that exception ends the call
                // silently in the catch.
                if (response.has("status") && response.getString("status") == "01") {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                } else {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                }
            }


            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE,
                    true
                )
            ) {
                // A valid OTP only cancels the timer. The safe call covers the case where no timer
                // was ever started.
                if (response!!.has("status") && response.getString("status") == "00") {
                    otpTimer?.cancel()
                    return
                }

                if (response.has("status") && response.getString("status") == "01") {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                } else {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                }
            }


            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GENERATE_OTP_SERVICE,
                    true
                )
            ) {
                // optString returns an empty string when otp is missing. The value is copied into
                // the OTP field only when Constants.isHardcode is true.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val response_parameter = response.getJSONObject("responseParameter")
                        val otp =
                            response_parameter.optString("otp")
                        if (Constants.isHardcode)
                            otpEditText!!.setText(otp)
                    }
                    return
                }
                if (response.has("status") && response.getString("status") == "01") {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                } else {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                }
            }

            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE,
                    true
                )
            ) {
                resendCount++
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val response_parameter = response.getJSONObject("responseParameter")
                        // getString throws for a missing otp or transactionTime. transactionTime
                        // is read but its value is not kept, so its absence aborts the branch
                        // before the timer is restarted.
                        val otp = response_parameter.getString("otp")
                        response_parameter.getString("transactionTime")

                        if (Constants.isHardcode)
                            otpEditText!!.setText(otp)
                        // otpTimer!! needs a timer started earlier by a successful PIN check. The
                        // old countdown is cancelled before a fresh one replaces it, so two timers
                        // never run at once from this path.
                        otpTimer!!.cancel()
                        resendTextView!!.visibility = View.VISIBLE
                        otpTimer = OtpCountDownTimer(this)
                        otpTimer!!.start()
                    }
                    return
                }
                if (response.has("status") && response.getString("status") == "01") {
                    val message = response.getString("msg")
                    // Resend failures are shown as a snackbar on rootView, while the other
                    // branches use a toast.
                    Utilities.showSnackMessage(rootView, activity, message)
                    return
                } else {
                    val message = response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + message)
                    return
                }
            }
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.STOP_BILLER_PAYMENT,
                    true
                )
            ) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    // On success the sheet closes, the server message is toasted, and
                    // adapter.updateUI receives the row stored in deletePosition. featuresTV then
                    // follows the list size at that moment.
                    deletebottomSheetDialog!!.dismiss()
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                    adapter!!.updateUI(deletePosition)
                    if (schedulePaymentList!!.size > 0) {
                        featuresTV!!.visibility = View.VISIBLE
                    } else {
                        featuresTV!!.visibility = View.GONE
                    }
                    return
                }

                if (response.has("status") && response.getString("status") == "01") {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                } else {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                    return
                }
            }

            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GET_SCHEDULE_PAYMENT_LIST,
                    true
                )
            ) {
                // Each array element is coerced to its JSON text with getString and mapped to
                // SchedulePaymentModel with Gson. A missing responseParameter or sceduledPayment
                // key ends the branch through the JSONException catch.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        val sceduleObjArray = responseParameter.getJSONArray("sceduledPayment")

                        // A new list replaces any list that came from the bundle, so entries from
                        // the arguments are not kept.
                        schedulePaymentList = ArrayList<SchedulePaymentModel>()
                        for (j in 0 until sceduleObjArray.length()) {
                            val sceduleObjJson = sceduleObjArray.getString(j)
                            val schedulePaymentModel = Gson().fromJson(
                                sceduleObjJson,
                                SchedulePaymentModel::class.java
                            )
                            schedulePaymentList!!.add(schedulePaymentModel)
                        }
                        // With an empty array, no adapter is set and msg is not shown. featuresTV
                        // keeps whatever visibility onCreateView gave it.
                        if (schedulePaymentList!!.size > 0) {
                            setAdapter()

                            getModifyPaymentResponse(msg)
                        }
                    }
                    return
                }
                if (response.has("status") && response.getString("status") == "01") {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message + "")
                    return
                } else {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(activity, message + "")
                    return
                }
            }

            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.BBPS_PAY_BILL,
                    true
                )
            ) {
                // The bill-payment reply is only checked for a bbpsResponse object. A missing
                // object ends up in the catch, and no status leads to any UI change.
                if (response!!.has("status") && response.getString("status") == "00") {
                    response.getJSONObject("bbpsResponse")
                    return
                }
                if (response.has("status") && response.getString("status") == "01") {
                    return
                } else {
                    return
                }
            }
        } catch (e: JSONException) {
        }

    }

    /**
     * Builds a fresh layout manager and adapter on every call, using the current
     * schedulePaymentList. When the activity is null, adapter stays null and the next line throws.
     */
    fun setAdapter() {
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        adapter = activity?.let { SchedulePaymentAdapter(it, schedulePaymentList) }
        adapter!!.setschedulePaymentClickListener(this)
        recyclerView!!.adapter = adapter
    }

    /**
     * Shows the given text as a toast. It is called with the msg field after a server list loads.
     */
    fun getModifyPaymentResponse(msg: String?) {
        Utilities.showToastMessage(activity, msg)
    }

    /**
     * Only the pay button is handled, and it opens the PIN and OTP authentication sheet.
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
        currentFragment = this
        val bundle = this.arguments
        if (bundle != null) {
            // getParcelableArrayList returns null when the key is absent. onCreateView checks for
            // null before reading the size.
            schedulePaymentList = bundle.getParcelableArrayList("SchedulePaymentList")
            msg = bundle.getString("msg")
            flowIdentifier = bundle.getString("flowIdentifier")
        }
    }

    /**
     * Inflates the layout, sets featuresTV from the list size, and chooses between a server fetch
     * and the local list. It then installs the toolbar as the action bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_pending_bill_details, container, false)
        resources

        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details) as RecyclerView
        featuresTV = rootView!!.findViewById(R.id.tv_features)
        // The features text is visible only when the list exists and has at least one entry.
        if (schedulePaymentList != null && schedulePaymentList!!.size > 0) {
            featuresTV?.visibility = View.VISIBLE
        } else {
            featuresTV?.visibility = View.GONE
        }
        payButton = rootView!!.findViewById(R.id.btn_pay)
        payButton?.visibility = View.GONE

        // When it matches, the server list is requested under GET_SCHEDULE_PAYMENT_LIST and
        // setAdapter runs later from onResponse. Otherwise the bundle list is shown at once.
        if (flowIdentifier.equals("Modify Schedule Payment", true)) {
            // activity!! means this call needs the fragment to be attached while the view is
            // created.
            webServiceCall(
                activity,
                BBPSInnerJson(
                    activity!!,
                    BaseRequest.SubAction.ScheduledPaymentList,
                    BaseRequest.Action.ScheduledPaymentList
                ).getPaymentService("SCHEDULED"),
                getString(R.string.please_wait), VolleyRequestTag.GET_SCHEDULE_PAYMENT_LIST
            )
        } else {
            setAdapter()
        }

        // The casts require an AppCompatActivity host. Any other host throws ClassCastException
        // here.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).setTitle(getString(R.string.schedule_payments))
        payButton!!.setOnClickListener(this)
        return rootView
    }


    /**
     * Stores the row position and the tapped row's identifiers before opening the confirmation
     * sheet. The delete reply later reads deletePosition.
     */
    override fun onDeleteSchedulePayment(position: Int, schedulePaymentModel: SchedulePaymentModel?) {
        deletePosition = position
        selectedPaymentID = ""
        selectedScheduleDate = ""
        selectedPaymentID = schedulePaymentModel?.referenceId
        selectedScheduleDate = schedulePaymentModel?.schedule_date
        showDeleteSchedulePaymentBottomSheet(position)
    }

    /**
     * The !! operators require a non-null model whose paylater_allowed and billduedate are both
     * non-null. Otherwise a NullPointerException is thrown before the sheet opens.
     */
    override fun onEditSchedulePayment(
        position: Int,
        schedulePaymentModel: SchedulePaymentModel?,
        payBillDetails: ArrayList<PayBillDetailsModel>?
    ) {
        selectedPaymentID = ""
        selectedPaymentID = schedulePaymentModel?.referenceId
        selectedScheduleDate = ""
        selectedScheduleDate = schedulePaymentModel?.schedule_date
        selectedPayLaterAllowed = schedulePaymentModel?.paylater_allowed!!
        selectedDueDate = schedulePaymentModel?.billduedate!!
        showEditSchedulePaymentBottomSheet(position, schedulePaymentModel!!, payBillDetails)
    }

    /**
     * Neither dialog button does anything, including the "Retry" button of the network-error
     * dialog, so no request is repeated.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Errors are only logged under Constants.LOGKEY, and no message is shown in this fragment.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }


    /* This method Sets the color for Checkboxes.
 * */
    fun setLightOrange(chkBox: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            chkBox,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    /**
     * Creates a new dialog on each call, replacing the field. The inflate root is null unless
     * rootView holds a ConstraintLayout with that id. With a null root, inflate returns the new
     * sheet view, which becomes the dialog content.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val bottomSheetView = LayoutInflater.from(context)
            .inflate(
                R.layout.authentication_bottom_sheet,
                rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
            )
        bottomSheetDialog!!.setContentView(bottomSheetView)

        val tPinCheckBox: CheckBox = BillerHelper.showDialogAndFindView(bottomSheetDialog, bottomSheetView, R.id.tPinCB) as CheckBox
        val ibPinCheckBox: CheckBox = bottomSheetView.findViewById(R.id.ibPinCB)
        val atmPinCheckBox: CheckBox = bottomSheetView.findViewById(R.id.atmPinCB)
        val selectedPinTV: TextView = bottomSheetView.findViewById(R.id.selectedPinTV)
        val pinET: EditText = bottomSheetView.findViewById(R.id.pinET)
        // The OTP and timer views are kept in fields so onResponse and the text watcher can show
        // and hide them. Opening a new sheet replaces these references.
        otpEditText = bottomSheetView.findViewById(R.id.otpET)
        val personalDetailButton: Button = bottomSheetView.findViewById(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById(R.id.otpTV)

        val cancel = bottomSheetView.findViewById<View>(R.id.cancelLL)
        resendTextView = bottomSheetView.findViewById<TextView>(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById(R.id.tv_timer)

        cancel.setOnClickListener(DispatchClickListener(this, 0))
        resendTextView?.setOnClickListener(ClickDispatcher(this, 2))

        // TPIN starts as the selected option and pinType is set to match. The other two boxes get
        // a gray background, are unchecked, and are reset by resetCheckBoxes.
        tPinCheckBox.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCheckBox)
        ibPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
        atmPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCheckBox, atmPinCheckBox)

        // Each PIN box gets a listener that receives the other two boxes and selectedPinTV. The
        // submit button's listener also receives pinET.
        tPinCheckBox.setOnClickListener(
            SchedulePinOptionClickListener(
                tPinCheckBox,
                this,
                ibPinCheckBox,
                atmPinCheckBox,
                selectedPinTV
            )
        )
        ibPinCheckBox.setOnClickListener(
            PinTabClickListener(
                ibPinCheckBox,
                this,
                tPinCheckBox,
                atmPinCheckBox,
                selectedPinTV,
                1
            )
        )
        atmPinCheckBox.setOnClickListener(
            PaymentModeListener(
                atmPinCheckBox,
                this,
                tPinCheckBox,
                ibPinCheckBox,
                selectedPinTV,
                2
            )
        )
        personalDetailButton.setOnClickListener(
            PinTypeClickListener4(
                tPinCheckBox,
                pinET,
                this,
                ibPinCheckBox,
                atmPinCheckBox
            )

        )

        // Any edit to the PIN clears otpVerified and hides the OTP views. A changed PIN must pass
        // validation again before the OTP step reappears.
        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                otpVerified = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })


    }

    /**
     * This method resets the CheckBoxes.
     */
    fun resetCheckBoxes(firstCheckBox: CheckBox, secondCheckBox: CheckBox) {
        // Gives each box the dry_clean start drawable, clears the other drawable positions, and
        // unchecks it.
        firstCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        firstCheckBox.isChecked = false
        secondCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        secondCheckBox.isChecked = false
    }

    /**
     * Picks the TPIN, IB PIN or ATM PIN request builder, each with "BBPS" as the second argument.
     * All three are sent under VALIDATE_TPIN_SERVICE, so onResponse handles them in one branch.
     */
    fun validatePin(pin: String) {
        if (pinType != null && pinType.equals(
                getString(R.string.tpin),
                true
            )
        ) {
            webServiceCall(
                activity, activity?.let {
                    FundTransferInnerJson(
                        it,
                        BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateTPin(
                        pin,
                        "BBPS"
                    )
                },
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }else if (pinType != null && pinType.equals(
                getString(R.string.ib_pin),
                true
            )){
            webServiceCall(
                activity, activity?.let {
                    FundTransferInnerJson(
                        it,
                        BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateIBPin(
                        pin,
                        "BBPS"
                    )
                },
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }else if (pinType != null && pinType.equals(
                getString(R.string.atm_pin),
                true
            )){
            webServiceCall(
                activity, activity?.let {
                    FundTransferInnerJson(
                        it,
                        BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateATMPin(
                        pin,
                        "BBPS"
                    )
                },
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * Opens the delete confirmation sheet. deletePosition and selectedPaymentID have already been
     * set by onDeleteSchedulePayment, and the yes, no and cancel views each get their own
     * listener.
     */
    fun showDeleteSchedulePaymentBottomSheet(position: Int) {
        deletebottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val bottomSheetView = LayoutInflater.from(context)
            .inflate(
                R.layout.delete_schedule_payment_bottom_sheet,
                rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
            )
        deletebottomSheetDialog!!.setContentView(bottomSheetView)

        val no = BillerHelper.showDialogAndFindView(deletebottomSheetDialog, bottomSheetView, R.id.btn_no)

        val yes = bottomSheetView.findViewById<View>(R.id.btn_yes)

        val cancelLL = bottomSheetView.findViewById<View>(R.id.cancelLL)

        //click listeners set
        no.setOnClickListener(ConfirmActionClickListener(this, 1))
        yes.setOnClickListener(NavigationClickListener(this, 1))
        cancelLL.setOnClickListener(ClickHandler(this, 2))
    }

    /**
     * Opens the reschedule sheet for one row. The yes listener receives the date field and the
     * tapped model.
     */
    fun showEditSchedulePaymentBottomSheet(
        position: Int,
        schedulePaymentModel: SchedulePaymentModel,
        payBillDetails: ArrayList<PayBillDetailsModel>?
    ) {

        editbottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val bottomSheetView = LayoutInflater.from(context)
            .inflate(
                R.layout.edit_schedule_payment_bottom_sheet,
                rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
            )
        editbottomSheetDialog!!.setContentView(bottomSheetView)

        val et_date = BillerHelper.showDialogAndFindView(editbottomSheetDialog, bottomSheetView, R.id.et_scdule_payment_date) as EditText

        // editBT is looked up by the same id as et_date, so both refer to the date field, and
        // tapping that field triggers MultiActionClickListener5.
        val editBT = bottomSheetView.findViewById<View>(R.id.et_scdule_payment_date)

        val no = bottomSheetView.findViewById<View>(R.id.btn_no)

        val yes = bottomSheetView.findViewById<View>(R.id.btn_yes)

        val cancelLL = bottomSheetView.findViewById<View>(R.id.cancelLL)

        //Click listeners set below
        editBT.setOnClickListener(MultiActionClickListener5(0, this, et_date))
        no.setOnClickListener(ClickDispatcher2(this, 2))
        yes.setOnClickListener(ActionClickListener2(et_date, this, schedulePaymentModel, 0))
        cancelLL.setOnClickListener(FragmentClickListener3(this, 1))
    }

    /**
     * The reply is handled in the VALIDATE_OTP_SERVICE branch, which cancels the countdown on
     * status "00".
     */
    fun validateOtp(otp: String) {
        webServiceCall(
            activity, activity?.let {
                FundTransferInnerJson(
                    it, BaseRequest.SubAction.OTPValidation,
                    BaseRequest.Action.OTPValidation
                ).validateOTP(otp)
            },
            getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }

    /**
     * Sends the request when the network is available, otherwise shows the connection-failed dialog.
     */
    fun webServiceCall(baseActivity: Context?, jsonObject: JSONObject?, message: String, subAction: String) {
        // baseActivity!! throws on null. When online, a POST is queued with this fragment as both
        // listeners and subAction as the tag that onResponse later compares against.
        if (Utilities.isNetworkAvailable(baseActivity!!)) {
            VolleyRequestQueue.getInstance(baseActivity)?.sendJObjRequest(
                subAction, Request.Method.POST, jsonObject,
                this, this, activity, rootView,
                message
            )
        } else {
            // When offline, a dialog is shown with currentFragment as its callback, whose button
            // handlers are empty, and no request is sent.
            Utilities.showCustomDialog(
                context!!,
                currentFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }
}
