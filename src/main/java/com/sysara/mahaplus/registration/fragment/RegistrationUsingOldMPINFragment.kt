/*
 * Lets a user complete registration by entering an existing MPIN, sending it to the server, and
 * routing them onward based on the reply. onCreate reads the flow, subflow and product arguments,
 * and onCreateView wires the PIN field, eye toggle, proceed button and toolbar. Proceed checks the
 * PIN length, builds a request through RegistrationInnerJson and posts it on the shared Volley
 * queue. onResponse saves registration values and shows a success dialog. Pressing OK on that
 * dialog reaches handleOkButton, which sends the user to LoginActivity or SetMtPinFragment based
 * on flowIdentifier, productSelected and the stored isGenerateTPin.
 */
package com.sysara.mahaplus.registration.fragment

import app.listeners.CommonHelpers
import app.clicks2.ActionClickListener2
import extensions.requireActionBar
import app.registration.RegistrationUsingOldMpinFocusListener
import app.registration.RegistrationUsingOldMpinKeyListener
import android.content.Intent
import android.os.Bundle
import app.listeners3.ErrorLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click, dialog, success-dialog and Volley listener, so every callback arrives on
 * this instance and shares the view fields that onCreateView sets.
 */
class RegistrationUsingOldMPINFragment : Fragment(), View.OnClickListener, CustomDialogClick, SuccessDialogCallBack, Response.ErrorListener, Response.Listener<JSONObject> {
    private var rootView: View? = null
    /**
     * Both hosts are set to this fragment in onCreate and passed as dialog callback targets; the
     * later !! dereferences rely on onCreate having run first.
     */
    private var dialogHost: RegistrationUsingOldMPINFragment? = null
    private var successDialogHost: RegistrationUsingOldMPINFragment? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var pinView: PinView? = null
    private var proceedButton: Button? = null
    var eyeIcon: ImageView? = null
    var flowIdentifier: String? = null
    var subflowIdentifier: String? = null
    var productSelected: String? = null
    /**
     * Starts as "N" and is overwritten only by a successful response with a non-empty
     * responseParameter. While it stays "N" and the product is present and not UPI, handleOkButton
     * moves on to SetMtPinFragment.
     */
    var isGenerateTPin: String? = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogHost = this
        successDialogHost = this
        // Without arguments all three identifiers stay null; handleOkButton then takes the
        // null-product branch and returns to LoginActivity.
        if(arguments!=null)
        {
            flowIdentifier = arguments!!.getString("flowIdentifier")
            subflowIdentifier = arguments!!.getString("subflowIdentifier")
            productSelected = arguments!!.getString("productSelected")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_reg_old_mpin, container, false)
        val toolbar = rootView!!.findViewById(R.id.toolbar) as Toolbar
        pinView = rootView!!.findViewById(R.id.et_mtpin)
        eyeIcon = rootView!!.findViewById(R.id.iv_view_mpin)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        pinView!!.onFocusChangeListener = RegistrationUsingOldMpinFocusListener(this)
        val rootToolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(rootToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The login-flow title wins first; otherwise a "Set MPIN" subflow gets the set-MPIN title.
        // Only the fallback registration title also installs a custom navigation click listener. A
        // null subflowIdentifier compares unequal, so it falls through to the fallback.
        if(flowIdentifier!=null && flowIdentifier.equals(LoginFragment.TAG)){
            (activity as AppCompatActivity).requireActionBar().title = resources.getString(R.string.str_forgot_MPIN)
        }else if(subflowIdentifier.equals("Set MPIN") || subflowIdentifier.equals("Set MPIN") || subflowIdentifier.equals("Set MPIN")){
            (activity as AppCompatActivity).requireActionBar().title = resources.getString(R.string.str_set_mpin)
        }else{
            (activity as AppCompatActivity).requireActionBar().title = resources.getString(R.string.mobile_banking_registration)
            rootToolbar.setNavigationOnClickListener(ActionClickListener2(this,6))
        }
        // The root view must be focusable in touch mode and hold focus to receive key events for
        // the key listener attached below.
        rootView!!.isFocusableInTouchMode = true
        rootView!!.requestFocus()
        rootView!!.setOnKeyListener(RegistrationUsingOldMpinKeyListener(this))
        proceedButton!!.setOnClickListener(this)
        eyeIcon!!.setOnClickListener(this)
        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_proceed -> {
                var isValidpin = false

                // Only an entry of four or more characters passes; 0 to 3 characters shows the
                // empty-MPIN snackbar and sends nothing.
                if (CommonHelpers.getPinLength(pinView) != 0 && CommonHelpers.getPinLength(pinView) >= 4)
                    isValidpin = true
                else
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_empty_mpin))

                if (isValidpin) {
                    val pin = pinView!!.text.toString()
                    if (activity != null) {
                        // validateUsingOldMPIN builds the body from the current field text; a null
                        // result skips the network step entirely.
                        val baseRequest = RegistrationInnerJson(activity!!, BaseRequest.SubAction.RegisterUsingOldMpin, BaseRequest.Action.RegisterUsingOldMpin)
                        val request = baseRequest.validateUsingOldMPIN(pinView!!.text.toString())

                        request?.let {
                            val activity = activity
                            val message = getString(R.string.please_wait)
                            // onResponse compares against this tag to recognise the reply to this
                            // call.
                            val tag = VolleyRequestTag.VALIDATE_OLD_MPIN
                            // Offline, a Retry/Cancel dialog opens with the NetworkError tag.
                            // onPositivePressed acts only on CommonError, so Retry runs no code in
                            // this fragment.
                            if (Utilities.isNetworkAvailable(activity!!)) {
                                val volleyRequestQueue = VolleyRequestQueue.getInstance(activity)
                                // This fragment is both the success and error listener, so the
                                // reply arrives in onResponse or onErrorResponse.
                                volleyRequestQueue?.sendJObjRequest(tag, Request.Method.POST, it, this,
                                    this, activity, rootView, message)
                            } else {
                                Utilities.showCustomDialog(context!!, dialogHost!!, resources.getString(R.string.str_connection_failed),
                                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                            }
                        }
                    }
                }
            }

            R.id.iv_view_mpin -> {
                // Flips masking and swaps the icon to match the new state: ic_eye_show while the
                // PIN is visible, ic_eye_hide while it is masked.
                if (pinView!!.isPasswordHidden) {
                    pinView!!.isPasswordHidden = false
                    eyeIcon!!.setImageResource(R.drawable.ic_eye_show)
                }
                else {
                    pinView!!.isPasswordHidden = true
                    eyeIcon!!.setImageResource(R.drawable.ic_eye_hide)
                }
            }
        }
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // An inner "data" object replaces the outer one when present, so status and msg are
            // read from whichever level holds them.
            var data: JSONObject = response!!
            if (data!!.has("data")) {
                data = data.getJSONObject("data")
            }

            // The call is identified by the tag of the request held by VolleyRequestQueue, not by
            // anything in the response body, and the match ignores case.
            val requestTag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (requestTag.equals(VolleyRequestTag.VALIDATE_OLD_MPIN, true)) {
                // Only status "00" counts as success. Any other status, or none, takes the else
                // branch, where getString("msg") throws JSONException if msg is missing, and the
                // catch logs it.
                if (data.has("status") && data.getString("status") == "00") {
                    // optString gives an empty title when "msg" is absent, so handling continues.
                    val strTitle = data.optString("msg")
                    if(data.has("msg")) {
                        val responseMessage = data.getString("msg")
                        Utilities.showSnackMessage(rootView, context, responseMessage)
                    }
                    if (data.has("responseParameter")) {
                        val tempJsonObject = data.getJSONObject("responseParameter")
                        // An empty responseParameter saves nothing and shows no success dialog, so
                        // the user stays on this screen.
                        if (tempJsonObject.length() > 0) {
                            // A missing isGenerateTPin makes getString throw, so the registered
                            // flag and saved values below are skipped and the exception is only
                            // logged.
                            isGenerateTPin = tempJsonObject.getString("isGenerateTPin")
                            UserInfoData.getInstance()!!.setUserRegistered("Y")
                            UserInfoData.getInstance()!!.saveValue("productSelected", productSelected)
                            if (tempJsonObject.has("solID")) {
                                val solID = tempJsonObject.getString("solID")
                                UserInfoData.getInstance()!!.saveValue("solID", solID)

                            }
                            // Only a non-UPI product without a transaction PIN continues to the PIN setup
                            if (productSelected == null || productSelected.equals("UPI", true) || isGenerateTPin != "N")
                                // For example, a product of "upi" in any case, or isGenerateTPin
                                // "Y", gets the login-now label. A different product with "N" gets
                                // the proceed label, matching the branch handleOkButton takes
                                // later.
                                Utilities.showSuccessDialog(context!!, successDialogHost!!, strTitle, getString(R.string.str_login_now))
                            else
                                Utilities.showSuccessDialog(context!!, successDialogHost!!, strTitle, getString(R.string.proceed))
                        }
                    }
                } else {
                    // A rejection shows the server's message with the CommonError tag, so OK
                    // clears the PIN through onPositivePressed.
                    val strBtnOkMsg = data.getString("msg")
                    Utilities.showCustomDialog(context!!, dialogHost!!, strBtnOkMsg, Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok), "")
                }
            }
        } catch (e: JSONException) {
            // A parse failure is logged only; no dialog or snackbar appears, and the entered PIN
            // stays in place.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Every Volley failure, including timeouts and HTTP errors, shows the same generic
        // snackbar and leaves the entered PIN unchanged.
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // After a server rejection the field is cleared and refocused so the user can retype.
        // Dialogs with other tags do nothing here.
        if (tag === Constants.ErrorDialogTag.CommonError) {
            pinView!!.setText("")
            pinView!!.requestFocus()
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Login, UPI and forgot-MPIN/VPA flows, a missing or UPI product, and accounts whose response
     * had isGenerateTPin other than "N", all return to LoginActivity. Everyone else continues to
     * SetMtPinFragment.
     */
    override fun handleOkButton() {
        if(flowIdentifier!=null && flowIdentifier.equals(LoginFragment.TAG)) {
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TOP removes any activities above an existing LoginActivity, and finishing the
            // current activity keeps Back from returning to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            activity!!.finish()
        }else if(flowIdentifier!=null && flowIdentifier.equals("UPI")) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            activity!!.finish()
        }else if(flowIdentifier!=null && flowIdentifier.equals("FORGOTMPIN")) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            activity!!.finish()
        }else if(flowIdentifier!=null && flowIdentifier.equals("FORGOTVPANOTREGISTERED")) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            activity!!.finish()
        }else if(flowIdentifier!=null && flowIdentifier.equals("FORGOTVPAREGISTERED")) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            activity!!.finish()
        } else if(productSelected == null || productSelected.equals("UPI", true) || isGenerateTPin != "N") {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            activity?.finish()
        } else {
            // SetMtPinFragment is handed to MyFragmentManager for R.id.container with no
            // arguments, so it receives none of this fragment's flow identifiers.
            MyFragmentManager.callFragment(activity?.supportFragmentManager!!, SetMtPinFragment(), R.id.container, null)
        }
    }

    companion object {
        /**
         * Holds the simple class name for use as a tag by other code.
         */
        val TAG = RegistrationUsingOldMPINFragment::class.java.simpleName
    }
}
