/*
 * Runs a one-time-password step: building the view sends a request to generate an OTP and starts a
 * 30-second countdown that keeps the resend link disabled. The proceed button sends the entered
 * OTP for validation, and the resend link asks for a fresh OTP. All three requests go through
 * webServiceCall with this fragment as both listeners. onResponse picks its branch by the tag of
 * the request the queue reports, after unwrapping a "data" object. A validated OTP replaces this
 * screen with SetMpinFragment, and any status other than "00" shows the server's "msg" text in a
 * dialog.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class UPIForgotLoginVPAUnregisteredFragment : Fragment(), TextWatcher, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject?> {
    var rootView: View? = null
    /**
     * Set to this instance in onCreate and passed to showCustomDialog as the click callback
     * target, so it must be assigned before any dialog is shown.
     */
    private var fragment: UPIForgotLoginVPAUnregisteredFragment? = null
    var edtFirstName: EditText? = null
    var edtLastName: EditText? = null
    var edtEmailID: EditText? = null
    var tilFirstName: TextInputLayout? = null
    var tilLastName: TextInputLayout? = null
    var et_CustomerID: TextView? = null
    var btnProceed: Button? = null
    var et_otp: EditText? = null
    var tv_timer: TextView? = null
    var resendTV: TextView? = null
    /**
     * Holds the countdown currently running; a successful resend cancels it and stores a new one.
     */
    private var otpTimer: CountDownTimer? = null
    var mobileNo: String? = null
    var check = 0
    var deviceId: String? = null
    var selectedQuesFromDropDown: String? = null
    var volleyRequestQueue: VolleyRequestQueue? = null
    var flowIdentifier: String? = null
    var productSelected: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragment = this
        if (arguments != null) {
            // Both values are read only when arguments exist; productSelected is forwarded
            // unchanged to SetMpinFragment after validation.
            flowIdentifier = requireArguments().getString("flowIdentifier")
            productSelected = requireArguments().getString("productSelected")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The button, OTP field, timer and resend views are looked up once here, then used with !!
        // in the listeners and timer callbacks.
        rootView = inflater.inflate(R.layout.fragment_otp, container, false)
        btnProceed = rootView?.findViewById(R.id.btnProceed) as Button?
        et_otp = rootView?.findViewById(R.id.et_otp) as EditText?
        tv_timer = rootView?.findViewById(R.id.tv_timer) as TextView?
        resendTV = rootView?.findViewById(R.id.resendTV) as TextView?


        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(resources.getString(R.string.str_forgot_MPIN))
        // The back arrow finishes the whole host activity rather than popping only this fragment.
        toolbar.setNavigationOnClickListener { v ->
            if (activity != null) {
                requireActivity().finish()
            }
        }

        // Blank input shows a local dialog and sends nothing; only non-empty text reaches the
        // validation request.
        btnProceed!!.setOnClickListener {
            val otpNumber = et_otp!!.text.toString()
            if ((otpNumber.isEmpty())) {
                Utilities.showCustomDialog(
                    requireContext(),
                    fragment!!,
                    getString(R.string.otp_number_can_not_blank),
                    Constants.ErrorDialogTag.CommonError,
                    getString(R.string.str_ok),
                    ""
                )
            } else {
                if (activity != null) {
                    val requestJson =
                        RegistrationInnerJson(
                            requireActivity(),
                            BaseRequest.SubAction.ValidateOTPService,
                            BaseRequest.Action.ValidateOTPService
                        )
                            .otpValidate(et_otp!!.text.toString())
                    // A null request object means nothing is sent and no message is shown.
                    if (requestJson != null) {
                        webServiceCall(
                            requireActivity(),
                            requestJson, getString(R.string.please_wait), VolleyRequestTag.OTP_VALIDATE
                        )
                    }
                }
            }
        }

        // This link is enabled only once a countdown finishes; a successful resend restarts the
        // countdown in onResponse.
        resendTV!!.setOnClickListener {
            if (activity != null) {
                val requestJson =
                    RegistrationInnerJson(
                        requireActivity(),
                        BaseRequest.SubAction.ResendService,
                        BaseRequest.Action.ResendService
                    )
                        .resendOTP()
                if (requestJson != null) {
                    webServiceCall(
                        requireActivity(),
                        requestJson,
                        getString(R.string.please_wait),
                        VolleyRequestTag.RESEND_OTP_SERVICE
                    )
                }
            }
        }
        // Pan mode shifts the window so the focused OTP field stays visible above the keyboard
        // instead of resizing the layout.
        activity?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Generation is sent as soon as the view is built, so each time the view is created a new
        // OTP request goes out.
        if (activity != null) {
            val requestJson =
                RegistrationInnerJson(
                    requireActivity(),
                    BaseRequest.SubAction.OtpGenerationService,
                    BaseRequest.Action.OtpGenerationService
                )
                    .otpGenerate()
            if (requestJson != null) {
                webServiceCall(
                    activity,
                    requestJson,
                    getString(R.string.please_wait),
                    VolleyRequestTag.OTP_GENERATE
                )
            }
        }
        // Counts 30,000 ms in 1,000 ms ticks. At 29,500 ms left, (29500/60000)%60 = 0 and
        // (29500/1000)%60 = 29, giving "00 : 29". Every tick keeps resend disabled; only onFinish
        // enables it.
        otpTimer = object : CountDownTimer((30 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_timer!!.text =
                    String.format(
                        Locale.ENGLISH, "%02d : %02d", (millisUntilFinished / 60000) % 60,
                        (millisUntilFinished / 1000) % 60
                    )
                resendTV!!.isEnabled = false
            }

            override fun onFinish() {
                resendTV!!.isEnabled = true
            }
        }
        // The countdown starts right after the generation request is queued, not when its response
        // arrives.
        otpTimer!!.start()
        return rootView
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Posts jsonObject through the shared queue with this fragment as both success and error
     * listener; the tag is what onResponse later matches on. With no network it shows a
     * Retry/Cancel dialog and sends nothing. context must not be null.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject, msg: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue!!.sendJObjRequest(
                tag,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                msg
            )
        } else
            Utilities.showCustomDialog(
                requireContext(),
                fragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
    }


    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    override fun onResponse(jsonObject: JSONObject?) {
        var jsonObject: JSONObject? = jsonObject
        try {
            // Responses wrapped in "data" are unwrapped, so the status, msg and responseParameter
            // lookups below work on either shape.
            if (jsonObject!!.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            }
            // The branch comes from the tag of the request the queue reports, compared ignoring
            // case, not from anything in the response body.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()!!
            if (request.tag.toString().equals(VolleyRequestTag.OTP_GENERATE, true)) {
                // "00" is the only status taken as success; any other value, or a missing status,
                // goes to the else branch, where a missing "msg" throws JSONException that is
                // caught below and only logged.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val responseParameterJson = jsonObject.getJSONObject("responseParameter")
                        responseParameterJson.getString("otp")
                    }
                } else {
                    val errorMsg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(),
                        fragment!!,
                        errorMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (request.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, true)) {
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        jsonObject.getJSONObject("responseParameter")
                    }
                    // The running timer is cancelled first, so the new one is the only one writing
                    // to tv_timer and toggling resend.
                    otpTimer!!.cancel()
                    resendTV!!.visibility = View.VISIBLE
                    otpTimer = object : CountDownTimer((30 * 1000).toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            tv_timer!!.text = String.format(
                                Locale.ENGLISH, "%02d : %02d", (millisUntilFinished / 60000) % 60,
                                (millisUntilFinished / 1000) % 60
                            )
                            resendTV!!.isEnabled = false
                        }

                        override fun onFinish() {
                            resendTV!!.isEnabled = true
                        }
                    }
                    otpTimer!!.start()

                } else {
                    val errorMsg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(),
                        fragment!!,
                        errorMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (request.tag.toString().equals(VolleyRequestTag.OTP_VALIDATE, true)) {
                // Navigation happens only when the status is "00" and responseParameter is
                // present; a success without it changes nothing on screen.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val bundle = Bundle()
                        // The flow identifier sent on is fixed, whatever flowIdentifier arrived in
                        // this fragment's arguments.
                        bundle.putString("flowIdentifier", "FORGOTVPANOTREGISTERED")
                        bundle.putString("subflowIdentifier", SET_MPIN_TAG)
                        bundle.putString("productSelected", productSelected)

                        MyFragmentManager.callFragment(
                            activity?.supportFragmentManager!!,
                            SetMpinFragment(), R.id.container, bundle
                        )
                    }
                } else {
                    val errorMsg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(),
                        fragment!!,
                        errorMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (e: JSONException) {
            // JSON errors are only logged under Constants.LOGKEY; the user sees no dialog for
            // them.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    companion object {
        /**
         * Sent to SetMpinFragment as the subflowIdentifier after a successful OTP validation.
         */
        const val SET_MPIN_TAG = "Set MPIN"
        val TAG = UPIForgotLoginVPAUnregisteredFragment::class.java.simpleName
    }
}
