package com.sysara.mahaplus.registration.fragment

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.Authman
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class RegistrationUsingDebitCardFragment : Fragment(),
    View.OnClickListener,
    CustomDialogClick,
    Response.ErrorListener,
    Response.Listener<JSONObject?>,
    SuccessDialogCallBack {

    private var rootView: View? = null
    /**
     * Both listeners point at this fragment, which implements the dialog callbacks itself.
     */
    private var errorDialogListener: RegistrationUsingDebitCardFragment? = null
    private var successDialogListener: RegistrationUsingDebitCardFragment? = null
    private var proceedButton: Button? = null
    var flowIdentifier: String? = null
    var productSelected: String? = null
    private var otpBottomSheetDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    private var otpCountDownTimer: OtpTimerCountDown? = null
    private var resendTextView: TextView? = null
    private var timerTextView: TextView? = null
    var resendCount = 0
    private var debitCardNumber = ""
    private var debitCardEditText1: EditText? = null
    private var debitCardEditText2: EditText? = null
    private var debitCardEditText3: EditText? = null
    private var debitCardEditText4: EditText? = null
    private var atmPinView: PinView? = null

    /**
     * This starts as "N" and is overwritten by the registration reply's "isRegUpi" value.
     */
    var isRegUPI = "N"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialogListener = this
        successDialogListener = this
        if (arguments != null) {
            flowIdentifier = requireArguments().getString("flowIdentifier")
            productSelected = requireArguments().getString("productSelected")
            requireArguments().getString("flagMBRegiFromUPI")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_registration_using_debit_card, container, false)
        debitCardEditText1 = rootView!!.findViewById(R.id.et_debit_1)
        debitCardEditText2 = rootView!!.findViewById(R.id.et_debit_2)
        debitCardEditText3 = rootView!!.findViewById(R.id.et_debit_3)
        debitCardEditText4 = rootView!!.findViewById(R.id.et_debit_4)
        atmPinView = rootView!!.findViewById(R.id.et_atm_pin)
        atmPinView!!.setAnimationEnable(true)
        atmPinView!!.isPasswordHidden = true
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (flowIdentifier == LoginFragment.TAG) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(resources.getString(R.string.str_forgot_MPIN))
        } else if (flowIdentifier == "RESET TPIN") {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(resources.getString(R.string.str_reset_mtpin))
        } else {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(resources.getString(R.string.mobile_banking_registration))
            // The toolbar navigation click is wired only for the plain registration title. The
            // forgot-MPIN and reset-TPIN titles get no handler here.
            toolbar.setNavigationOnClickListener {
              pressOnBack()
            }
        }
        // The root must be focusable in touch mode and focused so that the key listener below
        // receives the back key.
        rootView!!.isFocusableInTouchMode = true
        rootView!!.requestFocus()
        rootView!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                pressOnBack()
                true
            } else false
        }
        proceedButton!!.setOnClickListener(this)
        debitCardEditText1!!.addTextChangedListener(CustomTextWatcher(debitCardEditText1!!, debitCardEditText2))
        debitCardEditText2!!.addTextChangedListener(CustomTextWatcher(debitCardEditText2!!, debitCardEditText3))
        debitCardEditText3!!.addTextChangedListener(CustomTextWatcher(debitCardEditText3!!, debitCardEditText4))
        debitCardEditText4!!.addTextChangedListener(CustomTextWatcher(debitCardEditText4!!, null))
        return rootView
    }

    private fun pressOnBack() {
        val activity = activity
        // Only on API 24 exactly does back go through the activity's back handling. On every other
        // version the activity is finished.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            activity!!.onBackPressed()
        } else activity!!.finish()
    }


    // Joins the four card number parts and moves focus on once a part is full
    inner class CustomTextWatcher(
        var previousEt: EditText,
        var nextEt: EditText?
    ) : TextWatcher {

        val SIZE = 4


        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // Focus moves on once the box being edited holds SIZE characters. The last box has no
            // next box, so focus stays there.
            if (previousEt.text.length == SIZE) nextEt?.requestFocus()
            // The full number is rebuilt from all four boxes on every change. An edit in any box,
            // including a deletion, updates debitCardNumber at once.
            debitCardNumber = (this@RegistrationUsingDebitCardFragment.debitCardEditText1!!.text
                .toString().trim() + debitCardEditText2!!.text.toString().trim()
                    + debitCardEditText3!!.text.toString().trim() + debitCardEditText4!!.text.toString().trim())
        }

        override fun afterTextChanged(editable: Editable?) {}

    }

    override fun onErrorResponse(volleyError: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Routing uses the tag of whatever request VolleyRequestQueue.appJSONObjectRequest holds when
     * the reply arrives, not a tag carried by the reply. The flow is sequential: AUTHMAN, then
     * REGISTER_VIA_DEBIT_CARD, with separate OTP requests.
     */
    override fun onResponse(jsonObject: JSONObject?) {
        try {
            // A "data" envelope is unwrapped when present. Otherwise the status, msg and
            // responseParameter fields are read from the top level.
            var json: JSONObject = jsonObject!!
            if (json!!.has("data")) {
                json = json.getJSONObject("data")
            }
            // Tag comparison ignores case.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.REGISTER_VIA_DEBIT_CARD, true)) {
                if (json.has("status") && json.getString("status") == "00") {
                    val message = json.optString("msg")
                    if (json.has("responseParameter")) {
                        val responseParameter = json.getJSONObject("responseParameter")
                        // This is read before the dialog is shown because handleOkButton checks it
                        // later. optString gives "" when the field is absent, which never matches
                        // "Y", so a missing field behaves like "N".
                        isRegUPI = responseParameter.optString("isRegUpi")
                        // The success dialog, and with it handleOkButton, only appears when
                        // responseParameter has at least one field. A "00" reply without it leaves
                        // the screen as it is.
                        if (responseParameter.length() > 0) Utilities.showSuccessDialog(requireContext(), successDialogListener!!, message, getString(R.string.proceed))
                    }
                } else {
                    // For status "02", flowIdentifier picks the next screen: set MPIN for the
                    // login flow, set MTPIN for "RESET TPIN", and otherwise the msg is shown and
                    // the user is sent to biometric login or LoginActivity.
                    if (json.has("status") && json.getString("status") == "02") {
                        if (flowIdentifier != null && flowIdentifier == LoginFragment.TAG) {
                            MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
                            val bundle = Bundle()
                            bundle.putString("flowIdentifier", flowIdentifier)
                            bundle.putString("productSelected", productSelected)
                            bundle.putString("registeredChannel", "RTC")
                            MyFragmentManager.callFragment(
                                activity?.supportFragmentManager!!, SetMpinFragment(), R.id.container,
                                bundle
                            )
                        } else if (flowIdentifier != null && flowIdentifier == "RESET TPIN") {
                            MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
                            val bundle = Bundle()
                            bundle.putString("flowIdentifier", flowIdentifier)
                            MyFragmentManager.callFragment(
                                activity?.supportFragmentManager!!, SetMtPinFragment(), R.id.container,
                                bundle
                            )
                        } else {
                            val message = json.getString("msg")
                            Utilities.showSnackMessage(getView(), context, message)
                            val isFingerprintSupported: Boolean
                            // Any failure here counts as no fingerprint support. This includes a
                            // null context making the cast throw, or a missing service, so the
                            // code falls back to LoginActivity.
                            isFingerprintSupported = try {
                                val fingerprintManager = context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                                if (fingerprintManager.isHardwareDetected) {
                                    fingerprintManager.hasEnrolledFingerprints()
                                } else false
                            } catch (e: Exception) {
                                Utilities.showStackTrace(e)
                                false
                            }

                            try {
                                if (isFingerprintSupported) {
                                    val bundle = Bundle()
                                    bundle.putString("flowIdentifier", "Already Registered")
                                    MyFragmentManager.callFragment(
                                        activity?.supportFragmentManager!!,
                                        BiometricLoginFragment(),
                                        R.id.container,
                                        bundle
                                    )
                                } else {
                                    val intent = Intent(activity, LoginActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(intent)
                                    activity?.finish()
                                }
                            } catch (e: JSONException) {
                                Log.d(Constants.LOGKEY, "" + e.message)
                            }

                        }
                    } else {
                        val message = json.getString("msg")
                        Utilities.showCustomDialog(
                            requireContext(),
                            errorDialogListener!!,
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true)) {
                if (json.has("status") && json.getString("status") == "00") {
                    showOtpBottomSheet()
                    // CountDownTimer.start() returns the same instance, so the cast keeps the
                    // reference that later cancel() calls need.
                    otpCountDownTimer = OtpTimerCountDown(this).start() as OtpTimerCountDown?
                    if (json.has("responseParameter")) {
                        val responseParameter = json.getJSONObject("responseParameter")
                        val otp = responseParameter.optString("otp")
                        // The OTP field is prefilled from the reply only when Constants.isHardcode
                        // is set.
                        if (Constants.isHardcode) otpEditText!!.setText(otp)
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val message = json.getString("msg")
                    Utilities.showToastMessage(activity, message)
                } else {
                    val message = json.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)) {
                // This counts every resend reply, whatever its status.
                resendCount++
                if (json.has("status") && json.getString("status") == "00") {
                    if (json.has("responseParameter")) {
                        val responseParameter = json.getJSONObject("responseParameter")
                        // getString throws when "otp" is absent. The JSONException is caught at
                        // the end of onResponse, so the timer is not restarted. The generate-OTP
                        // path uses optString instead.
                        val otp = responseParameter.getString("otp")
                        if (Constants.isHardcode) otpEditText!!.setText(otp)
                        // The running timer is cancelled before a new one starts. Otherwise two
                        // timers would write to the same timer and resend views.
                        otpCountDownTimer!!.cancel()
                        resendTextView!!.visibility = View.VISIBLE
                        otpCountDownTimer = OtpTimerCountDown(this).start() as OtpTimerCountDown?
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val message = json.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, message)
                } else {
                    val message = json.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true)) {
                if (json.has("status") && json.getString("status") == "00") {
                    otpCountDownTimer?.cancel()
                    otpBottomSheetDialog?.dismiss()
                    MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
                    val bundle = Bundle()
                    bundle.putString("flowIdentifier", flowIdentifier)
                    bundle.putString("productSelected", productSelected)
                    bundle.putString("registeredChannel", "RTC")
                    MyFragmentManager.callFragment(activity?.supportFragmentManager!!, SetMpinFragment(), R.id.container, bundle)
                } else if (json.has("status") && json.getString("status") == "01") {
                    val message = json.getString("msg")
                    Utilities.showToastMessage(activity, message)
                } else {
                    val message = json.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            } else if (json.has("status") && json.getString("status") == "00") { // Authman Success in  Registration Module
                if (json.has("responseParameter")) {
                    val responseParameter = json.getJSONObject("responseParameter")
                    if (responseParameter.length() > 0) {
                        val authman = Authman()
                        authman.accessToken = responseParameter.optString("accessToken")
                        authman.idToken = responseParameter.optString("idToken")
                        authman.sessionKey = responseParameter.optString("sessionKey")
                        // The tokens are stored on UserModel before submitDebitCardPin runs, so
                        // they are in place when the card request is built. If responseParameter
                        // is missing or empty, the chain stops here silently.
                        UserModel.getInstance()!!.authman = authman
                        submitDebitCardPin()
                    }
                }
            }
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_proceed -> {
                var flag = true
                // trim { it <= ' ' } strips spaces and control characters from both ends before
                // the checks. With four boxes of four digits, a full number is 16 characters.
                if (debitCardNumber.trim { it <= ' ' }.isNotEmpty()) {
                    if (debitCardNumber.trim { it <= ' ' }.length >= 16) {
                        if (atmPinView!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.str_empty_atm_pin))
                            flag = false
                        } else if (atmPinView!!.text.toString().trim { it <= ' ' }.length < 4) {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.str_valid_atm_pin))
                            flag = false
                        }
                    } else {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_valid_debit_number))
                        flag = false
                    }
                } else {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_debit_number))
                    flag = false
                }
                if (flag) {
                    val currentActivity = activity
                    // Only the Authman request is sent here. The encrypted card number and PIN go
                    // out after its reply arrives, in submitDebitCardPin.
                    val obj= CardServicesInnerJson(requireActivity(),BaseRequest.SubAction.Authman,BaseRequest.Action.Authman).callAuthman()!!
                        webServiceCall(currentActivity, obj, getString(R.string.please_wait), VolleyRequestTag.AUTHMAN)
                }
            }
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Only CommonError, the dialog shown for a failed card registration, clears the card boxes
        // and PIN for re-entry. The NetworkError dialog from webServiceCall leaves the fields
        // untouched.
        if (tag == Constants.ErrorDialogTag.CommonError) {
            debitCardEditText1!!.setText("")
            debitCardEditText2!!.setText("")
            debitCardEditText3!!.setText("")
            debitCardEditText4!!.setText("")
            debitCardEditText1!!.requestFocus()
            debitCardNumber = ""
            atmPinView!!.setText("")
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    override fun handleOkButton() {
        if (flowIdentifier != null && flowIdentifier == LoginFragment.TAG) {
            MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
            val bundle = Bundle()
            bundle.putString("flowIdentifier", LoginFragment.TAG)
            bundle.putString("subflowIdentifier", "Set MPIN")
            bundle.putString("productSelected", productSelected)
            bundle.putString("registeredChannel", "RTC")
            MyFragmentManager.callFragment(
                activity?.supportFragmentManager!!, SetMpinFragment(), R.id.container,
                bundle
            )
        } else {
            UserInfoData.getInstance()!!.saveValue("productSelected", productSelected)
            // When the server flags UPI registration as "Y" (case ignored) and the user is already
            // registered, SetMtPinFragment opens with no arguments and without popping fragments
            // first.
            if (isRegUPI.equals("Y", true) && UserInfoData.getInstance()!!.isUserRegistered) activity!!.supportFragmentManager.let { MyFragmentManager.callFragment(it,SetMtPinFragment(),
                           R.id.container,
                    null
            ) }
            else {
                MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
                val bundle = Bundle()
                bundle.putString("flowIdentifier", flowIdentifier)
                bundle.putString("subflowIdentifier", "Set MPIN")
                bundle.putString("productSelected", productSelected)
                // The "Back" value "DC" is passed only on this registration path, not in the login
                // flow.
                bundle.putString("Back","DC")
                bundle.putString("registeredChannel", "RTC")

                MyFragmentManager.callFragment(activity?.supportFragmentManager!!,SetMpinFragment(),
                        R.id.container,
                        bundle
                )

            }
        }
    }

    /**
     * The timer counts 30 s in 1 s ticks. For example, 25400 ms left gives 25400 / 60000 % 60 = 0
     * minutes and 25400 % 60000 / 1000 = 25 seconds, shown as "00 : 25".
     */
    private class OtpTimerCountDown(private val owner: RegistrationUsingDebitCardFragment) : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Locale.ENGLISH keeps the digits ASCII, whatever the device locale.
            val minutes = "%02d".format(Locale.ENGLISH, millisUntilFinished / (1000 * 60) % 60)
            val seconds = "%02d".format(Locale.ENGLISH, (millisUntilFinished % (1000 * 60) / 1000))
            owner.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
            owner.timerTextView!!.visibility = View.VISIBLE
            // The resend link stays hidden while the countdown runs. onFinish is what shows it
            // again.
            owner.resendTextView!!.visibility = View.GONE
        }

        override fun onFinish() {
            owner.resendTextView!!.visibility = View.VISIBLE
            owner.timerTextView!!.visibility = View.GONE
        }

    }

    private fun submitDebitCardPin() {
        var requestJSONObject: JSONObject? = null
        // Both values are RSA-encrypted with the public key of the X.509 certificate in
        // Constants.publicCertificate. The PIN is sent as typed, while the card number is trimmed
        // first. PKCS#1 v1.5 padding limits input to the key size minus 11 bytes, which these
        // short values fit.
        val encryptedATMPIN = EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, atmPinView!!.text.toString())
        val encryptedCardNumber = EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, this.debitCardNumber.trim())

        if (activity != null) {
            requestJSONObject = RegistrationInnerJson(activity!!, BaseRequest.SubAction.DebitcardPinVerification, BaseRequest.Action.DebitcardPinVerification).registerViaDebitCard(encryptedCardNumber, encryptedATMPIN)
            // No request is sent if the builder returns null.
            if (requestJSONObject != null)
            webServiceCall(activity, requestJSONObject, getString(R.string.please_wait), VolleyRequestTag.REGISTER_VIA_DEBIT_CARD)
        }

    }


    fun webServiceCall(context: Context?, jsonRequestObject: JSONObject, message: String, requestTag: String) {
        // Without a network no request is queued. A NetworkError dialog is shown instead.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(requestTag, Request.Method.POST, jsonRequestObject, this, this, activity,
                rootView, message)
        } else
            Utilities.showCustomDialog(
                requireContext(), errorDialogListener!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
    }

    private fun showOtpBottomSheet() {
        otpBottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val viewInflater = inflater.inflate(
            R.layout.otp_dailog_bottom_sheet_layout,
            rootView!!.findViewById<View>(R.id.otpConstraintLayout) as? ConstraintLayout
        )
        otpBottomSheetDialog!!.setContentView(viewInflater)
        otpEditText = viewInflater.findViewById(R.id.otpET)
        val otpTextView: TextView = viewInflater.findViewById(R.id.otpTV)
        resendTextView = viewInflater.findViewById(R.id.resendTV)
        timerTextView = viewInflater.findViewById(R.id.tv_timer)
        otpBottomSheetDialog!!.show()
        // Cancel stops the countdown, closes the sheet and pops all fragments, leaving this
        // screen.
        viewInflater.findViewById<View>(R.id.cancleLL)
            .setOnClickListener {
                otpCountDownTimer?.cancel()
                otpBottomSheetDialog?.dismiss()
                activity?.supportFragmentManager?.let { MyFragmentManager.popAllFragment(it) }
            }
        viewInflater.findViewById<View>(R.id.otpProceedBT)
            .setOnClickListener {
                otpCountDownTimer?.cancel()
            }
        resendTextView?.setOnClickListener {
                otpCountDownTimer?.cancel()
            }
    }

    companion object {
        val TAG = "RegistrationUsingDebitCardFragment"
    }


}
