/*
 * Collects a four-digit PIN twice through a custom bottom-sheet keypad and reacts to the server's
 * reply to a registration-completion request. onCreateView reads the FlowIdentifier argument,
 * binds views in initClass and wires listeners in setListeners. Tapping either PIN field opens the
 * keypad built by showHideKeyboard, and addPinText appends digits to the userApp or confirmApp
 * buffer and mirrors them into the matching field. As the Volley listener, onResponse and
 * onErrorResponse close the progress dialog and re-enable submit; a successful
 * COMPLETE_REGISTRATION reply marks the user registered, saves solID and shows a full-screen
 * success sheet whose OK button opens LoginActivity. A flow identifier of "registration" picks the
 * labels, the note visibility and the success message, and any other value takes the reset
 * wording.
 */
package com.sysara.mahaplus.registration.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.DialogWindowUtil
import app.callbacks.MultiActionClickListener
import app.clicks.PinKeyClickListener
import app.clicks2.ClickDispatcher2
import app.clicks2.FragmentActionListener
import app.clicks2.ActionClickListener6
import app.fundtransfer.ui.MenuClickListener
import app.fundtransfer.ui.SelfTransferClickListener
import app.fundtransfer.ui.SupportArticleClickListener
import app.listeners.DialogClickListener
import app.listeners2.DispatchClickListener
import app.listeners4.ActionClickListener
import app.presenter.util.ProfileViewActionFunction
import app.registration.PinPendingClickDispatcher
import com.android.volley.ClientError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.util.Objects
import org.json.JSONObject

/**
 * Implements both Volley callbacks itself, so the same instance can be passed as listener and
 * error listener, and its view fields stay null until onCreateView has run initClass.
 */
class RegisterPinHandler : Fragment(), Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    /**
     * Holds the flow name read from arguments; compared case-insensitively against "registration"
     * in initClass and showSuccessDialog, so a null value takes the non-registration branch.
     */
    var enpin: String? = null
    var flowIdentifer: String? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Replaced by a newly built dialog on every showHideKeyboard call, so hide and isShowing
     * checks act only on the most recent keypad.
     */
    var keyboardDialog: BottomSheetDialog? = null
    var txtLoginPin: TextView? = null
    var txtConfirmLoinPIN: TextView? = null
    var ll_note: LinearLayout? = null
    /**
     * Digit buffers for the two PIN fields, each capped at four characters by addPinText and
     * emptied by initClass and clearPin.
     */
    var userApp: String = ""
    var confirmApp: String = ""
    var lat: String = "19.0760"
    var lon: String = "72.8777"
    var isConfirmPassEntered = false
    var reset: Boolean = false
    /**
     * Chooses which buffer addPinText fills: true fills userApp, false fills confirmApp; only its
     * default value is set here.
     */
    var isSetLoginPassword: Boolean = false
    var serviceCallName: String = ""
    var passedData: Bundle? = null
    /**
     * Assigned only inside showHideKeyboard, so addPinText, which calls vibrate through !!, needs
     * the keypad to have been opened at least once.
     */
    var vibe: Vibrator? = null
    var edtLoginPIN: PinEntryEditText? = null
    var edtConfirmPIN: PinEntryEditText? = null
    val showOwnKeyboard: View.OnClickListener = View.OnClickListener {
        showHideKeyboard()
    }

    var btnSubmit: Button? = null
    var txtUserName: TextView? = null
    /**
     * Both buttons of the error dialog shown by onResponse are handled with empty bodies, so
     * pressing them does nothing beyond what the dialog itself does.
     */
    val customDialogClick: CustomDialogClick? = object : CustomDialogClick {
        override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {}
        override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {}
    }
    var volleyRequestQueue: VolleyRequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_register_pin_handler_mb, container, false)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments; the flow must be read before initClass, which branches on it.
        flowIdentifer = requireArguments().getString("FlowIdentifier")
        passedData = this.arguments; // Used for Extras :
        initClass()

        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        Objects.requireNonNull(activity)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)

        (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).title =
            resources.getString(R.string.set_new_password)
        toolbar.setNavigationOnClickListener(ActionClickListener6(this, 7))
        // Runs after initClass because it dereferences the PIN fields and submit button with !!,
        // which initClass looks up.
        setListeners()
        return rootView
    }

    /**
     * Buffers are grown one digit per call and stop changing at four characters. Example: with
     * isSetLoginPassword false and confirmApp "123", adding "4" gives "1234" in the confirm field,
     * and a later "5" is ignored.
     */
    fun addPinText(str: String) {
        vibe!!.vibrate(100)
        if (isSetLoginPassword) {
            if (userApp.length < 4) {
                userApp = """$userApp$str"""
                edtLoginPIN!!.setText(userApp)
            }
        } else {
            if (confirmApp.length < 4) {
                confirmApp = """$confirmApp$str"""
                edtConfirmPIN!!.setText(confirmApp)
            }
        }

        // When the first PIN is complete, the keypad closes and focus moves to the confirm field,
        // whose click listener reopens a fresh keypad.
        if (userApp.length == 4 && isSetLoginPassword) {
            keyboardDialog!!.hide()
            edtConfirmPIN!!.setFocusable(true);
            edtConfirmPIN!!.setFocusableInTouchMode(true);
            edtConfirmPIN!!.performClick()
            edtConfirmPIN!!.requestFocusFromTouch()
            edtConfirmPIN!!.requestFocus();
        }
        // Once both buffers hold four digits the keypad is hidden, whichever buffer was just
        // filled.
        if (userApp.length == 4 && confirmApp.length == 4) {
            keyboardDialog!!.hide()
        }
    }

    /**
     * Empties both buffers and fields together so the buffers never disagree with what the fields
     * show; the keypad is hidden only if one exists and is visible.
     */
    fun clearPin() {
        userApp = ""
        confirmApp = ""
        edtLoginPIN!!.setText(userApp)
        edtConfirmPIN!!.setText(confirmApp)
        if (keyboardDialog != null && keyboardDialog!!.isShowing) {
            keyboardDialog!!.hide()
        }
    }

    /**
     * A ClientError dismisses the progress dialog and re-enables submit, then returns at once,
     * so the entered PINs are left as they are.
     */
    override fun onErrorResponse(error: VolleyError) {
        if (error is ClientError) {
            dismissProgressDialog()
            return
        }
        // Any non-ClientError failure wipes both PINs before the generic snackbar, so the user
        // must enter them again.
        clearPin()
        dismissProgressDialog()
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Re-enables submit in every case, even when no progress dialog was ever created.
     */
    fun dismissProgressDialog() {
        btnSubmit!!.isEnabled = true
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun onResponse(response: JSONObject?) {
        dismissProgressDialog()
        if (response == null) {
            Utilities.showToastMessage(
                context,
                context?.resources?.getString(R.string.something_went_wrong)
            )
            return
        }
        if (response.equals("")) {
            Utilities.showToastMessage(
                context,
                context?.resources?.getString(R.string.something_went_wrong)
            )
        } else {
            // The tag is read from the shared request object held by VolleyRequestQueue rather
            // than from this response, so the handling below depends on that object being the
            // request that produced this reply.
            val volleyRequestTag = VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag()
            // Only a COMPLETE_REGISTRATION tag, matched ignoring case, is handled; replies with
            // any other tag are dropped after the progress dialog is closed.
            if (volleyRequestTag.toString().equals(
                    VolleyRequestTag.COMPLETE_REGISTRATION,
                    true
                )
            ) {
                var msg: String?
                if (response.has("status") && response.getString("status") == "00") {
                    msg = response.optString("msg")
                    if (response.has("msg")) {
                        msg = response.getString("msg")
                        Utilities.showSnackMessage(rootView, context, msg)
                    }
                    if (response.has("responseParameter")) {
                        val jObj = response.getJSONObject("responseParameter")
                        // An empty responseParameter object skips registration bookkeeping and the
                        // success sheet, leaving only the snackbar message.
                        if (jObj!!.length() > 0) {
                            // getString throws JSONException when isGenerateTPin is absent, so
                            // this key must be present before the user is marked registered.
                            jObj.getString("isGenerateTPin")
                            UserInfoData.getInstance()!!.setUserRegistered("Y")
                            // solID is optional; when present it is stored under the same key in
                            // UserInfoData.
                            if (jObj.has("solID")) {
                                val appAvail = jObj.getString("solID")
                                UserInfoData.getInstance()!!
                                    .saveValue(
                                        "solID",
                                        appAvail
                                    )
                            }
                            showSuccessDialog()
                        }
                    }
                } else {
                    val msg = response.getString("msg")
                    var tag = Constants.ErrorDialogTag.CommonError
                    // Error dialog with a single OK label and an empty second label, tagged as a
                    // common error.
                    Utilities.showCustomDialog(
                        context!!,
                        customDialogClick!!,
                        msg,
                        tag,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        }
    }

    fun initClass() {
        ll_note = rootView!!.findViewById(R.id.ll_note)
        txtUserName = rootView!!.findViewById(R.id.txtUserName)
        // The user-name text is hidden in both branches; only the note differs, shown for every
        // flow other than registration.
        if (flowIdentifer.equals("registration", true)) {
            txtUserName?.visibility = View.GONE
            ll_note?.visibility = View.GONE
        } else {
            ll_note?.visibility = View.VISIBLE
            txtUserName?.visibility = View.GONE
        }
        edtConfirmPIN = rootView!!.findViewById(R.id.edtConfirmLoginPIN)
        edtLoginPIN = rootView!!.findViewById(R.id.edtUpiPIN)
        edtLoginPIN?.isFocusable = true
        edtLoginPIN?.isFocusableInTouchMode = true
        edtLoginPIN?.requestFocusFromTouch()
        // Soft input is suppressed on both fields so the bottom-sheet keypad is the only way
        // digits are entered.
        edtLoginPIN?.setShowSoftInputOnFocus(false)
        edtConfirmPIN?.setShowSoftInputOnFocus(false)
        txtLoginPin = rootView!!.findViewById(R.id.txtLoginPin)
        txtConfirmLoinPIN = rootView!!.findViewById(R.id.txtConfirmLoinPIN)

        if (flowIdentifer.equals("registration", true)) {
            txtLoginPin?.text = resources.getString(R.string.lbl_set_apppass)
            edtLoginPIN?.requestFocus()
            txtConfirmLoinPIN?.text = resources.getString(R.string.lbl_confirm_apppass)
        }
        // Starting from empty buffers keeps addPinText's four-character limit counting from zero
        // whenever the view is rebuilt.
        userApp = ""
        confirmApp = ""
        isConfirmPassEntered = false
        btnSubmit = rootView!!.findViewById<View>(R.id.btnSubmit) as Button
        btnSubmit!!.isEnabled = true
        // The progress dialog is created once per fragment instance and made non-cancelable, so
        // only dismissProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.setCancelable(false)
        }
    }

    fun setListeners() {
        edtLoginPIN!!.setOnClickListener(showOwnKeyboard)
        edtConfirmPIN!!.setOnClickListener(showOwnKeyboard)
        btnSubmit!!.setOnClickListener(ClickDispatcher2(this, 11))
    }

    /**
     * Each call inflates a new keypad view and builds a new dialog; the outside-touch cancel and
     * cleared dim flag leave the PIN fields visible and tappable behind it.
     */
    fun showHideKeyboard() {
        val view: View = layoutInflater.inflate(R.layout.bottom_fragment_keyboard, null)
        keyboardDialog = BottomSheetDialog(
            context!!
        )
        DialogWindowUtil.setBackgroundColor(0, keyboardDialog!!.window!!)
        keyboardDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        keyboardDialog!!.setContentView(view)
        keyboardDialog!!.setCanceledOnTouchOutside(true)
        keyboardDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        vibe = activity?.getSystemService(AppCompatActivity.VIBRATOR_SERVICE) as Vibrator
        val key0: Button = view.findViewById(R.id.key0)
        val key1: Button = view.findViewById(R.id.key1)
        val key2: Button = view.findViewById(R.id.key2)
        val key3: Button = view.findViewById(R.id.key3)
        val key4: Button = view.findViewById(R.id.key4)
        val key5: Button = view.findViewById(R.id.key5)
        val key6: Button = view.findViewById(R.id.key6)
        val key7: Button = view.findViewById(R.id.key7)
        val key8: Button = view.findViewById(R.id.key8)
        val key9: Button = view.findViewById(R.id.key9)
        val keyShow: Button = view.findViewById(R.id.keyShow)
        val keyBack: Button = view.findViewById(R.id.keyBack)
        val keys: MutableList<Button> = ArrayList<Button>()
        keys.add(key0)
        keys.add(key1)
        keys.add(key2)
        keys.add(key3)
        keys.add(key4)
        keys.add(key5)
        keys.add(key6)
        keys.add(key7)
        keys.add(key8)
        keys.add(key9)
        Utilities.showLogE(
            Constants.LOGKEY,
            java.lang.String.valueOf(keys)
        )
        Utilities.showLogE(
            Constants.LOGKEY,
            java.lang.String.valueOf(keys)
        )
        // Labels each button with its position in the list, so key0 shows "0" through key9 showing
        // "9", set here rather than taken from the layout.
        for (index in keys.indices) keys[index].text = "" + index
        keyboardDialog!!.show()
        // Every digit button gets its own listener object built from this fragment and that
        // button, and the keypad is shown before these are attached.
        key0.setOnClickListener(ActionClickListener(2, this, key0))
        key1.setOnClickListener(PinKeyClickListener(1, this, key1))
        key2.setOnClickListener(PinPendingClickDispatcher(0, this, key2))
        key3.setOnClickListener(DispatchClickListener(1, this, key3))
        key4.setOnClickListener(SelfTransferClickListener(1, this, key4))
        key5.setOnClickListener(DialogClickListener(2, this, key5))
        key6.setOnClickListener(MenuClickListener(3, this, key6))
        key7.setOnClickListener(SupportArticleClickListener(1, this, key7))
        key8.setOnClickListener(app.ui.listeners4.ActionClickListener(4, this, key8))
        key9.setOnClickListener(MultiActionClickListener(1, this, key9))
        // The show and back keys get listeners built from this fragment and the same number 6,
        // without a button reference.
        keyShow.setOnClickListener(app.ui.listeners2.ActionClickListener(this, 6))
        keyBack.setOnClickListener(FragmentActionListener(this, 6))
    }

    fun showProgressDialog(message: String) {
        progressDialog!!.setMessage(message)
        progressDialog!!.show()
    }

    fun makeServiceCall() {}
    fun showSuccessRegistration() {
        // Any exception thrown while starting LoginActivity or finishing the host activity is
        // caught and ignored, so the user simply stays on this screen.
        try {
            startActivity(Intent(activity, LoginActivity::class.java))
            activity!!.finish()
        } catch (e: Exception) {
        }
    }

    /**
     * Same navigation as showSuccessRegistration but without the catch, so a missing activity
     * throws here.
     */
    fun showSuccessAlreadyRegister() {
        startActivity(Intent(activity, LoginActivity::class.java))
        activity!!.finish()
    }

    companion object {
        const val initialValue = 0
    }

    @SuppressLint("WrongConstant")
    fun showSuccessDialog() {
        val view: View =
            layoutInflater.inflate(R.layout.bottom_fragmentregistration_success, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val successDialog = BottomSheetDialog(
            context!!,
            R.style.BottomSheetDialogTheme
        )
        successDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        successDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        successDialog.setContentView(view)
        // After setContentView the content view sits inside the sheet container, and
        // BottomSheetBehavior.from throws IllegalArgumentException if that parent carries no
        // BottomSheetBehavior.
        val parent: View = view.parent as View
        val behavior = BottomSheetBehavior.from(
            parent
        )
        behavior.setState(-1)
        behavior.peekHeight = 10000
        // The sheet can't be dismissed by tapping outside, so OK is the only way forward.
        successDialog.setCanceledOnTouchOutside(false)
        val btnOK: Button = view.findViewById(R.id.btnOK)
        val txtMsg: TextView = view.findViewById(R.id.txtMsg)
        // The registration flow gets the registration message and every other flow gets the reset
        // message, matching the branch taken when OK is pressed.
        val msgId =
            if (flowIdentifer.equals("registration", true)) R.string.msg_registration_successful else R.string.msg_reset_successful
        txtMsg.text = resources.getString(msgId)
        if (!successDialog.isShowing) {
            successDialog.show()
        }
        // OK hides the sheet first, then opens LoginActivity and finishes the host activity, with
        // the exception-swallowing path used only for registration.
        btnOK.setOnClickListener(View.OnClickListener {
            successDialog.hide()
            if (flowIdentifer.equals("registration", true)) {
                showSuccessRegistration()
            } else {
                showSuccessAlreadyRegister()
            }
        })
    }
}
