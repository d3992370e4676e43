/*
 * Registers or re-verifies a mobile banking user from internet banking credentials, branching by
 * response status and flowIdentifier into dialogs, an OTP sheet, PIN setup screens or login. Every
 * request goes through webServiceCall with this fragment as both the success and error listener.
 * onResponse routes each reply by the tag of the request that VolleyRequestQueue currently holds.
 * The OTP path runs generate, then showOtpBottomSheet plus OtpTimerCountDown, then validate or
 * resend. That path shares the sheet's views, the timer, resendCount and wrongOtpAttempts across
 * calls, so the sheet must exist before any timer starts.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

class RegistrationUsingIBFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, SuccessDialogCallBack {

    /**
     * Kept so that snackbars in response branches can target the fragment's layout.
     */
    private var rootView : View? = null
    /**
     * Both listeners are set to this fragment in onCreate and dereferenced with !! when dialogs
     * are shown, so they must be set before any response arrives.
     */
    private var errorDialogListener : CustomDialogClick? = null
    private var successDialogListener : SuccessDialogCallBack? = null
    private var proceedButton : Button? = null
    private var userNameField : EditText? = null
    private var passwordField : EditText? = null
    /**
     * Picks the toolbar title, the action taken on status 02, and the target in handleOkButton. It
     * is compared against LoginFragment.TAG and "RESET TPIN"; any other value, including null,
     * takes the default path.
     */
    var flowIdentifier : String? = null
    var productSelected : String? = null
    /**
     * These stay null until showOtpBottomSheet runs, and OtpTimerCountDown dereferences
     * timerTextView and resendTextView with !!.
     */
    var otpBottomSheet: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    private var otpCountDownTimer: OtpTimerCountDown? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    /**
     * Incremented on every RESEND_OTP_SERVICE response, whatever its status. Resend clicks stop
     * sending once it reaches 2, unless Constants.isHardcode is set.
     */
    var resendCount: Int = 0
    /**
     * Counts validate responses whose status is not 00; reaching 5 sends the user back to
     * LoginActivity and resets it to 0.
     */
    private var wrongOtpAttempts:Int=0
    /**
     * Overwritten from responseParameter.isRegUpi on a status 00 login response, then compared
     * case-insensitively with "Y" in handleOkButton.
     */
    var isRegUPI = "N"


    companion object{
        val TAG = RegistrationUsingIBFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
        errorDialogListener = this
        successDialogListener = this

        // Arguments are optional; without them, flowIdentifier and productSelected stay null and
        // the default title and branches apply.
        arguments?.let {
            flowIdentifier = it.getString("flowIdentifier")
            productSelected = it.getString("productSelected")
            it.getString("flagMBRegiFromUPI")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_registration_using_ib, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        userNameField = rootView!!.findViewById(R.id.et_ib_user_name)
        passwordField = rootView!!.findViewById(R.id.et_ib_password)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)

        // When UserInfoData already holds a non-empty value under this key, it is shown as the
        // username and the field is locked.
        val userName = UserInfoData.instance!!.getUserInfoValue("THMD")

        if(!userName.isNullOrEmpty()){
            userNameField?.setText(userName)
            userNameField?.isEnabled = false
        }
        val toolbars = rootView!!.findViewById<Toolbar>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbars)
        // The !! casts require the host to be an AppCompatActivity; the support action bar exists
        // only after setSupportActionBar on the line above.
        val actionBar: ActionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        // Only the default registration branch wires the toolbar's up arrow to the back action.
        if (flowIdentifier != null && flowIdentifier == LoginFragment.TAG) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.title =
                resources.getString(R.string.str_forgot_MPIN)
        }else if (flowIdentifier != null && flowIdentifier == "RESET TPIN") {
            (activity as AppCompatActivity?)!!.supportActionBar!!.title =
                resources.getString(R.string.str_reset_mtpin)
        }else {
            (activity as AppCompatActivity?)!!.supportActionBar!!.title =
                resources.getString(R.string.mobile_banking_registration)
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }

        // handle the back key
        rootView!!.isFocusableInTouchMode = true
        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        rootView!!.requestFocus()
        // The back key is consumed only on ACTION_UP, so one press triggers onBackPressed once;
        // ACTION_DOWN returns false.
        rootView!!.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                activity?.onBackPressed()
                true
            } else {
                false
            }
        }

        proceedButton!!.setOnClickListener (this)

        return rootView
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_proceed) {
            // Checks run in order and stop at the first blank field, so only one snackbar shows.
            // For example, "   " trims to length 0 and is treated as blank.
            var cancel = false

            if (userNameField?.text.toString().trim { it <= ' ' }.length == 0) {
                Utilities.showSnackMessage(view, context, getString(R.string.str_enter_user_name))
                cancel = true
            } else if (passwordField?.text.toString().trim { it <= ' ' }.length == 0) {
                Utilities.showSnackMessage(view, context, getString(R.string.str_enter_password))
                cancel = true
            }
            if (!cancel) {
                activity?.let {
                    // The request body is built from the raw, untrimmed field texts; if the
                    // builder returns null, no call is made.
                    val requestObject: JSONObject? = RegistrationInnerJson(
                        it,
                        BaseRequest.SubAction.CustomerLoginIBService,
                        BaseRequest.Action.CustomerLoginIBService
                    )
                        .registerViaInternetBanking(userNameField?.text.toString(), passwordField!!.text.toString())

                    if (requestObject != null) {
                        val message = getString(R.string.please_wait)
                        webServiceCall(
                            it,
                            requestObject,
                            message,
                            VolleyRequestTag.CUSTOMER_LOGIN_INTERNET_BANKING
                        )
                    }
                }
            }
        }
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Replies may be wrapped in a "data" object, which is unwrapped so all later lookups
            // read the inner fields.
            var jsonObject: JSONObject = response!!

            if (jsonObject!!.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            }

            // Routing compares the queue's current request tag case-insensitively with each
            // VolleyRequestTag; the response body itself carries no tag.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.CUSTOMER_LOGIN_INTERNET_BANKING,
                    ignoreCase = true
                )
            ) {
                // A success dialog appears only when responseParameter is present and non-empty,
                // and its OK button leads to handleOkButton. isRegUPI is stored before the
                // emptiness check.
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {

                    var msg = jsonObject.optString("msg")

                    if (jsonObject.has("responseParameter")) {
                        var data =jsonObject.getJSONObject("responseParameter")
                        isRegUPI=data.optString("isRegUpi")
                            if (data.length() > 0) {
                                Utilities.showSuccessDialog(context!!, successDialogListener!!, msg, getString(R.string.proceed))
                            }

                    }
                }else if(jsonObject.has("status") && jsonObject.getString("status") == "02") {


                // In the forgot-MPIN flow, an OTP is requested; its reply returns tagged
                // GENERATE_OTP_SERVICE and opens the OTP sheet.
                if(flowIdentifier == LoginFragment.TAG){

                    val requestObject: JSONObject = FundTransferInnerJson(
                        this.activity!!, BaseRequest.SubAction.OtpGenerationService,
                        BaseRequest.Action.OtpGenerationService
                    )
                        .generationOTPService()!!
                    val message = resources.getString(R.string.please_wait)
                    webServiceCall(
                        this.activity,
                        requestObject,
                        message,
                        VolleyRequestTag.GENERATE_OTP_SERVICE
                    )
                }else if(flowIdentifier=="RESET TPIN"){

                    // The back stack is cleared before SetMtPinFragment opens, so back does not
                    // return to this form.
                    MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)

                    var bundle = Bundle()
                    bundle.putString("flowIdentifier", flowIdentifier)
                    MyFragmentManager.callFragment(
                        activity?.supportFragmentManager!!,
                        SetMtPinFragment(),
                        R.id.container,
                        bundle
                    )


                }else{

                    // In the default flow, the server message is shown, then the user is routed to
                    // biometric login if fingerprints are enrolled, or to LoginActivity otherwise.
                    var msg = jsonObject.getString("msg")
                    Utilities.showSnackMessage(
                        view, context, msg
                    )

                    var fingerprintAvailable = false
                    try {
                        // If context is null, the cast throws; the catch below leaves
                        // fingerprintAvailable false, which leads to LoginActivity.
                        val fingerprintManager = context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                        if (fingerprintManager.isHardwareDetected()) {
                            fingerprintAvailable = fingerprintManager.hasEnrolledFingerprints()
                        }
                    }catch (e : Exception) {
                        // Log exception message
                        Utilities.showStackTrace(e)
                    }

                    if (fingerprintAvailable) {
                        val bundle = Bundle()
                        bundle.putString("flowIdentifier", "Already Registered")
                        MyFragmentManager.callFragment(
                            activity?.supportFragmentManager!!,
                            BiometricLoginFragment(),
                            R.id.container,
                            bundle
                        )
                    } else {
                        // CLEAR_TOP plus finish() removes this activity, so back does not reopen
                        // the registration screen.
                        val intent = Intent(this.activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        this.activity?.finish()
                    }
                }
                }else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {
                    // A status 01 reply only shows the message; statuses other than 00, 01 and 02
                    // under this tag produce no feedback.
                    var msg = jsonObject.getString("msg")
                    Utilities.showSnackMessage(
                        rootView, context, msg
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.GENERATE_OTP_SERVICE,
                    ignoreCase = true
                )
            ) {
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {

                    // The sheet must be built first, because the timer's first tick writes to
                    // timerTextView and resendTextView, which the sheet creates.
                    showOtpBottomSheet()
                    otpCountDownTimer =
                        OtpTimerCountDown(this)
                    otpCountDownTimer!!.start()

                    if (jsonObject.has("responseParameter")) {
                        val paramResponse = jsonObject.getJSONObject("responseParameter")
                        val otp = paramResponse.optString("otp")
                        // With Constants.isHardcode set, the OTP returned in the response is
                        // written into the input field.
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otp)
                        }

                    }
                } else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {

                    var msg = jsonObject.getString("msg")
                    Utilities.showToastMessage(this.activity, msg)
                } else {
                    var msg = jsonObject.getString("msg")
                    Utilities.showToastMessage(this.activity, msg)
                }

            }else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE,
                    ignoreCase = true
                )
            ) {
                // The count rises before the status check, so failed resends also count toward the
                // limit of 2.
                resendCount += 1
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val paramResponse = jsonObject.getJSONObject("responseParameter")
                        val otp = paramResponse.getString("otp")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otp)
                        }
                        // The running timer is cancelled before a new one starts, so two timers
                        // never update the same views. The timer restarts only when
                        // responseParameter is present.
                        otpCountDownTimer!!.cancel()
                        // The resend link is made visible here, then hidden again by the new
                        // timer's ticks until the countdown ends.
                        resendTextView!!.visibility = View.VISIBLE
                        otpCountDownTimer =
                            OtpTimerCountDown(
                                this
                            )
                        otpCountDownTimer!!.start()
                    }
                } else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {
                    var msg = jsonObject.getString("msg")
                    Utilities.showSnackMessage(
                        rootView, activity, msg
                    )
                } else {
                    var msg = jsonObject.getString("msg")
                    Utilities.showSnackMessage(
                        rootView, activity, "" + msg
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE,
                    ignoreCase = true
                )
            ) {

                // On status 00, the attempt counter resets and the countdown and sheet are closed.
                // The back stack is cleared and SetMpinFragment opens with registeredChannel
                // "RTIB".
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                    wrongOtpAttempts = 0
                    if (otpCountDownTimer != null) {
                        otpCountDownTimer!!.cancel()
                    }
                    if (otpBottomSheet != null) {
                        otpBottomSheet!!.dismiss()
                    }

                    MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)

                    var bundle = Bundle()
                    bundle.putString("flowIdentifier", flowIdentifier)
                    bundle.putString("productSelected", productSelected)
                    bundle.putString("registeredChannel", "RTIB")
                    MyFragmentManager.callFragment(
                        activity?.supportFragmentManager!!,
                        SetMpinFragment(),
                        R.id.container,
                        bundle
                    )
                } else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {
                    // Each status 01 adds one attempt. For example, after 4 earlier failures, this
                    // reply makes 5, which clears the OTP, closes the sheet and timer, and returns
                    // to LoginActivity.
                    wrongOtpAttempts+=1
                    val msg = jsonObject.getString("msg")

                    Utilities.showToastMessage(
                        this.activity,
                        msg
                    )
                    if (wrongOtpAttempts==5){
                        otpEditText!!.setText("")
                        if (otpCountDownTimer != null) {
                            otpCountDownTimer!!.cancel()
                        }
                        if (otpBottomSheet != null) {
                            otpBottomSheet!!.dismiss()
                        }
                        val intent = Intent(this.activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        this.activity?.finish()
                        wrongOtpAttempts=0
                    }
                } else {
                    // Any status other than 00 or 01 counts as a failed attempt and uses the same
                    // five-attempt cutoff as the 01 branch.
                    wrongOtpAttempts+=1
                    var msg = jsonObject.getString("msg")

                    Utilities.showToastMessage(
                        this.activity,
                        msg
                    )
                    if (wrongOtpAttempts==5){
                        otpEditText!!.setText("")
                        if (otpCountDownTimer != null) {
                            otpCountDownTimer!!.cancel()
                        }
                        if (otpBottomSheet != null) {
                            otpBottomSheet!!.dismiss()
                        }
                        val intent = Intent(this.activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        this.activity?.finish()
                        wrongOtpAttempts=0
                    }

                }
            }else{
                // A reply under an unmatched tag opens a CommonError dialog; its positive button
                // clears both credential fields through onPositivePressed.
                var msg = jsonObject.getString("msg")
                Utilities.showCustomDialog(
                    context!!, errorDialogListener!!, msg, Constants.ErrorDialogTag.CommonError,
                    getString(R.string.str_ok), ""
                )
            }
        } catch (e: JSONException) {
            // JSON errors, including a missing "msg" key read with getString, are only logged; the
            // user sees no message.
            Log.e(Constants.LOGKEY, "" + e.message)
        }

    }

    /**
     * Every failed request shows the same generic snackbar, whichever tag it carried; the timer
     * and OTP sheet are left as they are.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            view, activity, getString(R.string.str_something_went_wrong)
        )
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Only CommonError clears the fields; other tags, such as the NetworkError from
        // webServiceCall, get no action here.
        if (tag === Constants.ErrorDialogTag.CommonError) {
            userNameField!!.setText("")
            passwordField!!.setText("")
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * A new sheet and new view references are created on each call, replacing those stored in the
     * fields.
     */
    private fun showOtpBottomSheet() {
        otpBottomSheet = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val otpView = inflater.inflate(
            R.layout.otp_dailog_bottom_sheet_layout,
            (requireView()).findViewById<View>(R.id.otpConstraintLayout) as? ConstraintLayout
        )
        otpBottomSheet!!.setContentView(otpView)

        // These views are stored in fields so that onResponse and OtpTimerCountDown can reach them
        // after this method returns.
        otpEditText = otpView.findViewById(R.id.otpET)
        val otpEnterTextView: TextView = otpView.findViewById(R.id.otpTV)
        resendTextView = otpView.findViewById(R.id.resendTV)
        timerTextView = otpView.findViewById(R.id.tv_timer)
        otpBottomSheet!!.show()
        // Cancel only dismisses the sheet; a running countdown is not cancelled here.
        otpView.findViewById<View>(R.id.cancleLL)
            .setOnClickListener { otpBottomSheet!!.dismiss() }

        val proceedButton: Button = otpView.findViewById(R.id.otpProceedBT)
        // The current OTP text, even if blank, is sent for validation, and the reply returns
        // tagged VALIDATE_OTP_SERVICE.
        proceedButton.setOnClickListener {
            val requestObj: JSONObject = FundTransferInnerJson(
                requireActivity(),
                BaseRequest.SubAction.ValidateOTPService,
                BaseRequest.Action.ValidateOTPService
            )
                .validateOTP(otpEditText?.text.toString())!!
            val message = resources.getString(R.string.please_wait)
            webServiceCall(
                requireActivity(),
                requestObj,
                message,
                VolleyRequestTag.VALIDATE_OTP_SERVICE
            )
        }

        resendTextView?.setOnClickListener {
            // With isHardcode off, once two resend responses have arrived, further taps show
            // otp_exceeded instead of sending. For example, resendCount 2 blocks the third tap.
            if ((!Constants.isHardcode) && resendCount >= 2) {
                Utilities.showSnackMessage(
                    rootView,
                    requireActivity(),
                    resources.getString(R.string.otp_exceeded)
                )
            } else {
                val requestObj: JSONObject = FundTransferInnerJson(
                    requireActivity(),
                    BaseRequest.SubAction.ResendService,
                    BaseRequest.Action.ResendService
                )
                    .resendOTPService()!!
                val message = resources.getString(R.string.please_wait)
                webServiceCall(
                    requireActivity(),
                    requestObj,
                    message,
                    VolleyRequestTag.RESEND_OTP_SERVICE
                )
            }
        }
    }

    /**
     * Runs when OK is pressed on the success dialog shown for a status 00 login reply.
     */
    override fun handleOkButton() {
        if(flowIdentifier!=null && flowIdentifier == LoginFragment.TAG){

            // In the forgot-MPIN flow, the back stack is cleared and SetMpinFragment opens with
            // subflow "Set MPIN" and the login flow tag.
            MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)

            var bundle = Bundle()
            bundle.putString("flowIdentifier", LoginFragment.TAG)
            bundle.putString("subflowIdentifier", "Set MPIN")
            bundle.putString("productSelected", productSelected)
            bundle.putString("registeredChannel", "RTIB")
            MyFragmentManager.callFragment(
                activity?.supportFragmentManager!!,
                SetMpinFragment(),
                R.id.container,
                bundle
            )
        }else {

            val userInfoData = UserInfoData.instance
            userInfoData!!.saveValue("productSelected", productSelected)
            // A UPI-registered user who is already marked registered goes to SetMtPinFragment with
            // no arguments and without the back stack being cleared.
            if(isRegUPI.equals("Y", ignoreCase = true)&&UserInfoData.instance!!.isUserRegistered==true){
                MyFragmentManager.callFragment(activity!!.getSupportFragmentManager(), SetMtPinFragment(), R.id.container, null)
            }else {
                // Otherwise, the stack is cleared and SetMpinFragment opens with Back "IB", so
                // that screen can tell it was reached from this form.
                MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)

                var bundle = Bundle()
                bundle.putString("flowIdentifier", flowIdentifier)
                bundle.putString("subflowIdentifier", "Set MPIN")
                bundle.putString("productSelected", productSelected)
                bundle.putString("Back", "IB")
                bundle.putString("registeredChannel", "RTIB")
                MyFragmentManager.callFragment(
                    activity?.supportFragmentManager!!,
                    SetMpinFragment(),
                    R.id.container,
                    bundle
                )
            }


        }
    }

    /**
     * The tag passed here is what onResponse later reads from VolleyRequestQueue to choose a
     * branch; the view and message are passed with the request.
     */
    fun webServiceCall(context: Context?, requestObject : JSONObject, message : String, tag : String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)
                ?.sendJObjRequest(
                    tag,
                    Request.Method.POST,
                    requestObject,
                    this,
                    this, this.getActivity(),
                    view,
                    message
                )
        } else {
            // When offline, nothing is sent and a NetworkError dialog appears; onPositivePressed
            // takes no action for that tag, so Retry does not resend.
            Utilities.showCustomDialog(
                this.context!!, errorDialogListener!!,resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry",
                "Cancel"
            )
        }
    }
}
