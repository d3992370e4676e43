/*
 * Runs the Aadhaar OTP step of mobile banking registration. The user types the leading digits and
 * the screen adds six middle digits taken from stored user info, showing them masked. Proceed
 * checks the input, then either asks the server for an OTP or sends the typed OTP for validation,
 * depending on isOTPRequested. Both requests go through webServiceCall with this fragment as the
 * Volley listener, and onResponse tells them apart by the tag of the queue's current request. The
 * txn returned by OTP generation is kept in mTxn for the validation call, and a validated OTP
 * leads through handleOkButton to an MPIN or MTPIN setup screen.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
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
import app.clicks3.MultiClickListener
import app.fundtransfer.click.PurposeClickListener

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONException
import org.json.JSONObject

import java.util.Locale

/**
 * The fragment is its own click, dialog, Volley and success-dialog listener, so every network
 * reply and dialog button press comes back to this one instance.
 */
class RegistrationUsingAadharOTPFragment : Fragment(),
    View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {


    /**
     * Root view, also used as the anchor for every snack message.
     */
    private var fragmentView: View? = null
    /**
     * Set to this fragment in onCreate and passed as the button callback for error and network
     * dialogs, which then arrive at onPositivePressed and onNegativePressed.
     */
    private var mAlertDialog: RegistrationUsingAadharOTPFragment? = null
    /**
     * Also set to this fragment; passed to the success dialog so that its OK button reaches
     * handleOkButton.
     */
    private var mAadharSuccessDialog: RegistrationUsingAadharOTPFragment? = null
    private var btn_proceed: Button? = null
    private var resendTextView: TextView? = null
    /**
     * Set to 0 by an OTP generation success while the resend link is hidden, and raised by one for
     * each success while it is visible.
     */
    var resendCounter = 0
    private var otpCountDown: OtpTimerCountDown? = null
    var checkBox: CheckBox? = null
    var cbEye: CheckBox? = null
    var clOtp: ConstraintLayout? = null
    var etAadhar1: EditText? = null
    var etAadhar2: EditText? = null
    var etOtp: EditText? = null
    private var tv_timer: TextView? = null
    internal var mflowIdentifier: String? = null
    internal var productSelected: String? = null
    /**
     * Transaction id from the last successful OTP generation, sent back with the OTP in
     * validateOTP; it stays empty until a generation reply carries responseParameter.
     */
    private var mTxn: String? = ""
    var isOTPRequested: Boolean? = false
    /**
     * Rebuilt by CustomTextWatcher on each edit of the first field: the trimmed text followed by
     * aadharMiddleDigits.
     */
    var AadharNumber: String? = ""
    /**
     * Holds the stored value read under the key "ADHARNUMBER".
     */
    private var mAadharTxn: String? = ""
    var aadharMiddleDigits: String? = null
    /**
     * Either "N" or "Y", and read only in handleOkButton to choose the MTPIN route.
     */
    var isRegUPI = "N"

    companion object {
        val TAG: String = "RegistrationUsingAadharOTPFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAlertDialog = this
        mAadharSuccessDialog = this
        // With no arguments the flow fields stay null and isRegUPI stays "N".
        arguments?.let {
            mflowIdentifier = it.getString("flowIdentifier")
            productSelected = it.getString("productSelected")
            // The flag arrives as "true" or "false"; only "true" sets isRegUPI to "Y".
            if (it.getString("flagMBRegiFromUPI").equals("true", true)) isRegUPI = "Y"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView =
            inflater.inflate(R.layout.fragment_registration_using_adhar_otp, container, false)
        val toolBar: Toolbar? = fragmentView!!.findViewById(R.id.toolbar)
        etAadhar1 = fragmentView!!.findViewById(R.id.et_debit_1)
        etAadhar2 = fragmentView!!.findViewById(R.id.et_debit_2)
        etOtp = fragmentView!!.findViewById(R.id.et_otp)
        tv_timer = fragmentView!!.findViewById(R.id.tv_timer)
        btn_proceed = fragmentView!!.findViewById(R.id.btn_proceed)
        resendTextView = fragmentView!!.findViewById(R.id.resendTV)
        clOtp = fragmentView!!.findViewById(R.id.cl_otp)
        cbEye = fragmentView!!.findViewById(R.id.cb_eye)
        mAadharTxn =
            UserInfoData.getInstance()!!.getUserInfoValue("ADHARNUMBER")
        if (mAadharTxn != null && !mAadharTxn.equals("")) {
            // substring(6, 12) takes the seventh through twelfth characters, so the stored value
            // must be at least 12 characters long or this throws; for a 12-character value these
            // are its last six.
            aadharMiddleDigits = mAadharTxn!!.substring(6, 12)
            etAadhar2!!.setText(Utilities.maskAdharCardNumber(aadharMiddleDigits))
        }
        // The same toolbar view is looked up again, as a non-null reference, for the navigation
        // listener.
        val mainToolbar: Toolbar = fragmentView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolBar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setTitle(resources.getString(R.string.mobile_banking_registration))
        mainToolbar.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        // The root view must be focusable and focused, or it receives no key events and the
        // back-key listener below never runs.
        fragmentView!!.setFocusableInTouchMode(true)
        fragmentView!!.requestFocus()
        // Hardware back key returns to the previous screen
        fragmentView!!.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                activity?.supportFragmentManager?.popBackStack()
                // Returning true consumes the key, so the activity's own back handling does not
                // run as well.
                true
            } else {
                false
            }
        }
        btn_proceed!!.setOnClickListener(this)
        resendTextView!!.setOnClickListener(this)
        cbEye!!.setOnClickListener(this)

        // The watcher moves focus to the second field once the first holds six characters and
        // keeps AadharNumber up to date.
        etAadhar1!!.addTextChangedListener(CustomTextWatcher(etAadhar1!!, etAadhar2))
        // This replaces the listener set above, because a view keeps only one click listener. The
        // resend link requests a new OTP while fewer than three resends have succeeded.
        resendTextView!!.setOnClickListener(MultiClickListener(this, 8))
        // This lambda replaces the fragment listener set above. Changing the transformation method
        // moves the cursor, so setSelection puts it back at the end of the OTP.
        cbEye!!.setOnClickListener {
            if (cbEye!!.isChecked) {
                etOtp?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                etOtp?.text?.let { etOtp!!.setSelection(it.length) }
            } else {
                etOtp?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                etOtp?.text?.let { etOtp!!.setSelection(it.length) }
            }
        }
        return fragmentView
    }

    override fun onClick(v: View) {
        // Only the proceed button id is acted on; any other id falls through to the empty branch.
        when (v.id) {
            R.id.btn_proceed -> {
                var validationFlag = false
                val aadharNumber1 =
                    etAadhar1?.text.toString().trim { it <= ' ' }
                val aadharNumber2 =
                    etAadhar1?.text.toString().trim { it <= ' ' }
                // An empty field shows the "enter Aadhaar" message, and fewer than six characters
                // show the invalid message; only otherwise do the OTP steps below run.
                if (aadharNumber1.isEmpty()) {
                    Utilities.showSnackMessage(
                        fragmentView, context,
                        getString(R.string.str_enter_aadhaar_number)
                    )
                } else if (aadharNumber2.length < 6) {
                    Utilities.showSnackMessage(fragmentView, context,
                        getString(
                            R.string.str_invalid_aadhaar
                        ))
                } else {
                    validationFlag = true
                }
                if (validationFlag) {
                    // Comparing the nullable flag with false sends both false and null down
                    // different paths: null, like true, goes to the OTP check.
                    if (isOTPRequested == false) {
                        generateAadharOtp(AadharNumber)
                    } else {
                        val otpNumber = etOtp?.text.toString().trim { it <= ' ' }
                        if (otpNumber.isEmpty()) {
                            Utilities.showSnackMessage(
                                fragmentView, context,
                                getString(R.string.str_enter_otp)
                            )
                        } else if (etOtp?.getText().toString().trim { it <= ' ' }.length < 6) {
                            Utilities.showSnackMessage(
                                fragmentView, context,
                                getString(R.string.str_enter_invalid_otp)
                            )
                        } else {
                            validateOTP(AadharNumber)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Positive presses, including "Retry" on the network dialog, trigger no action for any tag.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.PassBookViewRecordsService -> {
            }
            else -> {}
        }
    }

    /**
     * Builds the validation body from the Aadhaar number, the txn from the last generation reply,
     * and the trimmed OTP. With no attached activity the request is null and nothing is sent.
     */
    private fun validateOTP(aadharNumber: String?) {
        val request: JSONObject? =
            activity?.let {
                RegistrationInnerJson(it, BaseRequest.SubAction.AadharOtpValidation,
                    BaseRequest.Action.AadharOtpValidation
                ).adharOTPvalidate(
                    aadharNumber, mTxn!!,
                    etOtp!!.text.toString().trim()
                )
            }
        if (request != null) {
            webServiceCall(
                activity, request, getString(R.string.please_wait),
                VolleyRequestTag.AADHAR_OTP_VALIDATION
            )
        }
    }

    /**
     * Builds the OTP generation request for the given number. As in validateOTP, a detached
     * fragment sends nothing.
     */
    fun generateAadharOtp(AadharNumber: String?) {

        val request: JSONObject? =
            activity?.let {
                RegistrationInnerJson(
                    it, BaseRequest.SubAction.AadharOtpGeneration,
                    BaseRequest.Action.AadharOtpGeneration
                ).adharOTPGenerate(
                    AadharNumber
                )
            }
        if (request != null) {
            webServiceCall(
                activity, request, getString(R.string.please_wait),
                VolleyRequestTag.AADHAR_OTP_GENERATION
            )
        }
    }

    fun webServiceCall(
        context: Context?,
        requestObject: JSONObject,
        displayText: String,
        tag: String?
    ) {
        // context must be non-null. Without a network a Retry/Cancel dialog tagged NetworkError is
        // shown and no request is queued.
        if (Utilities.isNetworkAvailable(context!!)) {
            // A POST with this fragment as both success and error listener; the tag passed here is
            // what onResponse later reads back from the queue.
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                tag, Request.Method.POST, requestObject, this,
                this, activity, view, displayText
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, mAlertDialog!!,
                resources.getString(
                    R.string.str_connection_failed
                ), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    override fun onNegativePressed(dialogTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Every Volley failure, for either request, gives the same generic snack message.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            fragmentView, activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onResponse(responseJsonObject: JSONObject?) {
        var responseJsonObject = responseJsonObject
        try {
            // Replies wrapped in a "data" object are unwrapped first, so the checks below work on
            // either shape.
            if (responseJsonObject!!.has("data")) responseJsonObject =
                responseJsonObject.getJSONObject("data")
            // The request kind is taken from VolleyRequestQueue.appJSONObjectRequest, not from the
            // reply itself, so the reply is matched to whatever request that field currently
            // holds.
            if (VolleyRequestQueue.appJSONObjectRequest!!
                    .tag.toString()
                    .equals(VolleyRequestTag.AADHAR_OTP_GENERATION, true)
            ) {
                // Status "00" is the success case. Any running timer is cancelled before a new one
                // starts, so only one countdown writes to tv_timer.
                if (responseJsonObject!!.has("status") && responseJsonObject.getString("status") == "00") {
                    otpCountDown?.cancel()
                    otpCountDown = OtpTimerCountDown(this@RegistrationUsingAadharOTPFragment)
                    otpCountDown!!.start()
                    // The resend link appears only after the timer ends or after a validation
                    // success. For example, the first request finds it hidden and sets the counter
                    // to 0, and a resend after the timer expires raises it to 1.
                    if (resendTextView!!.visibility == View.VISIBLE) {
                        resendCounter++
                    } else {
                        resendCounter = 0
                    }
                    // Without responseParameter, mTxn keeps its old value and no dialog is shown.
                    if (responseJsonObject.has("responseParameter")) {
                        mTxn = responseJsonObject.getJSONObject("responseParameter")
                            .getString("txn")
                        val message = responseJsonObject.optString("msg")

                        // Show success dialog
                        btn_proceed!!.setText(getString(R.string.proceed))
                        showSuccessDialog(activity!!, message, "Cancel", "Proceed")
                    }
                } else {
                    // getString throws if "msg" is missing; the catch below then only logs it, and
                    // no dialog appears.
                    val message = responseJsonObject.getString("msg")
                    // Show failure dialog
                    btn_proceed!!.setText(getString(R.string.verify_aadhaar))
                    Utilities.showCustomDialog(
                        context!!,
                        mAlertDialog!!,
                        message,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!
                    .tag.toString()
                    .equals(VolleyRequestTag.AADHAR_OTP_VALIDATION, true)
            ) {
                // A validated OTP stops the countdown, shows the resend link and opens the success
                // dialog whose OK leads to handleOkButton.
                if (responseJsonObject!!.has("status") && responseJsonObject.getString("status") == "00") {
                    val message: String? = responseJsonObject.optString("msg")

                    //countdown cancel
                    otpCountDown!!.cancel()
                    resendTextView!!.visibility = View.VISIBLE
                    Utilities.showSuccessDialog(
                        context!!, mAadharSuccessDialog!!, message,
                        getString(R.string.proceed)
                    )
                } else {
                    val message = responseJsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, mAlertDialog!!, message,
                        Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (e: JSONException) {
            // JSON errors from either branch are only logged; the user sees no message.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Moves focus between the two Aadhaar fields and keeps the combined number in the fragment's
     * AadharNumber.
     */
    inner class CustomTextWatcher : TextWatcher {
        val SIZE = 6
        var previousEt: EditText
        var nextEt: EditText? = null

        constructor(previousEt: EditText, nextEt: EditText?) {
            this.previousEt = previousEt
            this.nextEt = nextEt
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The length of previousEt is checked after each change, so focus moves when it
            // reaches exactly SIZE characters.
            if (previousEt.text.length == SIZE) {
                nextEt?.requestFocus()
            }

            // Reads etAadhar1 directly rather than previousEt. For example, "123456" typed with
            // middle digits "789012" gives "123456789012".
            AadharNumber = (etAadhar1!!.text.toString().trim() + aadharMiddleDigits)
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    /**
     * Handles the OK button of the custom dialog.
     */
    override fun handleOkButton() {

        // if the flow is from login make the user set the mpin
        if (mflowIdentifier != null && mflowIdentifier == LoginFragment.TAG) {
            // Login flow: the back stack is cleared and SetMpinFragment opens with the login tag
            // as flowIdentifier and "AOV" as the channel.
            MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
            val bundle = Bundle()
            bundle.putString("flowIdentifier", LoginFragment.TAG)
            bundle.putString("subflowIdentifier", "Set MPIN")
            bundle.putString("productSelected", productSelected)
            bundle.putString("registeredChannel", "AOV")
            MyFragmentManager.callFragment(
                activity?.supportFragmentManager!!, SetMpinFragment(),
                R.id.container, bundle
            )
        } else {
            // Saved before either non-login route. The MTPIN route passes a null bundle, so this
            // stored value is the only productSelected left for that path.
            UserInfoData.getInstance()!!.saveValue("productSelected", productSelected)
            if (isRegUPI.equals("Y", ignoreCase = true) && UserInfoData.getInstance()!!
                    .isUserRegistered
            ) {
                // This branch keeps the back stack. It needs the UPI flag "true" (isRegUPI "Y") and
                // the user already registered.
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    SetMtPinFragment(), R.id.container, null
                )
            } else {
                // Default route: clears the back stack and opens SetMpinFragment with this
                // screen's flowIdentifier and a "Back" value of "AOTP".
                MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
                val bundle = Bundle()
                bundle.putString("flowIdentifier", mflowIdentifier)
                bundle.putString("subflowIdentifier", "Set MPIN")
                bundle.putString("productSelected", productSelected)
                bundle.putString("Back", "AOTP")
                bundle.putString("registeredChannel", "AOV")
                MyFragmentManager.callFragment(
                    activity?.supportFragmentManager!!, SetMpinFragment(),
                    R.id.container, bundle
                )
            }
        }
    }

    /*
    *Method for creating a custom dialog for successful response
    */
    fun showSuccessDialog(context: Context, message: String?, cancelText: String?, proceedText: String?) {
        // The context is cast to AppCompatActivity, so passing any other kind of Context throws;
        // onResponse passes activity.
        val inflater = (context as AppCompatActivity).layoutInflater
        val dialogView =
            inflater.inflate(R.layout.aadhaar_success_dialog, null)
        val bottomSheetDialog =
            BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        val messageTextView = dialogView.findViewById<TextView>(R.id.tvMessage)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnProceed = dialogView.findViewById<Button>(R.id.btnProceed)
        // Stored in the fragment field rather than a local, so the checkbox can still be reached
        // from the fragment after this method returns.
        checkBox = dialogView.findViewById(R.id.termsCheckBox)

        // Set success message
        messageTextView.text = message
        // Set button names
        btnCancel.text = cancelText
        btnProceed.text = proceedText
        // With the terms box checked, the OTP field is shown and Proceed then validates the OTP.
        // With it unchecked, a toast asks for the terms and the sheet stays open.
        btnProceed.setOnClickListener(PurposeClickListener(this, bottomSheetDialog, context, 3))
        btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(dialogView)
        // A non-cancelable sheet ignores the back key and outside taps, so it closes only through
        // its buttons.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }

    /**
     * Counts down 90 seconds in one-second ticks. As a nested class it holds an explicit fragment
     * reference and can write to that fragment's private views.
     */
    class OtpTimerCountDown(private val fragment: RegistrationUsingAadharOTPFragment) :
        CountDownTimer(90000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Minutes and seconds are each padded to two digits. For example, 75000 ms left gives
            // 75000 / 60000 % 60 = 1 and 75000 / 1000 % 60 = 15, shown as "01 : 15".
            val format = String.format(
                Locale.ENGLISH, "%02d",
                millisUntilFinished / 60000 % 60
            )
            val format2 = String.format(
                Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60
            )
            fragment.tv_timer!!.text = String.format("%s : %s", format, format2)
            fragment.tv_timer!!.visibility = View.VISIBLE
        }

        override fun onFinish() {
            // Once the link shows, the next successful generation counts as a resend in
            // resendCounter.
            fragment.resendTextView!!.visibility = View.VISIBLE
        }
    }
}
