/*
 * Shows beneficiary details for confirmation and, after a PIN check and then an OTP check,
 * registers the beneficiary with the server and opens a success screen. The confirm button opens a
 * bottom sheet where the user picks a PIN type. validatePin and validateOtp send POST requests
 * through webServiceCall. Successful answers all arrive in onResponse, which picks a branch by the
 * tag of the queue's current request. A passed PIN reveals the OTP fields, requests an OTP and
 * starts a 30-second countdown. A passed OTP closes the sheet and calls addBeneficiary. The
 * bottom-sheet views are kept in fields so onResponse and the timer can update them.
 */
package com.sysara.mahaplus.imt.fragments

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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

import app.format.ActionClickListener
import app.format.MultiActionClickListener
import app.imt.listeners.PinOptionClickListener
import app.imt.listeners.PinSubmitClickListener
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.PinConfirmClickListener
import app.listeners.PinOptionClickListener3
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
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.imt.model.IMTBeneDataModel
import com.sysara.mahaplus.imt.services.IMTInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener, dialog callback and Volley response and error listener. This
 * lets webServiceCall pass this for both callbacks, so every request result comes back to this
 * instance.
 */
class IMTConfirmationFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {
    companion object {
        const val ZERO = 0
    }

    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    var confirmButton: Button? = null
    var confirmationList: ArrayList<ConfirmationModel>? = null
    var adapter: ConfirmationAdapter? = null
    /**
     * Set to this in onCreate and passed to Utilities.showCustomDialog, so dialog button presses
     * reach onPositivePressed and onNegativePressed here.
     */
    var dialogClickListener: IMTConfirmationFragment? = null
    var pinEditText: EditText? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set true when the PIN check returns status "00", and cleared by any edit of the PIN field.
     */
    var otpVerified = false
    var otpEditText: EditText? = null
    /**
     * Holds the running countdown so the OTP success and resend branches can cancel it before
     * closing the sheet or restarting.
     */
    var otpTimer: OtpTimerCountDown? = null
    var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    /**
     * Incremented on every resend response, whatever its status, so failed resends are counted
     * too.
     */
    var resendCount = 0
    var beneDetails: IMTBeneDataModel?=null
    /**
     * Label of the chosen PIN type. validatePin compares it, ignoring case, with the tpin, ib_pin
     * and atm_pin strings; any other value sends nothing.
     */
    var pinType: String? = "TPIN"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogClickListener = this
        if (arguments != null) {
            // Both arguments are read once here. onCreateView asserts ConfirmationList non-null,
            // and addBeneficiary and buildSuccessData assert BeneDetails non-null, so callers must
            // supply both.
            beneDetails = arguments!!.getParcelable("BeneDetails")
            confirmationList = arguments!!.getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_imt_confirmation, container, false)
        resources
        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        confirmButton = rootView!!.findViewById(R.id.confirmBTN)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            getString(R.string.confirmation)
        confirmButton!!.setOnClickListener(this)
        val linearLayoutManager =
            LinearLayoutManager(activity)
        recyclerView!!.layoutManager = linearLayoutManager
        // The adapter is given the list from the arguments directly, so the rows show exactly what
        // the caller passed.
        adapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.adapter = adapter
        return rootView
    }

    override fun onClick(v: View) {
        if (v.id == R.id.confirmBTN) {
            // Only the confirm button is wired to this listener. A new bottom sheet is built on
            // each tap.
            showAuthenticationBottomSheet()
        }
    }

    /**
     * Final step, reached from the OTP success branch of onResponse. It builds the registration
     * body from beneDetails and sends it tagged ADD_IMT_BENE_SERVICE; onResponse turns the answer
     * into the success screen.
     */
    fun addBeneficiary() {
        // The two address lines are sent as one string joined by a comma and a space, e.g. "12
        // Main St" and "Ward 4" become "12 Main St, Ward 4". buildSuccessData joins them the same
        // way.
        val data = IMTInnerJson(
            activity!!,
            BaseRequest.SubAction.SenderInitBenefReg,
            BaseRequest.Action.SenderInitBenefReg
        )
            .AddIMTBene(
                beneDetails!!.beneName,
                beneDetails!!.beneAddressOne + ", " + beneDetails!!.beneAddressTwo,
                beneDetails!!.benePincode,
                beneDetails!!.beneMobile
            )
        webServiceCall(
            activity,
            data,
            getString(R.string.please_wait),
            VolleyRequestTag.ADD_IMT_BENE_SERVICE
        )
    }

    /**
     * Callback for the network and common error dialogs. Both this and onNegativePressed return
     * without acting.
     */
    override fun onPositivePressed(clickType: Constants.ErrorDialogTag?) {
    }

    /**
     * Any Volley failure, whatever the request tag, ends in the same generic snackbar; the bottom
     * sheet and timer are left as they were.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            this.view,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onNegativePressed(clickType: Constants.ErrorDialogTag?) {
    }

    /**
     * Sends jsonObject as a POST through the shared VolleyRequestQueue, with this fragment as both
     * listeners and dialogMsg passed along. Callers pass VolleyRequestTag constants as serviceURL,
     * the same values onResponse compares against the request tag.
     */
    fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject?,
        dialogMsg: String,
        serviceURL: String
    ) {
        // Precondition: context must be non-null. The !! throws if activity is null, for example
        // after the fragment detaches.
        if (Utilities.isNetworkAvailable(context!!)) {
            val queue = VolleyRequestQueue.getInstance(context)
            queue?.sendJObjRequest(
                serviceURL,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                view,
                dialogMsg
            )
        } else {
            // When offline, nothing is queued. The dialog carries the NetworkError tag, and both
            // its buttons land in the empty callbacks of this class.
            Utilities.showCustomDialog(
                this.context!!, dialogClickListener!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Handles every successful response. The branch is chosen by the tag of
     * VolleyRequestQueue.appJSONObjectRequest, the queue's shared current request, not by anything
     * in the body. The right branch therefore depends on that request being the one this answer
     * belongs to.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            val responseObj: JSONObject?
            responseObj = if (response!!.has("data")) {
                response.getJSONObject("data")
            } else {
                response
            }

            when {
                // The tpin, ib_pin and atm_pin checks are all sent under VALIDATE_TPIN_SERVICE, so
                // this one branch handles every PIN type.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_TPIN_SERVICE, true
                ) -> {
                    // Status "00" passes the PIN. The OTP views are revealed, an OTP is requested
                    // and the 30-second countdown starts at once, before the generation answer
                    // comes back.
                    if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                        otpVerified = true
                        timerTextView!!.visibility = View.VISIBLE
                        resendTextView!!.visibility = View.VISIBLE
                        otpTextView!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE
                        val otpData = FundTransferInnerJson(
                            activity!!,
                            BaseRequest.SubAction.OtpGenerationService,
                            BaseRequest.Action.OtpGenerationService
                        ).generationOTPService()
                        webServiceCall(
                            activity,
                            otpData,
                            getString(R.string.please_wait),
                            VolleyRequestTag.GENERATE_OTP_SERVICE
                        )
                        otpTimer = OtpTimerCountDown()
                        otpTimer?.start()
                    } else {
                        // A rejected PIN clears the field. That edit also fires the text watcher,
                        // which hides the OTP views and clears otpVerified. getString("msg")
                        // throws JSONException if "msg" is absent, and the catch below only logs
                        // it.
                        pinEditText!!.setText("")
                        val message = responseObj.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            dialogClickListener!!,
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE, true
                ) -> {
                    // Only "00" moves on. The countdown is cancelled so it stops updating the
                    // closed sheet's views, the sheet is dismissed and registration starts. "01"
                    // and any other status both just toast "msg".
                    if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                        otpTimer?.cancel()
                        bottomSheetDialog?.dismiss()
                        addBeneficiary()
                    } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                        val message = responseObj.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = responseObj.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GENERATE_OTP_SERVICE, true
                ) -> {
                    if (responseObj!!.has("status") && responseObj.getString("status") == "00") {

                        // The generated OTP is copied into the field only when
                        // Constants.isHardcode is set; otherwise the user types it. optString
                        // yields "" for a missing "otp", so nothing throws here.
                        if (responseObj.has("responseParameter")) {
                            val resParamObj =
                                responseObj.getJSONObject("responseParameter")
                            val hardCodeOtp: String =
                                resParamObj.optString("otp")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(hardCodeOtp)
                            }
                        }
                    } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                        val message = responseObj.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        val message = responseObj.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE, true
                ) -> {
                    resendCount++

                    if (responseObj!!.has("status") && responseObj.getString("status") == "00") {

                        // Unlike generation, a missing "otp" here throws JSONException through
                        // getString, which skips the timer restart. The restart also happens only
                        // when responseParameter is present.
                        if (responseObj.has("responseParameter")) {
                            val resParamObj =
                                responseObj.getJSONObject("responseParameter")
                            val otp = resParamObj.getString("otp")
                            if (Constants.isHardcode) {
                                otpEditText!!.setText(otp)
                            }
                            // The old countdown is cancelled before a new 30-second one starts, so
                            // only one timer drives the views. otpTimer is asserted non-null here.
                            otpTimer!!.cancel()
                            resendTextView!!.visibility = View.VISIBLE
                            otpTimer = OtpTimerCountDown()
                            otpTimer?.start()
                        }
                    } else if (responseObj.has("status") && responseObj.getString("status") == "01") {
                        val message = responseObj.getString("msg")
                        // Resend failures are shown in a snackbar, unlike the toasts used by the
                        // OTP generation and validation branches.
                        Utilities.showSnackMessage(view, activity, message)
                    } else {
                        val message = responseObj.getString("msg")
                        Utilities.showSnackMessage(view, activity, "$message")
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.ADD_IMT_BENE_SERVICE, true
                ) -> {
                    // Navigation happens only when responseParameter is present; a "00" without it
                    // leaves the screen unchanged.
                    if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                        if (responseObj.has("responseParameter")) {
                            val resParamObj = responseObj.getJSONObject("responseParameter")

                            val message = responseObj.getString("msg")
                            // The KEY_RRN field is passed as the date value. An empty
                            // responseParameter object gives "" instead of throwing.
                            val txnDate =
                                if (resParamObj.length() > 0) resParamObj.getString(VolleyRequestTag.KEY_RRN) else ""

                            // Builds the success model from the server message, that value and the
                            // four beneficiary rows from buildSuccessData.
                            val successData = SuccessModelWrapper.getInstance()
                                .createSuccessCaseModel(
                                    message,
                                    txnDate,
                                    true,
                                    true,
                                    true,
                                    buildSuccessData()
                                )

                            val bundle = Bundle().apply {
                                putParcelable("keySuccessData", successData)
                                putBoolean("hideToolbar", true)
                                putBoolean("SHOW_DOWNLOAD", true)
                                putBoolean("SHOW_SHARE", true)
                            }
                            // Opens CommonSuccessFragment in R.id.container through
                            // MyFragmentManager. fragmentManager is asserted non-null, so the
                            // fragment must still be attached when the answer arrives.
                            MyFragmentManager.callFragment(
                                fragmentManager!!, CommonSuccessFragment(), R.id.container, bundle
                            )
                        }
                    } else {
                        // Any registration status other than "00" shows "msg" in an OK-only dialog
                        // and keeps the user on this screen.
                        val message = responseObj.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            dialogClickListener!!,
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            }

        } catch (e: JSONException) {
            // A malformed body or missing key is only logged. No message reaches the user, and the
            // views stay as they were.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Counts down 30 s in 1 s ticks. With 25400 ms left, minutes = 25400 / 60000 = 0 and seconds =
     * 25 % 60 = 25, so the label reads "00 : 25". The resend text stays hidden while ticking.
     */
    inner class OtpTimerCountDown : CountDownTimer(30000, 1000) { // 30 seconds timer
        override fun onTick(millisUntilFinished: Long) {
            val minutes = millisUntilFinished / (1000 * 60)
            val seconds = (millisUntilFinished / 1000) % 60
            val minutesText = String.format(Locale.ENGLISH, "%02d", minutes % 60)
            val secondsText = String.format(Locale.ENGLISH, "%02d", seconds % 60)
            timerTextView!!.text = "$minutesText : $secondsText"
            timerTextView!!.visibility = View.VISIBLE
            resendTextView!!.visibility = View.GONE
        }

        /**
         * Swaps the timer label for the resend text once the 30 seconds run out.
         */
        override fun onFinish() {
            resendTextView!!.visibility = View.VISIBLE
            timerTextView!!.visibility = View.GONE
        }
    }

    /**
     * Builds a new bottom sheet on each call and stores its views in fields, replacing those of
     * any earlier sheet, so onResponse and the timer always update the latest one. The TPIN box
     * starts selected.
     */
    fun showAuthenticationBottomSheet() {
        bottomSheetDialog =
            activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(this.context)
        // Uses authenticationCL from the fragment's view as the inflate root when it is a
        // ConstraintLayout; the safe cast gives null otherwise.
        val view = inflater.inflate(
            R.layout.authentication_bottom_sheet,
            this.view!!.findViewById<View>(
                R.id.authenticationCL
            ) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(view)

        val tPinCB = BillerHelper
                .showDialogAndFindView(bottomSheetDialog, view, R.id.tPinCB) as CheckBox
        val ibPinCB = view.findViewById<View>(R.id.ibPinCB) as CheckBox
        val atmPinCB = view.findViewById<View>(R.id.atmPinCB) as CheckBox
        val selectedPinTV = view.findViewById<View>(R.id.selectedPinTV) as TextView
        pinEditText = view.findViewById<View>(R.id.pinET) as EditText
        val personalDetailBT = view.findViewById<View>(R.id.personalDetailBT) as Button
        otpEditText = view.findViewById<View>(R.id.otpET) as EditText
        otpTextView = view.findViewById<View>(R.id.otpTV) as TextView
        resendTextView = view.findViewById<View>(R.id.resendTV) as TextView
        timerTextView = view.findViewById<View>(R.id.tv_timer) as TextView
        view.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(MultiActionClickListener(this, 6))
        resendTextView?.setOnClickListener(ActionClickListener(this, 4))

        // Initialize default state - first checkbox checked
        tPinCB.isChecked = true
        // pinType is set from the same tpin string that validatePin compares against, so the
        // default choice sends a TPIN check.
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCB) // Set default orange background

        // Remaining checkboxes get a gray background
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)

        // Set initial state
        resetCheckBoxes(ibPinCB, atmPinCB)

        tPinCB.setOnClickListener(
            PinOptionClickListener3(
                tPinCB,
                this,
                ibPinCB,
                atmPinCB,
                selectedPinTV,
                3
            )
        )
        ibPinCB.setOnClickListener(PinConfirmClickListener(ibPinCB, this, tPinCB, atmPinCB, selectedPinTV))

        atmPinCB.setOnClickListener(PinOptionClickListener(atmPinCB, this, tPinCB, ibPinCB, selectedPinTV))

        personalDetailBT.setOnClickListener(PinSubmitClickListener(tPinCB, this, ibPinCB, atmPinCB))

        pinEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Any PIN edit, including the clear after a rejected PIN, withdraws the OTP step. The
            // PIN must pass again before the OTP fields reappear.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                otpVerified = false
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }
        })

    }

    /**
     * Sends the entered PIN, with "FundTransfer", to the builder method that matches pinType. All
     * three go under VALIDATE_TPIN_SERVICE, so one onResponse branch handles them. A null pinType,
     * or one matching none of the three strings, sends nothing and gives no feedback.
     */
    fun validatePin(enteredPin: String) {
        if (pinType != null && pinType.equals(getString(R.string.tpin), true)) {
            val data = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            ).validateTPin(enteredPin, "FundTransfer")
            webServiceCall(
                activity,
                data,
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(
                getString(R.string.ib_pin), true
            )
        ) {
            val data = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            ).validateIBPin(enteredPin, "FundTransfer")
            webServiceCall(
                activity,
                data,
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(
                getString(R.string.atm_pin), true
            )
        ) {
            val data = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            ).validateATMPin(enteredPin, "FundTransfer")
            webServiceCall(
                activity,
                data,
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * Sends the OTP tagged VALIDATE_OTP_SERVICE. A "00" answer in onResponse is what triggers
     * addBeneficiary.
     */
    fun validateOtp(str: String) {
        val data =
            FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation
            ).validateOTP(str)
        webServiceCall(
            activity, data, getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }


    /**
     * Marks a box as selected by passing CheckBoxStyler the light-orange background and
     * outline-circle drawables.
     */
    fun setLightOrange(checkBox: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            checkBox,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0, 0, 0
        )
    }

    /**
     * Unchecks both boxes and sets dry_clean as their start drawable, with no top, end or bottom
     * drawable. Backgrounds are left to the caller.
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
        // Background is already set in the calling function
    }

    /**
     * Rows are built in order: name, mobile, address, pincode. beneName, beneMobile and
     * benePincode are asserted non-null, so a missing one throws and no success screen opens. The
     * address join matches the one sent in addBeneficiary.
     */
    fun buildSuccessData(): ArrayList<SuccessModel.Data> {
        val list = ArrayList<SuccessModel.Data>()
        list.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, beneDetails!!.beneName!!))
        list.add(SuccessModel.Data(SuccessModel.Fields.MOBILE_NUMBER, beneDetails!!.beneMobile!!))
        list.add(
            SuccessModel.Data(
                SuccessModel.Fields.BENE_ADDRESS,
                beneDetails!!.beneAddressOne + ", " + beneDetails!!.beneAddressTwo
            )
        )
        list.add(SuccessModel.Data(SuccessModel.Fields.BENE_PINCODE, beneDetails!!.benePincode!!))
        return list
    }
}
