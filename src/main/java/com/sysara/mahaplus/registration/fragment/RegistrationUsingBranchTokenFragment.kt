/*
 * Runs a screen that takes a branch token from the user, checks it locally, sends it as a POST
 * through the shared Volley queue and then, based on the reply, moves the user on to MPIN or MT
 * PIN setup. onCreate reads the arguments and points both dialog callbacks at this fragment, and
 * onCreateView wires the toolbar, the key listener and the proceed button. onClick builds and
 * sends the request with this fragment as both listeners, so the reply comes back to onResponse or
 * onErrorResponse. onResponse stores isRegUPI and shows the success dialog. Its OK button runs
 * handleOkButton, which reads that stored flag, so the response must arrive before the dialog is
 * confirmed.
 */
package com.sysara.mahaplus.registration.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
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
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject
import app.registration.BranchTokenBackKeyListener

class RegistrationUsingBranchTokenFragment : Fragment(),
    View.OnClickListener,
    CustomDialogClick,
    Response.ErrorListener,
    Response.Listener<JSONObject?>,
    SuccessDialogCallBack {

    private var rootView: View? = null
    /**
     * Set to this fragment in onCreate; every dialog call uses it with !!, so no dialog may be
     * shown before onCreate runs.
     */
    private var errorDialogCallback: RegistrationUsingBranchTokenFragment? = null
    private var successDialogCallback: RegistrationUsingBranchTokenFragment? = null
    private var proceedButton: Button? = null
    var flowIdentifier: String? = null
    var productSelected: String? = null
    private var tokenEditText: EditText? = null
    /**
     * Stays "N" until a successful response sets it; optString yields an empty string when
     * isRegUpi is absent, which handleOkButton treats like "N".
     */
    var isRegUPI = "N"


    override fun onResponse(response: JSONObject?) {
        try {
            var responseData: JSONObject? = response
            // Some replies wrap their payload in a "data" object; unwrapping first lets status and
            // msg be read the same way in both shapes.
            if (responseData!!.has("data")) {
                responseData = responseData.getJSONObject("data")
            }
            // A reply with no status goes to the error branch as well as one whose status is not
            // "00".
            if (responseData!!.has("status") && responseData.getString("status") == "00") {
                val request = VolleyRequestQueue.appJSONObjectRequest
                // Reads the tag of the queue's current shared request, not of this reply, so the
                // success path runs only while that request is the branch-token registration.
                if (request!!.tag.toString().equals(VolleyRequestTag.REGISTER_VIA_BRANCH_TOKEN, ignoreCase = true)) {
                    val message = responseData.optString("msg")
                    if (responseData.has("responseParameter")) {
                        val json = responseData.getJSONObject("responseParameter")
                        isRegUPI = json.optString("isRegUpi")
                        // An empty responseParameter object shows nothing at all, so the user gets
                        // neither a success nor an error dialog.
                        if (json!!.length() > 0) {
                            Utilities.showSuccessDialog(
                                context!!,
                                successDialogCallback!!,
                                message,
                                getString(R.string.proceed)
                            )
                        }
                    }
                }
            } else {
                // If msg is missing, getString throws JSONException, which the catch below only
                // logs, so no dialog appears.
                Utilities.showCustomDialog(
                    context!!,
                    errorDialogCallback!!,
                    responseData.getString("msg"),
                    Constants.ErrorDialogTag.CommonError,
                    getString(R.string.str_ok),
                    ""
                )
            }
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }
    }

    override fun handleOkButton() {
        // Forgot-MPIN flow: the whole back stack is cleared and SetMpinFragment opens with the
        // login flow identifier and channel VTBT.
        if (flowIdentifier != null && flowIdentifier == LoginFragment.TAG) {
            MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
            val bundle = Bundle()
            bundle.putString("flowIdentifier", LoginFragment.TAG)
            bundle.putString("subflowIdentifier", "Set MPIN")
            bundle.putString("productSelected", productSelected)
            bundle.putString("registeredChannel", "VTBT")
            MyFragmentManager.callFragment(
                this.activity?.supportFragmentManager!!,
                SetMpinFragment(),
                R.id.container,
                bundle
            )
        } else {
            // Saved before branching, so both registration routes find the product in
            // UserInfoData.
            UserInfoData.getInstance()!!.saveValue("productSelected", productSelected)
            // Only when the reply flagged isRegUpi as "Y" (case-insensitive) and the user is
            // already registered does SetMtPinFragment open. The back stack is kept and no
            // arguments are passed.
            if (isRegUPI.equals("Y", ignoreCase = true) && UserInfoData.getInstance()!!.isUserRegistered()) {
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    SetMtPinFragment(),
                    R.id.container,
                    null
                )
            } else {
                // Registration route: clears the stack and also passes Back set to "BT", which the
                // login route does not send.
                MyFragmentManager.popAllFragment(activity?.supportFragmentManager!!)
                val bundle = Bundle()
                bundle.putString("flowIdentifier", flowIdentifier)
                bundle.putString("subflowIdentifier", "Set MPIN")
                bundle.putString("productSelected", productSelected)
                bundle.putString("Back", "BT")
                bundle.putString("registeredChannel", "VTBT")
                MyFragmentManager.callFragment(
                    this.activity?.supportFragmentManager!!,
                    SetMpinFragment(),
                    R.id.container,
                    bundle
                )
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_proceed -> {
                var validation = true

                // The predicate trim strips every character at or below a space, control
                // characters included, before the checks.
                val branchToken = tokenEditText!!.text.toString().trim { it <= ' ' }
                if (branchToken.isEmpty()) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.empty_branch_token)
                    )
                    validation = false
                } else if (branchToken.length < 5) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.token_expired))
                    validation = false
                }

                if (validation) {
                    // The value sent is read again from the field and trimmed with Kotlin's
                    // default whitespace rule.
                    val branchToken = tokenEditText!!.text.toString().trim()
                    if (activity != null) {
                        val registrationInnerJson = RegistrationInnerJson(
                            activity!!,
                            BaseRequest.SubAction.RegisterViaBranchTokenService,
                            BaseRequest.Action.RegisterViaBranchTokenService
                        )
                        // When this returns null, nothing is sent and the user sees no message.
                        val mobileBankingRegistrationJson = registrationInnerJson.registerViaBranchToken(branchToken)
                        if (mobileBankingRegistrationJson != null) {
                            val requestActivity = activity
                            val progressMessage = getString(R.string.please_wait)
                            val requestTag = VolleyRequestTag.REGISTER_VIA_BRANCH_TOKEN
                            // Offline, the request is never queued and a network-error dialog with
                            // Retry and Cancel is shown instead.
                            if (Utilities.isNetworkAvailable(requestActivity!!)) {
                                // The safe call means a null queue instance sends nothing and
                                // raises no error.
                                VolleyRequestQueue.getInstance(requestActivity)?.sendJObjRequest(
                                    requestTag,
                                    Request.Method.POST,
                                    mobileBankingRegistrationJson,
                                    this,
                                    this,
                                    activity,
                                    this.view,
                                    progressMessage
                                )
                            } else {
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
            else -> {

            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialogCallback = this
        successDialogCallback = this
        if (arguments != null) {
            // Both accessors read the same bundle; flowIdentifier later picks the toolbar title
            // and the route after success.
            flowIdentifier = requireArguments().getString("flowIdentifier")
            productSelected = arguments!!.getString("productSelected")
            arguments!!.getString("flagMBRegiFromUPI")

        }
    }

    /**
     * Allows the !! accessors in this method without lint warnings.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_registration_using_branch_token, container, false)
        tokenEditText = rootView!!.findViewById<View>(R.id.et_registration_token) as EditText?
        proceedButton = rootView!!.findViewById<View>(R.id.btn_proceed) as Button?
        val toolBar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // In the forgot-MPIN flow the title changes and no navigation click listener is set, so
        // the up arrow does nothing there.
        if (flowIdentifier != null && flowIdentifier == LoginFragment.TAG) {
            (activity as AppCompatActivity).supportActionBar!!
                .setTitle(resources.getString(R.string.str_forgot_MPIN))
        } else {
            (activity as AppCompatActivity).supportActionBar!!
                .setTitle(resources.getString(R.string.mobile_banking_registration))
            toolBar.setNavigationOnClickListener { activity?.onBackPressed() }
        }

        // The root view must be focusable and focused to receive the key events that the listener
        // below handles.
        rootView!!.isFocusableInTouchMode = true;
        rootView!!.requestFocus();
        // The listener is given this fragment, so key presses on the screen are handled with
        // access to it.
        rootView!!.setOnKeyListener(BranchTokenBackKeyListener(this))
        proceedButton!!.setOnClickListener(this)
        return rootView
    }

    /**
     * Every Volley failure, whatever its cause, shows the same generic snackbar.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

        // After a server-side rejection the token field is cleared so a fresh token can be typed;
        // other dialog tags leave the field alone.
        if (tag == Constants.ErrorDialogTag.CommonError) {
            tokenEditText!!.setText("")
        }
    }

    companion object {

        /**
         * Holds the class name as a plain string, for use as this fragment's tag.
         */
        val TAG = "RegistrationUsingBranchTokenFragment"

    }
}
