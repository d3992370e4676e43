/*
 * Runs the "forgot TPIN via internet banking" screen: it checks that the user name and password
 * are not blank, builds a login request with RegistrationInnerJson, and posts it through
 * VolleyRequestQueue with this fragment as both success and error listener. Every reply comes back
 * to onResponse, which picks a branch from the tag of the request the queue currently tracks:
 * login, OTP generate, OTP resend, OTP validate, or a fallback error dialog. The OTP branches
 * share state across calls: the bottom-sheet dialog and its views, the running OtpCountDownTimer,
 * and the resend and wrong-OTP counters. showOtpDialog must run before a timer is started, because
 * the timer reads the dialog's views with !!. A validated OTP, or pressing proceed on the login
 * success dialog, opens ForgotMtPinFragment in R.id.container.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.listeners3.ErrorLogger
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
import app.clicks2.MultiActionClickListener
import app.listeners.BillerHelper
import app.listeners.FragmentClickDispatcher
import app.platform.DeviceHelper
import app.presenter.util.ProfileViewActionFunction
import app.ui.listeners.NoClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

class ForgotTpinIBFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    /**
     * Inflated layout, kept so later snackbars in onResponse have an anchor view.
     */
    var rootView: View? = null
    private var userNameField: EditText? = null
    private var passwordField: EditText? = null
    private var proceedButton: Button? = null
    /**
     * Both references are lateinit and assigned in onCreate; reading them before onCreate throws
     * UninitializedPropertyAccessException. This one receives custom-dialog clicks, and the next
     * receives the success-dialog callback.
     */
    private lateinit var selfFragment: ForgotTpinIBFragment
    private lateinit var callbackFragment: ForgotTpinIBFragment
    /**
     * Built by showOtpDialog; it stays null if the fragment had no activity at that moment.
     */
    var otpDialog: BottomSheetDialog? = null
    var resendView: TextView? = null
    var otpField: EditText? = null
    /**
     * Replaced on each successful generate or resend; the resend branch cancels the old timer
     * first so that only one ticks.
     */
    private var otpTimer: OtpCountDownTimer? = null
    var timerView: TextView? = null
    /**
     * Incremented on every resend reply, before its status is checked, so failed resends count
     * too.
     */
    var resendCount: Int = 0
    /**
     * Counts failed OTP validations; it returns to 0 on success or once it reaches 5.
     */
    private var wrongOtpCount: Int = 0


    var isRegUPI: String = "N"


    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        selfFragment = this
        callbackFragment = this
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_registration_using_ib, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        userNameField = rootView!!.findViewById(R.id.et_ib_user_name)
        passwordField = rootView!!.findViewById(R.id.et_ib_password)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)


        // Pre-fill and lock the user name when a stored value exists
        var strRegUsingIb: String? =
            DeviceHelper.getUserInfoValue(UserInfoData.Companion, "THMD")
        // Null and empty are treated alike; in either case the field stays editable and blank.
        if (!(strRegUsingIb == null || strRegUsingIb.length == 0)) {
            userNameField?.setText(strRegUsingIb)
            userNameField?.setEnabled(false)
        }
        // setSupportActionBar needs an AppCompatActivity, so this cast throws ClassCastException
        // under any other host.
        val toolbar1 = rootView?.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar1)
        // After a toolbar is set as the support action bar this is non-null, so the !! holds.
        val actionBar: ActionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        val titleBar =
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
        titleBar.setTitle(resources.getString(R.string.str_forgot_tpin))
        // Only the proceed button is wired here, which is why onClick handles only btn_proceed.
        proceedButton!!.setOnClickListener(this)
        return rootView
    }

    override fun onClick(v: View) {
        val validationFlag: Boolean
        when (v.id) {
            R.id.btn_proceed -> {
                // The checks run in order and only the first failure is reported, so a blank user
                // name hides a blank password.
                if (userNameField?.getText().toString().trim().isEmpty()) {
                    Utilities.showSnackMessage(
                        view, context, getString(R.string.str_enter_user_name)
                    )
                    validationFlag = false
                } else if (passwordField?.getText().toString().trim().isEmpty()) {
                    Utilities.showSnackMessage(
                        view, context, getString(R.string.str_enter_password)
                    )
                    validationFlag = false
                } else {
                    validationFlag = true
                }
                if (validationFlag) {
                    val baseActivity = activity
                    if (baseActivity != null) {
                        // The request is built only while attached; with no activity the click
                        // does nothing and shows nothing.
                        val registrationInnerJson = RegistrationInnerJson(
                            baseActivity,
                            BaseRequest.SubAction.CustomerLoginIBService,
                            BaseRequest.Action.CustomerLoginIBService
                        )
                        val jsonObject = registrationInnerJson.registerViaInternetBanking(
                            userNameField?.getText().toString(), passwordField!!.getText().toString()
                        )
                        // If the builder returns null, no request is sent and no message is shown.
                        if (jsonObject != null) {
                            // The login tag is what lets onResponse route this reply to the login
                            // branch.
                            webServiceCall(
                                activity, jsonObject, this.getString(R.string.please_wait),
                                VolleyRequestTag.CUSTOMER_LOGIN_INTERNET_BANKING
                            )
                        }

                    }
                }

            }
        }


    }

    /**
     * Only JSONException is caught; a malformed reply is logged and the screen stays as it was.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            // Unwraps one level, so {"data":{"status":"00"}} yields the inner object, while
            // {"status":"00"} is used as is.
            val jsonObject: JSONObject? = if (response!!.has("data")) {
                response.getJSONObject("data")
            } else {
                response
            }
            // Routing compares the tag of the queue's current request, not anything carried in the
            // response itself.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.CUSTOMER_LOGIN_INTERNET_BANKING, ignoreCase = true)
            ) {
                if (jsonObject != null) {
                    // "00" means success and "01" an error with a message; in this login branch
                    // any other status is silently ignored.
                    if (jsonObject.has("status") && jsonObject.getString("status") == "00") {

                        val msg = jsonObject.optString("msg")
                        // The success dialog appears only when responseParameter is a non-empty
                        // object; if it is absent or {}, nothing happens. A non-object value
                        // throws, and the JSONException handler catches it.
                        if (jsonObject.has("responseParameter") && jsonObject
                                .getJSONObject("responseParameter").length() > 0
                        ) {


                            // callbackFragment is passed as the SuccessDialogCallBack, whose
                            // handleOkButton opens ForgotMtPinFragment.
                            Utilities.showSuccessDialog(
                                context!!, callbackFragment,
                                msg, getString(R.string.proceed)
                            )
                        }

                    } else if (jsonObject.has(
                            "status"
                        ) && jsonObject.getString("status") == "01"
                    ) {

                        val msg = jsonObject.getString("msg")

                        Utilities.showSnackMessage(rootView, context, msg)

                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true)
            ) {
                if (jsonObject != null) {
                    if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                        // The dialog is built before the timer, because the timer's ticks
                        // dereference resendView and timerView.
                        showOtpDialog()
                        otpTimer = OtpCountDownTimer(this)
                        otpTimer?.start()
                        if (jsonObject.has("responseParameter")) {
                            val responseParameter =
                                jsonObject.getJSONObject("responseParameter")
                            // optString gives "" when otp is missing, so this branch never throws
                            // on that key.
                            val otp = responseParameter.optString("otp")
                            // The returned OTP is written into the field only when
                            // Constants.isHardcode is true.
                            if (Constants.isHardcode) {
                                otpField!!.setText(otp)
                            }

                        }

                    } else if (jsonObject.has(
                            "status"
                        ) && jsonObject.getString("status") == "01"
                    ) {

                        val msg = jsonObject.getString("msg")

                        Utilities.showToastMessage(activity, msg)

                    } else {

                        // getString throws if msg is absent; the catch handles it, so no toast is
                        // shown.
                        val msg = jsonObject.getString("msg")

                        Utilities.showToastMessage(activity, msg)

                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true)
            ) {
                resendCount++
                if (jsonObject != null) {
                    if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                        if (jsonObject.has("responseParameter")) {
                            val responseParameter =
                                jsonObject.getJSONObject("responseParameter")
                            // Unlike the generate branch this uses getString, so a missing otp
                            // throws before the timer is restarted.
                            val otp = responseParameter.getString("otp")
                            if (Constants.isHardcode) {
                                otpField!!.setText(otp)
                            }
                            // The !! assumes a generate reply has already created a timer.
                            otpTimer!!.cancel()

                            // The restarted timer's ticks hide this link again until it finishes.
                            resendView!!.setVisibility(View.VISIBLE)
                            otpTimer = OtpCountDownTimer(this)
                            otpTimer?.start()

                        }

                    } else if (jsonObject.has(
                            "status"
                        ) && jsonObject.getString("status") == "01"
                    ) {
                        val msg = jsonObject.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, msg)

                    } else {
                        val msg = jsonObject.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, "" + msg)

                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true)
            ) {
                if (jsonObject != null) {
                    if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                        // A correct OTP clears the failure count, stops the countdown and closes
                        // the dialog before moving on.
                        wrongOtpCount = 0
                        otpTimer?.cancel()
                        otpDialog?.dismiss()
                        // fragManager!! throws if the fragment is detached when the reply arrives.
                        val fragManager = activity?.supportFragmentManager
                        MyFragmentManager.callFragment(
                            fragManager!!,
                            ForgotMtPinFragment(),
                            R.id.container,
                            null
                        )

                    } else if (jsonObject.has(
                            "status"
                        ) && jsonObject.getString("status") == "01"
                    ) {
                        wrongOtpCount += 1
                        val msg = jsonObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                        // Failures 1 to 4 only show a toast. On the fifth, the field is cleared,
                        // the timer stopped and the dialog closed, and LoginActivity is started
                        // with CLEAR_TOP while this activity finishes.
                        if (wrongOtpCount == 5) {
                            otpField!!.setText("")
                            otpTimer?.cancel()
                            otpDialog?.dismiss()
                            val loginIntent = Intent(activity, LoginActivity::class.java)
                            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(loginIntent)
                            activity?.finish()
                            wrongOtpCount = 0
                        }

                    } else {
                        // Any status other than "00" or "01" counts as a wrong OTP, exactly like
                        // "01".
                        wrongOtpCount++
                        val msg = jsonObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                        if (wrongOtpCount == 5) {
                            otpField!!.setText("")
                            otpTimer?.cancel()
                            otpDialog?.dismiss()
                            val loginIntent = Intent(activity, LoginActivity::class.java)
                            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(loginIntent)
                            activity?.finish()
                            wrongOtpCount = 0
                        }
                    }
                }
            } else {
                // Replies under any other tag show msg in a CommonError dialog; pressing its
                // positive button clears both input fields.
                if (jsonObject != null) {

                    val msg = jsonObject.getString("msg")

                    Utilities.showCustomDialog(
                        context!!, selfFragment, msg, Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (e: JSONException) {
            // The exception is logged with an empty StringBuilder under Constants.LOGKEY.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Every Volley failure shows the same generic snackbar; the counters, timer and dialog are
     * left unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            view,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Must be called while the fragment is attached and its view exists, since it dereferences
     * both view!! and otpDialog!!.
     */
    fun showOtpDialog() {
        val baseActivity = activity
        otpDialog = if (baseActivity != null) {
            BottomSheetDialog(baseActivity, R.style.BottomSheetDialogTheme)
        } else {
            null
        }
        val otpDialogView = LayoutInflater.from(context).inflate(
            R.layout.otp_dailog_bottom_sheet_layout,
            view!!.findViewById<View>(R.id.otpConstraintLayout) as? ConstraintLayout
        )
        otpDialog!!.setContentView(otpDialogView)
        // These three fields are reassigned each time the dialog is rebuilt, and the timer reads
        // the latest values.
        otpField = otpDialogView.findViewById<EditText>(R.id.otpET)
        resendView = otpDialogView.findViewById<TextView>(R.id.resendTV)
        timerView = otpDialogView.findViewById<TextView>(R.id.tv_timer)
        val cancelTV = BillerHelper.showDialogAndFindView(otpDialog, otpDialogView, R.id.cancleLL)
        // Cancel and proceed both pass this fragment with code 6, while resend uses code 7.
        cancelTV.setOnClickListener(
            MultiActionClickListener(
                this,
                6
            )
        )
        otpDialogView.findViewById<View>(R.id.otpProceedBT)
            .setOnClickListener(NoClickListener(this, 6))
        resendView?.setOnClickListener(FragmentClickDispatcher(this, 7))
    }


    /**
     * The method argument is used as the request tag, and onResponse routes the reply by that tag.
     */
    fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject,
        message: String,
        method: String
    ) {
        // context!! throws on null. With no network nothing is sent, and a NetworkError dialog
        // with Retry and Cancel is shown instead.
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue?.sendJObjRequest(
                method, Request.Method.POST, jsonObject,
                this, this, activity, view, message
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                selfFragment,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Only CommonError clears the inputs; for other tags, such as NetworkError, a positive press
     * does nothing here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.CommonError) {
            userNameField!!.setText("")
            passwordField!!.setText("")
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * The SuccessDialogCallBack hook. It uses activity!!, so it throws if the fragment is no
     * longer attached.
     */
    override fun handleOkButton() {
        val fragManager = activity!!.supportFragmentManager
        MyFragmentManager.callFragment(
            fragManager,
            ForgotMtPinFragment(),
            R.id.container,
            null
        )
    }

    companion object {
        val TAG: String = "ForgotTpinIBFragment"
    }
}
