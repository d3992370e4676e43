package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import app.listeners.CheckBoxStyler
import app.listeners.PinActionClickListener
import app.listeners.PinSelectListener
import app.listeners.PinTypeListener
import app.ui.listeners.AuthenticationSubmitClickListener
import app.ui.listeners.AuthenticationSuccessClickListener
import app.ui.listeners2.ActionClickListener

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

class AuthenticationBottomSheetFragment : BottomSheetDialogFragment(),
    Response.ErrorListener, Response.Listener<JSONObject> {

    private var rootView: View? = null
    private var pinEditText: EditText? = null
    private var instructionText: TextView? = null
    private var otpRequested = false
    var otpEditText: EditText? = null
    private var otpTimer: CountDownTimer? = null
    private var otpLabel: TextView? = null
    private var resendText: TextView? = null
    private var timerText: TextView? = null
    var resendCount = 0
    private var accountSpinner: AutoCompleteDropDown? = null
    private var debitCardSpinner: AutoCompleteDropDown? = null
    private var accountNumberText: TextView? = null
    private var cardNumberText: TextView? = null
    var accountNumbers: ArrayList<String>? = null
    var cardNumbers: ArrayList<String>? = null
    var pinType: String? = "TPIN"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }


    companion object {
        var anInterface: AuthenticationInterface? = null
        var isOTPValidationRequired = false
        @JvmStatic
        fun newInstance(
            doTransfer: AuthenticationInterface?,
            otpValidationRequired: Boolean): AuthenticationBottomSheetFragment {
            isOTPValidationRequired = otpValidationRequired
            anInterface = doTransfer
            return AuthenticationBottomSheetFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_authentication_bottom_sheet_fragmet, container, false)

        val loginTPinCB = rootView!!.findViewById<CheckBox>(R.id.tPinCB)
        val loginIBPinCB = rootView!!.findViewById<CheckBox>(R.id.ibPinCB)
        val loginATMPinCB = rootView!!.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPinTV = rootView!!.findViewById<TextView>(R.id.selectedPinTV)
        pinEditText = rootView!!.findViewById(R.id.pinET)
        accountSpinner = rootView!!.findViewById(R.id.accSpinner)
        debitCardSpinner = rootView!!.findViewById(R.id.debitCardSpinner)
        cardNumberText = rootView!!.findViewById(R.id.cardNumberSpinnerText)
        accountNumberText = rootView!!.findViewById(R.id.accNumberSpinText)
        instructionText = rootView!!.findViewById(R.id.textTV)
        val loginEditText = rootView!!.findViewById<Button>(R.id.personalDetailBT)
        otpEditText = rootView!!.findViewById(R.id.otpET)
        otpLabel = rootView!!.findViewById(R.id.otpTV)
        resendText = rootView!!.findViewById(R.id.resendTV)
        timerText = rootView!!.findViewById(R.id.tv_timer)

        val cancelLinearLayout = rootView!!.findViewById<View>(R.id.cancelLL)
        cancelLinearLayout.setOnClickListener(
                AuthenticationSuccessClickListener()
        )

        if (resendText != null) {
            resendText?.setOnClickListener(ActionClickListener(this, 2))
        }


        loginTPinCB.isChecked = true
        setLightOrange(loginTPinCB)

        loginIBPinCB.setBackgroundResource(R.drawable.gray_curve)
        loginATMPinCB.setBackgroundResource(R.drawable.gray_curve)

        resetCheckBoxes(loginIBPinCB, loginATMPinCB)


        loginTPinCB.setOnClickListener(PinSelectListener(loginTPinCB,this, loginIBPinCB, loginATMPinCB, selectedPinTV, 1))
        loginIBPinCB.setOnClickListener(PinTypeListener(loginIBPinCB, this,  loginTPinCB, loginATMPinCB, selectedPinTV, 1))
        loginATMPinCB.setOnClickListener(PinActionClickListener(loginATMPinCB,this, loginTPinCB, loginIBPinCB, selectedPinTV))
        loginEditText.setOnClickListener(AuthenticationSubmitClickListener(loginTPinCB, this, loginIBPinCB, loginATMPinCB))


        // Editing the PIN discards any OTP step already started
        pinEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                otpRequested = false
                if (otpTimer != null) otpTimer!!.cancel()
                timerText?.visibility = View.GONE
                resendText?.visibility = View.GONE
                otpLabel?.visibility = View.GONE
                otpEditText?.visibility = View.GONE

            }
        })

        if (isOTPValidationRequired) {
            instructionText!!.text = activity!!.resources.getString(R.string.please_enter_your_tpin_ib_pin_atm_pin)
        } else
            instructionText!!.text = activity!!.resources.getString(R.string.please_enter_your_tpin_ib_pin_atm_pin_without_otp)

        return rootView
    }


    override fun onErrorResponse(error: VolleyError) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    fun setLightOrange(loginCB: CheckBox) {

        CheckBoxStyler.styleCheckBox(loginCB, "linearLayoutCB", R.drawable.light_orange_curve, R.drawable.circle_selected_radio_button, 0, 0, 0)
    }

    private class OtpCountDownTimer(private val fragment: AuthenticationBottomSheetFragment) :
            CountDownTimer(30000, 1000) {
        override fun onFinish() {
            fragment.resendText!!.visibility = View.VISIBLE
            fragment.timerText!!.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            val min = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 / 60 % 60)
            val sec = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
            fragment.timerText!!.text = String.format("%s : %s", min, sec)
            fragment.timerText!!.visibility = View.VISIBLE
            fragment.resendText!!.visibility = View.GONE

        }

    }

    // Posts the request when the network is available, otherwise shows a connection error dialog
    fun webServiceCall(activity: Context?, jsonObject: JSONObject, message: String, actionClick: String) {
        if (Utilities.isNetworkAvailable(activity!!)) {
            val constantVolleyJSON = VolleyRequestQueue.getInstance(activity)
            constantVolleyJSON?.sendJObjRequest(actionClick, Request.Method.POST, jsonObject, this, this,
                    this.activity, rootView, message)
        } else {
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
            }, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, getString(R.string.str_ok), "")
        }
    }



    fun resetCheckBoxes(radioButton1: CheckBox, radioButton2: CheckBox) {

        radioButton1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        radioButton1.isChecked = false
        radioButton2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        radioButton2.isChecked = false

    }



    /**
     * Validates the entered PIN with the service, according to the selected PIN type.
     */
    fun validatePin(pin: String) {
        if (pinType != null && pinType.equals(getString(R.string.tpin), ignoreCase = true)) {
            webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate).validateTPin(pin, "FundTransfer"), getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (pinType != null && pinType.equals(getString(R.string.ib_pin), ignoreCase = true)) {
            webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate).validateIBPin(pin, "FundTransfer"), getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (pinType != null && pinType.equals(getString(R.string.atm_pin), ignoreCase = true)) {
            webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate,
                    BaseRequest.Action.PinValidate).validateATMPin(
                    accountSpinner?.text.toString(),
                    debitCardSpinner!!.text.toString(),
                    pin,
                    "FundTransfer"), getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        }
    }

    fun validateOtp(otp: String) {
        webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation).validateOTP(otp), getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE)
    }


    override fun onResponse(response: JSONObject?) {
        var dataJsonObject = response
        try {
            if (response?.has("data")!!)
                dataJsonObject = response.getJSONObject("data")
            val debitCardOfService = VolleyRequestQueue.getAppJSONObjectRequest()
            if (debitCardOfService!!.tag.toString().equals(VolleyRequestTag.GET_DEBIT_CARD_ENQUIRY, ignoreCase = true)) {
                if (dataJsonObject!!.has("status") && dataJsonObject.getString("status") == "00") {
                    if (dataJsonObject.has("responseParameter")) {
                        val debitDetail = dataJsonObject.getJSONObject("responseParameter")
                        if (debitDetail.has("cardDetails")) {
                            val cardDetailsArr = debitDetail.getJSONArray("cardDetails")
                            accountNumbers = ArrayList()
                            cardNumbers = ArrayList()

                            for (i in 0 until cardDetailsArr.length()) {
                                val cardDetailsObj = cardDetailsArr[i] as JSONObject
                                accountNumbers?.add(cardDetailsObj.getString("accountNo"))
                                if (cardDetailsObj.has("cardInfo")) {
                                    val cardInfoArr = cardDetailsObj.getJSONArray("cardInfo")
                                    for (j in 0 until cardInfoArr.length()) {
                                        val cardObj = cardInfoArr.getJSONObject(j)
                                        val cardModel = CardModel()
                                        cardModel.cardNum = cardObj.optString("CardNumber", "")
                                        cardNumbers?.add(cardObj.optString("CardNumber", ""))
                                    }
                                }
                            }

                            if (!accountNumbers.isNullOrEmpty() && !cardNumbers.isNullOrEmpty()) {
                                debitCardSpinner!!.visibility=View.VISIBLE
                                accountSpinner!!.visibility=View.VISIBLE
                                accountNumberText!!.visibility=View.VISIBLE
                                cardNumberText!!.visibility=View.VISIBLE

                                val accNumAdapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, accountNumbers!!)
                                val cardNumAdapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, cardNumbers!!)
                                debitCardSpinner!!.setAdapter(cardNumAdapter)
                                accountSpinner!!.setAdapter(accNumAdapter)
                            }else{
                                debitCardSpinner!!.visibility=View.GONE
                                accountSpinner!!.visibility=View.GONE
                                accountNumberText!!.visibility=View.GONE
                                cardNumberText!!.visibility=View.GONE
                            }

                        }
                    }

                } else {

                    Utilities.showCustomDialog(
                            context!!,
                            object : CustomDialogClick {
                                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                    anInterface!!.authenticationSuccess(false)
                                }
                            },
                            dataJsonObject!!.optString("msg", getString(R.string.debitcard_err)),
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.btn_ok),
                            ""
                    )
                }
            }

            else if (debitCardOfService.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true)) {
                if (dataJsonObject!!.has("status") && dataJsonObject.getString("status") == "00") {
                    if (isOTPValidationRequired) {
                        otpRequested = true
                        timerText!!.visibility = View.VISIBLE
                        resendText!!.visibility = View.VISIBLE
                        otpLabel!!.visibility = View.VISIBLE
                        otpEditText!!.visibility = View.VISIBLE
                        webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.OtpGenerationService,
                                BaseRequest.Action.OtpGenerationService).generationOTPService(), getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE)
                        otpTimer = OtpCountDownTimer(this)
                        otpTimer!!.start()
                    } else {
                        anInterface!!.authenticationSuccess(true)
                    }
                } else {
                    pinEditText!!.setText("")
                    Utilities.showCustomDialog(
                            context!!,
                            object : CustomDialogClick {
                                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
                            },
                            dataJsonObject.getString("msg"),
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                    )
                }
            } else if (debitCardOfService.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true)) {
                if (dataJsonObject!!.has("status") && dataJsonObject.getString("status") == "00") {
                    if (dataJsonObject.has("responseParameter")) {
                        val genOtpObject = dataJsonObject.getJSONObject("responseParameter")
                        val otp = genOtpObject.optString("otp")
                        if (Constants.isHardcode && otpEditText != null)
                            otpEditText!!.setText(otp)
                    }
                } else if (dataJsonObject.has("status") && dataJsonObject.getString("status") == "01") {
                    Utilities.showToastMessage(activity, dataJsonObject.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, dataJsonObject.getString("msg"))
                }
            } else if (debitCardOfService.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true)) {
                resendCount++
                if (dataJsonObject!!.has("status") && dataJsonObject.getString("status") == "00") {
                    if (dataJsonObject.has("responseParameter")) {
                        val reGenParamObj = dataJsonObject.getJSONObject("responseParameter")
                        val otp = reGenParamObj.getString("otp")
                        if (Constants.isHardcode) otpEditText!!.setText(otp)
                        otpTimer!!.cancel()
                        resendText!!.visibility = View.VISIBLE
                        otpTimer = OtpCountDownTimer(this)
                        otpTimer!!.start()
                    }
                } else if (dataJsonObject.has("status") && dataJsonObject.getString("status") == "01") {
                    Utilities.showSnackMessage(rootView, activity, dataJsonObject.getString("msg"))
                } else {
                    Utilities.showSnackMessage(rootView, activity, "" + dataJsonObject.getString("msg"))
                }
            } else if (debitCardOfService.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true)) {
                if (dataJsonObject!!.has("status") && dataJsonObject.getString("status") == "00") {
                    if (otpTimer != null)
                        otpTimer!!.cancel()
                    anInterface!!.authenticationSuccess(true)
                } else if (dataJsonObject.has("status") && dataJsonObject.getString("status") == "01") {
                    Utilities.showToastMessage(activity, dataJsonObject.getString("msg"))
                } else {
                    Utilities.showToastMessage(activity, dataJsonObject.getString("msg"))
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

}
