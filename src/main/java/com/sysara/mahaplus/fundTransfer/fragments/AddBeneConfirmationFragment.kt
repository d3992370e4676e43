/*
 * Walks the user through confirming a new or edited payee. It lists the details passed in its
 * arguments, then opens a bottom sheet where a PIN is checked, an OTP is generated and checked,
 * and finally the add or edit request is sent. Every request goes through webServiceCall with a
 * tag. onResponse, the single Volley listener, branches on the tag of VolleyRequestQueue's current
 * request to decide which step just answered. The steps run in a fixed chain: PIN success triggers
 * OTP generation and the timer, OTP success triggers addBeneficiary or editBeneficiary, and their
 * success opens CommonSuccessFragment.
 */
package com.sysara.mahaplus.fundTransfer.fragments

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
import app.clicks2.ActionClickListener
import app.clicks2.ActionClickListener4
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.MultiFragmentPinClickListener
import app.listeners.PinConfirmClickListener
import app.listeners.PinOptionClickListener3
import app.listeners.PinTypeClickListener3
import app.listeners3.ErrorLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.AddBeneficiaryDataModel
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as its own click, dialog and Volley success and error listener, so one instance receives
 * the results of every request it sends. Its fields hold both the bottom sheet's views and the
 * values copied out of the final success reply.
 */
class AddBeneConfirmationFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {
    var confirmBTN: Button? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    /**
     * Rows shown by the adapter; onCreateView dereferences this with !!, so the "ConfirmationList"
     * argument must be present.
     */
    var confirmationList: ArrayList<ConfirmationModel>? = null
    var adapter: ConfirmationAdapter? = null
    /**
     * Replaced with a new timer each time OTP generation starts or a resend succeeds; cancelled
     * when the OTP is accepted and when the success screen opens.
     */
    var otpTimer: OtpTimerCountDown? = null
    /**
     * Set to this in onCreate and handed to showCustomDialog as the callback target of the network
     * error dialog.
     */
    var selfFragment: AddBeneConfirmationFragment? = null
    /**
     * otpEditText, otpTextView, resendTextView and timerTextView are rebound each time a bottom
     * sheet is built, so they point at the newest sheet. They are null until the first sheet
     * exists, yet the timer and onResponse use them with !!.
     */
    var otpEditText: EditText? = null
    var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    /**
     * Payee details from the "BeneDetails" argument; addBeneficiary and editBeneficiary build
     * their requests from it, and the success branches write payeeCreatedDate and successMsg back
     * into it.
     */
    var beneficiaryDataModel: AddBeneficiaryDataModel? = null
    /**
     * Starts at DEFAULT_VALUE (0) and goes up by one on every RESEND_OTP_SERVICE reply, whatever
     * its status.
     */
    var resendCount = DEFAULT_VALUE
    /**
     * Decides which validate call validatePin makes; the sheet resets it to the tpin string
     * resource each time it opens.
     */
    var pinType: String? = "TPIN"
    /**
     * Matched, ignoring case, against "WithinLVB", "OTHER" and "MMID" by editBeneficiary and
     * buildSuccessData; any other value makes the first send nothing and the second return an
     * empty list.
     */
    var flowIdentifier: String? = ""
    /**
     * Only the exact value "Y" routes an accepted OTP to editBeneficiary; null, empty or any other
     * value goes to addBeneficiary.
     */
    var isEdit: String? = ""
    /**
     * rrn through beneMobileNo are filled from the responseParameter of an add or edit success and
     * then fed to buildSuccessData.
     */
    var rrn: String? = null
    var transactionTime: String? = null
    var beneAccountNo: String? = null
    var beneName: String? = null
    var beneType: String? = null
    var ifscCode: String? = null
    var nickName: String? = null
    var mmidNo: String? = null
    var beneMobileNo: String? = null
    /**
     * Set true when the PIN check answers with status "00" and cleared whenever the PIN text
     * changes.
     */
    var otpVerified = false

    /**
     * Copies the arguments into fields. Bundle getters give null for absent keys, so a missing
     * "ConfirmationList" only fails later, at confirmationList!! in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
        arguments?.let { args ->
            confirmationList = args.getParcelableArrayList<ConfirmationModel>("ConfirmationList")
            beneficiaryDataModel =
                args.getParcelable<AddBeneficiaryDataModel>("BeneDetails")
            flowIdentifier = args.getString("flowIdentifier")
            isEdit = args.getString("isEdit")
        }
    }

    /**
     * Inflates the confirmation layout, installs its toolbar as the activity's action bar with an
     * up arrow and the confirmation title, and lists confirmationList in a vertical RecyclerView.
     * The host must be an AppCompatActivity or the casts throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_confirmation, container, false)
        rootView = view
        recyclerView = view.findViewById<RecyclerView>(R.id.rvConfirmation)
        confirmBTN = view.findViewById<Button>(R.id.confirmBTN)
        val toolBar: Toolbar =
            (rootView!!.findViewById<Toolbar>(R.id.toolbar)) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
            .setTitle(getString(R.string.confirmation))
        toolBar.setElevation(0f)
        // The fragment itself handles the click; onClick opens the authentication sheet.
        confirmBTN!!.setOnClickListener(this)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView!!.setLayoutManager(linearLayoutManager)
        // Needs an attached activity and the list from the arguments; a null in either throws
        // here.
        adapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.setAdapter(adapter)
        return view
    }

    /**
     * Only the confirm button is handled, and each press builds a fresh sheet.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.confirmBTN) {
            showAuthanticationBottomSheet()
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onErrorResponse(error: VolleyError) {
    }

    /**
     * Hands the box to CheckBoxStyler with the light orange curve and outline circle drawables;
     * showAuthanticationBottomSheet uses it to mark TPIN as the starting choice.
     */
    fun setLightOrange(linearLayoutCB: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            linearLayoutCB,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    /**
     * Builds a new BottomSheetDialog on every call and rebinds the OTP fields to its views, so
     * views of an earlier sheet are no longer reachable from this fragment. This method does not
     * change the visibility of the OTP views; onResponse shows them after a PIN check succeeds,
     * and editing the PIN hides them again.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val li = LayoutInflater.from(context)
        val parent: ViewGroup? = rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        // The parent only supplies layout params. With attachToRoot false, LayoutInflater.inflate
        // returns the sheet's own root, so every later findViewById on dialogView searches this
        // sheet only.
        val dialogView: View = li.inflate(R.layout.authentication_bottom_sheet, parent, false)
        bottomSheetDialog!!.setContentView(dialogView)

        // No other line in this method calls show on bottomSheetDialog; the TPIN box is the one
        // view looked up through BillerHelper.showDialogAndFindView rather than
        // dialogView.findViewById.
        val tPinCheckBox: CheckBox =
            (BillerHelper.showDialogAndFindView(bottomSheetDialog, dialogView, R.id.tPinCB)) as CheckBox

        val ibPinCheckBox: CheckBox = dialogView.findViewById<CheckBox>(R.id.ibPinCB)

        val atmPinCheckBox: CheckBox = dialogView.findViewById<CheckBox>(R.id.atmPinCB)

        val selectedPinTextView: TextView = dialogView.findViewById<TextView>(R.id.selectedPinTV)

        val pinEditText: EditText = dialogView.findViewById<EditText>(R.id.pinET)
        otpEditText = dialogView.findViewById<EditText>(R.id.otpET)
        // Despite the TextView-style name this is a Button, and it submits the PIN.
        val submitOtpTextView: Button = dialogView.findViewById<Button>(R.id.personalDetailBT)
        otpTextView = dialogView.findViewById<TextView>(R.id.otpTV)
        resendTextView = dialogView.findViewById<TextView>(R.id.resendTV)
        timerTextView = dialogView.findViewById<TextView>(R.id.tv_timer)
        dialogView.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(ActionClickListener4(this, 5))
        resendTextView!!.setOnClickListener(ActionClickListener(this, 5))
        // TPIN starts checked and the other two start unchecked and gray, and pinType is set to
        // match.
        tPinCheckBox.setChecked(true)
        // validatePin compares against this string resource, not the initial "TPIN" literal, so
        // pinType is reset to it on every open.
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCheckBox)
        ibPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
        atmPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
        // Unchecks the IB PIN and ATM PIN boxes and sets their start drawable; their gray
        // backgrounds are applied separately, just above.
        resetPinCheckBoxes(ibPinCheckBox, atmPinCheckBox)
        // Each box gets its own listener class, built with the box it sits on, the other two boxes
        // and selectedPinTextView. The submit button's listener gets all three boxes plus
        // pinEditText.
        tPinCheckBox.setOnClickListener(
            MultiFragmentPinClickListener(
                tPinCheckBox,
                this,
                ibPinCheckBox,
                atmPinCheckBox,
                selectedPinTextView,
                3
            )
        )
        ibPinCheckBox.setOnClickListener(
            PinTypeClickListener3(
                ibPinCheckBox,
                this,
                tPinCheckBox,
                atmPinCheckBox,
                selectedPinTextView,
                3
            )
        )
        atmPinCheckBox.setOnClickListener(
            PinOptionClickListener3(
                atmPinCheckBox,
                this,
                tPinCheckBox,
                ibPinCheckBox,
                selectedPinTextView,
                2
            )
        )
        submitOtpTextView.setOnClickListener(
            PinConfirmClickListener(
                tPinCheckBox,
                pinEditText,
                this,
                ibPinCheckBox,
                atmPinCheckBox,
                1
            )
        )
        // Editing the PIN invalidates the previous validation and hides the OTP section
        pinEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            // Fires on every keystroke, so any change to the PIN forces the OTP step to be redone:
            // otpVerified goes false and the four OTP views are hidden. A timer already running is
            // not cancelled here, so its next tick makes timerTextView visible again.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                otpVerified = false
                timerTextView!!.setVisibility(View.GONE)
                resendTextView!!.setVisibility(View.GONE)
                otpTextView!!.setVisibility(View.GONE)
                otpEditText!!.setVisibility(View.GONE)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * Single entry point for every successful Volley reply. It unwraps an optional "data" object,
     * then takes the branch whose tag equals, ignoring case, the tag of
     * VolleyRequestQueue.appJSONObjectRequest. In each branch status "00" moves the flow on, while
     * "01" or any other status shows the server's msg. Any exception, including a null response or
     * a missing "msg" key, ends in the catch, which only logs it, so the user sees nothing.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            // If the reply has no "data" object, status and msg are read from the top-level
            // object.
            var data = response!!
            if (response.has("data")) {
                data = response.getJSONObject("data")
            }
            // The tag of the last request tells which service answered
            if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(
                    VolleyRequestTag.VALIDATE_TPIN_SERVICE,
                    true
                )
            ) {
                // PIN accepted: reveal the OTP section, ask the server to generate an OTP, and
                // start the countdown.
                if (data.has("status") && data.getString("status") == "00") {
                    otpVerified = true
                    timerTextView!!.setVisibility(View.VISIBLE)
                    resendTextView!!.setVisibility(View.VISIBLE)
                    otpTextView!!.setVisibility(View.VISIBLE)
                    otpEditText!!.setVisibility(View.VISIBLE)
                    webServiceCall(
                        activity,
                        FundTransferInnerJson(
                            activity!!,
                            BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService
                        )
                            .generationOTPService(),
                        getString(R.string.please_wait),
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                    // Created right after the generation request is handed to webServiceCall, so
                    // the 30 seconds count from here, not from the arrival of the generation
                    // reply.
                    otpTimer = OtpTimerCountDown(this)
                    otpTimer!!.start()
                } else if (data.has("status") && data.getString("status") == "01") {
                    Utilities.showToastMessage(activity, data.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, data.getString("msg"))
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE,
                    true
                )
            ) {
                // OTP accepted: stop the countdown, then send the add or edit request chosen by
                // isEdit. That request carries the ADD_BENEFICIARY or EDIT_BENEFICIARY tag, which
                // the last two branches match.
                if (data.has("status") && data.getString("status") == "00") {
                    if (otpTimer != null) {
                        otpTimer!!.cancel()
                    }
                    if (isEdit == "Y") {
                        editBeneficiary()
                    } else {
                        addBeneficiary()
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    Utilities.showToastMessage(activity, data.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, data.getString("msg"))
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(
                    VolleyRequestTag.GENERATE_OTP_SERVICE,
                    true
                )
            ) {
                // A "00" reply without responseParameter is accepted with no visible change.
                if (data.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val otp = data.getJSONObject("responseParameter").optString("otp")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otp)
                        }
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    Utilities.showToastMessage(activity, data.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, data.getString("msg"))
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE,
                    true
                )
            ) {
                resendCount++
                if (data.has("status") && data.getString("status") == "00") {
                    // Only a "00" reply with responseParameter restarts the countdown: the old
                    // timer is cancelled and a fresh 30 second one is started, whose first tick
                    // hides the resend link again. otpTimer!! needs a timer to exist already,
                    // which holds once the PIN branch has run; otherwise the exception lands in
                    // the catch.
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        val otp = responseParameter.getString("otp")
                        responseParameter.getString("transactionTime")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otp)
                        }
                        otpTimer!!.cancel()
                        resendTextView!!.setVisibility(View.VISIBLE)
                        otpTimer = OtpTimerCountDown(this)
                        otpTimer!!.start()
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    // Resend failures go to a snackbar on rootView, while the other branches use
                    // toasts.
                    Utilities.showSnackMessage(rootView, activity, data.getString("msg"))
                } else {
                    Utilities.showSnackMessage(
                        rootView,
                        activity,
                        "" + data.getString("msg")
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(
                    VolleyRequestTag.ADD_BENEFICIARY,
                    true
                )
            ) {
                Utilities.showLogE(VolleyRequestTag.ADD_BENEFICIARY, data.toString())
                // A "00" reply without responseParameter neither navigates nor closes anything, so
                // the sheet and timer stay as they are.
                if (data.has("status") && data.getString("status") == "00") {
                    val successMessage = data.getString("msg")
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        rrn = responseParameter.getString("rrn")
                        transactionTime = responseParameter.getString("transactionTime")
                        // Reformats the server timestamp from the yyyyMMddHHmmssSSS pattern into
                        // "dd MMM yy, hh:mm:ss" for display. The edit branch skips this step and
                        // shows transactionTime as received.
                        transactionTime = Utilities.convertDate(
                            transactionTime,
                            "yyyyMMddHHmmssSSS",
                            "dd MMM yy, hh:mm:ss"
                        )
                        beneAccountNo = responseParameter.getString("beneficiaryAccountNo")
                        beneName = responseParameter.getString("beneficiaryName")
                        beneType = responseParameter.getString("Beneficiary_Type")
                        ifscCode = responseParameter.getString("ifscCode")
                        nickName = responseParameter.getString("nickName")
                        mmidNo = responseParameter.getString("mmidNo")
                        beneMobileNo = responseParameter.getString("beneficiaryMobNo")
                        // The model keeps the display date and the message too, alongside the
                        // Bundle handed to the next screen.
                        beneficiaryDataModel!!.payeeCreatedDate = transactionTime
                        beneficiaryDataModel!!.successMsg = successMessage
                        // The success screen gets a SuccessModel built from the message, rrn,
                        // three true flags and the rows from buildSuccessData, plus hideToolbar
                        // true, and is placed in R.id.accountsContainer.
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "keySuccessData",
                            SuccessModelWrapper.getInstance()
                                .createSuccessCaseModel(
                                    successMessage,
                                    rrn,
                                    true,
                                    true,
                                    true,
                                    buildSuccessData(
                                        beneAccountNo,
                                        beneName,
                                        beneType,
                                        transactionTime,
                                        ifscCode,
                                        nickName,
                                        mmidNo,
                                        beneMobileNo
                                    )
                                )
                        )
                        bundle.putBoolean("hideToolbar", true)
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager,
                            CommonSuccessFragment(),
                            R.id.accountsContainer,
                            bundle
                        )
                        // Cleanup runs after the success screen is requested: the timer is stopped
                        // so it no longer writes to the sheet's views, and then the sheet is
                        // dismissed.
                        if (otpTimer != null) {
                            otpTimer!!.cancel()
                        }
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog!!.dismiss()
                        }
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    Utilities.showToastMessage(
                        activity, "" + data.getString("msg")
                    )
                } else {
                    Utilities.showToastMessage(activity, "" + data.getString("msg"))
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.getTag().toString().equals(
                    VolleyRequestTag.EDIT_BENEFICIARY,
                    true
                )
            ) {
                // Same steps as the add branch, for EDIT_BENEFICIARY replies; the rows come from
                // the edit reply's responseParameter under the same key names.
                Utilities.showLogE(VolleyRequestTag.EDIT_BENEFICIARY, data.toString())
                if (data.has("status") && data.getString("status") == "00") {
                    val successMessage = data.getString("msg")
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        rrn = responseParameter.getString("rrn")
                        transactionTime = responseParameter.getString("transactionTime")
                        beneAccountNo = responseParameter.getString("beneficiaryAccountNo")
                        beneName = responseParameter.getString("beneficiaryName")
                        beneType = responseParameter.getString("Beneficiary_Type")
                        ifscCode = responseParameter.getString("ifscCode")
                        nickName = responseParameter.getString("nickName")
                        mmidNo = responseParameter.getString("mmidNo")
                        beneMobileNo = responseParameter.getString("beneficiaryMobNo")
                        mmidNo = responseParameter.getString("mmidNo")
                        beneMobileNo = responseParameter.getString("beneficiaryMobNo")
                        beneficiaryDataModel!!.payeeCreatedDate = transactionTime
                        beneficiaryDataModel!!.successMsg = successMessage
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "keySuccessData",  SuccessModelWrapper.getInstance()
                                .createSuccessCaseModel(
                                    successMessage,
                                    rrn,
                                    true,
                                    true,
                                    true,
                                    buildSuccessData(
                                        beneAccountNo,
                                        beneName,
                                        beneType,
                                        transactionTime,
                                        ifscCode,
                                        nickName,
                                        mmidNo,
                                        beneMobileNo
                                    )
                                )
                        )
                        bundle.putBoolean("hideToolbar", true)
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager,
                            CommonSuccessFragment(),
                            R.id.accountsContainer,
                            bundle
                        )
                        if (otpTimer != null) {
                            otpTimer!!.cancel()
                        }
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog!!.dismiss()
                        }
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    Utilities.showToastMessage(
                        activity, "" + data.getString("msg")
                    )
                } else {
                    Utilities.showToastMessage(activity, "" + data.getString("msg"))
                }
            }
        } catch (e: Exception) {
            // Logs under Constants.LOGKEY only. No message is shown and no view state is rolled
            // back, so the sheet stays as it was when the reply arrived.
            ErrorLogger.logException(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Sends the entered OTP for validation with the VALIDATE_OTP_SERVICE tag; its reply drives the
     * add or edit step in onResponse.
     */
    fun submitOtp(otp: String) {
        webServiceCall(
            activity,
            FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation
            )
                .validateOTP(otp),
            getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }

    /**
     * Every PIN kind is sent with the VALIDATE_TPIN_SERVICE tag, so onResponse handles all PIN
     * replies in one branch; only the FundTransferInnerJson builder method differs. Each
     * comparison ignores case. If pinType is null or matches none of the tpin, ib_pin or atm_pin
     * strings, no request is sent and the sheet gives no feedback.
     */
    fun validatePin(pin: String) {
        if (pinType != null && pinType.equals(
                getString(R.string.tpin),
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
                    .validateTPin(pin, "AddBeneficiary"),
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(
                getString(R.string.ib_pin),
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
                    .validateIBPin(pin, "AddBeneficiary"),
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(
                getString(R.string.atm_pin),
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                )
                    .validateATMPin(pin, "AddBeneficiary"),
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * Unchecks the IB PIN and ATM PIN boxes and puts the dry_clean drawable at their start edge;
     * the TPIN box is left untouched.
     */
    fun resetPinCheckBoxes(ibPinCheckBox: CheckBox, atmPinCheckBox: CheckBox) {
        ibPinCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCheckBox.setChecked(false)
        atmPinCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        atmPinCheckBox.setChecked(false)
    }

    /**
     * Sends a POST through the shared VolleyRequestQueue with this fragment as both success and
     * error listener, passing along activity, rootView and the progress message. The tag is what
     * onResponse later matches on. context must be non-null or the !! throws. With no network,
     * nothing is sent and a NetworkError dialog with Retry and Cancel appears, its callbacks going
     * to selfFragment.
     */
    fun webServiceCall(
        context: Context?, jsonObject: JSONObject?,
        progressDialogMessage: String?, tag: String?
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                tag,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                progressDialogMessage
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

    /**
     * Sends a ModifyBeneInternal request from beneficiaryDataModel, with arguments chosen by
     * flowIdentifier. "WithinLVB" sends the account number with "MPI" and an empty IFSC. "OTHER"
     * sends the account number and the IFSC with "MPD". "MMID" sends an empty account number plus
     * the MMID and mobile number with "MPD". Every case passes groupId and payeeId, and any other
     * flowIdentifier sends nothing.
     */
    fun editBeneficiary() {
        if (flowIdentifier != null && flowIdentifier.equals(
                "WithinLVB",
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.ModifyBeneInternal,
                    BaseRequest.Action.ModifyBeneInternal
                )
                    .EditBeneficiary(
                        beneficiaryDataModel!!.payeeName,
                        beneficiaryDataModel!!.accountNumber,
                        beneficiaryDataModel!!.payeeNickName,
                        beneficiaryDataModel!!.favourite,
                        "MPI", "",
                        beneficiaryDataModel!!.groupId, beneficiaryDataModel!!.payeeId, "", ""
                    ),
                getString(R.string.str_edit_bene),
                VolleyRequestTag.EDIT_BENEFICIARY
            )
        } else if (flowIdentifier != null && flowIdentifier.equals(
                "OTHER",
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.ModifyBeneInternal,
                    BaseRequest.Action.ModifyBeneInternal
                )
                    .EditBeneficiary(
                        beneficiaryDataModel!!.payeeName,
                        beneficiaryDataModel!!.accountNumber,
                        beneficiaryDataModel!!.payeeNickName,
                        beneficiaryDataModel!!.favourite,
                        "MPD",
                        beneficiaryDataModel!!.payeeIfscCode,
                        beneficiaryDataModel!!.groupId, beneficiaryDataModel!!.payeeId, "", ""
                    ),
                getString(R.string.str_edit_bene),
                VolleyRequestTag.EDIT_BENEFICIARY
            )
        } else if (flowIdentifier != null && flowIdentifier.equals(
                "MMID",
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.ModifyBeneInternal,
                    BaseRequest.Action.ModifyBeneInternal
                )
                    .EditBeneficiary(
                        beneficiaryDataModel!!.payeeName,
                        "",
                        beneficiaryDataModel!!.payeeNickName,
                        beneficiaryDataModel!!.favourite,
                        "MPD",
                        "", beneficiaryDataModel!!.groupId, beneficiaryDataModel!!.payeeId,
                        beneficiaryDataModel!!.payeeMMID,
                        beneficiaryDataModel!!.payeeMobileNo
                    ),
                getString(R.string.str_edit_bene),
                VolleyRequestTag.EDIT_BENEFICIARY
            )
        }
    }

    /**
     * Picks the add request by payeeType, not flowIdentifier, comparing it, ignoring case, with
     * the within-bank, other-bank and MMID label strings. Within-bank sends the account number
     * with "CPI" twice. Other-bank also sends the IFSC, with "CPD". MMID drops the account number
     * and sends the MMID and mobile number with "CPD". A payeeType matching none of the labels
     * sends no request.
     */
    fun addBeneficiary() {
        if (beneficiaryDataModel!!.payeeType.equals(
                getString(R.string.str_hdr_within_bank_bene),
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.AddBeneficiary,
                    BaseRequest.Action.AddBeneficiary
                )
                    .AddBeneficiary(
                        beneficiaryDataModel!!.payeeName,
                        beneficiaryDataModel!!.accountNumber,
                        beneficiaryDataModel!!.payeeNickName,
                        beneficiaryDataModel!!.favourite,
                        "CPI",
                        "",
                        "CPI",
                        "",
                        ""
                    ),
                getString(R.string.str_adding_bene),
                VolleyRequestTag.ADD_BENEFICIARY
            )
        } else if (beneficiaryDataModel!!.payeeType.equals(
                getString(R.string.str_other_bank),
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.AddBeneficiary,
                    BaseRequest.Action.AddBeneficiary
                )
                    .AddBeneficiary(
                        beneficiaryDataModel!!.payeeName,
                        beneficiaryDataModel!!.accountNumber,
                        beneficiaryDataModel!!.payeeNickName,
                        beneficiaryDataModel!!.favourite,
                        "CPD",
                        beneficiaryDataModel!!.payeeIfscCode,
                        "CPD",
                        "",
                        ""
                    ),
                getString(R.string.str_adding_bene),
                VolleyRequestTag.ADD_BENEFICIARY
            )
        } else if (beneficiaryDataModel!!.payeeType.equals(
                getString(R.string.str_label_mmid_ft),
                true
            )
        ) {
            webServiceCall(
                activity,
                FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.AddBeneficiary,
                    BaseRequest.Action.AddBeneficiary
                )
                    .AddBeneficiary(
                        beneficiaryDataModel!!.payeeName,
                        "",
                        beneficiaryDataModel!!.payeeNickName,
                        beneficiaryDataModel!!.favourite,
                        "CPD",
                        "",
                        "CPD",
                        beneficiaryDataModel!!.payeeMMID,
                        beneficiaryDataModel!!.payeeMobileNo
                    ),
                getString(R.string.str_adding_bene),
                VolleyRequestTag.ADD_BENEFICIARY
            )
        }
    }

    /**
     * Builds the success screen's detail rows in a fixed order for each flowIdentifier.
     * "WithinLVB" gives five rows (name, type, account, nickname, date). "OTHER" gives six, with
     * the nickname before the account and the IFSC added. "MMID" gives six, with MMID and mobile
     * in place of account and IFSC. Any other value returns an empty list. The rows follow
     * flowIdentifier even for adds, whose request followed payeeType. A null for any field a row
     * uses throws at its !!, which onResponse catches and logs.
     */
    fun buildSuccessData(
        accountNo: String?, beneName: String?, beneType: String?,
        dateTime: String?, ifsc: String?, nickName: String?, mmid: String?, mobile: String?
    ): java.util.ArrayList<SuccessModel.Data>? {
        val data_list: java.util.ArrayList<SuccessModel.Data> = java.util.ArrayList()
        if (flowIdentifier != null && flowIdentifier.equals("WithinLVB", true)
        ) {
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, beneName!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, beneType!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, accountNo!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_NICK_NAME, nickName!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateTime!!))
        } else if (flowIdentifier != null && flowIdentifier.equals(
                "OTHER",
                true
            )
        ) {
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, beneName!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, beneType!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_NICK_NAME, nickName!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, accountNo!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.IFSC_CODE, ifsc!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateTime!!))
        } else if (flowIdentifier != null && flowIdentifier.equals("MMID", true)
        ) {
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, beneName!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, beneType!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_NICK_NAME, nickName!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.MMID_NUMBER, mmid!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.BENE_MOBILE_NUMBER, mobile!!))
            data_list.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateTime!!))
        }
        return data_list
    }

    // 30 second OTP countdown; the resend option shows once it runs out
    class OtpTimerCountDown(val fragment: AddBeneConfirmationFragment) : CountDownTimer(
        30000.toLong(),
        1000.toLong()
    ) {
        /**
         * Called about once a second with the milliseconds left. For 25400 ms it shows minutes
         * (25400 / 60000) % 60 = 0 and seconds (25400 / 1000) % 60 = 25, giving "00 : 25". Each
         * tick also re-shows the timer and hides the resend link, so a restart after a resend
         * hides the link again.
         */
        override fun onTick(p0: Long) {
            fragment.timerTextView!!.text = String.format(
                Locale.ENGLISH, "%02d : %s",
                (p0 / 60000) % 60,
                String.format(
                    Locale.ENGLISH,
                    "%02d", (p0 / 1000) % 60.toLong()
                )
            )
            fragment.timerTextView!!.visibility = View.VISIBLE
            fragment.resendTextView!!.visibility = View.GONE
        }

        /**
         * At zero the resend link takes the timer's place; nothing here checks whether the sheet
         * is still on screen.
         */
        override fun onFinish() {
            fragment.resendTextView!!.visibility = View.VISIBLE
            fragment.timerTextView!!.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Starting value of resendCount.
         */
        const val DEFAULT_VALUE = 0
    }
}
