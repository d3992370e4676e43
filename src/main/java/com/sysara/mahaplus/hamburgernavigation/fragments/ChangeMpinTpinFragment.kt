/*
 * Runs the screen where a signed-in user changes either the login MPIN or the transaction TPIN,
 * chosen by two radio buttons that relabel the three PIN fields. On submit, onClick checks the
 * entered PINs locally, and webServiceCall posts a JSON request through the shared
 * VolleyRequestQueue under a tag for the chosen PIN type. When the reply arrives, onResponse uses
 * that tag to pick its handling. A reply with status "00" opens a success dialog, and its OK
 * returns the user to LoginActivity through handleOkButton. Any other reply opens an error dialog
 * whose OK, through onPositivePressed, clears the fields for another try.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.listener.FragmentFocusChangeListener
import app.ui.listener.MpinFocusChangeListener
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
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONException
import org.json.JSONObject
import app.focus.FragmentFocusListener

/**
 * Acts as its own click listener, Volley success and error listener, success-dialog callback and
 * custom-dialog callback, so every screen event and network reply comes back to this one object.
 * All view fields stay null until onCreateView assigns them, and the handlers unwrap them with !!,
 * so they must not run before the view exists.
 */
class ChangeMpinTpinFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    var rootView: View? = null
    var submitButton: Button? = null
    var oldPinHeader: TextView? = null
    var newPinHeader: TextView? = null
    var confirmPinHeader: TextView? = null
    var mpinRadio: RadioButton? = null
    var tpinRadio: RadioButton? = null
    /**
     * Both dialog targets are set to this fragment in onCreate and are passed to Utilities dialogs
     * as the object whose callbacks run when a button is pressed.
     */
    var successDialogTarget: ChangeMpinTpinFragment? = null
    var errorDialogTarget: ChangeMpinTpinFragment? = null
    var oldPinView: PinView? = null
    var newPinView: PinView? = null
    var confirmPinView: PinView? = null
    var oldEyeIcon: ImageView? = null
    var newEyeIcon: ImageView? = null
    var confirmEyeIcon: ImageView? = null
    /**
     * Read from the fragment arguments in onCreate; onCreateView compares flowIdentifier with
     * "VAL_TPIN" and subflowIdentifier with "From Search" or "From Login" to open the screen in
     * TPIN mode.
     */
    var flowIdentifier: String? = null
    var subflowIdentifier: String? = null
    /**
     * Handles a successful Volley reply. The reply type is not taken from the payload; it is read
     * from the tag of VolleyRequestQueue.appJSONObjectRequest, the request that the queue tracks,
     * which webServiceCall set to CHANGE_LOGIN_PIN or CHANGE_TRANSACTION_PIN. A reply whose tag
     * matches neither is ignored.
     */
    override fun onResponse(response: JSONObject?) {
        // A local copy replaces the parameter so that it can be reassigned to the inner "data"
        // object when the server wraps its fields.
        var response: JSONObject? = response
        try {
            // Payload {"data":{"status":"00","msg":"..."}} becomes {"status":"00","msg":"..."}; a
            // reply without "data" is read as it is.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }
            if (VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag().toString().equals(VolleyRequestTag.CHANGE_LOGIN_PIN, ignoreCase = true)
            ) {
                // Only the exact string "00" counts as success. A missing status or any other code
                // shows the server's msg in an error dialog tagged CommonError.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val msg = response.getString("msg")
                    // The success dialog reports back to successDialogTarget, whose handleOkButton
                    // sends the user to the login screen.
                    Utilities.showSuccessDialog(
                        requireContext(),
                        successDialogTarget!!,
                        msg,
                        getString(R.string.btn_ok)
                    )
                } else {
                    val msg = response.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(),
                        errorDialogTarget!!,
                        msg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag().toString().equals(VolleyRequestTag.CHANGE_TRANSACTION_PIN, ignoreCase = true)
            ) {
                // Handles the transaction-PIN reply with the same rules as the login-PIN branch.
                // The only difference is that the success button text comes from str_ok, where the
                // other branch uses btn_ok.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val msg = response.getString("msg")
                    Utilities.showSuccessDialog(
                        requireContext(),
                        successDialogTarget!!,
                        msg,
                        getString(R.string.str_ok)
                    )
                } else {
                    val msg = response.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(),
                        errorDialogTarget!!,
                        msg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (e: JSONException) {
            // getString throws JSONException when "msg" or the nested objects are missing, so such
            // a reply shows no dialog at all and is only written to the debug log.
            Utilities.showLogD(
                Constants.LOGKEY,
                "" + e
            )
        }
    }

    /**
     * Starts LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, so if an instance of it is already in the
     * task, the activities above it are removed. It then finishes the host activity so that Back
     * cannot return to this screen.
     */
    fun BackToLogin() {
        val loginIntent = Intent(activity, LoginActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(loginIntent)
        requireActivity().finish()
    }

    /**
     * The SuccessDialogCallBack hook on this fragment, reached through successDialogTarget after a
     * PIN change succeeds.
     */
    override fun handleOkButton() {
        BackToLogin()
    }

    /**
     * Dispatches clicks from the submit button, the three eye icons and the two radio buttons.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                // The MPIN and TPIN branches run the same checks in the same order, and only the
                // message strings and the Utilities security check differ. In order: each field
                // needs at least 4 characters, old and new must differ, new and confirm must
                // match, and the new PIN must pass the security check. The first check that fails
                // shows a snackbar and stops.
                var isValid = false
                if (mpinRadio!!.isChecked) {
                    if (oldPinView!!.text.toString().length>=4) {
                        if (newPinView!!.text.toString().length>=4) {
                            if (confirmPinView!!.text.toString().length>=4) {
                                    // Example: old "1234", new "1234", confirm "1234" passes all
                                    // three length checks but stops here. The user sees
                                    // str_different_pin and all three fields are cleared. A short
                                    // field only shows its message and leaves the entered text in
                                    // place.
                                    if (oldPinView!!.text.toString()==newPinView!!.text.toString()) {
                                        Utilities.showSnackMessage(
                                            this.view,
                                            context,
                                            getString(R.string.str_different_pin)
                                        )
                                        clearFields()
                                        isValid = false
                                    } else if (newPinView!!.text.toString()!=confirmPinView!!.text.toString()) {
                                        Utilities.showSnackMessage(
                                            this.view, context,
                                            getString(R.string.str_different_new_and_confirm_mpin)
                                        )
                                        clearFields()
                                        isValid = false
                                    } else {
                                        // The new PIN is trimmed only for the security check. The
                                        // comparisons above and the values sent to the server use
                                        // the untrimmed text.
                                        val newMpinString1 = newPinView!!.text.toString().trim { it <= ' ' }
                                        // A true result from isSecuredMpin rejects the PIN with
                                        // the insecure_mpin message, so submission goes ahead only
                                        // when it returns false.
                                        if (Utilities.isSecuredMpin(newMpinString1)) {
                                            Utilities.showSnackMessage(
                                                this.view,
                                                activity,
                                                getString(R.string.insecure_mpin)
                                            )
                                            clearFields()
                                            isValid = false
                                        } else {
                                            isValid = true
                                        }
                                    }
                            } else {
                                Utilities.showSnackMessage(
                                    this.view,
                                    context,
                                    getString(R.string.str_empty_confirm_new_mpin)
                                )
                                isValid = false
                            }
                        } else {
                            Utilities.showSnackMessage(
                                this.view,
                                context,
                                getString(R.string.str_empty_new_mpin)
                            )
                            isValid = false
                        }
                    } else {
                        Utilities.showSnackMessage(
                            this.view,
                            context,
                            getString(R.string.str_empty_old_mpin)
                        )
                        isValid = false
                    }
                } else {
                    if (oldPinView!!.text.toString().length>=4) {
                        if (newPinView!!.text.toString().length>=4) {
                            if (confirmPinView!!.text.toString().length>=4) {
                                    if (oldPinView!!.text.toString()==newPinView!!.text.toString()) {
                                        Utilities.showSnackMessage(
                                            this.view,
                                            context,
                                            getString(R.string.str_different_mtpin)
                                        )
                                        clearFields()
                                        isValid = false
                                    } else if (newPinView!!.text.toString()!=confirmPinView!!.text.toString()) {
                                        Utilities.showSnackMessage(
                                            this.view, context,
                                            getString(R.string.str_different_new_and_confirm_mtpin)
                                        )
                                        clearFields()
                                        isValid = false
                                    } else {
                                        val newMpinString1 = newPinView!!.text.toString().trim { it <= ' ' }
                                        // The TPIN path uses isSecuredMtpin and rejects on true in
                                        // the same way as the MPIN path.
                                        if (Utilities.isSecuredMtpin(newMpinString1)) {
                                            Utilities.showSnackMessage(
                                                this.view,
                                                activity,
                                                getString(R.string.insecure_mtpin)
                                            )
                                            clearFields()
                                            isValid = false
                                        } else {
                                            isValid = true
                                        }
                                    }
                            } else {
                                Utilities.showSnackMessage(
                                    this.view,
                                    context,
                                    getString(R.string.str_empty_confirm_new_mtpin)
                                )
                                isValid = false
                            }
                        } else {
                            Utilities.showSnackMessage(
                                this.view,
                                context,
                                getString(R.string.str_empty_new_mtpin)
                            )
                            isValid = false
                        }
                    } else {
                        Utilities.showSnackMessage(
                            this.view,
                            context,
                            getString(R.string.str_empty_old_mtpin)
                        )
                        isValid = false
                    }
                }
                // Reaches the network only after every check has passed. The radio state chooses
                // both the request body and the Volley tag that onResponse later matches on.
                if (isValid) {
                    if (mpinRadio!!.isChecked) {
                        val oldPin = oldPinView!!.text.toString()
                        val newPin = newPinView!!.text.toString()
                        val confirmPin = confirmPinView!!.text.toString()
                        // The login-PIN request is built by RegistrationInnerJson's changeLoginPin
                        // from the old, new and confirm values.
                        webServiceCall(
                            requireActivity(), RegistrationInnerJson(
                                requireActivity(),
                                BaseRequest.SubAction.ChangeLoginPinService,
                                BaseRequest.Action.ChangeLoginPinService
                            ).changeLoginPin(oldPin, newPin, confirmPin),
                            getString(R.string.please_wait),
                            VolleyRequestTag.CHANGE_LOGIN_PIN
                        )
                    } else {
                        val oldPin = oldPinView!!.text.toString()
                        val newPin = newPinView!!.text.toString()
                        val confirmPin = confirmPinView!!.text.toString()
                        // changeTransactionPin takes only the old and new PINs. The confirm value
                        // is read here but not passed on.
                        webServiceCall(
                            requireActivity(), RegistrationInnerJson(
                                requireActivity(),
                                BaseRequest.SubAction.ChangeTransactionPinService,
                                BaseRequest.Action.ChangeTransactionPinService
                            ).changeTransactionPin(oldPin, newPin),
                            getString(R.string.please_wait),
                            VolleyRequestTag.CHANGE_TRANSACTION_PIN
                        )
                    }
                }
            }
            // Each eye icon toggles masking on its own PinView. The ic_eye_show drawable is shown
            // while the digits are visible and ic_eye_hide while they are masked.
            R.id.iv_old_eye -> {
                if (oldPinView!!.isPasswordHidden) {
                    oldEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_show)
                    oldPinView!!.isPasswordHidden = false
                } else {
                    oldEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    oldPinView!!.isPasswordHidden = true
                }
            }
            R.id.iv_new_eye -> {
                if (newPinView!!.isPasswordHidden) {
                    newEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_show)
                    newPinView!!.isPasswordHidden = false
                } else {
                    newEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    newPinView!!.isPasswordHidden = true
                }
            }
            R.id.iv_confirm_eye -> {
                if (confirmPinView!!.isPasswordHidden) {
                    confirmEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_show)
                    confirmPinView!!.isPasswordHidden = false
                } else {
                    confirmEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    confirmPinView!!.isPasswordHidden = true
                }
            }
            // Switching to MPIN acts only while tpinRadio still reports checked. The handler then
            // clears the fields and sets both radio buttons itself, relabels the headers, and
            // masks all three fields with their icons reset to the hidden state.
            R.id.rb_mpin -> {
                Utilities.showLogE(
                    Constants.LOGKEY,
                    "RB MPIN"
                )
                if (tpinRadio!!.isChecked) {
                    clearFields()
                    mpinRadio!!.isChecked = true
                    tpinRadio!!.isChecked = false
                    newPinHeader!!.text = resources.getString(R.string.str_new_MPIN)
                    oldPinHeader!!.text = resources.getString(R.string.str_old_mpin)
                    confirmPinHeader!!.text = resources.getString(R.string.str_confirm_MPIN)
                    oldEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    oldPinView!!.isPasswordHidden = true
                    newEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    newPinView!!.isPasswordHidden = true
                    confirmEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    confirmPinView!!.isPasswordHidden = true
                }
            }
            // The reverse of the MPIN switch: it acts only while mpinRadio is checked, then clears
            // the fields, selects TPIN, switches the headers to the TPIN strings and masks every
            // field again.
            R.id.rb_tpin -> if (mpinRadio!!.isChecked) {
                clearFields()
                mpinRadio!!.isChecked = false
                tpinRadio!!.isChecked = true
                newPinHeader!!.text = resources.getString(R.string.str_new_TPIN)
                oldPinHeader!!.text = resources.getString(R.string.str_old_mtpin)
                confirmPinHeader!!.text = resources.getString(R.string.str_confirm_TPIN)
                oldEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                oldPinView!!.isPasswordHidden = true
                newEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                newPinView!!.isPasswordHidden = true
                confirmEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide)
                confirmPinView!!.isPasswordHidden = true
            }
        }
    }

    /**
     * Points both dialog targets at this fragment and reads the two flow identifiers before
     * onCreateView uses them to choose the starting mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        successDialogTarget = this
        errorDialogTarget = this
        val savedBundle = arguments
        // Without arguments both identifiers stay null. The screen then keeps whichever radio
        // button the layout checks and the header text it defines.
        if (savedBundle != null) {
            flowIdentifier = savedBundle.getString("flowIdentifier")
            subflowIdentifier = savedBundle.getString("subflowIdentifier")
        }
    }

    /**
     * Inflates the layout, installs its toolbar as the action bar, binds all views and listeners,
     * and switches to TPIN mode when the flow arguments ask for it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_change_mpin_tpin, container,
            false
        )
        // The casts require the host activity to be an AppCompatActivity, and the !! requires that
        // it has a support action bar after setSupportActionBar.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!
            .setTitle(getString(R.string.str_change_pin))
        oldPinView = rootView!!.findViewById(R.id.et_old_mpin)
        newPinView = rootView!!.findViewById(R.id.et_new_mpin)
        confirmPinView = rootView!!.findViewById(R.id.et_confirm_mpin)
        submitButton = rootView!!.findViewById(R.id.btn_submit)
        mpinRadio = rootView!!.findViewById(R.id.rb_mpin)
        tpinRadio = rootView!!.findViewById(R.id.rb_tpin)
        newPinHeader = rootView!!.findViewById(R.id.tv_header_new_mpin)
        oldPinHeader = rootView!!.findViewById(R.id.tv_header_old_mpin)
        confirmPinHeader = rootView!!.findViewById(R.id.tv_header_confirm_mpin)
        oldEyeIcon = rootView!!.findViewById(R.id.iv_old_eye)
        newEyeIcon = rootView!!.findViewById(R.id.iv_new_eye)
        confirmEyeIcon = rootView!!.findViewById(R.id.iv_confirm_eye)
        oldPinView!!.setAnimationEnable(true)
        newPinView!!.setAnimationEnable(true)
        confirmPinView!!.setAnimationEnable(true)
        // All three PinViews start masked, which matches the hidden-state icons that the radio
        // handlers restore.
        oldPinView!!.isPasswordHidden = true
        newPinView!!.isPasswordHidden = true
        confirmPinView!!.isPasswordHidden = true
        // Opening with flowIdentifier "VAL_TPIN" sets up the TPIN form just as a tap on rb_tpin
        // would, but it does not reset the eye icons.
        if (flowIdentifier == "VAL_TPIN") {
            clearFields()
            mpinRadio!!.isChecked = false
            tpinRadio!!.isChecked = true
            newPinHeader!!.text = resources.getString(R.string.str_new_TPIN)
            oldPinHeader!!.text = resources.getString(R.string.str_old_mtpin)
            confirmPinHeader!!.text = resources.getString(R.string.str_confirm_TPIN)
        }
        // On a nullable receiver, Kotlin's String?.equals returns false when subflowIdentifier is
        // null, so a missing argument leaves the mode unchanged. Both values give the same TPIN
        // setup.
        if (subflowIdentifier.equals("From Search") ||
            subflowIdentifier.equals("From Login")
        ) {
            clearFields()
            mpinRadio!!.isChecked = false
            tpinRadio!!.isChecked = true
            newPinHeader!!.text = resources.getString(R.string.str_new_TPIN)
            oldPinHeader!!.text = resources.getString(R.string.str_old_mtpin)
            confirmPinHeader!!.text = resources.getString(R.string.str_confirm_TPIN)
        }
        // Listeners are attached after the starting mode is set, so the programmatic radio changes
        // above do not pass through onClick.
        submitButton!!.setOnClickListener(this)
        mpinRadio!!.setOnClickListener(this)
        tpinRadio!!.setOnClickListener(this)
        oldEyeIcon!!.setOnClickListener(this)
        newEyeIcon!!.setOnClickListener(this)
        confirmEyeIcon!!.setOnClickListener(this)
        // Each PinView gets its focus listener with this fragment; the old and confirm listeners
        // are also passed the integers 0 and 1.
        oldPinView!!.setOnFocusChangeListener(
            FragmentFocusChangeListener(
                this,
                0
            )
        )
        newPinView!!.setOnFocusChangeListener(MpinFocusChangeListener(this))
        confirmPinView!!.setOnFocusChangeListener(
            FragmentFocusListener(
                this,
                1
            )
        )
        return rootView
    }

    /**
     * Every Volley failure, whatever its cause, shows the same generic snackbar on rootView and
     * leaves the typed PINs in place.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView, activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    /**
     * Only the CommonError dialog, shown for a rejected PIN change, clears the fields when its
     * positive button is pressed. Other tags, including NetworkError from webServiceCall, take no
     * action here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag === Constants.ErrorDialogTag.CommonError) {
            clearFields()
        }
    }

    /**
     * Empties all three PinViews and puts focus back on the old-PIN field so the user can start
     * again.
     */
    fun clearFields() {
        oldPinView!!.setText("")
        newPinView!!.setText("")
        confirmPinView!!.setText("")
        oldPinView!!.requestFocus()
    }

    /**
     * Sends request as a POST through the VolleyRequestQueue singleton, with this fragment as both
     * success and error listener and message as the progress text. The tag given here is what
     * onResponse later reads back to pick its branch.
     */
    fun webServiceCall(
        activity: Context,
        request: JSONObject?,
        message: String,
        tag: String
    ) {
        // Network availability is checked before sending. When there is no network, nothing is
        // queued and a NetworkError dialog with Retry and Cancel is shown instead.
        if (Utilities.isNetworkAvailable(requireContext())) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(activity)
            volleyRequestQueue!!.sendJObjRequest(
                tag,
                Request.Method.POST,
                request,
                this,
                this,
                this.activity,
                rootView,
                message
            )
        } else {
            Utilities.showCustomDialog(
                activity,
                errorDialogTarget!!,
                resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }

    companion object
}
