/*
 * Lets the user enter and confirm a new transaction PIN and posts it to the server to reset the
 * old one. onCreateView binds two masked PinViews, their eye icons and a proceed button. onClick
 * either toggles masking or validates both entries, then builds a JSON body with
 * RegistrationInnerJson and posts it through the shared Volley queue, with this fragment as both
 * response and error listener. onResponse picks a success or error dialog, and those dialogs
 * report back to this same fragment through the listener fields set in onCreate.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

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
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.ui.listener.ForgotMtPinFocusChangeListener
import app.ui.listener.ForgotTpinFocusChangeListener
import org.json.JSONException
import org.json.JSONObject

class ForgotMtPinFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
        Response.Listener<JSONObject>, SuccessDialogCallBack {
    private var rootView: View? = null
    /**
     * Set to this fragment in onCreate and passed to showCustomDialog, so the dialog's buttons
     * call onPositivePressed or onNegativePressed below.
     */
    private var errorDialogListener: ForgotMtPinFragment? = null
    private var mtpinInput: PinView? = null
    private var confirmMtpinInput: PinView? = null
    var mtpinVisibilityIcon: ImageView? = null
    var confirmMtpinVisibilityIcon: ImageView? = null
    private var proceedButton: Button? = null
    /**
     * Holds the server's "msg" text from the latest handled response, shown in either the success
     * or the error dialog.
     */
    private var message: String? = null
    var subflowIdentifier: String? = null
    private var successDialogListener: ForgotMtPinFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialogListener = this
        successDialogListener = this
        arguments
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because the framework attaches the returned view
        // itself.
        rootView = inflater!!.inflate(R.layout.fragment_mtpin_set, container, false)
        val toolBar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        mtpinInput = rootView!!.findViewById<View>(R.id.et_mtpin) as PinView
        confirmMtpinInput = rootView!!.findViewById<View>(R.id.et_confirm_mtpin) as PinView
        mtpinVisibilityIcon = rootView!!.findViewById<View>(R.id.iv_view_mtpin) as ImageView
        confirmMtpinVisibilityIcon = rootView!!.findViewById<View>(R.id.iv_view_confirm_mtpin) as ImageView
        proceedButton = rootView!!.findViewById<View>(R.id.btn_proceed) as Button

        val mpinVisibilityIcon = rootView!!.findViewById<View>(R.id.iv_view_mpin) as ImageView
        // Both inputs start masked, so the first tap on either eye icon takes the reveal branch in
        // onClick.
        mtpinInput!!.isPasswordHidden = true
        confirmMtpinInput!!.isPasswordHidden = true

        val tb = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar

        (activity as AppCompatActivity).setSupportActionBar(tb)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_forgot_tpin)

        proceedButton!!.setOnClickListener(this)
        mtpinVisibilityIcon!!.setOnClickListener(this)
        confirmMtpinVisibilityIcon!!.setOnClickListener(this)
        // Each focus listener is given this fragment, so it can reach the public icon fields and
        // clearInputs.
        mtpinInput!!.onFocusChangeListener = ForgotMtPinFocusChangeListener(this)
        confirmMtpinInput!!.onFocusChangeListener = ForgotTpinFocusChangeListener(this)

        return rootView
    }

    @Override
    override fun onClick(view: View) {
        // Only the final validation branch sets this to true, and only then is a request built.
        var isValid = false
        val mtpinInputStr: String
        when (view.id) {
            R.id.iv_view_mtpin -> {
                // Flips masking on each tap and swaps the icon: revealed text shows ic_eye_show,
                // masked text shows ic_eye_hide.
                if (mtpinInput!!.isPasswordHidden) {
                    mtpinInput!!.isPasswordHidden = false
                    mtpinVisibilityIcon!!.setImageResource(R.drawable.ic_eye_show)
                } else {
                    mtpinInput!!.isPasswordHidden = true
                    mtpinVisibilityIcon!!.setImageResource(R.drawable.ic_eye_hide)
                }
            }

            R.id.iv_view_confirm_mtpin -> {
                if (confirmMtpinInput!!.isPasswordHidden) {
                    confirmMtpinInput!!.isPasswordHidden = false
                    confirmMtpinVisibilityIcon!!.setImageResource(R.drawable.ic_eye_show)
                } else {
                    confirmMtpinInput!!.isPasswordHidden = true
                    confirmMtpinVisibilityIcon!!.setImageResource(R.drawable.ic_eye_hide)
                }
            }

            R.id.btn_proceed -> {
                when {
                    // Any entry shorter than four characters, including an empty one, gets this
                    // message. For example, "12" stops here and keeps both inputs so the user can
                    // keep typing; checks run in order, so only the first failure is reported.
                    mtpinInput!!.text.toString().isEmpty() || mtpinInput!!.text.toString().length < 4 -> {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.empty_mtpin))
                    }
                    confirmMtpinInput!!.text.toString().isEmpty() || confirmMtpinInput!!.text.toString().length < 4 -> {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.empty_confirm_mtpin))
                    }
                    // A mismatch such as "1234" against "1243" shows mtpin_not_match, then clears
                    // both fields and refocuses the first one.
                    mtpinInput!!.text.toString() != confirmMtpinInput!!.text.toString() -> {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.mtpin_not_match))
                        clearInputs()
                    }
                    else -> {
                        // The request goes ahead only when isSecuredMtpin returns false. A true
                        // result shows insecure_mtpin and clears the inputs.
                        if (!Utilities.isSecuredMtpin(mtpinInput!!.text.toString())) {
                            isValid = true
                        } else {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.insecure_mtpin))
                            clearInputs()
                        }
                    }
                }
                if (isValid) {
                    mtpinInputStr = mtpinInput!!.text.toString()
                    val hostActivity = activity
                    if (hostActivity != null) {
                        // If the builder returns null, nothing is sent and no message is shown.
                        val mtpinJson: JSONObject? = RegistrationInnerJson(hostActivity, BaseRequest.SubAction.ResetTransactionPin, BaseRequest.Action.ResetTransactionPin).resetTransactionPin(mtpinInputStr)
                        if (mtpinJson != null) {
                            val currentActivity = activity
                            val progressMsg = getString(R.string.please_wait)
                            val requestTag = VolleyRequestTag.RESET_TRANSACTION_PIN
                            // With no network, a dialog tagged NetworkError is shown.
                            // onPositivePressed acts only on CommonError and onNegativePressed is
                            // empty, so neither Retry nor Cancel changes anything in this
                            // fragment.
                            if (Utilities.isNetworkAvailable(currentActivity!!)) {
                                val volleyRequestQueue = VolleyRequestQueue.getInstance(currentActivity)
                                // The safe call means a null queue skips the send silently.
                                // rootView and progressMsg go to the queue along with the two
                                // listener references.
                                volleyRequestQueue?.sendJObjRequest(requestTag, Request.Method.POST, mtpinJson,
                                        this, this, activity, rootView, progressMsg)
                            } else {

                                Utilities.showCustomDialog(context!!, errorDialogListener!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError,
                                        "Retry", "Cancel")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every Volley failure gets the same generic snackbar, and the inputs are kept for another
     * try.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(response: JSONObject?) {
        try {
            var responseChild = response
            // Accepts both a wrapped {"data":{...}} body and a flat one. Later lookups read
            // "status" and "msg" from whichever object results.
            if (responseChild!!.has("data")) {
                responseChild = responseChild.getJSONObject("data")
            }

            // The tag is read from the request object stored in
            // VolleyRequestQueue.appJSONObjectRequest, not from this response. A response is acted
            // on only when that tag matches RESET_TRANSACTION_PIN ignoring case; otherwise it is
            // dropped.
            val volleyRequestTag = VolleyRequestQueue.appJSONObjectRequest!!.tag

            if (volleyRequestTag.toString().equals(VolleyRequestTag.RESET_TRANSACTION_PIN, ignoreCase = true)) {
                // For example, {"data":{"status":"00","msg":"Done"}} shows a success dialog with
                // "Done". Any other status, or a missing one, shows an error dialog instead. If
                // "msg" is absent, getString throws, so nothing is shown and the exception is only
                // logged.
                if (responseChild!!.has("status") && responseChild.getString("status") == "00") {

                    message = responseChild.getString("msg")

                    Utilities.showSuccessDialog(context!!, successDialogListener!!, message,
                            getString(R.string.proceed))

                } else {

                    message = responseChild.getString("msg")
                    Utilities.showCustomDialog(context!!, errorDialogListener!!, message, Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok), "")
                }
            }
        } catch (e: JSONException) {
            // A JSONException is only logged, so the user sees no dialog.
            Log.d(Constants.LOGKEY, "" + e.message)
        }

    }

    override fun onNegativePressed(mErrorDialogTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Only the CommonError dialog from a failed reset clears both inputs for a fresh attempt.
     */
    override fun onPositivePressed(mErrorDialogTag: Constants.ErrorDialogTag?) {
        if (mErrorDialogTag === Constants.ErrorDialogTag.CommonError) {
            clearInputs()
        }
    }

    /**
     * Called from the success dialog's button. It finishes the whole host activity rather than
     * just popping this fragment.
     */
    override fun handleOkButton() {
        activity!!.finish()
    }

    /**
     * Used after a mismatch, after an insecure PIN and after a server error, so every retry starts
     * from empty fields with focus on the first input.
     */
    fun clearInputs() {
        mtpinInput!!.setText("")
        confirmMtpinInput!!.setText("")
        mtpinInput!!.requestFocus()
    }

    companion object {
        @JvmField
        val TAG: String = ForgotMtPinFragment::class.java.simpleName
    }

}
