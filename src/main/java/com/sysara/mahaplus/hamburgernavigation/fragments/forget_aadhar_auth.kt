package com.sysara.mahaplus.hamburgernavigation.fragments

import android.annotation.SuppressLint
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
import androidx.fragment.app.FragmentManager
import app.clicks2.ActionClickListener3
import app.fundtransfer.click.ChoiceClickListener
import app.platform.DeviceHelper
import app.ui.listeners.FragmentClickListener2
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
import weltavo.ViewClickHandler
import java.util.Locale

/**
 * Reset-PIN step that checks the user's Aadhaar number by OTP. The fragment is its own click,
 * dialog, success and Volley listener.
 */
class forget_aadhar_auth :  Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, SuccessDialogCallBack {

    private var rootView: View? = null
    private var dialogCallback: forget_aadhar_auth? = null
    private var successCallback: forget_aadhar_auth? = null
    private var proceedButton: Button? = null
    private var resendTextView: TextView? = null
    private var resendCount = 0
    private var otpTimer: OtpTimerCountDown? = null
    var termsCheckBox: CheckBox? = null
    private var eyeCheckBox: CheckBox? = null
    var otpLayout: ConstraintLayout? = null
    private var aadhaarPart1EditText: EditText? = null
    private var aadhaarPart2EditText: EditText? = null
    private var otpEditText: EditText? = null
    private var timerTextView: TextView? = null
    private var aadhaarSegment: String? = null
    private var txnId: String? = ""
    var isOtpGenerated: Boolean? = false
    private var fullAadhaarNumber: String? = ""
    private var aadhaarNumber: String? = ""
    var isRegUPI: String = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks are this fragment. They are set here so the dialog helpers below get a
        // non-null target.
        dialogCallback = this
        successCallback = this
    }

    @SuppressLint("CutPasteId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView =
            inflater.inflate(R.layout.fragment_registration_using_adhar_otp, container, false)!!

        val toolbar = rootView!!.findViewById(R.id.toolbar) as Toolbar?
        aadhaarPart1EditText = rootView!!.findViewById(R.id.et_debit_1)
        aadhaarPart2EditText = rootView!!.findViewById(R.id.et_debit_2)
        otpEditText = rootView!!.findViewById(R.id.et_otp)
        timerTextView = rootView!!.findViewById(R.id.tv_timer)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        resendTextView = rootView!!.findViewById(R.id.resendTV)
        otpLayout = rootView!!.findViewById(R.id.cl_otp)
        eyeCheckBox = rootView!!.findViewById(R.id.cb_eye)

        // Only characters 6 to 11 of the stored number are used here. They prefill the second
        // field in masked form, and the user types the first six.
        aadhaarNumber = DeviceHelper.getUserInfoValue(UserInfoData.Companion, "ADHARNUMBER")

        if (aadhaarNumber != null && !aadhaarNumber.equals("")) {
            // The stored value must be at least 12 characters long. For "123456789012" this gives
            // "789012". A shorter value makes substring throw.
            aadhaarSegment = aadhaarNumber!!.substring(6, 12)
            aadhaarPart2EditText!!.setText(Utilities.maskAdharCardNumber(aadhaarSegment))
        }

        val toolbar2: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar2)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle("Reset PIN")

        proceedButton!!.setOnClickListener(this)
        resendTextView!!.setOnClickListener(this)
        eyeCheckBox!!.setOnClickListener(this)

        val textWatcher = CustomTextWatcher(aadhaarPart1EditText!!, aadhaarPart2EditText)
        aadhaarPart1EditText!!.addTextChangedListener(textWatcher)


        // This replaces the listener set above. A View keeps only its last click listener.
        resendTextView!!.setOnClickListener(FragmentClickListener2(this,4 ))
        // This also replaces the earlier listener on this checkbox.
        eyeCheckBox!!.setOnClickListener(ViewClickHandler(this,4 ))


        return rootView
    }

    // Moves focus to the next field once the first Aadhaar part is complete and keeps the full number up to date
    inner class CustomTextWatcher constructor(previousEt: EditText, nextEt: EditText?) : TextWatcher {
        var previousEt: EditText
        var nextEt: EditText? = null
        val SIZE = 6
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(charSquence: CharSequence?, start: Int, before: Int, count: Int) {

            // Focus moves on only when the first field holds exactly six characters.
            if (previousEt.text.length == SIZE) {
                nextEt?.requestFocus()
            }

            // The full number is rebuilt on every keystroke from the typed part and the stored
            // segment. For example, "123456" + "789012" gives "123456789012".
            fullAadhaarNumber =
                aadhaarPart1EditText!!.text.toString().trim() + aadhaarSegment

        }

        override fun afterTextChanged(editable: Editable?) {

        }

        init {
            this.previousEt = previousEt
            this.nextEt = nextEt
        }
    }


    companion object {
        val TAG: String = forget_aadhar_auth::class.java.simpleName
    }

    override fun onClick(view: View?) {
        var aadhaar: String


        when (view?.id) {
            R.id.btn_proceed -> {

                var isNext = false
                // The lambda trim strips spaces and control characters, not just whitespace.
                aadhaar = aadhaarPart1EditText?.text.toString().trim { it <= ' ' }

                if (aadhaar.isNotEmpty()) {
                    // Six or more characters pass, so a longer first part is accepted here.
                    if (aadhaar.length >= 6) {
                        isNext = true
                    } else {
                        Utilities.showSnackMessage(rootView,
                            context, getString(R.string.str_invalid_aadhaar))
                    }
                } else {
                    Utilities.showSnackMessage(rootView,
                        context, getString(R.string.str_enter_aadhaar_number))
                }

                if (isNext) {
                    // While isOtpGenerated is false, Proceed requests an OTP instead of validating
                    // one.
                    if (isOtpGenerated == false) {
                        generateOtp(fullAadhaarNumber)
                    } else {

                        val otp = otpEditText?.text.toString().trim { it <= ' ' }

                        if (otp.isEmpty()) {
                            Utilities.showSnackMessage(rootView,
                                context, getString(R.string.str_enter_otp))
                        } else if (otp.length < 6) {
                            Utilities.showSnackMessage(rootView,
                                context, getString(R.string.str_enter_invalid_otp))
                        } else {

                            activity?.let {
                                val generateJsonData = RegistrationInnerJson(
                                    it,
                                    BaseRequest.SubAction.AadharOtpValidation,
                                    BaseRequest.Action.AadharOtpValidation
                                )
                                    .adharOTPvalidate(
                                        fullAadhaarNumber,
                                        txnId!!,
                                        otpEditText!!.text.toString().trim()
                                    )

                                // A null body means no request is sent and nothing is shown.
                                if (generateJsonData != null) {
                                    webServiceCall(
                                        activity!!, generateJsonData,
                                        getString(R.string.please_wait),
                                        VolleyRequestTag.AADHAR_OTP_VALIDATION
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun generateOtp(aadharNumber: String?) {


        // The request is skipped when the fragment is detached, since requireActivity would throw.
        if (activity != null) {

            val generateJsonData =
                RegistrationInnerJson(
                    requireActivity(),
                    BaseRequest.SubAction.AadharOtpGeneration,
                    BaseRequest.Action.AadharOtpGeneration
                ).adharOTPGenerate(aadharNumber)

            val title = getString(R.string.please_wait)

            if (generateJsonData != null) {
                webServiceCall(activity!!, generateJsonData, title, VolleyRequestTag.AADHAR_OTP_GENERATION)
            }
        }

    }

    override fun handleOkButton() {
        // Closing the success dialog moves on to ForgotMtPinFragment in the same container.
        val supportFragmentManager: FragmentManager = activity!!.supportFragmentManager
        MyFragmentManager.callFragment(supportFragmentManager, ForgotMtPinFragment(), R.id.container, null)
    }

    override fun onResponse(response: JSONObject?) {
        try {

            var res = response
            // Some responses wrap the payload in "data". It is unwrapped so the status checks read
            // the inner object.
            if (res!!.has("data")) {
                res = res.getJSONObject("data")!!
            }

            when {
                // The branch is picked from the tag of the request held in VolleyRequestQueue.
                // This assumes that request is the one this response answers.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.AADHAR_OTP_GENERATION, true) -> {
                    // Status "00" means success, and any other value goes to the error dialog.
                    if (res!!.has("status") && res.getString("status") == "00") {
                        otpTimer = OtpTimerCountDown(this)
                        otpTimer!!.start()


                        // resendCount counts the generations made while the resend link is
                        // visible. A generation made before it appears resets the count to 0.
                        if (resendTextView!!.visibility == View.VISIBLE) resendCount++ else resendCount = 0

                        if (res.has("responseParameter")) {
                            val responseParameter = res.getJSONObject("responseParameter")

                            // This txn value is sent back with the OTP during validation. If it is
                            // missing, getString throws, and the timer has already started.
                            txnId = responseParameter.getString("txn")
                            val message = res.optString("msg")
                            proceedButton!!.text = getString(R.string.proceed)

                            showSuccessDialog(
                                activity!!,
                                message,
                                "Cancel",
                                "Proceed"
                            )


                        }
                    } else {
                        // A failure without "msg" throws JSONException, which is only logged
                        // below.
                        val message = res.getString("msg")
                        proceedButton!!.text = getString(R.string.verify_aadhaar)
                        Utilities.showCustomDialog(
                            context!!,
                            dialogCallback!!,
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.AADHAR_OTP_VALIDATION,
                    true
                ) -> {

                    if (res!!.has("status") && res.getString("status") == "00") {
                        val message = res.optString("msg")

                        // The timer exists only if a successful generation ran in this instance.
                        otpTimer!!.cancel()
                        resendTextView!!.visibility = View.VISIBLE

                        Utilities.showSuccessDialog(
                            context!!, successCallback!!,
                            message, getString(R.string.proceed)
                        )
                    } else {
                        val message = res.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            dialogCallback!!,
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            }
        } catch (e: JSONException) {
            // JSON errors are logged only, and the user sees no message.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Every Volley error shows the same generic snackbar.
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.PassBookViewRecordsService -> {
            }
            else -> {}
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        TODO("Not yet implemented")
    }


    internal class OtpTimerCountDown(private val mFragment: forget_aadhar_auth) :
        CountDownTimer((1000 * 90).toLong(), 1000) {
        override fun onFinish() {
            // The resend link is shown only after the countdown ends, or after validation
            // succeeds.
            mFragment.resendTextView!!.visibility = View.VISIBLE
        }

        override fun onTick(milliSecondsUntilDone: Long) {
            // At 75 000 ms left, minutes = 75 000 / 60 000 = 1 → "01".
            val minutes = String.format(
                Locale.ENGLISH,
                "%02d", milliSecondsUntilDone / (60 * 1000) % 60
            )

            // At 75 000 ms left, seconds = 75 % 60 = 15 → "15", so the text reads "01 : 15".
            val seconds = String.format(
                Locale.ENGLISH,
                "%02d", milliSecondsUntilDone / 1000 % 60
            )

            mFragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
            mFragment.timerTextView!!.visibility = View.VISIBLE
        }
    }

    fun webServiceCall(
        context: Context?,
        body: JSONObject,
        title: String?,
        tag: String
    ) {
        // When offline, nothing is sent. A Retry/Cancel dialog tagged NetworkError is shown
        // instead.
        if (Utilities.isNetworkAvailable(context!!)) {
            val instance = VolleyRequestQueue.getInstance(context)
            // This fragment receives both the success and the error callbacks.
            instance?.sendJObjRequest(
                tag, Request.Method.POST, body, this,
                this, activity, view, title
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                dialogCallback!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    fun showSuccessDialog(
        context: Context,
        message: String?,
        cancel: String?,
        proceed: String?
    ) {
        // The context must be an AppCompatActivity, or this cast throws.
        val inflater = (context as AppCompatActivity).layoutInflater
        val customView = inflater.inflate(R.layout.aadhaar_success_dialog, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)

        val messageTV = customView.findViewById<TextView>(R.id.tvMessage)
        val cancelButton = customView.findViewById<Button>(R.id.btnCancel)
        val proceedButton = customView.findViewById<Button>(R.id.btnProceed)
        // The field is overwritten each time a dialog is shown, so it always points at the latest
        // dialog's checkbox.
        termsCheckBox = customView.findViewById(R.id.termsCheckBox)

        messageTV.text = message
        cancelButton.text = cancel
        proceedButton.text = proceed

        proceedButton.setOnClickListener(ChoiceClickListener(this,dialog, context,2))

        cancelButton.setOnClickListener(ActionClickListener3(dialog,5 ))

        dialog.setContentView(customView)
        // The sheet cannot be dismissed by back press or an outside tap. Only its two buttons act
        // on it.
        dialog.setCancelable(false)
        dialog.show()
    }

}
