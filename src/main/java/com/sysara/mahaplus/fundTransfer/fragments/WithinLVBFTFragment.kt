/*
 * Runs a transfer between accounts held in the same bank, from choosing the accounts through the
 * server calls to the success screen. The user picks a source account from a bottom sheet and a
 * beneficiary through ToAccountFragment, then enters an amount, a remark and a PIN. Proceed
 * validates these and opens a confirmation screen; confirming sends an EFRMS check, and onResponse
 * routes each server reply by the tag of the request VolleyRequestQueue currently holds. A passed
 * check goes straight to the transfer request. A step-up reply first asks for a fingerprint, tied
 * to an Android keystore cipher, then generates an OTP, shows an OTP sheet and validates the code
 * before sending the same transfer. Payer and payee details live in the shared FundTransferModel
 * singleton, while amount, remarks, reqMsgType and rrnNumber carry values from one request to the
 * next.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AllAcountsActivity
import com.sysara.mahaplus.cardservices.fragment.AuthenticationInterface
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedBeneListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.standingInstruction.StandingInstructionActivity
import com.sysara.mahaplus.utils.AutoReadOTP.SMSListener
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.BiometricAuthListener
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.OTPListener
import com.sysara.mahaplus.utils.RupeeEditText
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the account and beneficiary selection callbacks, the confirmation and dialog
 * callbacks and both Volley listeners, so the fragment passes itself wherever a listener is needed
 * and every reply comes back to onResponse or onErrorResponse.
 */
class WithinLVBFTFragment : Fragment, View.OnClickListener, iSelectedAccountListener, iSelectedBeneListener,
    ConfirmationProceed, AuthenticationInterface, CustomDialogClick, Response.ErrorListener, BiometricAuthListener,
    Response.Listener<JSONObject> {

    /**
     * Button inside the fingerprint layout; onCreateView wires it to stop the pending fingerprint
     * scan and hide the layout.
     */
    private var cancelButton: Button? = null
    /**
     * A new handler is created on each call to checkAndPromptBiometric that reaches the scan, so
     * each prompt has its own failure count and cancellation signal.
     */
    var fingerprintHandler: FingerprintHandler? = null
    /**
     * Filled by cipherInit, then wrapped in the CryptoObject that FingerprintManager.authenticate
     * receives.
     */
    private var cipher: Cipher? = null
    /**
     * Set only by createCipherKey; cipherInit dereferences it with !!, so createCipherKey must run
     * first.
     */
    private var keyStore: KeyStore? = null
    /**
     * Obtained in onCreateView; checkAndPromptBiometric reads isKeyguardSecure from it and refuses
     * the fingerprint path on an unsecured lock screen.
     */
    private var keyguardManager: KeyguardManager? = null
    private var biometricFrame: FrameLayout? = null
    private var biometricLayout: ConstraintLayout? = null
    /**
     * Set to true by stopFingerAuth and back to false by startAuth; update ignores a success that
     * arrives after the scan was stopped.
     */
    private var fingerAuthStopped = false
    private var fingerprintManager: FingerprintManager? = null
    /**
     * Non-null once showOtpSheet has run; the SMS listener writes into et_otp only while this is
     * set.
     */
    var otpSheet: BottomSheetDialog? = null
    private var otpTimerText: TextView? = null
    private var resendText: TextView? = null
    /**
     * OTP entry view inside the OTP sheet; filled by hand or by the SMS listener and read by
     * otpAuthentictaion.
     */
    var et_otp: EditText? = null
    /**
     * 90 second timer started with each OTP sheet; it is cancelled when validation succeeds or the
     * sheet's cancel icon is tapped.
     */
    var otpCountDownTimer: CountDownTimer? = null
    /**
     * Reference returned by the OTP generation reply; otpAuthentictaion sends it back with the
     * typed code, or an empty string if no reply has set it.
     */
    private var rrnNumber: String? = null
    /**
     * Incremented once for each OTP generation reply that carries an rrn.
     */
    var otpAttemptCount = 0

    /**
     * Cleared before every confirmed transfer, then filled from the "reqMsgType" field of a passed
     * EFRMS reply; requestEfrmsCheck sends the current value with each check.
     */
    private var reqMsgType = ""
    /**
     * Accounts the user can pay from, passed in by the two-argument constructor; when null or
     * empty, tapping either card does nothing.
     */
    private var fromAccounts: ArrayList<AccountModel>? = null
    private var rootView: View? = null
    private var manageBeneficiaryText: TextView? = null
    private var etAmount: EditText? = null

    private var fromCard: CardView? = null
    private var toCard: CardView? = null
    private var proceedButton: Button? = null
    private var amountClayout: ConstraintLayout? = null
    /**
     * Becomes true in selectFromAccount; together with beneSelected it enables the amount field
     * and the proceed checks.
     */
    var fromAccountSelected = false
    /**
     * Set in selectedBene; proceed does nothing further until both flags are true.
     */
    private var beneSelected = false
    /**
     * Last account chosen in the sheet, kept so selectedBene can re-apply it to the views and
     * model.
     */
    private var selectedAccount: AccountModel? = null
    /**
     * Shared singleton that collects payer and payee details; the request builders, the success
     * rows and markBalanceUpdate all read from it.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()
    var selfTransferSheet: BottomSheetDialog? = null
    private var tvFromAccount: TextView? = null
    private var tvToAccount: TextView? = null
    private var ivFromAccount: ImageView? = null
    private var ivToAccount: ConstraintLayout? = null
    private var tvShortName: TextView? = null
    var tvFromAccountNumber: TextView? = null
    private var tvToAccHolderName: TextView? = null
    private var tvToAccountNumber: TextView? = null
    private var tvAvlBalance: TextView? = null
    private var tvBalanceType: TextView? = null
    private var tvAccType: TextView? = null
    /**
     * Adapter for the source-account list; it is given this fragment, and selectedAccount receives
     * the pick.
     */
    var selfTransferAdapter: SelfTransferAdapter? = null

    private var cl_remark: ConstraintLayout? = null
    /**
     * Shows the remark chosen in the remark sheet; proceed reads its text back as the remark to
     * send.
     */
    internal var tvRemark: TextView? = null
    var tvAmountsLetter: TextView? = null
    private var tvKnowYourLimit: TextView? = null
    /**
     * Click guard for proceed: cleared on the first tap and set again one second later, so taps
     * within that second are ignored.
     */
    internal var canProceed = true
    /**
     * Trimmed amount text captured at proceed; the EFRMS, OTP, transfer and success code all read
     * it.
     */
    private var amount: String? = null
    /**
     * Reset to empty when the amount field becomes empty.
     */
    var words = ""
    private var etPinView: PinView? = null
    /**
     * Remark code sent with the requests; the remark sheet resets it to "Remarks", which marks
     * that no preset was picked, and proceed replaces placeholder or empty values with "NA".
     */
    var remarks: String? = null
    /**
     * Set to this in onCreate and handed to ConfirmationFragment.
     */
    private var selfFragment: WithinLVBFTFragment? = null
    /**
     * Set to this in onCreate and passed to every custom dialog as its click target, so a dialog
     * raised before onCreate would fail its !!.
     */
    private var dialogFragment: WithinLVBFTFragment? = null

    //Remark
    internal var rbRent: RadioButton? = null
    /**
     * This and the other remark buttons are bound anew each time showRemarkBottomSheet inflates
     * its sheet; handleRadioBtnClick needs all eleven bound.
     */
    var rbDonation: RadioButton? = null
    var rbGift: RadioButton? = null
    var rbGroceries: RadioButton? = null
    var rbMedical: RadioButton? = null
    var rbLoanRepayment: RadioButton? = null
    var rbDeposit: RadioButton? = null
    var rbInvestment: RadioButton? = null
    var rbFriend: RadioButton? = null
    var rbFamily: RadioButton? = null
    var rbCustom: RadioButton? = null
    private var tvStandingInstruction: TextView? = null


    /**
     * No-argument constructor; fromAccounts stays null, so the account cards do not respond.
     */
    constructor()
    @SuppressLint("ValidFragment")
    constructor(title: String?, fromAccounts: ArrayList<AccountModel>?) {
        this.fromAccounts = fromAccounts
    }

    /**
     * Callback from the confirmation screen. Confirming clears reqMsgType and starts the EFRMS
     * check with DEFAULT_FLAG and the PIN typed on this screen; declining clears the PIN so it
     * must be typed again.
     */
    override fun confirmationProceedClick(isProceed: Boolean) {
        if (isProceed) {
            reqMsgType = ""
            requestEfrmsCheck(DEFAULT_FLAG, etPinView!!.text.toString())
        } else {
            Utilities.showLogE(Constants.LOGKEY, "confirmationProceedClick")
            if (etPinView != null) {
                etPinView!!.text?.clear()
            }
        }
    }

    /**
     * The remark buttons are not in a shared group, so exclusivity is done by hand: all eleven are
     * unchecked and then only the tapped one is checked.
     */
    fun handleRadioBtnClick(selectedRadioButton: RadioButton) {
        rbRent!!.isChecked = false
        rbDonation!!.isChecked = false
        rbFriend!!.isChecked = false
        rbGift!!.isChecked = false
        rbGroceries!!.isChecked = false
        rbMedical!!.isChecked = false
        rbLoanRepayment!!.isChecked = false
        rbDeposit!!.isChecked = false
        rbInvestment!!.isChecked = false
        rbFamily!!.isChecked = false
        rbCustom!!.isChecked = false

        selectedRadioButton.isChecked = true
    }

    /**
     * Every failed request, whatever its tag, shows the same generic message; nothing else is
     * reset.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * All replies arrive here. The branch is chosen by the tag of
     * VolleyRequestQueue.getAppJSONObjectRequest(), which assumes that object belongs to the
     * request being answered. A "data" wrapper is unwrapped when present, so later reads work on
     * either shape.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var data = response
            if (response!!.has("data")) {
                data = response.getJSONObject("data")
            }
            // Transfer reply: status "00" with a responseParameter object leads to the success
            // screen; any other status shows the server message.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.FUND_TRANSFER_SERVICE, ignoreCase = true)
            ) {
                Utilities.hideSoftKeyboard(activity!!)
                if (data!!.has("responseParameter")) {
                    val status = data.optString("status", "")
                    // On success the RRN and transaction time are read only when responseParameter
                    // has entries; an empty object leaves rrn null and the time blank in the
                    // success rows.
                    if (status == "00") {
                        val paramsObject = data.getJSONObject("responseParameter")
                        val msg = data.getString("msg")
                        var rrn: String? = null
                        var txnDate = ""
                        if (paramsObject.length() > 0) {
                            rrn = paramsObject.getString(VolleyRequestTag.KEY_RRN)
                            txnDate = paramsObject.getString("transactionTime")
                        }

                        // Mark balances of the involved accounts for refresh
                        markBalanceUpdate(fundTransferModel!!.payerAccount)
                        // Flags both the payer and payee accounts so their balances are refreshed
                        // and hidden until fetched again.
                        markBalanceUpdate(fundTransferModel.payeeAccount)

                        // Builds the success model from the server message, the RRN and the rows
                        // from buildSuccessData, and hands it with the raw amount to
                        // CommonSuccessFragment in the container.
                        val model = SuccessModelWrapper.getInstance().createSuccessCaseModel(
                            msg, rrn, true,
                            true, true, buildSuccessData(txnDate, rrn)
                        )
                        val bundle = Bundle()
                        bundle.putString("Amount", amount)
                        bundle.putParcelable("keySuccessData", model)
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager,
                            CommonSuccessFragment(), R.id.container, bundle
                        )
                    } else {
                        // When the failed reply has error "00", the EFRMS check is sent again with
                        // flag 1 and the same PIN, and the error dialog is still shown with the
                        // server message.
                        if (data.getString("error") == "00") {
                            requestEfrmsCheck(1, etPinView!!.text.toString())
                        }
                        val errorDescription = data.getString("msg")
                        Utilities.showCustomDialog(
                            activity!!, dialogFragment!!, errorDescription,
                            Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), ""
                        )
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.EFRMS_SERVICE, ignoreCase = true)
            ) {
                Utilities.hideSoftKeyboard(activity!!)
                if (data!!.has("responseParameter")) {
                    val status = data.optString("status", "")
                    val eventStatus = data.getJSONObject("responseParameter").getString("EVENT_STATUS")
                    // A pass needs status "00" and EVENT_STATUS "0"; the returned reqMsgType is
                    // kept and the transfer is sent at once with the same PIN.
                    if (status == "00" && eventStatus == "0") {
                        reqMsgType = data.getJSONObject("responseParameter").getString("reqMsgType")
                        requestFundTransfer(etPinView!!.text.toString())
                    } else {
                        val innerParamObject = data.getJSONObject("responseParameter")
                        val innerEventStatus = innerParamObject.getString("EVENT_STATUS")
                        val stepUp = innerParamObject.getString("STEP_UP")
                        // Step-up case needs all three values, e.g. status "01", EVENT_STATUS "0",
                        // STEP_UP "1"; the back press closes the top screen before the fingerprint
                        // prompt. Any other mix, e.g. status "00" with EVENT_STATUS "1", shows the
                        // server message.
                        if (innerEventStatus == "0" && stepUp == "1" && status == "01") {
                            activity!!.onBackPressed()
                            val mContext: Context = requireContext()
                            checkAndPromptBiometric(mContext)
                        } else {
                            val msg = data.getString("msg")
                            Utilities.showCustomDialog(
                                activity!!, dialogFragment!!, msg,
                                Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), ""
                            )
                        }
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, ignoreCase = true)
            ) {
                Utilities.showLogE(VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, data.toString())
                if (data!!.has("status") && data.getString("status") == "00") {
                    val msg = data.getString("msg")
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        val minAmount =
                            Utilities.getFormattedAmount(responseParameter.getString("minimumAmountLimit").replace(",", "").toDouble())
                        // Despite its name, maxAmount holds the amount already transferred today;
                        // showTransferLimit puts it in amtTransferedLimitTV, while maxAmnt carries
                        // the daily limit.
                        val maxAmount =
                            Utilities.getFormattedAmount(responseParameter.getString("AmountTransferredToday").replace(",", "").toDouble())
                        val amountRem =
                            Utilities.getFormattedAmount(responseParameter.getString("RemainingTransferLimitForDay").replace(",", "").toDouble())
                        val maxAmnt = Utilities.getFormattedAmount(responseParameter.getString("dailyLimit").replace(",", "").toDouble())
                        showTransferLimit(minAmount, maxAmount, amountRem, maxAmnt)
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    val msg = data.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.otpGenrateEFRMS, true)
            ) {
                if (data!!.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val responseParameter = data.getJSONObject("responseParameter")
                        if (responseParameter.has("rrn")) {
                            rrnNumber = responseParameter.getString("rrn")
                            otpAttemptCount++
                            requireActivity().application
                            showOtpSheet()
                        }
                    }
                } else if (data.has("status") && data.getString("status") == "01") {
                    val msg = data.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.otpValidation, true)
            ) {
                if (data!!.has("status") && data.getString("status") == "00") {
                    otpCountDownTimer!!.cancel()
                    if (otpSheet != null) {
                        otpSheet!!.dismiss()
                    }
                    requestFundTransfer(etPinView!!.text.toString())
                } else if (data.has("status") && data.getString("status") == "01") {
                    val msg = data.getString("msg")
                    Utilities.showSnackMessage(rootView, requireContext(), msg)
                }
            }
        } catch (e: JSONException) {
            // JSON errors from any branch are logged and nothing is shown, so the screen stays as
            // it was.
            Log.d(Constants.LOGKEY, "" + e)
        }
    }

    /**
     * Sends the stored rrn and the text of the OTP field to the validation service; the reply is
     * handled in the otpValidation branch of onResponse.
     */
    fun otpAuthentictaion() {
        val billServiceJson = DashboardInnerJson(
            requireActivity(),
            BaseRequest.SubAction.OTPValidation,
            BaseRequest.Action.OTPValidation
        )
        var requestObject: JSONObject? = null
        requestObject = billServiceJson.otpAuthentication(
            rrnNumber ?: "",
            et_otp?.text.toString()
        )
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.otpValidation)
    }

    /**
     * Requests a new OTP tied to the current amount, or an empty string if none was captured; the
     * reply opens the OTP sheet through onResponse.
     */
    fun otpGenrateServiceEfrms() {
        val billServiceJson = DashboardInnerJson(
            requireActivity(),
            BaseRequest.SubAction.OtpGenerationService,
            BaseRequest.Action.OtpGenerationService
        )
        var requestObject: JSONObject? = null
        requestObject = billServiceJson.otpGenerateEfrms(amount ?: "", "")
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.otpGenrateEFRMS)
    }

    override fun authenticationSuccess(isProceed: Boolean) {
        throw NullPointerException()
    }

    /**
     * A user cancel in the BiometricPrompt closes the whole activity, the negative button shows a
     * short toast, and other error codes are ignored.
     */
    override fun onBiometricAuthenticateError(errorCode: Int, errMsg: String) {
        when (errorCode) {
            BiometricPrompt.ERROR_USER_CANCELED -> activity?.finish()
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
    }

    /**
     * Builds and sends the EFRMS check. flagEfrms is DEFAULT_FLAG for the first check and 1 for
     * the re-check after a failed transfer. Every !! field of the model must be set before this
     * runs, or the call throws before any request is sent.
     */
    private fun requestEfrmsCheck(flagEfrms: Int, authetication: String) {

        val billServiceJson = FundTransferInnerJson(
            activity!!, BaseRequest.SubAction.EfrmsCheck,
            BaseRequest.Action.EfrmsCheck
        )
        val requestObject = billServiceJson.efrmsService(
            fundTransferModel!!.payerBalance,
            fundTransferModel.paymentMode,
            UserInfoData.getInstance()!!.getData("FKDC"),
            UserInfoData.getInstance()!!.getData("VFKS"), authetication,
            fundTransferModel.payerAccount!!,
            fundTransferModel.payerAccountType!!,
            fundTransferModel.payeeAccount!!,
            fundTransferModel.payeeIfsc!!,
            fundTransferModel.payeeMmid!!,
            fundTransferModel.payerMmid!!,
            fundTransferModel.payeeMobile!!,
            fundTransferModel.payeeName!!,
            fundTransferModel.payeeAccountType!!,
            amount!!,
            remarks, flagEfrms.toString(), "Fund Transfer", "01",
            reqMsgType
        )
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.EFRMS_SERVICE)
    }

    /**
     * Sends the transfer with the same model fields as the EFRMS check minus the balance and
     * check-only arguments; the reply is handled in the FUND_TRANSFER_SERVICE branch.
     */
    private fun requestFundTransfer(authetication: String?) {

        val billServiceJson = FundTransferInnerJson(
            activity!!, BaseRequest.SubAction.FundsTransferService,
            BaseRequest.Action.FundsTransferService
        )
        val requestObject = billServiceJson.fundTransferService(
            fundTransferModel!!.paymentMode,
            UserInfoData.getInstance()!!.getData("FKDC"),
            UserInfoData.getInstance()!!.getData("VFKS"), authetication,
            fundTransferModel.payerAccount!!,
            fundTransferModel.payerAccountType!!,
            fundTransferModel.payeeAccount!!,
            fundTransferModel.payeeIfsc!!,
            fundTransferModel.payeeMmid!!,
            fundTransferModel.payerMmid!!,
            fundTransferModel.payeeMobile!!,
            fundTransferModel.payeeName!!,
            fundTransferModel.payeeAccountType!!,
            amount!!,
            remarks
        )
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.FUND_TRANSFER_SERVICE)
    }

    /**
     * Gate for the step-up path. Without a strong biometric the user is sent to enrollment and
     * nothing else happens. Otherwise each legacy FingerprintManager check (hardware, permission,
     * enrolled finger, secure lock screen) hides the layout on failure. Only when all pass is the
     * key created, the cipher set up and the scan started. Any exception, including the
     * RuntimeExceptions thrown by the cipher helpers, hides the layout and logs the trace.
     */
    fun checkAndPromptBiometric(context: Context) {
        if (!isBiometricAvailable(context)) {
            // Biometric hardware is not available or no biometrics are enrolled
            navigateToBiometricEnrollment(context)
            return
        }
        // Initialize FingerprintManager
        try {
            fingerprintManager = requireActivity().getSystemService(Context.FINGERPRINT_SERVICE)
                    as FingerprintManager
            if (fingerprintManager != null) {
                if (!(fingerprintManager as FingerprintManager).isHardwareDetected) {
                    showFingerPrint(false)
                } else if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.USE_FINGERPRINT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showFingerPrint(false)
                } else if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                    showFingerPrint(false)

                } else if (!keyguardManager!!.isKeyguardSecure) {
                    // Lock screen is not secured on this device
                    showFingerPrint(false)

                } else {
                    // The key must exist before cipherInit loads it under the same alias.
                    createCipherKey()
                    // Get an authentication request with user consent
                    if (cipherInit()) {
                        val cryptoObject = FingerprintManager.CryptoObject(cipher!!)
                        fingerprintHandler = FingerprintHandler(this.context)
                        fingerprintHandler!!.startAuth(fingerprintManager!!, cryptoObject)
                        // Show layout
                        showFingerPrint(true)
                    }
                }
            } else {
                showFingerPrint(false)
            }
        } catch (exception: Exception) {
            showFingerPrint(false)
            Utilities.showStackTrace(exception)
        }
    }

    /**
     * True only when BiometricManager reports BIOMETRIC_SUCCESS for strong biometrics; missing
     * hardware or no enrolled biometric both give false.
     */
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG

        return biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * From Android 11 (API 30) the system enrollment screen opens with strong biometrics
     * requested; older versions open the general security settings instead.
     */
    fun navigateToBiometricEnrollment(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            enrollIntent.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            context.startActivity(enrollIntent)
        } else {
            // For devices below Android 11, navigate to general security settings
            navigateToSecuritySettings(context)
        }
    }

    fun navigateToSecuritySettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    /**
     * Callback for the legacy fingerprint scan. As an inner class it reads and writes the
     * fragment's views and fingerAuthStopped, and on success it starts OTP generation. count holds
     * failed matches for this one scan.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    inner class FingerprintHandler(private val context: Context?) : FingerprintManager.AuthenticationCallback() {
        var cancellationSignal: CancellationSignal?
        var count = 0
        /**
         * Each rejected finger adds one, and the snackbar shows the running count, e.g. "2 of 3";
         * update hides the prompt when the count reaches 3.
         */
        override fun onAuthenticationFailed() {
            count++
            Utilities.showSnackMessage(rootView, activity, "Fingerprint Authentication Failed $count of 3")
            update(
                "Fingerprint Authentication failed.", false
            )
        }

        /**
         * Errors and help messages go through update as failures but do not add to count, so they
         * alone never close the prompt.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            update("Fingerprint Authentication error\n$errString", false)
        }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
            update("Fingerprint Authentication help\n$helpString", false)
        }

        /**
         * A match calls update with success, which asks for an OTP unless the scan was already
         * stopped.
         */
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            Utilities.showSnackMessage(rootView, activity, "Fingerprint Authentication Success")
            update("Fingerprint Authentication succeeded.", true)
        }

        /**
         * Returns without scanning if the fingerprint permission is missing. Otherwise it clears
         * the stopped flag so a later success is acted on, and starts authentication with this
         * handler's cancellation signal and flags 0.
         */
        fun startAuth(manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject?) {
            if (ContextCompat.checkSelfPermission(
                    context!!, Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            fingerAuthStopped = false
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
        }

        /**
         * Cancels at most once, since a cancelled signal is skipped; fingerAuthStopped is set
         * before the cancel so callbacks that follow are ignored by update.
         */
        fun stopFingerAuth() {
            if (cancellationSignal != null) {
                if (!cancellationSignal!!.isCanceled) {
                    fingerAuthStopped = true
                    cancellationSignal!!.cancel()
                }
            }
        }

        // On success request an OTP; after three failures hide the fingerprint prompt
        fun update(s: String?, success: Boolean) {
            // Example: a third failed match gives count 3, so the prompt is hidden and the scan
            // cancelled; a success after stopFingerAuth falls into this else branch instead.
            if (success && !fingerAuthStopped) {
                showFingerPrint(false)
                stopFingerAuth()
                otpGenrateServiceEfrms()
            } else {
                if (count == 3) {
                    showFingerPrint(false)
                    stopFingerAuth()
                }
            }
        }

        /**
         * Each handler gets its own signal when constructed, before startAuth can use it.
         */
        init {
            cancellationSignal = CancellationSignal()
        }
    }

    /**
     * Builds an AES/CBC/PKCS7 cipher to match the key spec in createCipherKey and initialises it
     * for encryption with the key stored under KEY_NAME. It returns false only for a permanently
     * invalidated key. Every other failure is rethrown as RuntimeException, which
     * checkAndPromptBiometric catches.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun cipherInit(): Boolean {
        try {
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" +
                        KeyProperties.BLOCK_MODE_CBC + "/" +
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        try {

            // Load the SecretKey from the Android KeyStore and initialise the cipher for encryption
            keyStore!!.load(null)
            val key = keyStore!!.getKey(
                KEY_NAME,
                null
            ) as SecretKey
            // The key requires user authentication, so this init succeeds but the cipher becomes
            // usable only after the fingerprint scan that receives it in a CryptoObject.
            if (cipher != null) cipher!!.init(Cipher.ENCRYPT_MODE, key)

            // Return true if the Cipher was initialized successfully
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
            // Return false if cipher initialization failed
            return false
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

    /**
     * Buttons of the dialogs this fragment raises lead to no further action here.
     */
    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {}
    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {}
    /**
     * The two self references must be set here, before any dialog or confirmation screen is
     * opened.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
        dialogFragment = this
    }

    /**
     * Binds the layout's views, sets up the amount field and wires the click handlers;
     * keyguardManager is fetched here because checkAndPromptBiometric needs it later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_within_lvb_ft, container, false)
        keyguardManager = (activity?.getSystemService(Context.KEYGUARD_SERVICE)) as KeyguardManager

        cancelButton = rootView!!.findViewById(R.id.canclebboBtn)
        biometricFrame = rootView!!.findViewById(R.id.frameLayoutBiometric)
        biometricLayout = rootView!!.findViewById(R.id.biometricCL)
        fromCard = rootView!!.findViewById(R.id.fromCard)
        tvFromAccount = rootView!!.findViewById(R.id.tvFromAccount)
        ivFromAccount = rootView!!.findViewById(R.id.ivFromAccount)
        tvFromAccountNumber = rootView!!.findViewById(R.id.tvFromAccountNumber)
        tvAvlBalance = rootView!!.findViewById(R.id.tvAvlBalance)
        tvBalanceType = rootView!!.findViewById(R.id.tvBalanceType)
        tvAccType = rootView!!.findViewById(R.id.tvAccType)
        toCard = rootView!!.findViewById(R.id.toCard)
        tvToAccount = rootView!!.findViewById(R.id.tvToAccount)
        ivToAccount = rootView!!.findViewById(R.id.ivToAccount)
        tvShortName = rootView!!.findViewById(R.id.tvShortName)
        tvToAccHolderName = rootView!!.findViewById(R.id.tvToAccHolderName)
        tvToAccountNumber = rootView!!.findViewById(R.id.tvToAccountNumber)

        amountClayout = rootView!!.findViewById(R.id.cl_amount)
        cl_remark = rootView!!.findViewById(R.id.cl_remark)
        tvRemark = rootView!!.findViewById(R.id.tv_remark)
        tvAmountsLetter = rootView!!.findViewById(R.id.tv_amounts_letter)
        tvKnowYourLimit = rootView!!.findViewById(R.id.tv_know_your_limit)
        etPinView = rootView!!.findViewById(R.id.et_mtpin)
        etAmount = rootView!!.findViewById(R.id.etAmount)
        etAmount!!.setCompoundDrawablesWithIntrinsicBounds(RupeeEditText("₹"), null, null, null)
        // setFilters replaces any filters the layout declared, so only
        // DecimalDigitsInputFilter(10, 2) limits what can be typed.
        etAmount!!.compoundDrawablePadding = 30
        etAmount!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        manageBeneficiaryText = rootView!!.findViewById(R.id.tvManageBeneficiary)
        proceedButton = rootView!!.findViewById(R.id.btnFundsProceed)
        tvStandingInstruction = rootView!!.findViewById(R.id.standingInstructionBtn)
        etPinView!!.isPasswordHidden = true
        fromCard!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        manageBeneficiaryText!!.setOnClickListener(this)
        cl_remark!!.setOnClickListener(this)
        // This listener is replaced by the lambda set further down on the same view, so onClick
        // never receives this view.
        tvKnowYourLimit!!.setOnClickListener(this)
        tvStandingInstruction!!.setOnClickListener(this)

        // Any edit clears the amount-in-words label, and words is reset when the field becomes
        // empty.
        etAmount!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {
                tvAmountsLetter!!.text = ""
                if (c.toString().isEmpty()) {
                    words = ""
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Runs only when a beneficiary account is in the model; an empty string shows an error.
        // The request sends "INTRA", the formatted account type and the last five characters of
        // the account, e.g. "001234567890" gives "67890".
        tvKnowYourLimit!!.setOnClickListener(View.OnClickListener {
            if (fundTransferModel!!.payeeAccount != null) {
                val len = fundTransferModel.payeeAccount!!.length
                if (len < 1) {
                    Utilities.showSnackMessage(rootView, requireContext(), "Beneficiary Account Number Not Found")
                    return@OnClickListener
                }
                val benAcctNum = fundTransferModel.payeeAccount!!.takeLast(5)
                val type = Utilities.formatAccountType(fundTransferModel.payeeAccountType)
                webServiceCall(
                    activity,
                    FundTransferInnerJson(
                        requireActivity(),
                        BaseRequest.SubAction.GetFundTransferLimit, BaseRequest.Action.GetFundTransferLimit
                    ).getFundTransferLimit(
                        "INTRA", type, benAcctNum
                    ),
                    getString(R.string.please_wait),
                    VolleyRequestTag.GET_FUND_TRANSFER_LIMIT
                )
            }
        })

        // Stopping first sets fingerAuthStopped, so a success that still arrives does not trigger
        // OTP generation.
        cancelButton!!.setOnClickListener {
            fingerprintHandler?.stopFingerAuth()
            showFingerPrint(false)
        }
        return rootView
    }

    /**
     * With a network, sends a POST under the given tag with this fragment as both listeners, so
     * the reply reaches onResponse or onErrorResponse. Without one, it shows the connection-failed
     * dialog with Retry and Cancel under the NetworkError tag.
     */
    fun webServiceCall(context: Context?, requestObject: JSONObject?, title: String?, webServiceType: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val mVolleyRequest = VolleyRequestQueue.getInstance(context)
            mVolleyRequest!!.sendJObjRequest(
                webServiceType, Request.Method.POST, requestObject,
                this, this, activity, rootView, title
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, dialogFragment!!, resources
                    .getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Binds the SMS listener again each time the fragment resumes, so an OTP SMS can fill the
     * field while the sheet is open.
     */
    override fun onResume() {
        super.onResume()
        setOtpListener()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Shows the source-account list in a bottom sheet, with an adapter in the "From" flow
            // and this fragment as listener; a pick comes back through selectedAccount.
            R.id.fromCard -> if (fromAccounts != null && fromAccounts!!.isNotEmpty()) {
                selfTransferSheet = BottomSheetDialog(
                    activity!!,
                    R.style.BottomSheetDialogTheme
                )
                val inflater = LayoutInflater.from(context)
                val selfTransferSheetView =
                    inflater.inflate(
                        R.layout.self_transfer_bottom_sheet,
                        rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                    )
                selfTransferSheet!!.setContentView(selfTransferSheetView)
                val rvSelfTransfer = selfTransferSheetView.findViewById<RecyclerView>(R.id.selfTransferRV)
                val btnCancel = selfTransferSheetView.findViewById<View>(R.id.cancelLL)
                selfTransferSheetView.findViewById<View>(R.id.applyBTN)
                    .setOnClickListener(app.clicks3.DispatchClickListener(this, 4))
                btnCancel.setOnClickListener { v12: View? ->
                    selfTransferSheet!!.dismiss()
                    selfTransferSheet!!.dismiss()
                }
                val lm = LinearLayoutManager(activity)
                lm.orientation = LinearLayoutManager.VERTICAL
                rvSelfTransfer.layoutManager = lm
                selfTransferAdapter =
                    SelfTransferAdapter(context!!, fromAccounts, "From", rootView!!, this)
                rvSelfTransfer.adapter = selfTransferAdapter
                selfTransferSheet!!.show()
            }

            // The beneficiary screen opens only after a source account is chosen. It gets the
            // beneficiaries filtered by "INT" and this fragment as listener, so a pick comes back
            // through selectedBene.
            R.id.toCard -> {
                if (fromAccounts != null && !fromAccounts!!.isEmpty()) {
                    if (fromAccountSelected) {
                        MyFragmentManager.callAddFragmentWithStackHide(
                            activity!!.supportFragmentManager, WithinLVBFTFragment(),
                            ToAccountFragment(
                                getString(R.string.str_label_within_ft),
                                "INT", UserModel.getInstance()!!.getFilteredBeneList("INT"), this
                            ), R.id.container, null
                        )
                    } else {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_no_acc_selected))
                    }
                }
            }

            // Validation order matters: a lone "." is rejected first, then both selections are
            // required, with no message when either is missing. Then come empty amount, amount
            // below 1, amount above balance and a PIN shorter than 4. Example: balance "2500.0"
            // and amount "3000" shows the low-balance message, while "0.50" shows the
            // minimum-amount message.
            R.id.btnFundsProceed -> {
                Utilities.hideSoftKeyboard(activity!!)
                if (canProceed) {
                    canProceed = false
                    if (etAmount!!.text.toString().trim { it <= ' ' }.equals(".", ignoreCase = true)) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                    } else if (fromAccountSelected && beneSelected) {
                        amount = etAmount!!.text.toString().trim { it <= ' ' }
                        remarks = tvRemark!!.text.toString()
                        // The placeholder remark text, or an empty remark, is sent as "NA".
                        if (remarks.equals(getString(R.string.remarks), true)) {
                            remarks = "NA"
                        }
                        if (TextUtils.isEmpty(remarks)) remarks = "NA"
                        val payerAccNum = fundTransferModel!!.payerAccount
                        fundTransferModel.remarks = remarks
                        var accAmount = 0.0
                        if (amount != null && !TextUtils.isEmpty(amount)) accAmount = amount!!.toDouble()
                        // Stored with two decimals, e.g. "1500" becomes "1500.00"; String.format
                        // here uses the default locale.
                        fundTransferModel.txnAmount = String.format(
                            "%.2f",
                            accAmount
                        ) // Amount with two decimal places
                        // payerBalance is the Double string from selectFromAccount, e.g. "2500.0";
                        // spaces and the rupee sign are stripped in case the value holds them
                        // before parsing.
                        var balance = fundTransferModel.payerBalance
                        if (balance != null && balance.contains(" ")) balance =
                            balance.replace(" ", "")
                        if (balance != null && balance.contains("₹")) balance =
                            balance.replace("₹", "")
                        var availBalance = 0.0
                        if (balance != null) availBalance = balance.toDouble()
                        val pinLength = etPinView!!.text.toString().length
                        if (amount != null && amount!!.isEmpty()) {
                            Utilities.showSnackMessage(
                                rootView, context, getString(R.string.str_ivalid_amount)
                            )
                        } else if (amount != null && accAmount < 1) {
                            Utilities.showSnackMessage(
                                rootView, context, getString(R.string.str_error_minimum_amount)
                            )
                        } else if (accAmount > availBalance) {
                            Utilities.showSnackMessage(
                                rootView, context, getString(R.string.low_balance)
                            )
                        } else if (pinLength == 0 || pinLength < 4) {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                        } else {
                            // The confirmation screen receives the formatted amount, the
                            // beneficiary name and a list of label and value rows, and is added
                            // with this fragment as its callback.
                            val args = Bundle()
                            args.putString("beneName", tvToAccHolderName!!.text.toString())
                            args.putString("flow", "FT")
                            args.putString("amount", Utilities.getFormattedAmount(amount!!.toDouble()))
                            val confirmList: ArrayList<ConfirmationModel?> = ArrayList<ConfirmationModel?>()

                            confirmList.add(ConfirmationModel("To Account", fundTransferModel.payeeAccount))
                            confirmList.add(ConfirmationModel("Beneficiary Name", tvToAccHolderName!!.text.toString()))
                            confirmList.add(ConfirmationModel("Beneficiary Type", getString(R.string.str_bene_type_intra)))
                            confirmList.add(
                                ConfirmationModel(
                                    "From Account",
                                    Utilities.formatAccountType(fundTransferModel.payerAccountType) + " " + tvFromAccountNumber!!.text.toString()
                                )
                            )
                            confirmList.add(ConfirmationModel("Amount", Utilities.getFormattedAmount(amount!!.toDouble())))
                            confirmList.add(ConfirmationModel("Remarks", remarks))
                            args.putParcelableArrayList("ConfirmationList", confirmList)
                            MyFragmentManager.callAddFragmentWithStackHide(
                                activity!!.supportFragmentManager,
                                WithinLVBFTFragment(),
                                ConfirmationFragment(selfFragment),
                                R.id.container,
                                args
                            )
                        }
                    }
                    // Re-enables proceed one second after the tap, whichever branch above was
                    // taken.
                    Handler().postDelayed({ canProceed = true }, 1000)
                }
            }

            // Opens the account list screen with "dashboardfunds" as the flow identifier.
            R.id.tvManageBeneficiary -> {
                val intent = Intent(activity, AllAcountsActivity::class.java)
                intent.putExtra("flowIdentifier", "dashboardfunds")
                startActivity(intent)
            }

            R.id.cl_remark -> showRemarkBottomSheet()
            R.id.standingInstructionBtn -> startActivity(
                Intent(
                    activity, StandingInstructionActivity::class
                        .java
                )
            )
        }
    }

    /**
     * Closes the account sheet and remembers the pick; only the "From" flow fills the payer side
     * of the model.
     */
    override fun selectedAccount(flow: String, account: AccountModel) {
        selfTransferSheet?.dismiss()
        selectedAccount = account
        if (flow.equals("From", ignoreCase = true)) selectFromAccount(account)
    }

    /**
     * If an account was chosen but the from card is hidden, the saved account is applied again.
     * Then the payee side of the model is filled, with "N/A" for a missing account type and the
     * name written as "Name(Nick)". The amount field and proceed button turn on only when both
     * sides are chosen.
     */
    override fun selectedBene(position: Int, bene: Beneficiary) {
        Utilities.showLogE(Constants.LOGKEY, "Sam - Bene Selected - ")
        if (fromAccountSelected && (fromCard!!.visibility == View.GONE)) selectFromAccount(selectedAccount!!)

        beneSelected = true
        fundTransferModel!!.payeeAccount = bene.beneAccNo
        fundTransferModel.payeeAccountType = if (bene.accountType == null) "N/A" else bene.accountType
        fundTransferModel.paymentType = "Within Bank"
        fundTransferModel.payeeName = bene.beneName + "(" + bene.beneNickName + ")"
        fundTransferModel.paymentMode = "INTRA"
        tvToAccount!!.visibility = View.GONE
        ivToAccount!!.visibility = View.VISIBLE
        tvShortName!!.text = Utilities.getNameCharacter(bene.beneName!!.uppercase(Locale.ROOT))
        tvToAccountNumber!!.visibility = View.VISIBLE
        tvToAccHolderName!!.visibility = View.VISIBLE
        tvToAccHolderName!!.text = String.format("%s (%s)", bene.beneName, bene.beneNickName)
        tvToAccountNumber!!.text = bene.beneAccNo
        if (fromAccountSelected && beneSelected) {
            amountClayout!!.visibility = View.VISIBLE
            etAmount!!.requestFocus()
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the keyboard open for the amount field that just received focus.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            proceedButton!!.setBackgroundResource(R.drawable.gradient_button_background)
            proceedButton!!.isEnabled = true
            proceedButton!!.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }

    /**
     * Fills the payer side of the model and the from card. ODA and CCA accounts use
     * netWithdrawalBalance and every other type uses balance. The result is stored as a Double
     * string, e.g. 2500 becomes "2500.0", which proceed parses back. A null mmid is stored as an
     * empty string.
     */
    private fun selectFromAccount(account: AccountModel) {
        fromAccountSelected = true
        fundTransferModel!!.payerAccount = account.accNum
        fundTransferModel.payerName = account.customerName
        fundTransferModel.payerMmid = if (account.mmid == null) "" else account.mmid
        fundTransferModel.payerAccountType = account.accType
        val availBalance =
            if (account.accTypeCode.equals("ODA", true) || account.accTypeCode.equals(
                    "CCA", true
                )
            ) account.netWithdrawalBalance!!.toDouble() else account.balance!!.toDouble()
        fundTransferModel.payerBalance = "$availBalance"
        tvFromAccount!!.visibility = View.GONE
        ivFromAccount!!.visibility = View.VISIBLE
        tvFromAccountNumber!!.visibility = View.VISIBLE
        tvAvlBalance!!.visibility = View.VISIBLE
        tvBalanceType!!.visibility = View.VISIBLE
        tvAccType!!.visibility = View.VISIBLE
        tvFromAccountNumber!!.text = Utilities.maskAccountNumber(account.accNum)
        tvAvlBalance!!.text = Utilities.getFormattedAmount(availBalance)
        tvBalanceType!!.text = getString(R.string.str_net_withdrawable_bal)
        tvAccType!!.text = "• " + Utilities.formatAccountType(account.accType)
    }

    /**
     * Inflates a new remark sheet on each call and rebinds the eleven radio fields to it. remarks
     * is reset to "Remarks" so btnOk can tell that no preset was picked.
     */
    fun showRemarkBottomSheet() {
        val remarkSheet = BottomSheetDialog(
            activity!!,
            R.style.BottomSheetDialogTheme
        )
        val inflater = LayoutInflater.from(context)
        val amountView =
            inflater.inflate(
                R.layout.remark_bottomsheet_radiobutton,
                rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
            )
        remarkSheet.setContentView(amountView)
        remarkSheet.show()
        val etRemark: TextInputLayout = amountView.findViewById(R.id.etRemark)
        val edtRemarks: TextInputEditText = amountView.findViewById(R.id.edtRemarks)
        val btnOk = amountView.findViewById<Button>(R.id.btnOk)
        val btnClose = amountView.findViewById<ImageView>(R.id.btn_close)
        remarks = "Remarks"
        //Remark RadioButton
        rbRent = amountView.findViewById(R.id.rb_rent)
        rbDonation = amountView.findViewById(R.id.rb_donation)
        rbGift = amountView.findViewById(R.id.rb_gift)
        rbGroceries = amountView.findViewById(R.id.rb_groceries)
        rbMedical = amountView.findViewById(R.id.rb_medical)
        rbLoanRepayment = amountView.findViewById(R.id.rb_loan_repayment)
        rbDeposit = amountView.findViewById(R.id.rb_deposit)
        rbInvestment = amountView.findViewById(R.id.rb_investment)
        rbFriend = amountView.findViewById(R.id.rb_friend)
        rbFamily = amountView.findViewById(R.id.rb_family)
        rbCustom = amountView.findViewById(R.id.rb_custom)
        // Each preset sets its own remark code, clears and disables the custom text box, and
        // checks only itself.
        rbRent!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Rent"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbRent!!)
        })
        rbDonation!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Donation"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbDonation!!)
        })
        rbGift!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Gift"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbGift!!)
        })
        rbGroceries!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Groceries"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbGroceries!!)
        })
        rbMedical!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Medical"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbMedical!!)
        })
        rbLoanRepayment!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "LoanRepayment"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbLoanRepayment!!)
        })
        rbDeposit!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Deposit"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbDeposit!!)
        })
        rbInvestment!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Investment"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbInvestment!!)
        })
        rbFriend!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "FriendRelative"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbFriend!!)
        })
        rbFamily!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = "Family"
            edtRemarks.setText("")
            etRemark.isEnabled = false
            etRemark.error = null
            handleRadioBtnClick(rbFamily!!)
        })
        // The custom option enables the text box and takes its current text; btnOk later writes
        // the final typed text into tvRemark.
        rbCustom!!.setOnClickListener(View.OnClickListener { v: View? ->
            remarks = edtRemarks.text.toString()
            etRemark.isEnabled = true
            handleRadioBtnClick(rbCustom!!)
            edtRemarks.requestFocus()
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        })

        btnClose.setOnClickListener { remarkSheet.dismiss() }
        // Copies the typed remark into tvRemark, cut to 30 characters, e.g. 45 characters keep the
        // first 30; a chosen preset puts its code there instead. Proceed reads tvRemark back.
        btnOk!!.setOnClickListener {
            val edtremarks = edtRemarks.text
            val result: String
            if (edtremarks != null) {
                if (edtremarks.length > 30) {
                    result = edtremarks.toString().substring(0, 30) // Take the first 30 characters
                    tvRemark!!.text = result
                } else {
                    result = edtremarks.toString()
                    tvRemark!!.text = result
                }
            }
            // When a preset was picked, its code replaces the typed text. If nothing was picked
            // and nothing typed, tvRemark ends up empty, and proceed sends "NA".
            if (rbCustom?.isChecked == false && remarks != "Remarks") tvRemark!!.text = remarks
            remarkSheet.dismiss()
        }
    }

    /**
     * Opens the Android keystore and generates an AES key under KEY_NAME for CBC with PKCS7
     * padding. Because user authentication is required, the key works only through an
     * authenticated fingerprint scan. Failures to create the generator or the key are rethrown as
     * RuntimeException.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun createCipherKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
        }
        val cipherKeyGenerator: KeyGenerator
        try {
            cipherKeyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }
        try {
            keyStore!!.load(null)
            cipherKeyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            cipherKeyGenerator.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        } catch (e: CertificateException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Registers an SMS callback that copies a received OTP into the OTP field, but only while an
     * OTP sheet and its field exist.
     */
    fun setOtpListener() {
        SMSListener.bindListener(6, object : OTPListener {
            override fun onOTPReceived(str: String?) {
                if (otpSheet != null && et_otp != null && str != null) {
                    et_otp?.setText(str)
                }
            }
        })
    }

    /**
     * Shows or hides both fingerprint views together; the null checks allow calls before
     * onCreateView has bound them.
     */
    fun showFingerPrint(isVisible: Boolean) {

        if (isVisible) {
            if (biometricFrame != null) biometricFrame!!.visibility = View.VISIBLE
            if (biometricLayout != null) biometricLayout!!.visibility = View.VISIBLE
        } else {
            if (biometricFrame != null) biometricFrame!!.visibility = View.GONE
            if (biometricLayout != null) biometricLayout!!.visibility = View.GONE
        }
    }

    /**
     * Builds a new OTP sheet that the user cannot dismiss by tapping outside. FLAG_SECURE blocks
     * screenshots, and the window resizes for the keyboard. Resend stays hidden until the timer
     * finishes. Verify sends the typed code, and resend closes this sheet and asks for a new OTP,
     * whose reply opens a fresh sheet.
     */
    private fun showOtpSheet() {
        otpSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(BOMApplication.getContext())
        val otpDialogView = inflater.inflate(
            R.layout.genrate_otp_bottom_sheet,
            requireView().findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )

        otpDialogView.setOnClickListener { }
        otpSheet?.setCancelable(false)
        otpSheet?.setContentView(otpDialogView)
        otpSheet!!.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        otpSheet?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        otpSheet?.show()
        val cancelButton = otpSheet?.findViewById<ImageView>(R.id.cancelLL)
        otpTimerText = otpSheet?.findViewById<TextView>(R.id.tv_timer)
        resendText = otpSheet?.findViewById<TextView>(R.id.resendTV)
        resendText?.visibility = View.GONE
        et_otp = otpSheet?.findViewById<PinView>(R.id.et_otp)
        val btnVerify = otpSheet?.findViewById<Button>(R.id.personalDetailBT)
        showOtpTimerCountDown()
        et_otp?.setOnClickListener { }
        btnVerify?.setOnClickListener {
            otpAuthentictaion()
        }

        // Closing stops the timer first, so its callbacks do not touch views of a dismissed sheet.
        cancelButton?.setOnClickListener(View.OnClickListener { v: View? ->
            otpCountDownTimer?.cancel()
            otpSheet!!.dismiss()
        })
        resendText?.setOnClickListener {
            otpSheet!!.dismiss()
            otpGenrateServiceEfrms()
        }
    }

    /**
     * Counts down 90 seconds in one-second ticks. Example: 75000 ms left shows "01 : 15". Each
     * tick keeps resend hidden and disabled, and the finish shows and enables it.
     */
    fun showOtpTimerCountDown() {
        otpCountDownTimer = object : CountDownTimer((90 * 1000).toLong(), 1000) {
            override fun onTick(millis: Long) {
                val minutes = String.format(Locale.ENGLISH, "%02d", (millis / (1000 * 60)) % 60)
                val seconds = String.format(Locale.ENGLISH, "%02d", (millis / 1000) % 60)
                if (otpTimerText != null) {
                    otpTimerText!!.text = String.format("%s : %s", minutes, seconds)
                }
                resendText?.visibility = View.GONE
                resendText?.isEnabled = false
                resendText?.setTextColor(resources.getColor(R.color.Gray))
            }

            override fun onFinish() {
                resendText?.visibility = View.VISIBLE
                resendText?.setTextColor(resources.getColor(R.color.colorPrimary))
                resendText!!.isEnabled = true
            }
        }
        (otpCountDownTimer as CountDownTimer).start()
    }

    /**
     * Builds the success rows only for payment mode "INTRA": masked payee account, name, type,
     * payer type with masked number, formatted amount, remark and server time. Any other mode
     * returns an empty list.
     */
    private fun buildSuccessData(txnTime: String, rrn: String?): List<SuccessModel.Data> {
        val successData = ArrayList<SuccessModel.Data>()
        if (fundTransferModel!!.paymentMode != null) {
            if (fundTransferModel.paymentMode == "INTRA") {
                successData.add(
                    SuccessModel.Data(
                        SuccessModel.Fields.TO_ACCOUNT,
                        Utilities.maskAccountNumber(fundTransferModel.payeeAccount!!) ?: ""
                    )
                )
                successData.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, fundTransferModel.payeeName!!))
                successData.add(SuccessModel.Data(SuccessModel.Fields.BENE_TYPE, getString(R.string.str_bene_type_intra)))
                val accNumber = fundTransferModel.payerAccount
                successData.add(
                    SuccessModel.Data(
                        SuccessModel.Fields.FROM_ACCOUNT,
                        Utilities.formatAccountType(fundTransferModel.payerAccountType) + " " + Utilities.maskAccountNumber(
                            accNumber
                        )
                    )
                )
                successData.add(
                    SuccessModel.Data(
                        SuccessModel.Fields.AMOUNT,
                        Utilities.getFormattedAmount(amount!!.toDouble())
                    )
                )
                successData.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarks!!))
                successData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, txnTime))
            }
        }
        return successData
    }

    /**
     * Scans the user's within-bank list and flags every entry whose account number matches; a null
     * accNumber matches nothing, since entries without a number are skipped.
     */
    private fun markBalanceUpdate(accNumber: String?) {
        val userModel = UserModel.getInstance()
        for (bene in userModel!!.withinBeneList!!) {
            if (bene.accNum != null && bene.accNum == accNumber) {
                bene.isBalanceUpdateRequired = true
                bene.isBalanceVisible = false
            }
        }
    }

    /**
     * Shows the limit sheet. The arguments map to the views as follows: minimum to amountTV,
     * remaining to amountDayLimitTV, amount already transferred today to amtTransferedLimitTV and
     * daily limit to tv_max_limit_val.
     */
    private fun showTransferLimit(minAmount: String?, maxAmount: String?, AmountRem: String?, maxAmnt: String?) {

        val transferLimitSheet = BottomSheetDialog(
            activity!!,
            R.style.BottomSheetDialogTheme
        )
        val inflater = LayoutInflater.from(context)
        val transferLimitView =
            inflater.inflate(
                R.layout.transfer_limit_bottom_sheet,
                rootView!!.findViewById<View>(R.id.transferLimitCL) as? ConstraintLayout
            )
        transferLimitSheet.setContentView(transferLimitView)
        transferLimitSheet.show()
        val cancelButton = transferLimitView.findViewById<View>(R.id.cancelLL)
        val amountTV = transferLimitView.findViewById<TextView>(R.id.amountTV)
        val amtTransferedLimitTV = transferLimitView.findViewById<TextView>(R.id.amtTransferedLimitTV)
        val amountDayLimitTV = transferLimitView.findViewById<TextView>(R.id.amountDayLimitTV)
        val tv_max_limit_val = transferLimitView.findViewById<TextView>(R.id.tv_max_limit_val)
        cancelButton.setOnClickListener { transferLimitSheet.dismiss() }
        amountTV.text = minAmount
        amountDayLimitTV.text = AmountRem
        amtTransferedLimitTV.text = maxAmount
        tv_max_limit_val.text = maxAmnt
    }

    companion object {
        /**
         * Alias shared by createCipherKey and cipherInit; the two must agree or the key lookup
         * fails.
         */
        private const val KEY_NAME = "androidx.browser.trusted.sharing.KEY_FILE_NAME"

        /**
         * Flag for the first EFRMS check after confirmation; the re-check after a failed transfer
         * sends 1 instead.
         */
        const val DEFAULT_FLAG = 0
    }
}
