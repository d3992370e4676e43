/*
 * Drives a debit-card PIN change screen. The form collects the old card PIN and a new PIN, and an
 * authentication bottom sheet lets the user pick TPIN, IB PIN or ATM PIN and holds the OTP views.
 * Each step posts a JSON request through the shared Volley queue, with this fragment as both
 * listener and error listener, so onResponse picks its branch from the tag of the queue's current
 * request and not from the reply body. A successful PIN or OTP validation leads to
 * changeDebitCardPin, and a successful change opens the common success screen. OtpTimerCountDown
 * reads and writes the fragment's timer and resend views, so the sheet must be built before a
 * timer runs.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks2.ClickDispatcher
import app.clicks2.ClickDispatcher2
import app.clicks2.SwitchClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.ui.listeners.AtmPinSelectListener
import app.ui.listeners.PinSubmitListener
import org.json.JSONObject
import app.presenter.util.ProfileViewActionFunction
import app.listeners.CheckBoxStyler
import app.listeners.PinModeClickListener2
import app.listeners.PinOptionClickListener5

/**
 * Widgets sit in nullable fields filled in onCreateView and showAuthenticationBottomSheet; methods
 * reach them with !!, so a call before the matching setup throws.
 */
class ChangeDebitCardPinFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject> {

    var bottomSheetView: View? = null
    var oldCardPinET: TextInputEditText? = null
    var newPinET: TextInputEditText? = null
    var confirmNewPinET: TextInputEditText? = null
    var pinET: EditText? = null
    var authenticationDialog: BottomSheetDialog? = null
    /**
     * Set true only when a PIN validation reply has status 00, and cleared by any edit to the
     * sheet's PIN field.
     */
    var isPinValidated = false
    var otpET: EditText? = null
    var otpTimer: OtpTimerCountDown? = null
    var otpTV: TextView? = null
    var resendTV: TextView? = null
    var timerTV: TextView? = null
    /**
     * Incremented on each resend-OTP reply, whatever its status.
     */
    var resendCount: Int = 0
    /**
     * Read from the CARDMODEL argument; its cardNum must be present before any PIN change request
     * is sent.
     */
    var cardModel: CardModel? = null

    // Compared case-insensitively against the tpin, ib_pin and atm_pin strings
    var selectedPinType: String? = "TPIN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetView = inflater.inflate(
            R.layout.fragment_change_debit_card_pin,
            container, false)
        // Requires arguments to be set, since a missing bundle throws here; a missing CARDMODEL
        // leaves cardModel null and later skips the change request.
        cardModel = arguments!!.getParcelable<CardModel>("CARDMODEL")
        val toolbar = bottomSheetView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(getString(R.string.change_card_pin))
        oldCardPinET = bottomSheetView!!.findViewById(R.id.et_old_card_pin)
        newPinET = bottomSheetView!!.findViewById(R.id.etNewPin)
        confirmNewPinET = bottomSheetView!!.findViewById(R.id.edtConfNewPin)
        val panelBT: View = bottomSheetView!!.findViewById(R.id.btnProceed)

        panelBT.setOnClickListener(ClickDispatcher2(this, 3))

        return bottomSheetView
    }

    override fun onResponse(response: JSONObject?) {
        try {
            var object1: JSONObject? = response
            // Some replies wrap their fields in a data object; unwrapping it lets status and msg
            // be read from the same level either way.
            if (response!!.has("data")) {
                object1 = response.getJSONObject("data")
            }
            // Branches on the tag of the request the queue reports as current; each branch treats
            // status 00 as success and 01 as a failure whose msg is shown.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)) {
                if (object1!!.has("status") && object1.getString("status") == "00") {
                    isPinValidated = true
                    if(cardModel?.cardNum!=null) {
                        // Sends the old card PIN field as the current PIN and the new PIN field as
                        // the replacement; nothing is sent when the card number is absent.
                        changeDebitCardPin(cardModel?.cardNum!!, oldCardPinET!!.text.toString(),newPinET!!.text.toString())
                    }
                } else if (object1.has("status") && object1.getString("status") == "01") {
                    // Clears the rejected PIN so the user retypes it; this also fires the pinET
                    // watcher, which hides the OTP views.
                    pinET!!.setText("")
                    val description = object1.getString("msg")
                    Utilities.showToastMessage(activity, description)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.DEBIT_CARD_PIN_CHANGE, true))
            {
                if (object1!!.has("status") && object1.getString("status") == "00")
                {
                    // A missing msg falls back to the default text and a missing RefId to an empty
                    // reference.
                    val msg = object1.optString("msg", "PIN has been changed successfully.")
                    val refId = object1.optString("RefId", "")
                    // The success screen opens only when responseParameter is present; without it
                    // a status 00 reply shows nothing.
                    if (object1.has("responseParameter")) {
                        val responseParameter = object1.getJSONObject("responseParameter")

                        val cardNumber = responseParameter.optString("cardNumber", "")
                        val transactionTime = responseParameter.optString("transactionTime", "")

                        val dataList = arrayListOf<SuccessModel.Data>()
                        dataList.add(SuccessModel.Data(SuccessModel.Fields.CARD_NUMBER, cardNumber))
                        dataList.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, transactionTime))

                        // The card number and date rows, built from responseParameter with empty
                        // strings for missing keys, go into the parcelable that
                        // CommonSuccessFragment shows.
                        val successCaseModel = SuccessModelWrapper.getInstance().createSuccessCaseModel(msg, refId, true, true, true, dataList)

                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", successCaseModel)
                        bundle.putBoolean("hideToolbar", true)
                        // Replaces the content of R.id.container with CommonSuccessFragment
                        // through the activity's fragment manager, with hideToolbar set.
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager,
                            CommonSuccessFragment(), R.id.container, bundle)
                    }

                }
                else if (object1.has("status") && object1.getString("status") == "01")
                {
                    val description = object1.getString("msg")
                    Utilities.showToastMessage(activity, description)
                }
            }else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GENERATE_OTP_SERVICE, true))
            {
                if (object1!!.has("status") && object1.getString("status") == "00")
                {
                    // A fresh OTP stops any running countdown; no new timer is started in this
                    // branch.
                    otpTimer?.cancel()
                    if (object1.has("responseParameter")) {
                        val responseParameter = object1.getJSONObject("responseParameter")
                        val otp = responseParameter.optString("otp")
                        // The OTP from the reply is copied into the field only when
                        // Constants.isHardcode is set.
                        if (Constants.isHardcode) otpET!!.setText(otp)
                    }

                } else if (object1.has("status") && object1.getString("status") == "01") {

                    val description = object1.getString("msg")
                    Utilities.showToastMessage(activity, description)

                }
                else {
                    val description = object1.getString("msg")
                    Utilities.showToastMessage(activity, description)
                }
            }  else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE, true))
            {
                resendCount++
                if (object1!!.has("status") && object1.getString("status") == "00") {
                    if (object1.has("responseParameter")) {
                        val responseParameter = object1.getJSONObject("responseParameter")
                        val otp = responseParameter.getString("otp")
                        if (Constants.isHardcode) otpET!!.setText(otp)
                        // The old timer is cancelled before a new one starts, so two timers never
                        // drive the same views; the new timer's first tick hides resendTV again.
                        otpTimer!!.cancel()
                        resendTV!!.visibility = View.VISIBLE
                        otpTimer = OtpTimerCountDown(this)
                        otpTimer!!.start()

                    }
                } else if (object1.has("status") && object1.getString("status") == "01") {

                    val description = object1.getString("msg")

                    // Resend failures use a snackbar on the fragment view rather than a toast.
                    Utilities.showSnackMessage(view, activity, description)

                }
                else {
                    val description = object1.getString("msg")
                    Utilities.showSnackMessage(view, activity, "" + description)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.VALIDATE_OTP_SERVICE, true))
            {
                if (object1!!.has("status") && object1.getString("status") == "00") {
                    // A valid OTP stops the countdown and closes the sheet before the change
                    // request goes out with the same PIN fields.
                    otpTimer?.cancel()
                    authenticationDialog?.dismiss()
                    if(cardModel?.cardNum!=null) {
                        changeDebitCardPin(cardModel?.cardNum!!, oldCardPinET!!.text.toString(),newPinET!!.text.toString())
                    }
                } else if (object1.has("status") && object1.getString("status") == "01") {
                    val description = object1.getString("msg")
                    Utilities.showToastMessage(activity, description)

                }
                else {
                    val description = object1.getString("msg")
                    Utilities.showToastMessage(activity, description)
                }
            }
        }
        catch (e: Exception)
        {
            // Any exception while handling a reply ends here, such as a missing msg key or a null
            // field reached with !!; the snackbar is skipped once the fragment is detached,
            // because getString needs a context.
            if (isAdded) {
                Utilities.showSnackMessage(view, activity, getString(R.string.str_something_went_wrong))
            }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // The sheet is dismissed even when the fragment is detached; only the snackbar needs it
        // attached.
        authenticationDialog?.dismiss()
        if (!isAdded) return
        Utilities.showSnackMessage(view, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Unchecks both boxes and puts the dry_clean drawable at their start edge, the look of an
     * unselected option.
     */
    fun resetCheckBoxes(checkBox: CheckBox, otherCheckBox: CheckBox) {
        checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean, 0, 0, 0)
        checkBox.isChecked=false
        otherCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean, 0, 0, 0)
        otherCheckBox.isChecked=false
    }

    fun showAuthenticationBottomSheet() {

        // Each call builds a new dialog and rebinds pinET and the OTP views, so the fields and the
        // timer refer to the latest sheet.
        authenticationDialog =BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context!!)
        val sheetView = inflater.inflate(R.layout.authentication_bottom_sheet,
            view!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        val tPinCB: CheckBox = sheetView.findViewById(R.id.tPinCB)
        val ibPinCB: CheckBox = sheetView.findViewById(R.id.ibPinCB)
        val atmPinCB: CheckBox = sheetView.findViewById(R.id.atmPinCB)
        val selectedPinTV : TextView = sheetView.findViewById(R.id.selectedPinTV)
        pinET = sheetView.findViewById(R.id.pinET)
        val continueBtn = sheetView.findViewById<Button>(R.id.personalDetailBT)


        otpET = sheetView.findViewById(R.id.otpET)
        otpTV = sheetView.findViewById(R.id.otpTV)
        resendTV = sheetView.findViewById(R.id.resendTV)
        timerTV = sheetView.findViewById(R.id.tv_timer)

        val cancelBT = sheetView.findViewById<View>(R.id.cancelLL)
        cancelBT.setOnClickListener(ClickDispatcher(this, 2))

        resendTV?.setOnClickListener(SwitchClickListener(this,1))

        // The sheet always opens with TPIN selected: its box is checked and highlighted, while the
        // other two are grayed and unchecked.
        tPinCB.isChecked=true
        selectedPinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCB, atmPinCB)

        tPinCB.setOnClickListener(
            PinOptionClickListener5(
                tPinCB, this, ibPinCB,
                atmPinCB, selectedPinTV, 1))
        ibPinCB.setOnClickListener(
            PinModeClickListener2(
                ibPinCB, this, tPinCB,
                atmPinCB, selectedPinTV))
        atmPinCB.setOnClickListener(
            AtmPinSelectListener(
                atmPinCB, this, tPinCB,
                ibPinCB, selectedPinTV))
        continueBtn.setOnClickListener(
            PinSubmitListener(
                tPinCB, this, ibPinCB,
                atmPinCB))

        // Any edit to the PIN cancels an earlier validation and hides the OTP and timer views, so
        // the OTP step has to start again after the PIN changes.
        pinET?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                isPinValidated = false
                timerTV?.visibility = View.GONE
                resendTV?.visibility = View.GONE
                otpTV?.visibility = View.GONE
                otpET?.visibility = View.GONE

            }
        })

        authenticationDialog?.setContentView(sheetView)
        authenticationDialog?.show()
    }

    /**
     * Highlights a chosen option through CheckBoxStyler with the light_orange_curve background and
     * the outline circle drawable; the string and zero arguments are passed as they stand.
     */
    fun setLightOrange(checkBox: CheckBox)
    {
        CheckBoxStyler.styleCheckBox(
            checkBox, "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline, 0, 0,0
        )
    }


    /**
     * Posts the entered OTP as an OTP validation request; the reply arrives in onResponse under
     * VALIDATE_OTP_SERVICE.
     */
    fun validateOtp(otp: String) {
        val privateTokenAuthInnerJSON = FundTransferInnerJson(activity!!, BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation)
        val APIRequest = privateTokenAuthInnerJSON.validateOTP(otp)
        webServiceCall(activity, APIRequest, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE)
    }

    fun validatePin(pin: String) {
        // All three PIN types share the PinValidate action and the VALIDATE_TPIN_SERVICE tag, so
        // their replies take the same branch in onResponse, and only the builder method differs.
        // If selectedPinType matches none of the three strings, no request is sent.
        if (selectedPinType != null && selectedPinType.equals(getString(R.string.tpin), true)) {
            val privateTokenAuthInnerJSON = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
            val APIRequest = privateTokenAuthInnerJSON.validateTPin(pin,"FundTransfer")
            webServiceCall(activity, APIRequest, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.ib_pin), true)) {
            val privateTokenAuthInnerJSON = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
            val APIRequest = privateTokenAuthInnerJSON.validateIBPin(pin,"FundTransfer")
            webServiceCall(activity, APIRequest, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (selectedPinType != null && selectedPinType.equals(getString(R.string.atm_pin), true)) {
            val privateTokenAuthInnerJSON = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
            val APIRequest = privateTokenAuthInnerJSON.validateATMPin(pin,"FundTransfer")
            webServiceCall(activity, APIRequest, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        }
    }

    /**
     * tpin carries the old card PIN and newTpin the new PIN; the request is dropped silently when
     * the fragment is detached or the builder returns null.
     */
    fun changeDebitCardPin(cardNumber: String, tpin: String,newTpin: String) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val debitCardPinChangeInnerJson = CardServicesInnerJson(fragmentActivity, BaseRequest.SubAction.DebitCardPinChange, BaseRequest.Action.DebitCardPinChange)
            val APIRequest = debitCardPinChangeInnerJson.debitCardPinChange(cardNumber,tpin,newTpin)

            if (APIRequest != null) {
                webServiceCall(activity, APIRequest, getString(R.string.please_wait), VolleyRequestTag.DEBIT_CARD_PIN_CHANGE)
            }
        }

    }

    /**
     * Sends every request as a POST with this fragment as both success and error listener, and
     * passes the view and the wait message to the queue; context must be non-null. Without a
     * network, a connection-failed dialog is shown and nothing is queued.
     */
    fun webServiceCall(context: Context?, APIRequest: JSONObject?, message: String, volleyTag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(volleyTag, Request.Method.POST, APIRequest, this, this, activity,view,message)
        } else {
            Utilities.showCustomDialog(
                this.context!!, null,
                (resources.getString(R.string.str_connection_failed)),
                Constants.ErrorDialogTag.NetworkError,
                getString(R.string.str_ok), ""
            )
        }
    }
}
