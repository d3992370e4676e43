/*
 * Runs the SDK's work on this device. Host parameters are stored in UniversalSDKCache and
 * preferences, and the device is bound by SMS: a server token is sent by SMS, bind-device is
 * polled until the server has seen it, and then the NPCI library is connected and registered with
 * a server token. After that each operation becomes one server call, and an operation that needs a
 * PIN or OTP first collects the encrypted blocks from the NPCI library. The binding,
 * initialisation and credential flows all answer through the shared apiCallBack, which each of
 * them replaces, so only the latest such flow is answered. Credential calls need clManager
 * connected first, through initializeSDK or a completed binding; without that they fail at once
 * with clInitializationFailed.
 */
package com.cysazo.sdkManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.cysazo.api.APIService
import com.cysazo.api.model.accountManagement.request.ChangeMpinReq
import com.cysazo.api.model.accountManagement.request.ChangePrimaryAccountReq
import com.cysazo.api.model.accountManagement.request.CheckAvailabilityReq
import com.cysazo.api.model.accountManagement.request.CheckBalanceReq
import com.cysazo.api.model.accountManagement.request.DeregisterProfileReq
import com.cysazo.api.model.accountManagement.request.GenerateOTPReq
import com.cysazo.api.model.accountManagement.request.GenerateOtpSubType
import com.cysazo.api.model.accountManagement.request.GenerateQRCodeReq
import com.cysazo.api.model.accountManagement.request.GetMobileNumberReq
import com.cysazo.api.model.accountManagement.request.GetQRDataReq
import com.cysazo.api.model.accountManagement.request.LinkAccountRequest
import com.cysazo.api.model.accountManagement.request.ListAccountProviderReq
import com.cysazo.api.model.accountManagement.request.ListAccountsReq
import com.cysazo.api.model.accountManagement.request.ListBlockUPIReq
import com.cysazo.api.model.accountManagement.request.ListCustomerAccountsReq
import com.cysazo.api.model.accountManagement.request.RemoveAccountReq
import com.cysazo.api.model.accountManagement.request.ResetMPinReq
import com.cysazo.api.model.accountManagement.request.SetDefaultVpaReq
import com.cysazo.api.model.accountManagement.request.StoreAccountDetailsReq
import com.cysazo.api.model.accountManagement.request.UnblockUPIReq
import com.cysazo.api.model.accountManagement.response.GetMobileNumberMobileAppData
import com.cysazo.api.model.accountManagement.response.QRGeneratorMobileAppData
import com.cysazo.api.model.beneficiary.request.ListBeneficiaryReq
import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.api.model.common.CommonMobileAppData
import com.cysazo.api.model.location.request.LocationConsentRequest
import com.cysazo.api.model.mandate.request.GetAllMandatesReq
import com.cysazo.api.model.mandate.request.InitiateMandatecollectReq
import com.cysazo.api.model.mandate.request.ManageMandateReq
import com.cysazo.api.model.mandate.request.ManagePendingMandatesReq
import com.cysazo.api.model.mandate.request.MandateHistoryReq
import com.cysazo.api.model.mandate.request.PendingRequestReq
import com.cysazo.api.model.mandate.request.StatusCheckReq
import com.cysazo.api.model.payment.request.CollectAuthReq
import com.cysazo.api.model.payment.request.CollectFromVpaReq
import com.cysazo.api.model.payment.request.ComplaintReasonsReq
import com.cysazo.api.model.payment.request.PayToGlobalAddressReq
import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.api.model.payment.request.PayToSelfAccountReq
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.api.model.payment.request.RaiseComplaintReq
import com.cysazo.api.model.payment.request.TransactionHistoryReq
import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.api.model.registration.request.DeviceBindingGenerateOtpReq
import com.cysazo.api.model.registration.request.DeviceBindingReq
import com.cysazo.api.model.registration.request.DeviceBindingValidateOtpReq
import com.cysazo.api.model.registration.request.GenerateTokenReq
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.request.GetProfileIdReq
import com.cysazo.api.model.registration.request.GetTokenReq
import com.cysazo.api.model.registration.request.SetFCMTokenReq
import com.cysazo.api.model.registration.response.GetTokenMobileAppData
import com.cysazo.api.model.transaction.request.CheckTransactionStatusReq
import com.cysazo.api.model.transaction.request.ComplaintListReq
import com.cysazo.extentions.StringExt
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.extentions.calculateControlFlag
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.CLCredentialsCallBack
import com.cysazo.manager.listener.UPIManagerCallBack
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.manager.manager.SDKParameters
import com.cysazo.manager.smsUtils.AutoReadOTP
import com.cysazo.manager.smsUtils.SmsUtils
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.AllowedCredentials
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.npciUtils.CredentialData
import com.cysazo.utils.LifecycleObserverListener
import com.cysazo.utils.constants.UniversalSdkError
import org.json.JSONObject

/**
 * The SDK's operations behind UpiSDKManager: device binding, the NPCI library's registration, and
 * one method per server call. Each method builds the call's plain request from its request object
 * and answers the completion with the parsed response (or a failure). Calls that need the user's
 * credentials (UPI PIN, OTP, card) first collect them through the NPCI library (clManager) and
 * put the encrypted blocks it returns into the request.
 */
class BaseSDKManager(val context: Context) {

    /** Where skipDeviceBinding found the profile of a mobile number. */
    enum class CheckBindingState(val state: String) {
        /**
         * Reported when the profile lookup answers "0" with a non-empty userProfile. The profile
         * id is stored and the device is marked bound before onState runs.
         */
        PROFILE_SUCCESS("PROFILE_SUCCESS"),
        /**
         * Reported when the profile lookup answers "1". The profile gives no id in this case, so
         * onState receives null.
         */
        VPA_PENDING("VPA_PENDING"),
        FAILED("FAILED")
    }

    /**
     * Created by the first initCL and reused after that. It stays null until initialisation or a
     * completed binding, and every credential flow checks that it exists and that its service is
     * connected.
     */
    var clManager: BaseSDKManagerWithCL? = null
    val apiService = APIService()

    /** The callback of the binding or initialisation in progress. */
    lateinit var apiCallBack: UniversalSDKCallBack

    /**
     * Read from the cache once, when the manager is built. Later changes go through setProfileID,
     * which also updates the cache and the stored preference.
     */
    var profileID: String = UniversalSDKCache.profileId
        /**
         * The setter is renamed for the JVM because the public setProfileID below would otherwise
         * clash with the generated setter of the same name. Assigning the property sets only this
         * field.
         */
        @JvmName("assignProfileID") set

    /**
     * Read by handleSyncResponse as the account of the UPI Lite state. A null value becomes an
     * empty string there.
     */
    var accRefNumber: String? = null
    var payToMerchantVpaReq: PayToMerchantVpaReq? = null
    /**
     * Replaced by each deviceBindingGenerateOTP and stopped by stopBinding. Starting a new one
     * does not stop the previous receiver.
     */
    var autoReadOTP: AutoReadOTP? = null
    /**
     * Bound to the main looper, so binding retries and the removal of the lifecycle observer run
     * on the main thread whatever thread the network answer arrives on.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Kept so that sendSMSSuccessCallback can hand its sentMessage to the caller.
     */
    private var smsUtils: SmsUtils? = null
    /**
     * The token text from generate-token. It is sent by SMS and then sent again in every
     * bind-device request so that the server can match the two.
     */
    private var smsText = ""
    /**
     * Counts retry-code answers of the current binding and is reset by each startDeviceBinding.
     * See MAX_BINDING_CHECKS for the limit it enforces.
     */
    private var bindingChecks = 0
    /**
     * Set by the first SMS success of a binding and reset only when a new binding starts. A later
     * sent or delivered report therefore cannot start a second chain of bind-device polls.
     */
    private var bindingChecking = false
    private var timeoutTimer: SDKTimeoutTimer? = null
    private var lifecycleObserver: LifecycleObserverListener? = null

    /** Asks the server again whether the binding SMS arrived. */
    val deviceBindingRetryRunnable = Runnable { checkDeviceBinding() }

    /**
     * Updates all three copies of the profile id: this field, the process cache and the stored
     * preference. Callers that only assign profileID update just the field.
     */
    fun setProfileID(profileId: String) {
        profileID = profileId
        UniversalSDKCache.profileId = profileId
        UserDefaultsPrefs.setUserProfileID(profileId)
    }

    /** Keeps the value, or "" for the text "null" that a missing field turns into. */
    fun validateStringValue(value: String): String = if (value == "null") "" else value

    /**
     * Builds the failure answer used throughout. Its response code is "-1" unless a code is given,
     * and its message is free text, not an error description looked up from a code.
     */
    private fun failure(reqCode: String, message: String, code: String = "-1") = UniversalSDKResponse().apply {
        success = "false"
        this.reqCode = reqCode
        response = code
        this.message = message
    }

    /**
     * Goes through apiCallBack, so it needs a flow to have set that callback first. Reading the
     * lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    fun notifyFailure(reqCode: String, message: String) {
        apiCallBack.onFailure(failure(reqCode, message), null)
    }

    /**
     * Same as notifyFailure, but with the arguments in the opposite order: the message first, then
     * the request code.
     */
    fun sendFailureResponse(error: String, reqCode: String) = notifyFailure(reqCode, error)

    /** The SDK callback that hands every answer, failures included, to completion. */
    private fun answer(reqCode: String, completion: (UniversalSDKResponse) -> Unit) = object : UniversalSDKCallBack {
        override fun onResponse(response: UniversalSDKResponse?) {
            completion(response ?: failure(reqCode, UniversalSDKException.invalidResponse.error))
        }

        override fun onFailure(response: UniversalSDKResponse?, error: Throwable?) {
            completion(response ?: failure(reqCode, UniversalSDKException.invalidResponse.error))
        }
    }

    /**
     * An empty value leaves the earlier cached value in place, so later parameters can fill in
     * only some fields. operatorName and channelCustomerId are the exception: they are always
     * overwritten, even with an empty value. The device id is also written to preferences so that
     * it outlives the process.
     */
    private fun applyParameters(parameters: SDKParameters) {
        if (parameters.deviceId.isNotEmpty()) {
            UserDefaultsPrefs.setDeviceID(parameters.deviceId)
            UniversalSDKCache.deviceID = parameters.deviceId
        }
        if (parameters.appId.isNotEmpty()) UniversalSDKCache.appId = parameters.appId
        if (parameters.channelCode.isNotEmpty()) UniversalSDKCache.channelCode = parameters.channelCode
        if (parameters.institute.isNotEmpty()) UniversalSDKCache.institute = parameters.institute
        if (parameters.simId.isNotEmpty()) UniversalSDKCache.simId = parameters.simId
        UniversalSDKCache.operatorName = parameters.operatorName
        UniversalSDKCache.channelCustomerId = parameters.channelCustomerId
        if (parameters.mobileNumber.isNotEmpty()) UniversalSDKCache.mobileNo = parameters.mobileNumber
    }

    // ---- NPCI library: connection and app registration ----

    /**
     * Connects the NPCI library and registers the app with it (a token for its challenge); the
     * completion gets "0" once registered.
     */
    fun initializeSDK(context: Context, parameters: SDKParameters, completion: (UniversalSDKResponse) -> Unit) {
        applyParameters(parameters)
        // The callback is set before the library is connected, so whatever the connection and the
        // token registration report reaches this completion.
        apiCallBack = answer(RequestCodes.SDK_INITIALIZATION.requestCode, completion)
        initCL()
    }

    /**
     * The library manager is created only once, but initService runs on every call. Repeated
     * initialisations therefore reconnect the same manager.
     */
    private fun initCL() {
        if (clManager == null) clManager = BaseSDKManagerWithCL(context)
        clManager!!.initService(context, ServiceCallBack(this))
    }

    /** Gets the server's token for the NPCI library's challenge and registers the app with it. */
    fun getToken(challenge: String?, subType: String) {
        // Each token request gets a fresh sequence number. The challenge comes from the caller and
        // is sent as given.
        val request = GetTokenReq().apply {
            this.challenge = challenge
            this.subType = subType
            seqNo = StringExt.generateSeqNumber()
            txnType = "GetToken"
        }
        val reqCode = RequestCodes.GET_TOKEN.requestCode
        apiService.getToken(reqCode, request.getRequestParameters(), object : UniversalSDKCallBack {
            override fun onResponse(response: UniversalSDKResponse?) {
                // If mobileAppData is not a GetTokenMobileAppData, the token is null and the
                // request is treated as a failure.
                val token = (response?.mobileAppData as? GetTokenMobileAppData)?.token
                // Both a success code and a non-empty token are needed. For example, response "0"
                // with an empty token still fails with tokenNotReceived.
                if (response?.response != "0" || token.isNullOrEmpty()) {
                    notifyFailure(reqCode, UniversalSDKException.tokenNotReceived.error)
                } else if (clManager?.registerPSPApp(token, UniversalSDKCache.mobileNo) == true) {
                    UniversalSDKCache.isUPIInitSuccess = true
                    // The success is reported under the SDK_INITIALIZATION request code, not
                    // GET_TOKEN. It goes to whichever apiCallBack is current, which after a
                    // binding is the wrapper that forwards the bind-device answer.
                    apiCallBack.onResponse(UniversalSDKResponse().apply {
                        success = "true"
                        this.reqCode = RequestCodes.SDK_INITIALIZATION.requestCode
                        this.response = UniversalSdkError.SUCCESS
                        message = UniversalSDKException.Success.error
                    })
                } else {
                    notifyFailure(reqCode, UniversalSDKException.tokenRegisterationFailed.error)
                }
            }

            // Any transport or server failure is reported as tokenNotReceived. The server's own
            // answer is not passed on.
            override fun onFailure(response: UniversalSDKResponse?, error: Throwable?) {
                notifyFailure(reqCode, UniversalSDKException.tokenNotReceived.error)
            }
        })
    }

    // ---- Device binding ----

    /**
     * Binds this device to the mobile number of its SIM: the server gives a token, the phone sends
     * it by SMS to the server's number, and the server, once the SMS arrived, answers with the
     * sender's number. The app is then registered with the NPCI library.
     */
    fun startDeviceBinding(reqCode: String, parameters: SDKParameters, completion: (UniversalSDKResponse) -> Unit) {
        // Counters are reset, and the timeout is started before the first request. The 120 s limit
        // therefore covers the token request, the SMS and all the polling together.
        applyParameters(parameters)
        apiCallBack = answer(RequestCodes.BIND_DEVICE.requestCode, completion)
        bindingChecks = 0
        bindingChecking = false
        timeoutTimer = SDKTimeoutTimer(BINDING_TIMEOUT, this).also { it.start() }
        // Moving the app to the background ends the binding at once with the
        // APP_MOVED_TO_BACKGROUND code. Coming back to the foreground does not restart it.
        lifecycleObserver = LifecycleObserverListener(object : LifecycleObserverListener.ListenerForeGroundBackGround {
            override fun onBecameForeground() {}

            override fun onBecameBackground() = stopBinding(
                failure(RequestCodes.BIND_DEVICE.requestCode, UniversalSdkError.getErrorDescription(UniversalSdkError.APP_MOVED_TO_BACKGROUND), UniversalSdkError.APP_MOVED_TO_BACKGROUND)
            )
        }).also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
        apiService.generateToken(reqCode, GenerateTokenReq().getRequestParameters(), object : UniversalSDKCallBack {
            override fun onResponse(response: UniversalSDKResponse?) {
                // The result must be non-empty JSON text with the keys smsText and vmn. The SMS is
                // sent to vmn with smsText as its body.
                val result = (response?.mobileAppData as? CommonMobileAppData)?.result
                if (response?.response != "0" || result.isNullOrEmpty()) {
                    // A non-null server answer is forwarded as it is, and only a null one is
                    // replaced by generateTokenFailed. Either way the timer, retries and observer
                    // are torn down.
                    stopBinding(response ?: failure(reqCode, UniversalSDKException.generateTokenFailed.error))
                    return
                }
                val binding = JSONObject(result)
                smsText = binding.getString("smsText")
                smsUtils = SmsUtils(context, this@BaseSDKManager).also { it.sendSMS(binding.getString("vmn"), smsText) }
            }

            override fun onFailure(response: UniversalSDKResponse?, error: Throwable?) {
                stopBinding(response ?: failure(reqCode, UniversalSDKException.generateTokenFailed.error))
            }
        })
    }

    /** The binding SMS left the phone: the caller is told (onSMSSent). */
    fun sendSMSSuccessCallback() {
        // This success arrives before the binding is finished. One binding's completion can
        // therefore be called several times: once here and once with the final result.
        apiCallBack.onResponse(UniversalSDKResponse().apply {
            success = "true"
            reqCode = RequestCodes.SMS_SENT_SUCCESS.requestCode
            response = UniversalSdkError.SUCCESS
            message = smsUtils?.sentMessage
        })
    }

    /** The SMS was sent (or delivered): the server is asked whether it arrived. */
    fun sendSMSSuccess(message: String, reqCode: String) {
        logDebug("$reqCode: $message")
        // The first SMS success starts the polling, and later ones return here. The sent and
        // delivered reports may both arrive, but they start only one chain.
        if (bindingChecking) return
        bindingChecking = true
        checkDeviceBinding()
    }

    /**
     * A failed send ends the binding with the SEND_SMS_FAILED code and the message from the SMS
     * layer.
     */
    fun sendSMSFailure(message: String, reqCode: String) {
        stopBinding(failure(reqCode, message, UniversalSdkError.SEND_SMS_FAILED))
    }

    private fun checkDeviceBinding() {
        val reqCode = RequestCodes.BIND_DEVICE.requestCode
        // Each poll sends the same smsText, together with the channel customer id that
        // applyParameters stored.
        apiService.bindDevice(reqCode, DeviceBindingReq(smsText, UniversalSDKCache.channelCustomerId).getRequestParameters(), object : UniversalSDKCallBack {
            override fun onResponse(response: UniversalSDKResponse?) {
                val mobile = (response?.mobileAppData as? CommonMobileAppData)?.result
                // A success needs code "0" and the bound mobile number in result. The number
                // replaces the cached and stored mobile number.
                if (response?.response == "0" && !mobile.isNullOrEmpty()) {
                    UserDefaultsPrefs.setMobile(mobile)
                    UniversalSDKCache.mobileNo = mobile
                    UserDefaultsPrefs.setDeviceBindingFlag("Y")
                    // A null response tears the binding down without answering, because the caller
                    // is only answered once the library registration has finished.
                    stopBinding(null)
                    // The NPCI library is registered for the bound number before the caller goes
                    // on; its failure ends the binding too.
                    val caller = apiCallBack
                    // The wrapper forwards the bind-device answer, which holds the mobile number,
                    // only if registration reports "0". Otherwise the registration's own failure
                    // is passed on. For example, a token that is never received reaches the caller
                    // as a failure even though binding itself succeeded.
                    apiCallBack = answer(reqCode) { if (it.response == "0") caller.onResponse(response) else caller.onFailure(it, null) }
                    initCL()
                } else if (response?.response == RETRY_CODE && ++bindingChecks < MAX_BINDING_CHECKS) {
                    handler.postDelayed(deviceBindingRetryRunnable, BINDING_RETRY_DELAY)
                } else {
                    // Any other code, or a BT beyond the limit, ends the binding with the server's
                    // answer. Only a null answer is replaced by deviceBindingFailed.
                    stopBinding(response ?: failure(reqCode, UniversalSDKException.deviceBindingFailed.error))
                }
            }

            override fun onFailure(response: UniversalSDKResponse?, error: Throwable?) {
                stopBinding(response ?: failure(reqCode, UniversalSDKException.deviceBindingFailed.error))
            }
        })
    }

    /** Ends the binding in progress; a non-null response goes to its caller. */
    private fun stopBinding(response: UniversalSDKResponse?) {
        // Cancels the timer and any queued retry without clearing the fields, so a retry already
        // running can still answer.
        timeoutTimer?.cancel()
        handler.removeCallbacks(deviceBindingRetryRunnable)
        removeLifecycleObserver()
        autoReadOTP?.stopSMSReceiver()
        // The failure goes through onFailure. Through answer() it reaches the same completion as a
        // success would.
        if (response != null) apiCallBack.onFailure(response, null)
    }

    fun removeLifecycleObserver() {
        // The observer is removed on the main thread through the handler. The field is cleared at
        // once, so a second call finds nothing to remove.
        lifecycleObserver?.let { handler.post { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) } }
        lifecycleObserver = null
    }

    /**
     * For a host app that has already verified the mobile number: looks up its profile instead of
     * binding by SMS.
     */
    fun skipDeviceBinding(
        mobileNo: String,
        completion: (UniversalSDKResponse) -> Unit,
        onState: (String?, CheckBindingState, UniversalSDKResponse?) -> Unit
    ) {
        // The number is cached and stored before the lookup, and it stays stored even when the
        // lookup fails.
        UniversalSDKCache.mobileNo = mobileNo
        UserDefaultsPrefs.setMobile(mobileNo)
        val reqCode = RequestCodes.GET_PROFILE_ID.requestCode
        apiService.getProfileId(reqCode, GetProfileIdReq(mobileNo = mobileNo).getRequestParameters(), answer(reqCode) {
            when {
                // Exactly one of onState and completion is called for each answer. Every answer
                // other than these two cases, failures and null answers included, goes to
                // completion.
                it.response == "0" && !it.userProfile.isNullOrEmpty() -> {
                    setProfileID(it.userProfile)
                    UserDefaultsPrefs.setDeviceBindingFlag("Y")
                    onState(it.userProfile, CheckBindingState.PROFILE_SUCCESS, it)
                }
                it.response == "1" -> onState(null, CheckBindingState.VPA_PENDING, it)
                else -> completion(it)
            }
        })
    }

    /** Sends an OTP to the bound number, read back by autoReadOTP. */
    fun deviceBindingGenerateOTP(reqCode: String, request: DeviceBindingGenerateOtpReq, completion: (UniversalSDKResponse) -> Unit) {
        // The SMS receiver is started before the OTP is requested, so it is already listening when
        // the OTP message comes.
        autoReadOTP = AutoReadOTP(context, this).also { it.startSMSRetriver() }
        apiService.deviceBindingGenerateOTP(reqCode, request.getRequestParameters(), answer(reqCode, completion))
    }

    /**
     * The completion of the last OTP validation. It lets an OTP read from SMS be validated with
     * the same completion as one the user typed.
     */
    private var otpValidation: ((UniversalSDKResponse) -> Unit)? = null

    fun deviceBindingValidateOTP(reqCode: String, request: DeviceBindingValidateOtpReq, completion: (UniversalSDKResponse) -> Unit) {
        // A successful validation marks the device as bound and changes the answer's request code
        // to AUTHENTICATION before it reaches the caller.
        apiService.deviceBindingValidateOTP(reqCode, request.getRequestParameters(), answer(reqCode) {
            if (it.response == "0") {
                UserDefaultsPrefs.setDeviceBindingFlag("Y")
                it.reqCode = RequestCodes.AUTHENTICATION.requestCode
            }
            completion(it)
        })
        // Stored after the request is sent. Calls from receiveOtpSuccess store the same completion
        // again.
        otpValidation = completion
    }

    /** An OTP SMS arrived: it is validated as if typed. */
    fun receiveOtpSuccess(otp: String) {
        // An OTP that arrives before any validation was started is dropped, because there is no
        // completion to answer.
        val completion = otpValidation ?: return
        deviceBindingValidateOTP(RequestCodes.DEVICE_BINDING_VALIDATE_OTP.requestCode, DeviceBindingValidateOtpReq().also { it.otp = otp }, completion)
    }

    // ---- Credentials through the NPCI library ----

    private fun credentialData(flow: RequestCodes, account: String?, amount: String?, payee: String?, payer: String?, note: String?, bank: String?) =
        CredentialData().apply {
            // Each missing field gets a placeholder, "-" for text and "0.0" for the amount. The
            // transaction id comes from the library, or is null when clManager is null, in which
            // case Salt.createSalt uses its random value instead.
            control = calculateControlFlag(flow.requestCode)
            this.account = account ?: "-"
            accRefNumber = account
            txnAmount = amount ?: "0.0"
            payeeAddr = payee ?: "-"
            payerAddr = payer ?: "-"
            this.note = note ?: "-"
            payerBankName = bank ?: "-"
            txnId = clManager?.generateRefId()
        }

    /**
     * Asks the NPCI library for the credentials of flow, then runs send with them in
     * clManager.credentialData; a failure or cancel goes to completion.
     */
    private fun withCredentials(
        reqCode: String, flow: RequestCodes, credsAllowed: List<AllowedCredentials>?, data: CredentialData,
        completion: (UniversalSDKResponse) -> Unit, send: (UniversalSDKCallBack) -> Unit
    ) {
        // Fails at once, without calling the NPCI library, when the manager is missing or its
        // service is not connected.
        val cl = clManager
        if (cl == null || !cl.isCLServiceConnected()) {
            completion(failure(reqCode, UniversalSDKException.clInitializationFailed.error))
            return
        }
        // Replaces apiCallBack. A binding or initialisation still answering through it loses its
        // caller, so credential calls should not overlap those flows.
        apiCallBack = answer(reqCode, completion)
        // A fresh sequence number is set on the library before each credential request.
        cl.saltSeqNo = StringExt.generateSeqNumber()
        cl.getCredentials(
            UserDefaultsPrefs.getListKeysXml(), credsAllowed ?: emptyList(), data, reqCode, flow.requestCode, answer(reqCode, completion),
            credentialsThen(send), arrayOf(RequestCodes.MPIN.requestCode)
        )
    }

    private fun credentialsThen(send: (UniversalSDKCallBack) -> Unit) = object : CLCredentialsCallBack {
        override fun onCLCredentialsResponse(response: UniversalSDKResponse, credentials: String, headers: String, callback: UniversalSDKCallBack) {
            // A response that carries a message is treated as a failure even when this success
            // method is called. Otherwise send runs, reads the captured blocks through
            // credential() and answers through the callback the library passes back.
            if (response.message != null) callback.onFailure(response, null) else send(callback)
        }

        override fun onCLCredentialsFailure(response: UniversalSDKResponse, error: Throwable?, headers: String, nonce: String, callback: UniversalSDKCallBack) {
            callback.onFailure(response, error)
        }
    }

    /**
     * Reads one encrypted block from the library's captured credentials by its request-code key.
     * It gives null when the key is missing or the manager is null.
     */
    private fun credential(name: RequestCodes): String? =
        clManager?.credentialData?.takeIf { it.has(name.requestCode) }?.getString(name.requestCode)

    fun changeMpin(reqCode: String, request: ChangeMpinReq, completion: (UniversalSDKResponse) -> Unit) {
        val data = credentialData(RequestCodes.CHANGE_MPIN_FLOW, request.selectedAccount?.accRefNumber, null, null, request.selectedVa, null, request.payerBankName)
        // The old PIN block is read under the MPIN key and the new one under NMPIN. Both come from
        // one credential request.
        withCredentials(reqCode, RequestCodes.CHANGE_MPIN_FLOW, request.allowedCredentialsList, data, completion) {
            request.mOldPin = credential(RequestCodes.MPIN)
            request.mNewPin = credential(RequestCodes.NMPIN)
            apiService.changePIN(reqCode, request.getRequestParameters(), it)
        }
    }

    fun checkBalance(reqCode: String, request: CheckBalanceReq, completion: (UniversalSDKResponse) -> Unit) {
        val data = credentialData(RequestCodes.CHECK_BALANCE_FLOW, request.selectedAccount?.accRefNumber, null, null, request.virtualAddress, null, request.payerBankName)
        // The allowed credentials come from the selected account here. Other calls take them from
        // a list on the request.
        withCredentials(reqCode, RequestCodes.CHECK_BALANCE_FLOW, request.selectedAccount?.allowedCredentials, data, completion) {
            request.mPin = credential(RequestCodes.MPIN)
            apiService.checkBalance(reqCode, request.getRequestParameters(), it)
        }
    }

    fun payToVPA(reqCode: String, request: PayToVirtualAccountReq, completion: (UniversalSDKResponse) -> Unit) {
        val data = credentialData(RequestCodes.PAYMENTS_FLOW, request.accRefNumber, request.amount, request.payeeVa, request.payerVa, request.note, request.payerBankName)
        withCredentials(reqCode, RequestCodes.PAYMENTS_FLOW, request.allowedCredentialsList, data, completion) {
            request.mpin = credential(RequestCodes.MPIN)
            apiService.payToVPA(reqCode, request.getRequestParameters(), it)
        }
    }

    fun payToSelf(reqCode: String, request: PayToSelfAccountReq, completion: (UniversalSDKResponse) -> Unit) {
        val data = credentialData(RequestCodes.PAYMENTS_FLOW, request.accRefNumber, request.amount, request.payeeVa, request.payerVa, null, request.payerBankName)
        withCredentials(reqCode, RequestCodes.PAYMENTS_FLOW, request.allowedCredentialsList, data, completion) {
            request.mpin = credential(RequestCodes.MPIN)
            apiService.payToSelf(reqCode, request.getRequestParameters(), it)
        }
    }

    fun payMerchantVPA(reqCode: String, request: PayToMerchantVpaReq, completion: (UniversalSDKResponse) -> Unit) {
        val data = credentialData(RequestCodes.PAYMENTS_FLOW, request.accRefNumber, request.amount, request.payeeVa, request.payerVa, request.note, request.payerBankName)
        withCredentials(reqCode, RequestCodes.PAYMENTS_FLOW, request.allowedCredentialsList, data, completion) {
            request.mpin = credential(RequestCodes.MPIN)
            apiService.payToMerchantVPA(reqCode, request.getRequestParameters(), it)
        }
    }

    fun payGlobal(reqCode: String, request: PayToGlobalAddressReq, completion: (UniversalSDKResponse) -> Unit) {
        // The payee's name stands in as the payee address in the library's data for a global
        // payment.
        val data = credentialData(RequestCodes.PAYMENTS_FLOW, request.accRefNumber, request.amount, request.payeeName, request.payerVa, request.note, request.payerBankName)
        withCredentials(reqCode, RequestCodes.PAYMENTS_FLOW, request.allowedCredentialsList, data, completion) {
            request.mpin = credential(RequestCodes.MPIN)
            apiService.payToGlobal(reqCode, request.getRequestParameters(), it)
        }
    }

    /** Approving a collect request needs the UPI PIN; declining it does not. */
    fun collectAuth(reqCode: String, request: CollectAuthReq, completion: (UniversalSDKResponse) -> Unit) {
        // Any action other than "A" is sent without calling the NPCI library, so no PIN is asked.
        if (request.action != APPROVE) {
            apiService.collectAuth(reqCode, request.getRequestParameters(), answer(reqCode, completion))
            return
        }
        val data = credentialData(RequestCodes.PAYMENTS_FLOW, request.accRefNumber, request.amount, request.payeeVa, request.payerVa, request.note, request.payerBankName)
        withCredentials(reqCode, RequestCodes.PAYMENTS_FLOW, request.allowedCredentialsList, data, completion) {
            request.mPin = credential(RequestCodes.MPIN)
            apiService.collectAuth(reqCode, request.getRequestParameters(), it)
        }
    }

    /** Creating or changing a mandate needs the UPI PIN (the account's credentials are given). */
    fun manageMandate(reqCode: String, request: ManageMandateReq, completion: (UniversalSDKResponse) -> Unit) {
        // When no credentials are listed, the call is sent without a PIN. The presence of
        // credentials, not the action, decides here.
        if (request.allowedCredentials.isNullOrEmpty()) {
            apiService.manageMandate(reqCode, request.getRequestParameters(), answer(reqCode, completion))
            return
        }
        val data = credentialData(RequestCodes.MANAGE_MANDATE_FLOW, request.accRefNumber, request.amount, request.payeeVa, request.payerVa, request.note, request.payerBankName)
        withCredentials(reqCode, RequestCodes.MANAGE_MANDATE_FLOW, request.allowedCredentials, data, completion) {
            request.mpin = credential(RequestCodes.MPIN)
            apiService.manageMandate(reqCode, request.getRequestParameters(), it)
        }
    }

    /** Approving a mandate request needs the UPI PIN; declining it does not. */
    fun managePendingMandates(reqCode: String, request: ManagePendingMandatesReq, completion: (UniversalSDKResponse) -> Unit) {
        // The list field is preferred, and the other is used only when the list is null. Without
        // approval or without credentials, no PIN is asked.
        val creds = request.allowedCredentialsList ?: request.allowedCredentials
        if (request.action != APPROVE || creds.isNullOrEmpty()) {
            apiService.managePendingMandate(reqCode, request.getRequestParameters(), answer(reqCode, completion))
            return
        }
        val data = credentialData(RequestCodes.MANAGE_MANDATE_FLOW, request.accRefNumber, request.amount, request.payeeVa, request.payerVa, request.note, request.payerBankName)
        withCredentials(reqCode, RequestCodes.MANAGE_MANDATE_FLOW, creds, data, completion) {
            request.mpin = credential(RequestCodes.MPIN)
            apiService.managePendingMandate(reqCode, request.getRequestParameters(), it)
        }
    }

    /**
     * Sets the UPI PIN of a newly added account: the bank sends an OTP, then the NPCI library
     * takes the OTP, the card or Aadhaar details and the new PIN, and register-mobile sends them.
     */
    fun generateOtp(reqCode: String, request: GenerateOTPReq, completion: (UniversalSDKResponse) -> Unit) {
        val account = request.accountRequest?.selectedAccount
        // The request is cached before the OTP call is sent. The credentials callback is built
        // only after the OTP has succeeded.
        UniversalSDKCache.generateOTPReq = request
        otpThenCredentials(reqCode, request, RequestCodes.CREATE_VPA_FLOW, account?.accRefNumber, account?.allowedCredentials, request.payerVa, completion) {
            GenerateOtpCLCallBack(this, request)
        }
    }

    fun resetMPin(reqCode: String, request: ResetMPinReq, completion: (UniversalSDKResponse) -> Unit) {
        otpThenCredentials(reqCode, otpRequestOf(request), RequestCodes.RESET_MPIN_FLOW, request.selectedAccount?.accRefNumber, request.selectedAccount?.allowedCredentials, request.payerVa, completion) {
            ResetMPinInterClCredentialsCallBack(this, request)
        }
    }

    fun setMPINReclaim(reqCode: String, request: ResetMPinReq, completion: (UniversalSDKResponse) -> Unit) {
        otpThenCredentials(reqCode, otpRequestOf(request), RequestCodes.SET_MPIN_RECLAIM_FLOW, request.selectedAccount?.accRefNumber, request.selectedAccount?.allowedCredentials, request.payerVa, completion) {
            SetMPINReclaimInterClCredentialsCallBack(this, request)
        }
    }

    /** The bank OTP request of a PIN reset, for the account being reset. */
    private fun otpRequestOf(request: ResetMPinReq) = GenerateOTPReq().apply {
        accountProvider = request.accountProvider
        ifsc = request.selectedAccount?.ifsc
        accRefNumber = request.selectedAccount?.accRefNumber
        payerVa = request.payerVa
        generateOtpSubtype = request.generateOtpSubtype
        aadhaarNo = request.aadhaarNo
        aadhaarOtpTxnId = request.aadhaarOtpTxnId
        aadhaarOtpTxnTs = request.aadhaarOtpTxnTs
    }.also { UniversalSDKCache.generateOTPReq = it }

    private fun otpThenCredentials(
        reqCode: String, otpRequest: GenerateOTPReq, flow: RequestCodes, account: String?, credsAllowed: List<AllowedCredentials>?,
        payer: String?, completion: (UniversalSDKResponse) -> Unit, credentialsCallBack: () -> CLCredentialsCallBack
    ) {
        val cl = clManager
        if (cl == null || !cl.isCLServiceConnected()) {
            completion(failure(reqCode, UniversalSDKException.clInitializationFailed.error))
            return
        }
        // The OTP is sent under the GENERATE_OTP request code, but every answer to the caller
        // carries the flow's reqCode.
        apiService.generateOTP(RequestCodes.GENERATE_OTP.requestCode, otpRequest.getRequestParameters(), answer(reqCode) { otp ->
            if (otp.response != "0") {
                completion(otp)
                return@answer
            }
            apiCallBack = answer(reqCode, completion)
            cl.saltSeqNo = StringExt.generateSeqNumber()
            val data = credentialData(flow, account, null, null, payer, null, null)
            // The library is told that the OTP comes from UIDAI when the subtype is BANK_UIDAI. In
            // every other case it is treated as a bank OTP.
            data.isAadharOTP = otpRequest.generateOtpSubtype == GenerateOtpSubType.BANK_UIDAI.subType
            cl.getCredentials(
                UserDefaultsPrefs.getListKeysXml(), credsAllowed ?: emptyList(), data, reqCode, flow.requestCode,
                answer(reqCode, completion), credentialsCallBack(), arrayOf(RequestCodes.MPIN.requestCode)
            )
        })
    }

    // ---- Calls without credentials ----

    fun getProfileId(reqCode: String, request: GetProfileIdReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.getProfileId(reqCode, request.getRequestParameters(), answer(reqCode) {
            // A successful lookup with a non-empty profile id updates the field, the cache and the
            // preference before the caller is answered.
            if (it.response == "0" && !it.userProfile.isNullOrEmpty()) setProfileID(it.userProfile)
            completion(it)
        })

    fun getProfileDetails(reqCode: String, request: GetProfileDetailsReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.getProfileDetails(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun deregisterProfile(reqCode: String, request: DeregisterProfileReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.deregisterProfile(reqCode, request.getRequestParameters(), answer(reqCode) {
            // A successful deregistration sets the binding flag to "N", so the device counts as
            // unbound afterwards.
            if (it.response == "0") UserDefaultsPrefs.setDeviceBindingFlag("N")
            completion(it)
        })

    fun listAccountProviders(reqCode: String, request: ListAccountProviderReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.listAccountProviders(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun listAccounts(reqCode: String, request: ListAccountsReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.listAccounts(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    /** Looks up the accounts that the bank holds for the number or card of request. */
    fun linkAccount(reqCode: String, request: LinkAccountRequest, completion: (UniversalSDKResponse) -> Unit) {
        // A link request is turned into a list-accounts request. linkType is sent as the enum
        // constant's name.
        val accounts = ListAccountsReq().apply {
            accountProvider = request.accountProviderId
            linkType = request.linkType.name
            payerVa = request.va
            payerName = request.name
        }
        apiService.listAccounts(reqCode, accounts.getRequestParameters(), answer(reqCode, completion))
    }

    fun listCustomerAccounts(reqCode: String, request: ListCustomerAccountsReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.listCustomerAccounts(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun storeAccountDetails(reqCode: String, request: StoreAccountDetailsReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.storeAccountDetails(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun removeAccount(reqCode: String, request: RemoveAccountReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.removeAccount(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun changePrimaryAccount(reqCode: String, request: ChangePrimaryAccountReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.changePrimaryAccount(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun setDefaultVpa(reqCode: String, request: SetDefaultVpaReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.setDefaultVpa(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun checkVPAAvailability(reqCode: String, request: CheckAvailabilityReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.checkVPAAvailability(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun validateVPA(reqCode: String, request: ValidateVirtualAddressReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.validateVPA(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun collectFromVPA(reqCode: String, request: CollectFromVpaReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.collectFromVPA(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun getAllPendingTransactions(reqCode: String, request: PendingRequestReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.getAllPendingTransactions(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun transactionStatusCheck(reqCode: String, request: StatusCheckReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.transactionStatusCheck(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun transactionHistory(reqCode: String, request: TransactionHistoryReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.transactionHistory(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun raiseComplaint(reqCode: String, request: RaiseComplaintReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.raiseComplaint(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun complainList(reqCode: String, request: ComplaintListReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.complainList(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun complaintReasons(reqCode: String, request: ComplaintReasonsReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.complaintReasons(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun checkTxnDisputeStatus(reqCode: String, request: CheckTransactionStatusReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.checkTxnDisputeStatus(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun manageBeneficiary(reqCode: String, request: ManageBeneficiaryReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.manageBeneficiary(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun listBeneficiary(reqCode: String, request: ListBeneficiaryReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.listBeneficiary(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun listBlockUPI(reqCode: String, request: ListBlockUPIReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.listBlockUPI(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun unblockUPI(reqCode: String, request: UnblockUPIReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.unBlockUPI(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun getAllMandates(reqCode: String, request: GetAllMandatesReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.getAllMandates(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun pendingMandates(reqCode: String, request: PendingRequestReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.getPendingMandates(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun mandateHistory(reqCode: String, request: MandateHistoryReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.mandateHistory(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun initiateMandateCollect(reqCode: String, request: InitiateMandatecollectReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.initiateMandateCollect(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun setFCMToken(reqCode: String, request: SetFCMTokenReq, completion: (UniversalSDKResponse) -> Unit) =
        apiService.setFCMToken(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    fun setLocationConsent(reqCode: String, request: LocationConsentRequest, completion: (UniversalSDKResponse) -> Unit) =
        apiService.setLocationConsent(reqCode, request.getRequestParameters(), answer(reqCode, completion))

    /** The mobile number this device is bound to. */
    fun getMobileNumber(reqCode: String, request: GetMobileNumberReq, completion: (UniversalSDKResponse) -> Unit) {
        // Answered locally from preferences, with no server call. An empty stored number gives
        // invalidRequestParameters.
        val mobile = UserDefaultsPrefs.getMobile()
        completion(if (mobile.isEmpty()) failure(reqCode, UniversalSDKException.invalidRequestParameters.error) else UniversalSDKResponse().apply {
            success = "true"
            this.reqCode = reqCode
            response = UniversalSdkError.SUCCESS
            mobileAppData = GetMobileNumberMobileAppData().also { it.mobile = mobile }
        })
    }

    /** The text to draw as a QR code: request's content, given back as the answer's message. */
    fun getQRGenerator(reqCode: String, request: GenerateQRCodeReq, completion: (UniversalSDKResponse) -> Unit) {
        val content = request.content
        // The content must be non-empty. The message is set before mobileAppData in the apply
        // block, so the parser that reads this answer already sees the content.
        completion(if (content.isNullOrEmpty()) failure(reqCode, UniversalSdkError.getErrorDescription(UniversalSdkError.INVALID_QR)) else UniversalSDKResponse().apply {
            success = "true"
            this.reqCode = reqCode
            response = UniversalSdkError.SUCCESS
            message = content
            mobileAppData = QRGeneratorMobileAppData().getParsedMobileAppData(this)
        })
    }

    /** The fields read from a scanned QR code, as the answer's mobileAppData. */
    fun getQRDetails(qrData: HashMap<String, String>, request: GetQRDataReq, reqCode: String, completion: (UniversalSDKResponse) -> Unit) {
        logDebug("QR details of ${request.content}")
        // An empty map gives the error-code constructor's answer, with success "false" and the
        // INVALID_QR description as its message.
        completion(if (qrData.isEmpty()) UniversalSDKResponse(UniversalSdkError.INVALID_QR) else UniversalSDKResponse().apply {
            success = "true"
            this.reqCode = reqCode
            response = UniversalSdkError.SUCCESS
            mobileAppData = qrData
        })
    }

    /** The answer of a UPI Lite load: the library takes the new state before the caller is told. */
    fun handleSyncResponse(response: UniversalSDKResponse) {
        // The state is the answer's result text, or an empty string when mobileAppData is not a
        // CommonMobileAppData.
        val state = (response.mobileAppData as? CommonMobileAppData)?.result.orEmpty()
        // The library registers the state for the cached mobile number and device id and the
        // accRefNumber field. A null clManager counts as not registered.
        val registered = clManager?.registerUPILiteState(UniversalSDKCache.mobileNo, UniversalSDKCache.deviceID, accRefNumber.orEmpty(), state) == true
        // Goes through apiCallBack, so the answer reaches whichever flow set it last. A failure
        // uses the answer's reqCode, or UPI_LITE_SYNC_STATE when that is null.
        if (registered) apiCallBack.onResponse(response)
        else notifyFailure(response.reqCode ?: RequestCodes.UPI_LITE_SYNC_STATE.requestCode, UniversalSdkError.getErrorDescription(UniversalSdkError.LITE_REGISTRATION_FAILED))
    }

    companion object {
        /**
         * The action value that means approve in collect and mandate requests. Any other value is
         * handled as a decline, without a PIN.
         */
        private const val APPROVE = "A"
        /**
         * The bind-device code meaning that the SMS has not been seen yet.
         */
        private const val RETRY_CODE = "BT"
        /**
         * The most bind-device calls one binding makes while the server keeps answering BT.
         */
        private const val MAX_BINDING_CHECKS = 5
        /**
         * 5000 ms between bind-device polls. Five calls therefore spend 20 s waiting between
         * polls.
         */
        private const val BINDING_RETRY_DELAY = 5000L
        /**
         * 120000 ms, which is 2 minutes, for the whole binding, started before the token request.
         */
        private const val BINDING_TIMEOUT = 120000L
    }
}
