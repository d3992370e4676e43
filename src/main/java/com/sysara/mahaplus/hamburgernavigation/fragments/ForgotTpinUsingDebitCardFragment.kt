/*
 * Lets a user reset their PIN by entering a debit card number in four boxes plus an ATM PIN, then
 * sending two requests in a row. Proceed checks the input and posts an Authman request. Its
 * response stores tokens in UserModel and calls verifyDebitCardAndPin, which encrypts the card
 * number and PIN and posts the card verification. Every response arrives at the one onResponse,
 * which picks a handler by the tag of the request held in VolleyRequestQueue, so the tag given to
 * webServiceCall decides the branch. Success leads to ForgotMtPinFragment, either directly or
 * through a success dialog; the OTP branches drive a bottom sheet with an OtpTimerCountDown.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.clicks2.FragmentActionListener
import app.clicks2.MultiActionClickListener2
import app.clicks2.SecondaryActionClickListener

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
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click, dialog and Volley listener, so button presses, dialog buttons,
 * responses and network errors all come back to this one object.
 */
class ForgotTpinUsingDebitCardFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    /**
     * Set in onCreateView and used as the anchor for every snackbar; it is also passed to the
     * request queue and searched for the OTP sheet's parent layout.
     */
    var rootView: View? = null

    /**
     * Each of the four boxes holds one block of the card number, and each has a CustomTextWatcher
     * that joins all four into debit_card_number.
     */
    var et_debit_1: EditText? = null
    var et_debit_2: EditText? = null
    var et_debit_3: EditText? = null
    var et_debit_4: EditText? = null
    /**
     * The PIN is masked, checked for at least 4 characters on Proceed, and later encrypted in
     * verifyDebitCardAndPin.
     */
    var et_atm_pin: PinView? = null

    private var btn_proceed: Button? = null

    /**
     * The trimmed blocks joined in order, rebuilt on every keystroke in any box, and reset to
     * empty when a CommonError dialog is confirmed.
     */
    var debit_card_number: String = ""

    /**
     * Both callbacks point at this fragment from onCreate on, and the dialog calls unwrap them
     * with !!, so they must be set before any dialog is shown.
     */
    var errorDialogCallback: CustomDialogClick? = null
    var successDialogCallback: SuccessDialogCallBack? = null

    companion object {
        val TAG = "ForgotTpinUsingDebitCardFragment"
    }

    /**
     * Incremented on every RESEND_OTP_SERVICE response, whatever its status.
     */
    var resendCount = 0

    /**
     * The OTP sheet state is filled by showOtpBottomSheet, and OtpTimerCountDown reads timerTV and
     * resendTV straight from this fragment.
     */
    var otpbottomsheetDialog: BottomSheetDialog? = null
    var otpTimeCount: OtpTimerCountDown? = null
    var resendTV: TextView? = null
    var timerTV: TextView? = null

    var otpET: EditText?= null

    var isRegUPI = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialogCallback = this
        successDialogCallback = this
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates the layout named for registration via debit card; the title set below changes
        // it to the forgot-TPIN text.
        val view: View =
            inflater.inflate(R.layout.fragment_registration_using_debit_card, container, false)
        rootView = view

        var toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)

        et_debit_1 = rootView!!.findViewById(R.id.et_debit_1)
        et_debit_2 = rootView!!.findViewById(R.id.et_debit_2)
        et_debit_3 = rootView!!.findViewById(R.id.et_debit_3)
        et_debit_4 = rootView!!.findViewById(R.id.et_debit_4)
        et_atm_pin = rootView!!.findViewById(R.id.et_atm_pin)
        et_atm_pin!!.isPasswordHidden = true
        et_atm_pin!!.setAnimationEnable(true)

        btn_proceed = rootView!!.findViewById(R.id.btn_proceed)

        // The host activity must be an AppCompatActivity, or these casts throw ClassCastException.
        val toolbar2: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar2)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title =
            resources.getString(R.string.str_forgot_tpin)

        btn_proceed!!.setOnClickListener(this)

        // The watchers form a chain: box 1 hands focus to box 2, and so on; the last watcher gets
        // null, so focus stays in box 4.
        et_debit_1!!.addTextChangedListener(CustomTextWatcher(et_debit_1!!, et_debit_2))
        et_debit_2!!.addTextChangedListener(CustomTextWatcher(et_debit_2!!, et_debit_3))
        et_debit_3!!.addTextChangedListener(CustomTextWatcher(et_debit_3!!, et_debit_4))
        et_debit_4!!.addTextChangedListener(CustomTextWatcher(et_debit_4!!, null))

        return rootView
    }


    /**
     * Moves focus forward once a block is full and keeps debit_card_number in step with all four
     * boxes.
     */
    inner class CustomTextWatcher(var previousEt: EditText, var nextEt: EditText?) : TextWatcher {
        // Number of digits in each card number block
        val SIZE = 4

        @Override
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        @Override
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Tests the length of the box it watches rather than s. For example, typing the fourth
            // digit of "1234" in box 1 moves focus to box 2.
            if (previousEt.getText().length == SIZE) {
                if (nextEt != null) {
                    nextEt!!.requestFocus()
                }
            }
            // Rebuilt from all boxes, not just the edited one. For example, "1234" + "5678" + "" +
            // "" gives "12345678", which fails the 16-character check on Proceed.
            debit_card_number = (et_debit_1!!.getText().toString().trim()
                    + et_debit_2!!.getText().toString().trim()
                    + et_debit_3!!.getText().toString().trim()
                    + et_debit_4!!.getText().toString().trim())
        }

        @Override
        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_proceed -> {
                var isValidateNo = true
                // Checks run in order: empty card, card under 16 characters, empty PIN, PIN under
                // 4 characters. Only the first failure shows a snackbar. Trimming with it <= ' '
                // strips spaces and control characters.
                if (debit_card_number.trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_debit_number)
                    )
                    isValidateNo = false
                } else if (debit_card_number.trim { it <= ' ' }.length < 16) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_valid_debit_number)
                    )
                    isValidateNo = false
                } else if (et_atm_pin!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_empty_atm_pin)
                    )
                    isValidateNo = false
                } else if (et_atm_pin!!.text.toString().trim { it <= ' ' }.length < 4) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_valid_atm_pin)
                    )
                    isValidateNo = false
                }

                // The card and PIN are not sent yet; an Authman request goes out first, and the
                // card verification follows only from its response.
                if (isValidateNo) {
                    //call service here

                    val registrationInnerJson = CardServicesInnerJson(
                        requireActivity(),
                        BaseRequest.SubAction.Authman,
                        BaseRequest.Action.Authman
                    ).callAuthman()

                    // AUTHMAN matches none of the named tag branches in onResponse, so its
                    // response is handled by the final else branch there.
                    webServiceCall(
                        activity!!, registrationInnerJson!!,
                        getString(R.string.please_wait),
                        VolleyRequestTag.AUTHMAN
                    )
                }
            }
        }
    }


    /**
     * A CommonError dialog follows a failed card verification. Confirming it clears all four boxes
     * and the PIN and refocuses box 1 for new input; other tags, such as NetworkError, are
     * ignored.
     */
    override fun onPositivePressed(errorDialogTag: ErrorDialogTag?) {
        if (errorDialogTag == ErrorDialogTag.CommonError) {
            et_debit_1!!.setText("")
            et_debit_2!!.setText("")
            et_debit_3!!.setText("")
            et_debit_4!!.setText("")
            et_debit_1!!.requestFocus()
            debit_card_number = ""
            et_atm_pin!!.setText("")
        }
    }

    /**
     * Runs when the success dialog's button is pressed after card verification, and puts
     * ForgotMtPinFragment into R.id.container.
     */
    override fun handleOkButton() {
        val fragmentManager = activity?.supportFragmentManager
        MyFragmentManager.callFragment(
            fragmentManager!!,
            ForgotMtPinFragment(),
            R.id.container, null
        )
    }

    override fun onNegativePressed(errorDialogTag: ErrorDialogTag?) {

    }

    /**
     * The handler is chosen by the tag of the request VolleyRequestQueue currently holds, not by
     * the response itself. A JSONException from any branch ends handling with only a log entry.
     */
    @SuppressLint("LogNotTimber")
    override fun onResponse(jsonObject: JSONObject?) {

        try {
            var json = jsonObject!!

            // If the body has a "data" object, only that object is read; otherwise the top-level
            // object is used.
            if (jsonObject.has("data")) {
                json = jsonObject.getJSONObject("data")
            }

            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.REGISTER_VIA_DEBIT_CARD, true
                )
            ) {
                // Status "00" shows the success dialog only when responseParameter exists and is
                // non-empty; otherwise nothing is shown.
                if (json.has("status") && json.getString("status") == "00") {

                    val msg = json.optString("msg")

                    if (json.has("responseParameter")) {
                        val responce = json.getJSONObject("responseParameter")

                        if (responce.length() > 0) {
                            Utilities.showSuccessDialog(
                                context!!,
                                successDialogCallback!!,
                                msg,
                                getString(R.string.proceed)
                            )

                        }
                    }
                } else {
                    // getString throws if "msg" is missing, so no dialog appears and the exception
                    // is only logged.
                    val msg = json.getString("msg")

                    // CommonError is the tag onPositivePressed checks before it clears the inputs.
                    Utilities.showCustomDialog(
                        context!!,
                        errorDialogCallback!!,
                        msg,
                        ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )

                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GENERATE_OTP_SERVICE,
                    true
                )) {

                if (json.has("status") && json.getString("status") == "00") {

                    // The sheet must be built before the timer starts, because each tick writes to
                    // timerTV and resendTV, which the sheet sets up.
                    showOtpBottomSheet()

                    otpTimeCount = OtpTimerCountDown(this@ForgotTpinUsingDebitCardFragment)
                    otpTimeCount!!.start()

                    if (json.has("responseParameter")) {
                        val responce = json.getJSONObject("responseParameter")

                        val otpFromServer = responce.optString("otp")
                        // With Constants.isHardcode on, the OTP returned by the server is typed
                        // into the field automatically.
                        if (Constants.isHardcode) {
                            otpET!!.setText(otpFromServer)
                        }

                    }
                } else if (json.has("status") && json.getString("status") == "01") {

                    val msg = json.getString("msg")
                    Utilities.showToastMessage(activity, msg)

                } else {

                    val msg = json.getString("msg")
                    Utilities.showToastMessage(activity, msg)

                }

            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE,
                    true
                )) {


                // Counted before the status check, so failed resends count too.
                resendCount++

                if (json.has("status") && json.getString("status") == "00") {

                    if (json.has("responseParameter")) {
                        val responce = json.getJSONObject("responseParameter")

                        // Unlike the generate branch this uses getString, so a missing "otp"
                        // throws and the timer is not restarted.
                        val otpFromServer = responce.getString("otp")
                        if (Constants.isHardcode) {
                            otpET!!.setText(otpFromServer)
                        }

                        // The old timer is stopped before a fresh 30-second one starts, so two
                        // timers never write to the same views. otpTimeCount!! expects a generate
                        // response to have started one.
                        otpTimeCount!!.cancel()
                        resendTV!!.visibility = View.VISIBLE
                        otpTimeCount = OtpTimerCountDown(this@ForgotTpinUsingDebitCardFragment)
                        otpTimeCount!!.start()

                    }


                } else if (json.has("status") && json.getString("status") == "01") {

                    val msg = json.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, msg)

                } else {

                    val msg = json.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + msg)

                }

            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE,
                    true
                )) {

                // On success the countdown stops and the sheet closes before moving to
                // ForgotMtPinFragment, so no tick touches a dismissed sheet.
                if (json.has("status") && json.getString("status") == "00") {

                    if (otpTimeCount != null) {
                        otpTimeCount!!.cancel()
                    }

                    if (otpbottomsheetDialog != null) {
                        otpbottomsheetDialog!!.dismiss()
                    }

                    val fragment = ForgotMtPinFragment()

                    val fragmentManager = activity?.supportFragmentManager
                    MyFragmentManager.callFragment(
                        fragmentManager!!,
                        fragment,
                        R.id.container, null
                    )

                } else if (json.has("status") && json.getString("status") == "01") {

                    val msg = json.getString("msg")
                    Utilities.showToastMessage(activity, msg)

                } else {

                    val msg = json.getString("msg")
                    Utilities.showToastMessage(activity, msg)

                }

            }else {

                // The Authman response lands here, as does any tag not named above.
                if (json.has("status") && json.getString("status") == "00") {
                    if (json.has("responseParameter")) {
                        val responseParameterJSONObj = json.getJSONObject("responseParameter")
                        if (responseParameterJSONObj.length() > 0) {

                            val authman = Authman()
                            authman.accessToken = responseParameterJSONObj.optString("accessToken")
                            authman.idToken = responseParameterJSONObj.optString("idToken")
                            authman.sessionKey = responseParameterJSONObj.optString("sessionKey")

                            // The tokens go on the shared UserModel instance before the card
                            // verification request is built.
                            UserModel.getInstance()!!.authman = authman

                            verifyDebitCardAndPin()
                        } else {
                            // If the fragment is no longer attached, the message is skipped and
                            // nothing else happens.
                            val ctx = activity ?: return
                            Utilities.showSnackMessage(rootView, ctx, ctx.getString(R.string.str_something_went_wrong))
                        }

                    } else {
                        val ctx = activity ?: return
                        Utilities.showSnackMessage(rootView, ctx, ctx.getString(R.string.str_something_went_wrong))
                    }
                } else {
                    val ctx = activity ?: return
                    // The server's "msg" is shown when present; otherwise the generic error text
                    // is used.
                    Utilities.showSnackMessage(rootView, ctx, json.optString("msg", ctx.getString(R.string.str_something_went_wrong)))
                }

            }


        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }


    }

    /**
     * Encrypts the PIN and the trimmed card number separately with RSA/ECB/PKCS1Padding under the
     * X.509 certificate in Constants.publicCertificate. It sends them tagged
     * REGISTER_VIA_DEBIT_CARD, so the reply reaches the first branch of onResponse. Nothing is
     * sent if the fragment is detached or the request builder returns null.
     */
    fun verifyDebitCardAndPin() {
        val encyptedAtmPin = EncryptionUtils.getEncryptedValueFromCert(
            "RSA/ECB/PKCS1Padding", "X.509",
            Constants.publicCertificate, et_atm_pin!!.text.toString()
        )
        val encyptedDebitNo = EncryptionUtils.getEncryptedValueFromCert(
            "RSA/ECB/PKCS1Padding", "X.509",
            Constants.publicCertificate, debit_card_number.trim()
        )

        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val registrationInnerJson = RegistrationInnerJson(
                fragmentActivity, BaseRequest.SubAction.DebitcardPinVerification,
                BaseRequest.Action.DebitcardPinVerification
            ).registerViaDebitCard(encyptedDebitNo, encyptedAtmPin)
            if (registrationInnerJson != null) {
                webServiceCall(
                    activity!!, registrationInnerJson,
                    getString(R.string.please_wait), VolleyRequestTag.REGISTER_VIA_DEBIT_CARD
                )
            }
        }

    }

    /**
     * Every Volley failure, whichever request caused it, gets the same generic snackbar.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Method to call service for getting data
     *
     * @param requestJson  Request which need to pass to the server
     * @param message      progress message
     * @param volleyTag    To find out from which service call Volley is executed
     */
    internal fun webServiceCall(
        context: Context,
        requestJson: JSONObject,
        message: String,
        volleyTag: String
    ) {
        // Offline, no request is queued; a NetworkError dialog appears instead, and
        // onPositivePressed takes no action for that tag.
        if (Utilities.isNetworkAvailable(context)) {
            val volleyRequest = VolleyRequestQueue.getInstance(context)
            volleyRequest?.sendJObjRequest(
                volleyTag,
                Request.Method.POST,
                requestJson,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            Utilities.showCustomDialog(
                getContext()!!, errorDialogCallback!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Builds and shows the OTP sheet and stores its OTP field, timer and resend views on the
     * fragment, which OtpTimerCountDown and the OTP branches then use.
     */
    private fun showOtpBottomSheet() {
        val context = activity
        otpbottomsheetDialog = context?.let {
            BottomSheetDialog(
                it, R.style.BottomSheetDialogTheme
            )

        }
        val inflater = LayoutInflater.from(getContext())
        val bottomSheetView: View? =
            rootView!!.findViewById<View>(R.id.otpConstraintLayout)

        // If rootView has no otpConstraintLayout, the safe cast yields null and the sheet layout
        // is inflated with no parent.
        val otpView: View = inflater.inflate(
            R.layout.otp_dailog_bottom_sheet_layout,
            bottomSheetView as? ConstraintLayout
        )


        otpbottomsheetDialog!!.setContentView(otpView)

        otpET = otpView.findViewById(R.id.otpET)

        resendTV = otpView.findViewById(R.id.resendTV)
        timerTV = otpView.findViewById(R.id.tv_timer)
        otpbottomsheetDialog!!.show()
        val cancleLL: LinearLayout = otpView.findViewById(R.id.cancleLL)
        // Cancel, proceed and resend clicks go to listener objects given this fragment and a
        // numeric code.
        cancleLL.setOnClickListener(FragmentActionListener(this, 3))

        val otpProceedBT = otpView.findViewById<Button>(R.id.otpProceedBT)

        otpProceedBT.setOnClickListener(MultiActionClickListener2(this, 5))


        resendTV?.setOnClickListener(SecondaryActionClickListener(this, 5))
    }

}
