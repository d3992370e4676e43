/*
 * Checks a branch token entered by the user and posts it as a register-via-branch-token request
 * through the shared Volley queue. The fragment acts as both listeners for that request.
 * onResponse reads the reply, unwrapping an optional "data" object first. A "00" status with a
 * non-empty "responseParameter" opens a success dialog, and its OK, handled in handleOkButton,
 * loads ForgotMtPinFragment into R.id.container. Any other status shows the server's "msg" in an
 * error dialog tagged CommonError, and its positive button clears the token field. Both dialog
 * callback fields are set to this fragment in onCreate, and the dialogs dereference them with !!,
 * so no request can be sent before onCreate.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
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
import app.presenter.util.ProfileViewActionFunction

/**
 * One instance handles the button click, dialog buttons, Volley success and error, and the
 * success-dialog OK.
 */
class ForgotTpinUsingBranchTokenFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    private var tokenEditText: EditText? = null
    private var proceedButton: Button? = null
    private var rootView: View? = null
    /**
     * Starts as "N"; only setRegUPI changes it, and isRegUPI returns it unchanged.
     */
    private var regUPI: String = "N"
    private var errorDialogCallback: ForgotTpinUsingBranchTokenFragment? = null
    private var successDialogCallback: ForgotTpinUsingBranchTokenFragment? = null

    companion object {
        val TAG: String = "ForgotTpinUsingBranchTokenFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialogCallback = this
        successDialogCallback = this
        if (arguments != null){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.fragment_registration_using_branch_token, container, false)
        rootView!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        tokenEditText = rootView!!.findViewById(R.id.et_registration_token)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)

        val toolbar: androidx.appcompat.widget.Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        ProfileViewActionFunction.requireActionBar(
            activity as AppCompatActivity
        ).title =
            resources.getString(R.string.str_forgot_tpin)

        proceedButton!!.setOnClickListener(this)
        return rootView
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_proceed -> {

                var valid = true
                // The lambda trim drops every character up to a space, control characters
                // included. "   " fails as empty; " ab12 " trims to length 4, which is under 5, so
                // the token_expired message is shown instead.
                if (tokenEditText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.empty_branch_token)
                    )
                    valid = false
                } else if (tokenEditText!!.text.toString().trim { it <= ' ' }.length < 5) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.token_expired))
                    valid = false
                }

                if (valid) {
                    // This trim() uses Kotlin's whitespace test, not the lambda above, so the
                    // value sent is trimmed slightly differently from the value that was checked.
                    val pan = tokenEditText!!.text.trim().toString()
                    val currentActivity = activity
                    if (currentActivity != null) {
                        val jsonObject = RegistrationInnerJson(
                            currentActivity,
                            BaseRequest.SubAction.RegisterViaBranchTokenService,
                            BaseRequest.Action.RegisterViaBranchTokenService
                        )
                            .registerViaBranchToken(pan)
                        // If the builder returns null, nothing is sent and no message is shown.
                        if (jsonObject != null) {
                            val requestActivity = activity
                            val message = getString(R.string.please_wait)
                            when {
                                // activity was confirmed non-null just above, which is what the !!
                                // relies on here.
                                Utilities.isNetworkAvailable(requestActivity!!) -> {
                                    val requestTag: String = VolleyRequestTag.REGISTER_VIA_BRANCH_TOKEN
                                    // When getInstance returns null, the safe call skips sending
                                    // without any message; otherwise this fragment receives both
                                    // the success and the error callbacks.
                                    VolleyRequestQueue.getInstance(requestActivity)
                                        ?.sendJObjRequest(
                                            requestTag,
                                            Request.Method.POST,
                                            jsonObject,
                                            this,
                                            this,
                                            activity,
                                            this.view,
                                            message
                                        )
                                }

                                else -> {
                                    // Offline, the dialog carries the NetworkError tag, and
                                    // onPositivePressed takes no action for that tag.
                                    Utilities.showCustomDialog(
                                        context!!,
                                        errorDialogCallback!!,
                                        resources.getString(R.string.str_connection_failed),
                                        Constants.ErrorDialogTag.NetworkError,
                                        "Retry",
                                        "Cancel"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Only CommonError, used for server-reported failures, clears the token field; other tags
     * leave the field unchanged.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.CommonError) {
            tokenEditText!!.setText("")
        }
    }

    override fun handleOkButton() {
        MyFragmentManager.callFragment(
            activity?.supportFragmentManager!!,
            ForgotMtPinFragment(), R.id.container, null
        )
    }

    fun setRegUPI(regUPI: String) {
        this.regUPI = regUPI
    }

    fun isRegUPI(): String {
        return regUPI
    }

    /**
     * Every Volley failure, whatever its cause, produces the same generic snack message.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // A null response throws NullPointerException here, and the JSONException catch below
            // does not handle it.
            var json : JSONObject = response!!

            // For example, {"data":{"status":"00"}} is unwrapped to the inner object; a reply
            // without "data" is read as it is.
            if (json.has("data")) {
                json = json.getJSONObject("data")
            }

            if (json.has("status") &&
                json.getString("status") == "00"
            ) {

                // The request is read from the queue's shared static slot, and its tag is compared
                // case-insensitively. A "00" reply arriving while that slot holds a different tag
                // shows nothing.
                val currentRequest = VolleyRequestQueue.appJSONObjectRequest!!
                if (currentRequest.tag.toString().equals(
                        VolleyRequestTag.REGISTER_VIA_BRANCH_TOKEN,
                        true
                    )
                ) {
                    val strMsg = json.optString("msg")

                    // A missing or empty "responseParameter" means success shows no dialog, so
                    // handleOkButton is never reached.
                    if (json.has("responseParameter")) {
                        val jsonResParameter = json.getJSONObject("responseParameter")

                        if (jsonResParameter.length() > 0) {
                            Utilities.showSuccessDialog(context!!,
                                successDialogCallback!!,
                                strMsg,
                                getString(R.string.proceed))
                        }
                    }
                }
            } else {
                // A reply without "status", or with any value other than "00", lands here.
                // getString throws JSONException when "msg" is absent, so no dialog is shown.
                val strMsg = json.getString("msg")

                //Show Error in Alert Dialog box
                Utilities.showCustomDialog(context!!,
                    errorDialogCallback!!,
                    strMsg,
                    Constants.ErrorDialogTag.CommonError,
                    getString(R.string.str_ok), ""
                )

            }
        } catch (e: JSONException) {
            // Parse failures are only logged, and the user sees nothing.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }
}
