/*
 * Collects a new MPIN twice, checks it on the device, then sends either a complete-registration
 * request or a forgot-PIN request, chosen by the flowIdentifier argument. onClick validates the
 * two PinViews and picks the request. webServiceCall posts it through VolleyRequestQueue with this
 * fragment as both success and error listener. onResponse routes the reply by the tag of the
 * queue's current request and shows a success or error dialog. The success dialog's button comes
 * back to handleOkButton, which restarts LoginActivity or moves on to SetMtPinFragment or a
 * biometric bottom sheet. The arguments read in onCreate drive the title, the request type and the
 * next screen.
 */
package com.sysara.mahaplus.registration.fragment

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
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
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.ui.listeners.FragmentClickListener2
import app.listeners3.ActionClickListener
import app.listeners.BillerHelper
import app.listeners.ClickDispatcher
import app.listeners.CommonHelpers
import app.presenter.util.ProfileViewActionFunction
import app.registration.SetMpinFocusListener
import app.registration.SetMpinKeyListener
import app.registration.SetMpinSecondFocusListener
import app.text.AccountMasker as StringFormatter
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click, dialog and Volley listener, so dialog buttons and network replies all
 * come back into this one instance.
 */
class SetMpinFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    SuccessDialogCallBack, Response.ErrorListener,
    Response.Listener<JSONObject> {

    private var rootView: View? = null
    /**
     * Both dialog listeners point at this fragment once onCreate runs; the dialog calls assert
     * them non-null, so dialogs must not be shown before onCreate.
     */
    private var errorDialogListener: SetMpinFragment? = null
    private var successDialogListener: SetMpinFragment? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var mpinView: PinView? = null
    private var confirmMpinView: PinView? = null
    private var proceedButton: Button? = null
    var mpinToggleIcon: ImageView? = null
    var confirmMpinToggleIcon: ImageView? = null
    /**
     * Decides the branch everywhere: LoginFragment.TAG and the FORGOT* values send a forgot-PIN
     * request, and any other value, null included, goes through complete registration.
     */
    var flowIdentifier: String? = null
    var subflowIdentifier: String? = null
    var productSelected: String? = null
    var backValue: String? = null
    /**
     * Starts as an empty string, but onCreate replaces it with the argument value, which is null
     * when the bundle has no "registeredChannel" key; it is passed as is to userRegistration.
     */
    private var registeredChannel: String? = ""
    /**
     * Stays "N" unless a successful complete-registration reply carries
     * responseParameter.isGenerateTPin. It then picks the success-dialog button label.
     */
    var isGenerateTPin: String? = "N"

    companion object {
        val TAG: String = "SetMpinFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        errorDialogListener = this
        successDialogListener = this

        // With no arguments every identifier stays null, so the screen behaves as the registration
        // flow with no product selected.
        if (arguments != null) {

            flowIdentifier = arguments!!.getString("flowIdentifier")
            subflowIdentifier = arguments!!.getString("subflowIdentifier")
            productSelected = arguments!!.getString("productSelected")
            backValue = arguments!!.getString("Back")
            registeredChannel = arguments!!.getString("registeredChannel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_mpin_set, container, false)

        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        mpinView = rootView!!.findViewById<PinView>(R.id.et_mtpin)
        confirmMpinView = rootView!!.findViewById<PinView>(R.id.et_confirm_mtpin)
        mpinToggleIcon = rootView!!.findViewById<ImageView>(R.id.iv_view_mpin)
        confirmMpinToggleIcon = rootView!!.findViewById<ImageView>(R.id.iv_view_confirm_mpin)

        proceedButton = rootView!!.findViewById<Button>(R.id.btn_proceed)

        // Mask both PIN fields initially
        mpinView!!.isPasswordHidden = true
        confirmMpinView!!.isPasswordHidden = true

        // Each PinView gets its own focus listener instance built with this fragment.
        mpinView!!.onFocusChangeListener = SetMpinFocusListener(this)
        confirmMpinView!!.onFocusChangeListener = SetMpinSecondFocusListener(this)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The forgot-MPIN title is set only for the login flow. The back-navigation listener below
        // is wired only on the "Set MPIN" path, which compares case-sensitively because ignoreCase
        // is false.
        if (flowIdentifier == LoginFragment.TAG) {
            ProfileViewActionFunction.requireActionBar(
                activity as AppCompatActivity?
            )!!.setTitle(resources.getString(R.string.str_forgot_MPIN))
        } else {
            if (subflowIdentifier.equals(
                    "Set MPIN",
                    false
                ) ||
                subflowIdentifier.equals(
                    "Set MPIN",
                    false
                ) ||
                subflowIdentifier.equals(
                    "Set MPIN",
                    false
                )
            ) {
                ProfileViewActionFunction.requireActionBar(
                    activity as AppCompatActivity?
                )!!.setTitle(resources.getString(R.string.str_set_mpin))

                toolbar.setNavigationOnClickListener(ClickDispatcher(this, 6))
            }
        }

        // The root must be focusable in touch mode and hold focus, or its OnKeyListener receives
        // no key events.
        rootView!!.isFocusableInTouchMode = true
        rootView!!.requestFocus()

        rootView!!.setOnKeyListener((SetMpinKeyListener(this)))

        proceedButton!!.setOnClickListener(this)
        mpinToggleIcon!!.setOnClickListener(this)
        confirmMpinToggleIcon!!.setOnClickListener(this)

        return rootView
    }



    /**
     * Volley calls this for every successful HTTP reply to a request sent from webServiceCall. The
     * payload under "data" is used when present, otherwise the top-level object.
     */
    override fun onResponse(response: JSONObject?) {

        try {

            var jObj: JSONObject? = response
            if (jObj!!.has("data")) {
                jObj = jObj.getJSONObject("data")
            }
            // The branch comes from the tag of VolleyRequestQueue.appJSONObjectRequest, the
            // queue's shared current request, not from this reply. A reply that arrives after
            // another request replaced it is handled under the newer tag.
            val tag =
                VolleyRequestQueue.appJSONObjectRequest!!.tag
                    .toString()
            if (tag.equals(
                    VolleyRequestTag.COMPLETE_REGISTRATION,
                    true
                )
            ) { // success is received from api
                // Only status "00" counts as success. Any other status or a missing status goes to
                // the error dialog, which reads "msg" with getString.
                if (jObj!!.has("status") && jObj.getString("status") == "00") {
                    var data: JSONObject? = null
                    // msg is read before the has() check. A response without msg gives an empty
                    // message here.
                    var msgValue = jObj.optString("msg")
                    if (jObj.has("msg")) {
                        msgValue = jObj.getString("msg")
                        Utilities.showSnackMessage(rootView, context, msgValue)
                    }

                    // With no responseParameter, or an empty one, the snackbar may still show but
                    // no user data is saved and no success dialog opens, so handleOkButton is
                    // never reached.
                    if (jObj.has("responseParameter")) {
                        data = jObj.getJSONObject("responseParameter")

                        if (data.length() > 0) {
                            // getString throws when isGenerateTPin is absent. The catch below then
                            // logs it, and the user data and dialog steps are skipped.
                            isGenerateTPin = data.getString("isGenerateTPin")
                            // Save the registration data
                            UserInfoData.getInstance()!!.userRegistered = "Y"
                            UserInfoData.getInstance()!!.saveValue(
                                "productSelected",
                                productSelected
                            )
                            if (data.has("solID")) {
                                UserInfoData.getInstance()!!.saveValue(
                                    "solID",
                                    data.getString("solID")
                                )
                            }
                            // For example, productSelected "MB" with isGenerateTPin "N" shows the
                            // proceed label, while "UPI", null, or isGenerateTPin "Y" shows
                            // login-now. The "UPI" test here is case-sensitive, unlike the flag
                            // tests in onClick.
                            if (productSelected != null && !productSelected!!.equals("UPI") && isGenerateTPin == "N") {
                                Utilities.showSuccessDialog(
                                    context!!,
                                    successDialogListener!!,
                                    msgValue,
                                    getString(R.string.proceed)
                                )
                            } else {
                                Utilities.showSuccessDialog(
                                    context!!,
                                    successDialogListener!!,
                                    msgValue,
                                    getString(R.string.str_login_now)
                                )
                            }
                        }
                    }

                } else {
                    // getString throws when the error reply has no "msg". The exception is caught
                    // below and no dialog appears.
                    val message = jObj.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        errorDialogListener!!,
                        message,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!
                    .tag.toString().equals(
                    VolleyRequestTag.FORGOT_PIN, true
                )
            ) {
                // success is received from api
                if (jObj!!.has("status") && jObj.getString("status") == "00") {
                    // optString gives an empty message, not an exception, when the forgot-PIN
                    // success reply has no "msg".
                    val msgValue = jObj.optString("msg")
                    Utilities.showSuccessDialog(
                        context!!,
                        successDialogListener!!,
                        msgValue,
                        getString(R.string.str_login_now)
                    )
                } else {
                    val message = jObj.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        errorDialogListener!!,
                        message,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (jce: JSONException) {
            // JSON errors are only logged, so a malformed reply leaves the screen unchanged with
            // no message to the user.
            Log.d(Constants.LOGKEY, "" + jce.message)
        }

    }

    /**
     * Called from the success dialog's button. Login and the four recovery or UPI flows all
     * restart LoginActivity with CLEAR_TOP and finish this activity, so the user signs in again
     * with the new MPIN.
     */
    override fun handleOkButton() {
        if (flowIdentifier == LoginFragment.TAG) {
            val i = Intent(activity, LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            activity!!.finish()
        } else if (flowIdentifier == "UPI") {
            val i = Intent(activity, LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            activity!!.finish()
        } else if (flowIdentifier == "FORGOTMPIN") {
            val i = Intent(activity, LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            activity!!.finish()
        } else if (flowIdentifier == "FORGOTVPANOTREGISTERED") {
            val i = Intent(activity, LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            activity!!.finish()
        } else if (flowIdentifier == "FORGOTVPAREGISTERED") {
            val i = Intent(activity, LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            activity!!.finish()
        } else {
            // Any exception while querying the fingerprint service leaves bioSupported false, so
            // the flow falls back to SetMtPinFragment. That includes a null context failing the
            // cast.
            var bioSupported = false
            try {
                val fingerprintManager =
                    context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                // Biometrics count as supported only when both the hardware is present and at
                // least one fingerprint is enrolled.
                if (fingerprintManager.isHardwareDetected) {
                    bioSupported = fingerprintManager.hasEnrolledFingerprints()
                }
            } catch (e: Exception) {
                Utilities.showStackTrace(e)
            }

            if (!bioSupported) {
                // Only the back value and the two identifiers are forwarded. productSelected and
                // registeredChannel are not passed to SetMtPinFragment.
                val bundle = Bundle()
                bundle.putString("Back", backValue)
                bundle.putString("flowIdentifier", flowIdentifier)
                bundle.putString("subflowIdentifier", subflowIdentifier)
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    SetMtPinFragment(),
                    R.id.container,
                    bundle
                )
            } else {

                // The bottom sheet reference is kept in a field, so the listeners created with
                // this fragment can reach the same dialog.
                bottomSheetDialog = BottomSheetDialog(activity!!,R.style.BottomSheetDialogTheme)
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.biometric_login_bottom_sheet, rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout)


                // The content must be set before the buttons are looked up in the inflated view.
                bottomSheetDialog!!.setContentView(view)

                val skipTXT =
                    BillerHelper.showDialogAndFindView(bottomSheetDialog,view, R.id.btn_skip) as Button
                val continueTXT = view.findViewById<Button>(R.id.btn_yes)

                // Both buttons use listener classes built with this fragment and the code 7; what
                // each does is decided inside those classes.
                continueTXT.setOnClickListener(ActionClickListener(this, 7))
                skipTXT.setOnClickListener(FragmentClickListener2(this, 7))
            }
        }
    }

    /**
     * Handles the proceed button and the two mask toggles; other view ids fall through with no
     * action.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.btn_proceed -> {
                var isMpinValid = false
                // The checks run in order: first PIN not empty, at least 4 digits, then the
                // confirm PIN not empty and at least 4 digits, then equal, then the isSecuredMpin
                // check. For example, "12" stops at the first length check, and "1234" with "1235"
                // stops at the match check.
                if ((CommonHelpers.getPinLength(mpinView) != 0)) {
                    if (CommonHelpers.getPinLength(mpinView) >= 4) { // mPin has at least 4 digits
                        if ((CommonHelpers.getPinLength(confirmMpinView) != 0)) {
                            if (CommonHelpers.getPinLength(confirmMpinView) >= 4) {
                                // The first PIN is read through StringFormatter.textOf while the
                                // confirm PIN is read as raw text; the two strings must be equal.
                                if (StringFormatter.textOf(mpinView) != confirmMpinView!!.text.toString()) {
                                    // first and second pin does not match
                                    Utilities.showSnackMessage(
                                        rootView,
                                        context,
                                        getString(R.string.pin_not_match)
                                    )
                                    // A mismatch clears both fields and moves focus back to the
                                    // first, so the user re-enters both.
                                    clearPinFields()
                                } else { // first and second pin matches
                                    // A PIN for which isSecuredMpin returns true is rejected with
                                    // the insecure-MPIN message, and both fields are cleared.
                                    if (Utilities.isSecuredMpin(mpinView!!.text.toString())) {
                                        Utilities.showSnackMessage(
                                            rootView,
                                            context,
                                            getString(R.string.insecure_mpin)
                                        )
                                        clearPinFields()
                                    } else { // pin meets all the criteria
                                        isMpinValid = true
                                    }
                                }
                            } else { // second pin is shorter than 4 digits
                                Utilities.showSnackMessage(
                                    rootView,
                                    context,
                                    getString(R.string.str_empty_confirm_mpin)
                                )
                            }
                        } else // second pin is empty
                            Utilities.showSnackMessage(
                                rootView,
                                context,
                                getString(R.string.str_empty_confirm_mpin)
                            )
                    } else { // mPin is shorter than 4 digits
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_empty_mpin))
                    }
                } else { // mPin is empty
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_empty_mpin))
                }

                // Nothing is sent unless every check above passed.
                if (isMpinValid) {
                    val mpinString = StringFormatter.textOf(mpinView)
                    if (flowIdentifier == LoginFragment.TAG) {
                        requestForgotPin(mpinString)
                    } else if (flowIdentifier == "FORGOTMPIN") {
                        requestForgotPin(mpinString)
                    } else if (flowIdentifier == "FORGOTVPANOTREGISTERED") {
                        requestForgotPin(mpinString)
                    } else if (flowIdentifier == "FORGOTVPAREGISTERED") {
                        requestForgotPin(mpinString)
                    } else {
                        // The flags come from productSelected, ignoring case: "MBUPI" gives IsMB,
                        // IsUPI and IsAb all "Y"; "UPI" gives N, Y, N; "MB" gives N, N, Y; null or
                        // any other value gives N, N, N.
                        val IsMB = if (productSelected != null && productSelected.equals(
                                "MBUPI",
                                true
                            )
                        )
                            "Y"
                        else
                            "N"

                        // MBUPI enables both the UPI and the MB flags
                        val IsUPI =
                            if (IsMB == "Y" || productSelected != null && productSelected.equals(
                                    "UPI",
                                    true
                                )
                            )
                                "Y"
                            else
                                "N"

                        val IsAb =
                            if (IsMB == "Y" || productSelected != null && productSelected.equals(
                                    "MB",
                                    true
                                )
                            )
                                "Y"
                            else
                                "N"
                        // With the fragment detached, activity is null and the tap sends nothing.
                        val fragmentActivity = activity
                        if (fragmentActivity != null) {
                            val requestCompleteRegistration =
                                RegistrationInnerJson(
                                    fragmentActivity,
                                    BaseRequest.SubAction.CompleteRegistrationService,
                                    BaseRequest.Action.CompleteRegistrationService
                                ).userRegistration(
                                    StringFormatter.textOf(mpinView),
                                    IsAb,
                                    IsUPI,
                                    registeredChannel
                                )
                            // When userRegistration returns null, no request is sent and the user
                            // gets no message.
                            requestCompleteRegistration?.let {
                                webServiceCall(
                                    activity, it,
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.COMPLETE_REGISTRATION
                                )
                            }
                        }
                    }
                }
            }

            // Each toggle flips only its own field, and the icon always shows the state the field
            // is in after the tap.
            R.id.iv_view_mpin -> if (mpinView!!.isPasswordHidden) {
                mpinView!!.isPasswordHidden = false
                mpinToggleIcon!!.setImageResource(R.drawable.ic_eye_show)
            } else {
                mpinView!!.isPasswordHidden = true
                mpinToggleIcon!!.setImageResource(R.drawable.ic_eye_hide)
            }

            R.id.iv_view_confirm_mpin -> if (confirmMpinView!!.isPasswordHidden) {
                confirmMpinView!!.isPasswordHidden = false
                confirmMpinToggleIcon!!.setImageResource(R.drawable.ic_eye_show)
            } else {
                confirmMpinView!!.isPasswordHidden = true
                confirmMpinToggleIcon!!.setImageResource(R.drawable.ic_eye_hide)
            }
        }
    }

    /**
     * Every Volley failure, whatever the request tag, shows the same generic message and keeps the
     * entered PINs.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Only the CommonError dialog clears the fields. The NetworkError dialog from webServiceCall
     * leaves them as they are with either button, and nothing here resends the request.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.CommonError)
            clearPinFields()
    }

    /**
     * Clearing both fields and focusing the first lets the user start over; both views must have
     * been bound in onCreateView first.
     */
    private fun clearPinFields() {
        mpinView!!.setText("")
        confirmMpinView!!.setText("")
        mpinView!!.requestFocus()
    }

    /**
     * The context is asserted non-null, so this must only run while the fragment is attached.
     * Callers pass the activity.
     */
    private fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject,
        message: String,
        tag: String
    ) {
        // When offline, no request is queued; a Retry/Cancel dialog is shown instead.
        if (Utilities.isNetworkAvailable(context!!)) {
            val instance = VolleyRequestQueue.getInstance(context)
            // The tag given here becomes the request tag that onResponse reads back from the queue
            // to decide how to parse the reply.
            instance?.sendJObjRequest(
                tag,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                errorDialogListener!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Used by the login flow and the three FORGOT* flows; the reply is handled under the
     * FORGOT_PIN tag in onResponse.
     */
    private fun requestForgotPin(mPin: String?) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val request = RegistrationInnerJson(
                fragmentActivity,
                BaseRequest.SubAction.ForgotPassword,
                BaseRequest.Action.ForgotPassword
            ).forgetPin(mPin)

            // A null request from forgetPin means no call is made and nothing is shown to the
            // user.
            request?.let {
                webServiceCall(
                    activity, it, getString(R.string.please_wait),
                    VolleyRequestTag.FORGOT_PIN
                )
            }

        }
    }
}
