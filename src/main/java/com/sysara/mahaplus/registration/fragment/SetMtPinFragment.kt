/*
 * Collects a new transaction PIN twice, validates it locally and posts it to the backend through
 * the shared Volley queue, then routes the user onward depending on the flow. onCreate reads the
 * flow values from the arguments, and onCreateView wires the PIN fields, eye icons, toolbar and
 * listeners. The Proceed click validates the PIN and calls sendTransactionPinRequest, whose
 * response comes back to onResponse or onErrorResponse on this same fragment. On success a dialog
 * is shown with this fragment as its callback host, and handleOkButton then routes the user. The
 * flow value "RESET TPIN" and the shared msg field tie these steps together.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.registration.SetMtPinFocusListener
import app.registration.SetMtPinKeyListener
import app.registration.SetMtPinSecondFocusListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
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
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject

class SetMtPinFragment : Fragment(),View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, SuccessDialogCallBack {

    private var rootView: View? = null
    /**
     * Set to this fragment in onCreate and handed to the error dialogs as their click target, so
     * onPositivePressed and onNegativePressed receive the result.
     */
    private var dialogHost: SetMtPinFragment? = null
    private var mtpinView: PinView? = null
    private var confirmMtpinView: PinView? = null
    var mtpinEyeIcon: ImageView? = null
    var confirmMtpinEyeIcon: ImageView? = null
    private var proceedButton: Button? = null
    /**
     * Exactly "RESET TPIN" selects the reset title, the reset success message and a return to
     * login; any other value, including null, is treated as the first-time set flow.
     */
    var flowIdentifier: String? = null
    var back: String? = null
    /**
     * Written by onResponse and forwarded in the bundle by handleOkButton, so it must be set
     * before the success dialog's OK is pressed.
     */
    private var msg: String? = null
    var subflowIdentifier: String? = null
    private var successDialogHost: SetMtPinFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogHost=this
        successDialogHost=this
        // Without arguments all three values stay null, which falls into the set flow.
        if (arguments != null) {
            flowIdentifier = arguments!!.getString("flowIdentifier")
            subflowIdentifier = arguments!!.getString("subflowIdentifier")
            // The argument key is capitalised "Back", unlike the other two keys.
            back = arguments!!.getString("Back")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_mtpin_set, container, false
        )
        val toolbarView = rootView!!.findViewById<Toolbar>(R.id.toolbar)

        mtpinView = rootView!!.findViewById(R.id.et_mtpin)
        confirmMtpinView = rootView!!.findViewById(R.id.et_confirm_mtpin)
        mtpinEyeIcon = rootView!!.findViewById(R.id.iv_view_mtpin)
        confirmMtpinEyeIcon = rootView!!.findViewById(R.id.iv_view_confirm_mtpin)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        val mpinEyeIcon = rootView!!.findViewById<View>(R.id.iv_view_mpin) as ImageView?

        mtpinView!!.isPasswordHidden = true
        confirmMtpinView!!.isPasswordHidden = true
        val toolbar: Toolbar = rootView!!
            .findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(
            toolbar
        )
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        // The navigation click listener is attached only in the set flow; in the reset flow none
        // is attached here.
        if (flowIdentifier != null && flowIdentifier == "RESET TPIN") {
            (activity as AppCompatActivity?)!!.supportActionBar!!.title =
                resources.getString(R.string.str_reset_mtpin)
        } else {
            (activity as AppCompatActivity?)!!.supportActionBar!!.title =
                resources.getString(R.string.str_set_mtpin)
            toolbar.setNavigationOnClickListener {
                val backStack =
                    activity!!.supportFragmentManager.backStackEntryCount
                // Pops only when there is an entry, so an empty back stack makes the click a
                // no-op; the pop runs synchronously.
                if (backStack != 0) {
                    activity!!.supportFragmentManager.popBackStackImmediate()
                }
            }
        }
        // The root view must be focusable and hold focus to receive key events for
        // SetMtPinKeyListener.
        rootView!!.isFocusableInTouchMode = true
        rootView!!.requestFocus()
        rootView!!.setOnKeyListener(SetMtPinKeyListener(this))
        proceedButton!!.setOnClickListener(this)
        mtpinEyeIcon!!.setOnClickListener(this)
        confirmMtpinEyeIcon!!.setOnClickListener(this)
        mtpinView!!.onFocusChangeListener = SetMtPinFocusListener(this)
        confirmMtpinView!!.onFocusChangeListener = SetMtPinSecondFocusListener(this)
        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Hidden switches to shown with the ic_eye_show icon, and shown switches back to
            // hidden with ic_eye_hide.
            R.id.iv_view_mtpin -> if (mtpinView!!.isPasswordHidden) {
                mtpinView!!.isPasswordHidden = false
                mtpinEyeIcon!!.setImageResource(R.drawable.ic_eye_show)
            } else {
                mtpinView!!.isPasswordHidden = true
                mtpinEyeIcon!!.setImageResource(R.drawable.ic_eye_hide)
            }

            R.id.iv_view_confirm_mtpin -> if (confirmMtpinView!!.isPasswordHidden) {
                confirmMtpinView!!.isPasswordHidden = false
                confirmMtpinEyeIcon!!.setImageResource(R.drawable.ic_eye_show)
            } else {
                confirmMtpinView!!.isPasswordHidden = true
                confirmMtpinEyeIcon!!.setImageResource(R.drawable.ic_eye_hide)
            }

            R.id.btn_proceed -> {
                var valid = true
                // The zero-length test is covered by the < 4 test, so any entry under four
                // characters fails here, e.g. "123" shows empty_mtpin. The checks run in order and
                // only the first failure is reported.
                if ((mtpinView!!.text).toString().length == 0 || (mtpinView!!.text).toString().length < 4) {
                    Utilities.showSnackMessage(rootView, context,
                        getString(R.string.empty_mtpin))
                    valid = false
                } else if ((confirmMtpinView!!.text).toString().length == 0 || (confirmMtpinView!!.text).toString().length < 4) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.empty_confirm_mtpin)
                    )
                    valid = false
                } else if ((mtpinView!!.text).toString() != (confirmMtpinView!!.text).toString()) {
                    Utilities.showSnackMessage(rootView, context,
                        getString(R.string.mtpin_not_match))
                    clearPinFields()
                    valid = false
                } else if (Utilities.isSecuredMtpin((mtpinView!!.text).toString())) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.insecure_mtpin)
                    )
                    clearPinFields()
                    valid = false
                }
                if (valid) {
                    // Both branches make the same call; the flow only changes the success message
                    // and routing later on.
                    if (flowIdentifier != null && flowIdentifier == "RESET TPIN") {
                        sendTransactionPinRequest((mtpinView!!.text).toString())
                    } else {
                        sendTransactionPinRequest((mtpinView!!.text).toString())
                    }
                }
            }
        }
    }

    override fun onResponse(response: JSONObject?) {

        try {
            // A null response throws NullPointerException, which the JSONException handler below
            // does not catch.
            var json: JSONObject = response!!
            // The payload is unwrapped from "data" when present; otherwise the top-level object is
            // read directly.
            if (json!!.has("data")) {
                json = json.getJSONObject("data")
            }
            // The tag check reads the queue's current request rather than anything in the
            // response; a request with any other tag leaves the response unhandled.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()
            if (request!!.tag.toString().equals(VolleyRequestTag.RESET_TRANSACTION_PIN,
                    ignoreCase = true)) {
                // Only status "00" counts as success; a missing or different status takes the
                // error branch, where a missing "msg" throws JSONException.
                if (json!!.has("status") && json.getString("status") == "00") {
                    msg = if (flowIdentifier != null && flowIdentifier == "RESET TPIN") {
                        getString(R.string.str_reset_tpin_success_msg)
                    } else {
                        getString(R.string.str_set_tpin_success_msg)
                    }
                    Utilities.showSuccessDialog(
                        context!!, successDialogHost!!, msg,
                        getString(R.string.proceed)
                    )
                } else {
                    val info = json.getString("msg")
                    msg = info
                    // The CommonError tag makes onPositivePressed clear the PIN fields after OK.
                    Utilities.showCustomDialog(
                        context!!, dialogHost!!, info, Constants.ErrorDialogTag.CommonError,
                         getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (je: JSONException) {
            // JSON parse failures are only logged, and the user sees no dialog.
            Log.e(Constants.LOGKEY, "" + je.message)

        }
    }
    /**
     * In the reset flow, login is opened with CLEAR_TOP and this activity is finished. Otherwise,
     * the user is marked registered, every fragment is popped, and RegistrationSuccessFragment is
     * shown with the stored msg.
     */
    override fun handleOkButton() {
        if (flowIdentifier != null && flowIdentifier == "RESET TPIN") {
            val loginIntent = Intent(activity, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(loginIntent)
            activity!!.finish()

        } else {
            UserInfoData.instance!!.userRegistered = "Y"
            MyFragmentManager.popAllFragment(activity!!.supportFragmentManager)
            val bundle = Bundle()
            bundle.putString("msg", msg)
            bundle.putString("keySuccessData", "Success!")
            bundle.putString("flowIdentifier", "isRegMbanking")
            MyFragmentManager.callFragment(
                activity!!.supportFragmentManager, RegistrationSuccessFragment(), R.id.container,
                bundle
            )
        }
    }

    /**
     * Any network or server error shows the same generic snackbar and keeps the entered PINs.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity,
            getString(R.string.str_something_went_wrong))
    }

    /**
     * Only CommonError clears the fields; NetworkError and any other tag do nothing here, so Retry
     * on the offline dialog does not resend.
     */
    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
        when (errorDialogTag) {
            Constants.ErrorDialogTag.CommonError -> clearPinFields()
            else -> {}
        }
    }

    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Clears both fields and returns focus to the first one.
     */
    fun clearPinFields() {
        mtpinView!!.setText("")
        confirmMtpinView!!.setText("")
        mtpinView!!.requestFocus()
    }

    /**
     * Request backend to reset transaction pin
     *
     * @param mtpin New transaction pin
     */
    fun sendTransactionPinRequest(mtpin: String) {
        // The activity is read once so that the null check and later use see the same value; a
        // detached fragment sends nothing.
        val activity = activity
        if (activity != null) {
            val resetTransactionPinRequest = RegistrationInnerJson(
                activity, BaseRequest.SubAction.ResetTransactionPin,
                BaseRequest.Action.ResetTransactionPin
            ).resetTransactionPin(mtpin)
            // When the request builder returns null, nothing is sent and no message is shown.
            if (resetTransactionPinRequest != null) {
                val requestTag: String = VolleyRequestTag.RESET_TRANSACTION_PIN
                if (Utilities.isNetworkAvailable(activity)) {
                    // This fragment serves as both the success and the error listener, and
                    // rootView with the please_wait text is passed to the queue call.
                    VolleyRequestQueue.getInstance(activity)?.sendJObjRequest(
                        requestTag, Request.Method.POST, resetTransactionPinRequest,
                        this, this@SetMtPinFragment,
                        getActivity(), this.rootView, getString(R.string.please_wait)
                       )
                } else {
                    // Offline, a NetworkError dialog with Retry and Cancel is shown instead of
                    // sending.
                    Utilities.showCustomDialog(
                        context!!, dialogHost!!,
                        resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field to Java callers, holding the simple class name.
         */
        @JvmField
        val TAG: String = SetMtPinFragment::class.java.simpleName
    }
}
