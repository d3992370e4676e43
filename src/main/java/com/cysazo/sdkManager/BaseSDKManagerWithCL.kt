/*
 * Wraps the CLServices remote service for a UPI SDK: it binds the service, registers the app with
 * a server-issued token, and drives credential capture. The usual path starts with initService,
 * whose connection callback fetches a challenge through integrateLibrary. getCredentials then
 * checks isTokenValid, gets a token through GetToken and registerPSPApp when needed, loads the
 * ListKeys XML from preferences or the server, and calls clServices.getCredential. The CL replies
 * through a ResultReceiver that requests OTPs, reports a forgotten PIN, restarts the flow, or
 * parses credential blocks into credentialData. State is shared through clServices, isTokenValid,
 * UserDefaultsPrefs and UniversalSDKCache, so the service must be connected before any challenge,
 * credential or UPI Lite call.
 */
package com.cysazo.sdkManager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Base64
import com.cysazo.api.APIService
import com.cysazo.api.model.accountManagement.request.GenerateOtpSubType
import com.cysazo.api.model.registration.request.GetTokenReq
import com.cysazo.api.model.registration.request.ListKeysReq
import com.cysazo.api.model.registration.response.GetTokenMobileAppData
import com.cysazo.extentions.StringExt
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.CLCredentialsCallBack
import com.cysazo.manager.listener.UPIManagerCallBack
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.AllowedCredentials
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.security.CryptoUtilities
import com.cysazo.npciUtils.Configuration
import com.cysazo.npciUtils.CredBlock
import com.cysazo.npciUtils.CredentialData
import com.cysazo.npciUtils.PayInfo
import com.cysazo.npciUtils.Salt
import com.cysazo.npciUtils.Trust
import java.security.SecureRandom
import java.util.Date
import java.util.HashMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import org.npci.upi.security.services.CLRemoteResultReceiver
import org.npci.upi.security.services.CLServices
import org.npci.upi.security.services.ServiceConnectionStatusNotifier

class BaseSDKManagerWithCL(val mContext: Context) {
    /**
     * Reset to false at the start of each registerPSPApp call and set from registerApp's result,
     * so it only reflects the latest attempt.
     */
    private var pspRegistered = false
    /**
     * Set by the serviceConnected callback and cleared by serviceDisconnected or a failed init;
     * isCLServiceConnected and every CL call depend on it being non-null.
     */
    private var clServices: CLServices? = null
    /**
     * Holds the salt built by the latest getCredentialsInternal call; the same value is passed to
     * Trust.createTrust and getCredential.
     */
    private var salt: String? = null
    var collectAuth = false
    /**
     * Gates the credential flow: true skips GetToken and registration, false forces them. It is
     * set after a successful registration or a fresh stored token, and cleared when the CL reports
     * errorCode 1008.
     */
    var isTokenValid = false

    /**
     * Cleared together with isTokenValid when the CL reports errorCode 1008.
     */
    var saltSeqNo: String? = null
    private var apiService = APIService()
    /**
     * Subtype passed to integrateLibrary and getUpdatedChallenge; the shown code only reads it, so
     * it stays "initial".
     */
    private var subType = "initial"
    private val locale = "en_US"
    private val credentialKeyCode = "NPCI"
    /**
     * Replaced with a new JSONObject on each parseResult call, so it holds only the credential
     * values from the latest CL result.
     */
    var credentialData = JSONObject()

    private val logTag = "BaseSDKManagerWithCL"

    /**
     * Decides whether a new CL challenge is needed. The callback runs synchronously, and only when
     * a challenge is fetched; when a stored token is under 86 days old, it only sets isTokenValid.
     * Throws a NullPointerException if clServices is null, because fetchChallenge then returns
     * null.
     */
    fun integrateLibrary(_subType: String, challengeVal: (String) -> Unit) {

        if (UserDefaultsPrefs.isTokenAvailable()) {
            val timeStampKey = UserDefaultsPrefs.getTimeStampKey()
            // Defaults to 90 so that a stored token with no timestamp (key 0 or below) counts as
            // old and gets a new challenge.
            var noofdays = 90L
            if (timeStampKey > 0) {
                val currentTime = Date()

                val beforeDate = timeStampKey
                val diffInMillisec = currentTime.time - beforeDate
                // Integer division truncates to whole days. Example: 85 days and 23 hours gives
                // 85, which keeps the token, while 86 days gives 86, which passes the check below
                // and fetches a challenge.
                noofdays = diffInMillisec / (1000 * 60 * 60 * 24)

                logError("$logTag :: currentDate: ${currentTime.time}")
                logError("$logTag :: beforeDate: $beforeDate")
                logError("$logTag :: No.of days::, $noofdays")
            }
            if (noofdays > 85) {
                // A renewal always uses the "initial" subtype, whatever _subType was passed.
                val challenge: String = fetchChallenge(UniversalSDKCache.deviceID, "initial")!!
                logDebug("Get Challenger: $challenge")
                UserDefaultsPrefs.setSubType("initial")
                UserDefaultsPrefs.setChallenge(challenge)
                challengeVal.invoke(challenge)
            } else {
                isTokenValid = true
            }
        } else {
            // When no token is stored, the caller's subtype is used and saved, so later GetToken
            // requests send the same subtype.
            val challenge = fetchChallenge(UniversalSDKCache.deviceID, _subType)!!
            logDebug("Get Challenger: $challenge")
            UserDefaultsPrefs.setSubType(_subType)
            UserDefaultsPrefs.setChallenge(challenge)
            challengeVal.invoke(challenge)
        }
    }

    fun isCLServiceConnected(): Boolean {
        return clServices != null
    }

    fun initService(context: Context?, upiManagerCallBack: UPIManagerCallBack) {
        try {
            CLServices.initService(
                context,
                object : ServiceConnectionStatusNotifier {
                    // Runs on connection. It stores the service, marks UPI init as done, then
                    // fetches a challenge at once, so the caller only hears onServiceConnected
                    // once a challenge or a valid token exists.
                    override fun serviceConnected(services: CLServices) {
                        logError("Inside CLServices serviceConnected()")
                        clServices = services
                        UniversalSDKCache.isUPIInitSuccess = true
                        try {
                            // Starts from the stored challenge. The lambda below overwrites it
                            // synchronously inside integrateLibrary, before the check that
                            // follows.
                            var challenge: String? = UserDefaultsPrefs.getChallenge()
                            integrateLibrary(subType) { temp ->
                                challenge = temp
                                UserDefaultsPrefs.setChallenge(temp)
                                UniversalSDKCache.challenge = challenge
                            }
                            // Success needs either a non-empty challenge or isTokenValid. The
                            // fresh-token branch of integrateLibrary sets isTokenValid without
                            // fetching a challenge.
                            if ((challenge != null && challenge?.length != 0) || isTokenValid) {
                                upiManagerCallBack.onServiceConnected()
                            } else {
                                upiManagerCallBack.onServiceFailure(
                                    UniversalSDKException.clChallengeCreationFailed.error,
                                    null
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception here, including the NullPointerException from a null
                            // challenge, is reported as a challenge creation failure.
                            upiManagerCallBack.onServiceFailure(
                                UniversalSDKException.clChallengeCreationFailed.error,
                                e
                            )
                        }
                    }

                    // Clearing clServices makes isCLServiceConnected false, so later credential
                    // and UPI Lite calls take their not-connected branches.
                    override fun serviceDisconnected() {
                        clServices = null
                        UniversalSDKCache.isUPIInitSuccess = false
                        upiManagerCallBack.onServiceDisconnected()
                    }
                })
        } catch (e: Exception) {
            when (e.message) {
                "Service already initiated" -> {
                    UniversalSDKCache.isUPIInitSuccess = true
                    upiManagerCallBack.onServiceConnected()
                    logError("Inside CLServices Exception Service already initiated")
                }

                else -> {
                    clServices = null
                    UniversalSDKCache.isUPIInitSuccess = false
                    upiManagerCallBack.onServiceFailure(
                        UniversalSDKException.clChallengeCreationFailed.error,
                        e
                    )
                }
            }
        }
    }


    /**
     * Builds an id from a random UUID with whitespace, hyphens and parentheses removed, prefixed
     * with "EZY". Example: 123e4567-e89b-12d3-a456-426614174000 becomes
     * EZY123e4567e89b12d3a456426614174000, 35 characters.
     */
    fun generateRefId(): String {
        val tID = "EZY"
        var refID = UUID.randomUUID().toString()
        refID = refID.replace("[\\s\\-()]".toRegex(), "")
        refID = "$tID$refID"
        return refID
    }

    /**
     * Fetches a challenge with the current subType, without touching the values saved in
     * UserDefaultsPrefs.
     */
    fun getUpdatedChallenge(): String? {
        return fetchChallenge(UniversalSDKCache.deviceID, subType)
    }

    /**
     * Returns null instead of throwing when the CL service is not connected; callers that apply !!
     * turn that null into a NullPointerException.
     */
    private fun fetchChallenge(deviceId: String, subType: String): String? {
        var challenge: String? = null
        if (isCLServiceConnected()) {
            challenge = clServices!!.getChallenge(subType, deviceId)
        }
        return challenge
    }

    // Builds the HMAC passed to registerApp from appId|mobile|deviceId, the Base64 token and the random value
    fun computeHmacBase64(
        appId: String?,
        mobile: String,
        token: String?,
        deviceId: String?,
        random: String
    ): String? {
        // The key comes from CryptoUtilities.sha256Bytes over the plain text and random. The IV is
        // the Base64-decoded token, sent through a hex round trip, and random is the data that
        // aesEncrypt encrypts.
        return try {
            val plainText = "$appId|$mobile|$deviceId"

            val decodedBytes = Base64.decode(token, Base64.DEFAULT)
            decodedBytes.toString()
            bytesToHex(decodedBytes)
            val cryptoUtilities = CryptoUtilities()
            val keyBytes =
                CryptoUtilities().sha256Bytes(plainText, random)!!
            val iv = hexStringToByteArray(bytesToHex(decodedBytes))!!

            val encrypted: ByteArray = cryptoUtilities.aesEncrypt(
                keyBytes,
                iv,
                random,
            )!!

            // Base64.DEFAULT output may contain line breaks, unlike the NO_WRAP encoding used for
            // random.
            Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            e.message!!
            // Any failure, such as an invalid Base64 token or a null result from the crypto
            // helpers, makes the method return null.
            null
        }
    }

    /**
     * Registers the app with the CL using a fresh random value and the HMAC built from it. It
     * returns false without calling the CL when the token is empty or the service is not
     * connected.
     */
    fun registerPSPApp(token: String, mobile: String): Boolean {
        try {
            pspRegistered = false
            // Both conditions are required: the token seeds the HMAC IV, and registerApp needs a
            // live service.
            if (token.isNotEmpty() && clServices != null) {
                val random = try {
                    val random = SecureRandom()
                    val bytes = ByteArray(16)
                    random.nextBytes(bytes)
                    // 16 random bytes encode to a 24-character Base64 string without line breaks;
                    // the same string goes into the HMAC and registerApp.
                    Base64.encodeToString(bytes, Base64.NO_WRAP)
                } catch (e: Exception) {
                    logError("BaseSDKManagerWithCL : registerPSPApp(): Exception $e")
                    null
                }
                logError("random:: $random")
                logError("Cache_app_id:: ${UniversalSDKCache.appId}")
                logError("mobile:: $mobile")
                logError("Cache.deviceId:: ${UniversalSDKCache.deviceID}")

                // A null random or HMAC throws here and falls into the outer catch, which returns
                // the false value set above.
                val hmac = computeHmacBase64(UniversalSDKCache.appId, mobile, token, UniversalSDKCache.deviceID, random!!)!!

                pspRegistered = clServices!!.registerApp(UniversalSDKCache.appId, mobile, UniversalSDKCache.deviceID, hmac, random)
                logError("Initialized_version_1.8:: $pspRegistered")

                // Only a successful registration persists the token and skips GetToken on later
                // credential requests.
                if (pspRegistered) {
                    UserDefaultsPrefs.setToken(token)
                    isTokenValid = true
                }
            }
            return pspRegistered

        } catch (e: Exception) {
            // Any exception returns the flag as it stands, which is false unless registerApp had
            // already succeeded.
            return pspRegistered
        }
    }

    /**
     * Entry point of the credential flow. With isTokenValid false it fetches a challenge, requests
     * a token, registers the app and then loads keys; otherwise it goes straight to loading keys.
     * Every failure is reported through callBack.onFailure with response "-1".
     */
    fun checkTokenAndGetCredentials(
        xmlPayloadString: String, credsAllowed: List<AllowedCredentials>,
        data: CredentialData, reqCode: String, flowName: String, callBack: UniversalSDKCallBack,
        clCredentialsCallBack: CLCredentialsCallBack, credType: Array<String>
    ) {
        if (!isTokenValid) {
            val getTokenCallBack: UniversalSDKCallBack = object : UniversalSDKCallBack {
                // Handles the GetToken reply. A non-empty token is stored and registered with the
                // CL, and only then does the keys-and-credentials step run.
                override fun onResponse(response: UniversalSDKResponse?) {
                    val getTokenRes: GetTokenMobileAppData =
                        response?.mobileAppData as GetTokenMobileAppData
                    var token = getTokenRes.token
                    if (token != null && token.isNotEmpty()) {
                        UserDefaultsPrefs.setToken(token)
                        val mMobileNo: String = UniversalSDKCache.mobileNo
                        // Registration uses the mobile number cached in UniversalSDKCache, not one
                        // passed in by the caller.
                        val registerResponse = registerPSPApp(token, mMobileNo)
                        if (registerResponse) {
                            fetchKeysThenCredentials(
                                xmlPayloadString,
                                credsAllowed,
                                data,
                                reqCode,
                                flowName,
                                callBack,
                                clCredentialsCallBack,
                                credType
                            )
                        } else {
                            sendFailureResponse(
                                UniversalSDKException.tokenRegisterationFailed.error,
                                reqCode,
                                callBack
                            )
                        }
                    } else {
                        sendFailureResponse(
                            UniversalSDKException.tokenNotReceived.error,
                            reqCode,
                            callBack
                        )
                    }
                }

                override fun onFailure(response: UniversalSDKResponse?, cause: Throwable?) {
                    sendFailureResponse(
                        UniversalSDKException.tokenNotReceived.error,
                        reqCode,
                        callBack
                    )
                }
            }
            // Without the CL service no challenge can be fetched, and integrateLibrary would throw.
            if (!isCLServiceConnected()) {
                sendFailureResponse(UniversalSDKException.clInitializationFailed.error, reqCode, callBack)
                return
            }
            // The lambda runs only when integrateLibrary fetches a new challenge; in that case the
            // GetToken request carries that challenge and the subtype it just saved.
            integrateLibrary(subType) { temp ->
                var getTokenReq = GetTokenReq()
                getTokenReq.challenge = temp
                getTokenReq.subType = UserDefaultsPrefs.getSubType()
                getTokenReq.seqNo = StringExt.generateSeqNumber()
                getTokenReq.txnType = "GetToken"
                apiService.getToken(
                    RequestCodes.GET_TOKEN.requestCode,
                    getTokenReq.getRequestParameters(), getTokenCallBack
                )
            }
        } else {
            // A valid token skips GetToken and registration; the CL call in getCredentialsInternal
            // still needs a non-empty key token in preferences.
            fetchKeysThenCredentials(
                xmlPayloadString,
                credsAllowed,
                data,
                reqCode,
                flowName,
                callBack,
                clCredentialsCallBack,
                credType
            )
        }
    }

    /**
     * Supplies the ListKeys XML, cached in preferences or fetched from the server and then cached.
     * The XML is forwarded as the first argument of getCredentialsInternal in place of
     * xmlPayloadString.
     */
    private fun fetchKeysThenCredentials(
        xmlPayloadString: String,
        credsAllowed: List<AllowedCredentials>,
        data: CredentialData,
        reqCode: String,
        flowName: String,
        callBack: UniversalSDKCallBack,
        clCredentialsCallBack: CLCredentialsCallBack,
        credType: Array<String>
    ) {
        val requestCode = RequestCodes.LIST_KEYS.requestCode

        val listKeysCallBack: UniversalSDKCallBack = object : UniversalSDKCallBack {
            override fun onResponse(response: UniversalSDKResponse?) {
                val keysXmlPayload = response?.keysXmlPayload
                // A null or empty keys payload counts as failure and is not cached, so the next
                // attempt requests keys again.
                if (keysXmlPayload == null || keysXmlPayload.length == 0) {
                    sendFailureResponse(
                        UniversalSDKException.keysNotReceived.error,
                        reqCode,
                        callBack
                    )
                } else {
                    // Caching the XML lets later requests skip the ListKeys call until errorCode
                    // 1008 clears the cache.
                    UserDefaultsPrefs.setListKeysXml(keysXmlPayload)
                    getCredentialsInternal(
                        keysXmlPayload,
                        credsAllowed,
                        data,
                        reqCode,
                        flowName,
                        callBack,
                        clCredentialsCallBack,
                        credType
                    )
                }
            }

            override fun onFailure(response: UniversalSDKResponse?, cause: Throwable?) {
                sendFailureResponse(
                    UniversalSDKException.keysNotReceived.error,
                    reqCode,
                    callBack
                )
            }
        }
        val listKeysXmlPayload = UserDefaultsPrefs.getListKeysXml()
        // An empty stored string means no cache, which is the value the errorCode 1008 path
        // writes.
        if (listKeysXmlPayload == null || listKeysXmlPayload.length == 0) {
            apiService.listKeys(
                requestCode,
                ListKeysReq().getRequestParameters(),
                listKeysCallBack
            )
        } else {
            getCredentialsInternal(
                listKeysXmlPayload,
                credsAllowed,
                data,
                reqCode,
                flowName,
                callBack,
                clCredentialsCallBack,
                credType
            )
        }
    }

    /**
     * Public entry point; delegates to checkTokenAndGetCredentials with the same arguments.
     */
    fun getCredentials(
        xmlPayloadString: String, credsAllowed: List<AllowedCredentials>,
        data: CredentialData, reqCode: String, flowName: String, callBack: UniversalSDKCallBack,
        clCredentialsCallBack: CLCredentialsCallBack,
        credType: Array<String>
    ) {
        checkTokenAndGetCredentials(
            xmlPayloadString,
            credsAllowed,
            data,
            reqCode,
            flowName,
            callBack,
            clCredentialsCallBack,
            credType
        )
    }

    /**
     * Builds salt, pay info, trust and configuration from data, and asks the CL to capture
     * credentials. The CL's result returns through remoteResultReceiver, which may restart the
     * flow, trigger OTP requests, or parse credentials and pass them to clCredentialsCallBack.
     */
    private fun getCredentialsInternal(
        xmlPayloadString: String, credsAllowed: List<AllowedCredentials>, data: CredentialData,
        reqCode: String, flowName: String, callBack: UniversalSDKCallBack,
        clCredentialsCallBack: CLCredentialsCallBack, credType: Array<String>
    ) {
        var errorResponse: UniversalSDKException
        // A missing key token in preferences fails the request with tokenRegisterationFailed
        // before any CL call.
        if (UserDefaultsPrefs.getKeyToken().isNotEmpty()) {

            val remoteResultReceiver =
                object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                        super.onReceiveResult(resultCode, resultData)
                        // 2: bank OTP requested, 3: forgot UPI PIN, 4: Aadhaar OTP requested
                        logError("remoteResultReceiver: $resultCode: $resultData")

                        // Copies each Bundle entry into JSON so errorCode can be read as an int.
                        // An entry that JSONObject.wrap cannot convert is skipped.
                        val bundleToJsonObj = JSONObject()
                        for (key in resultData.keySet()) {
                            try {
                                bundleToJsonObj.put(key, JSONObject.wrap(resultData[key]))
                            } catch (e: JSONException) {
                                e.message!!
                            }
                        }
                        try {
                            if (bundleToJsonObj.has("errorCode")) {
                                val errorCode = bundleToJsonObj.getInt("errorCode")
                                // On errorCode 1008 the token state, salt sequence number and
                                // cached keys are reset and the whole flow reruns. The return
                                // keeps this result from reaching any callback.
                                if (errorCode == 1008) {
                                    logDebug("Inside if errorCode: $errorCode")
                                    isTokenValid = false
                                    saltSeqNo = null
                                    UserDefaultsPrefs.setListKeysXml("")
                                    UserDefaultsPrefs.setTime()
                                    // The first argument here is the keys XML this method
                                    // received, so the rerun carries it as xmlPayloadString.
                                    checkTokenAndGetCredentials(
                                        xmlPayloadString,
                                        credsAllowed,
                                        data,
                                        reqCode,
                                        flowName,
                                        callBack,
                                        clCredentialsCallBack,
                                        credType
                                    )
                                    return
                                }
                            }
                        } catch (e: JSONException) {
                            e.message!!
                        }
                        // Codes 2 and 4 send the OTP request and report its outcome back into the
                        // CL, code 3 reports to callBack, and every other code is treated as a
                        // credential result.
                        when (resultCode) {
                            2 -> {
                                val generateOTPReq = UniversalSDKCache.generateOTPReq

                                // Without a cached OTP request nothing is sent, and the CL gets no
                                // status message.
                                if (generateOTPReq != null) {
                                    generateOTPReq.generateOtpSubtype =
                                        GenerateOtpSubType.BANK.subType
                                    generateOTPReq.seqNo = StringExt.generateSeqNumber()
                                    // The timestamp is the local date and time joined by "T" with
                                    // a fixed "+05:30" suffix.
                                    generateOTPReq.aadhaarOtpTxnTs =
                                        getCurrentDate() + "T" + getCurrentTime() + "+05:30"

                                    val apiServiceRequest =
                                        RequestCodes.GENERATE_OTP.requestCode
                                    val params = generateOTPReq.getRequestParameters()
                                    val apiServiceResponse = object : UniversalSDKCallBack {
                                        override fun onFailure(
                                            response: UniversalSDKResponse?,
                                            cause: Throwable?
                                        ) {
                                            // Failure always reports status "-1" to the CL as
                                            // {"type":"TRIGGERED_OTP_RESPONSE",
                                            // "data":{"status":"-1"}}.
                                            val response = "{\"type\":\"" +
                                                    "TRIGGERED_OTP_RESPONSE" +
                                                    "\", \"data\":{" +
                                                    "\"status\":\"" +
                                                    "-1" +
                                                    "\"}}"
                                            clServices?.execute(response)
                                        }

                                        override fun onResponse(response: UniversalSDKResponse?) {
                                            val transactionStatus =
                                                if (response?.response != null && response.response == "0") "0" else "-1"
                                            val resp = "{\"type\":\"" +
                                                    "TRIGGERED_OTP_RESPONSE" +
                                                    "\", \"data\":{" +
                                                    "\"status\":\"" +
                                                    transactionStatus +
                                                    "\"}}"
                                            clServices?.execute(resp)
                                        }
                                    }
                                    apiService.generateOTP(
                                        apiServiceRequest,
                                        params,
                                        apiServiceResponse
                                    )
                                }
                            }

                            3 -> {
                                // Reports the forgot-PIN request to the caller as a successful
                                // response, with the FORGOT_PIN_101 code in the response field.
                                val auth101Response = UniversalSDKResponse()
                                auth101Response.success = "true"
                                auth101Response.reqCode = reqCode
                                auth101Response.response = RequestCodes.FORGOT_PIN_101.requestCode
                                auth101Response.message = UniversalSDKException.forgotUPIPin.error
                                logError("onReceiveResult: $auth101Response")
                                callBack.onResponse(auth101Response)
                            }

                            4 -> {
                                val generateOTPReq = UniversalSDKCache.generateOTPReq

                                // Same flow as code 2, but with the UIDAI subtype and the
                                // TRIGGERED_AADHAAR_OTP_RESPONSE message type.
                                if (generateOTPReq != null) {
                                    generateOTPReq.seqNo = StringExt.generateSeqNumber()
                                    generateOTPReq.generateOtpSubtype =
                                        GenerateOtpSubType.UIDAI.subType
                                    generateOTPReq.aadhaarOtpTxnTs =
                                        getCurrentDate() + "T" + getCurrentTime() + "+05:30"

                                    val apiServiceRequest =
                                        RequestCodes.GENERATE_OTP.requestCode
                                    val params = generateOTPReq.getRequestParameters()
                                    val apiServiceResponse = object : UniversalSDKCallBack {
                                        override fun onFailure(
                                            response: UniversalSDKResponse?,
                                            cause: Throwable?
                                        ) {
                                            val response = "{\"type\":\"" +
                                                    "TRIGGERED_AADHAAR_OTP_RESPONSE" +
                                                    "\", \"data\":{" +
                                                    "\"status\":\"" +
                                                    "-1" +
                                                    "\"}}"
                                            clServices?.execute(response)
                                        }

                                        override fun onResponse(response: UniversalSDKResponse?) {
                                            val transactionStatus =
                                                if (response?.response != null && response.response == "0") "0" else "-1"
                                            val resp = "{\"type\":\"" +
                                                    "TRIGGERED_AADHAAR_OTP_RESPONSE" +
                                                    "\", \"data\":{" +
                                                    "\"status\":\"" +
                                                    transactionStatus +
                                                    "\"}}"
                                            clServices?.execute(resp)
                                        }
                                    }
                                    apiService.generateOTP(
                                        apiServiceRequest,
                                        params,
                                        apiServiceResponse
                                    )
                                }
                            }

                            else -> if (isNetworkAvailable()) {
                                // parseResult runs first, so credentialData is filled before
                                // clCredentialsCallBack is called.
                                parseResult(resultCode, reqCode, callBack, resultData)
                                val response = UniversalSDKResponse()
                                response.success = "true"
                                // An "error" key in the bundle turns the response into a failure
                                // carrying that text; otherwise success stays "true".
                                if (resultData.containsKey("error")) {
                                    response.success = "false"
                                    response.message = resultData.getString("error")
                                }
                                response.reqCode = RequestCodes.GET_CREDENTIAL.requestCode
                                // The CL result code is passed on as a string in the response
                                // field, for example 0 becomes "0".
                                response.response = resultCode.toString()
                                clCredentialsCallBack.onCLCredentialsResponse(
                                    response,
                                    reqCode,
                                    flowName,
                                    callBack
                                )
                            } else {
                                // Offline, the CL result is not parsed, and a network failure with
                                // response "-1" goes to onCLCredentialsFailure.
                                val response = UniversalSDKResponse()
                                response.success = "false"
                                response.reqCode = reqCode
                                response.response = "-1"
                                response.message = UniversalSDKException.networkNotAvailable.error
                                logError("onReceiveResult: $response")
                                clCredentialsCallBack.onCLCredentialsFailure(
                                    response, null, reqCode, flowName, callBack
                                )
                            }
                        }
                    }
                }
            val resultReceiver = CLRemoteResultReceiver(remoteResultReceiver)
            val credBlock = CredBlock.getCredBlock(credsAllowed, data)
            logError("credAllowed:: $credBlock")
            // When control is 1, both addresses are set to "NA" before the salt and pay info are
            // built from data, so both carry "NA".
            if (data.control == 1) {
                data.payeeAddr = "NA"
                data.payerAddr = "NA"
            }

            val secureRandom = SecureRandom()
            val bytes = ByteArray(16)
            secureRandom.nextBytes(bytes)
            // A fresh 24-character random value per request feeds the salt.
            val random = Base64.encodeToString(bytes, Base64.NO_WRAP)
             salt = Salt.createSalt(data, random, credType).toString()
             logError("salt : $salt")
            val payInfo = PayInfo().getPayInfo(data).toString()
            logError("PayInfo $payInfo")

            val trust: String = try {
                // Trust is derived from this request's salt and the stored key token, and is
                // wrapped as JSON keyed by the first credential type.
                val trustKey = Trust.createTrust(salt!!, UserDefaultsPrefs.getKeyToken())!!
                "{\"${credType[0]}\":\"$trustKey\"}"
            } catch (e: Exception) {
                // Any failure, including an empty credType array, leaves trust as an empty string,
                // and the CL call still goes ahead.
                logError("Trust exception:: ${e.message}")
                ""
            }
            val configuration =
                Configuration.getKeyValueList(data, !data.isAadharOTP)!!

            // The connection is checked again here because the service may have disconnected while
            // the token or keys were being fetched.
            if (isCLServiceConnected()) {
                logDebug("reqCode: $reqCode")
                logDebug("credentialKeyCode: $credentialKeyCode")
                logDebug("xmlPayloadString: $xmlPayloadString")
                logDebug("credAllowedString: $credBlock")
                logDebug("configuration: $configuration")
                logDebug("salt: $salt")
                logDebug("payInfo: $payInfo")
                clServices?.getCredential(credentialKeyCode, xmlPayloadString, credBlock, configuration, salt, payInfo, trust, locale, resultReceiver)
            } else {
                errorResponse = UniversalSDKException.clInitializationFailed
                sendFailureResponse(errorResponse.error, reqCode, callBack)
            }
        } else {
            errorResponse = UniversalSDKException.tokenRegisterationFailed
            sendFailureResponse(errorResponse.error, reqCode, callBack)
        }
    }

    // Collects the encrypted credential blocks returned by the CL into credentialData
    private fun parseResult(
        resultCode: Int,
        reqCode: String,
        callBack: UniversalSDKCallBack,
        resultData: Bundle
    ) {
        // A new object on each call drops values from earlier results, including when this result
        // carries an error.
        credentialData = JSONObject()
        val error = resultData.getString("error")
        // An error result is only logged; credentialData stays empty.
        if (!error.isNullOrEmpty()) {
            try {
                logError("parseResult error:: ${JSONObject(error)}")
            } catch (e: JSONException) {
                e.message!!
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val credBlocks = resultData.getSerializable("credBlocks") as HashMap<String, String>?
            if (credBlocks != null) {
                for (key in credBlocks.keys) {
                    logError("keyHashmap:: $key")
                    try {
                        val credJson = JSONObject(credBlocks[key]!!)
                        logError("jsonvalue:: $credJson")
                        var credValue = ""
                        // Takes the first key found in this fixed order. A block with none of
                        // these keys yields "", which JSONObject rejects, so that entry is skipped
                        // by the catch below.
                        val blockString = when {
                            credJson.has("setMpin") -> credJson.getString("setMpin")
                            credJson.has("mandate") -> credJson.getString("mandate")
                            credJson.has("changeMpin") -> credJson.getString("changeMpin")
                            credJson.has("reqBalEnq") -> credJson.getString("reqBalEnq")
                            credJson.has("pay") -> credJson.getString("pay")
                            credJson.has("collect") -> credJson.getString("collect")
                            credJson.has("binding") -> credJson.getString("binding")
                            else -> ""
                        }
                        val block = JSONObject(blockString)
                        val encrypted = block.getJSONObject("data").getString("encryptedBase64String")
                        try {
                            val parts = encrypted!!.split("|").toTypedArray()
                            // Builds "code,ki,first|second" from the block data. Example: code
                            // NPCI, ki K1 and encrypted a|b give "NPCI,K1,a|b". Without a "|",
                            // parts[1] throws, and credValue stays "".
                            credValue = block.getJSONObject("data").get("code").toString() + "," +
                                    block.getJSONObject("data").get("ki").toString() + "," +
                                    parts[0] + "|" + parts[1]
                            logError("BuildString:: $credValue")
                        } catch (e: Exception) {
                            logError("$logTag:: ${e.message!!}")
                        }
                        // PIN blocks compare type and subtype ignoring case and are stored by
                        // subtype. A PIN with any other subtype is not stored.
                        if (block.getString("type").equals("PIN", ignoreCase = true)) {
                            if (block.getString("subType").equals("NMPIN", ignoreCase = true)) {
                                credentialData.put("NMPIN", credValue)
                            } else if (block.getString("subType").equals("MPIN", ignoreCase = true)) {
                                credentialData.put("MPIN", credValue)
                                // Only an MPIN block triggers the page-done check.
                                sendPageDoneResponse(resultCode, reqCode, callBack, resultData)
                            } else if (block.getString("subType").equals("ATMPIN", ignoreCase = true)) {
                                credentialData.put("ATMPIN", credValue)
                            }
                        } else if (block.getString("subType") == "AADHAAR") {
                            credentialData.put("AADHAAR", credValue)
                        } else if (block.getString("subType") == "CARDDETAILS") {
                            credentialData.put("CARDDETAILS", credValue)
                        } else if (block.getString("subType") == "IDENTITY") {
                            credentialData.put("IDENTITY", credValue)
                        } else if (block.getString("subType") == "SIGNATURE") {
                            credentialData.put("ARQC", credValue)
                        } else {
                            credentialData.put("OTP", credValue)
                        }
                    } catch (e: JSONException) {
                        e.message!!
                    }
                }
            }
        }
    }

    /**
     * Returns false when there is no active network or it lacks the internet capability.
     * activeNetwork is null when nothing is connected.
     */
    fun isNetworkAvailable(): Boolean {
        val result: Boolean
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        result = networkCapabilities != null && networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        return result
    }

    /**
     * Sends a CL_PAGE_DONE_CLICK response to the caller when its condition holds, which also
     * requires result code 1 and no "error" key in resultData.
     */
    private fun sendPageDoneResponse(resultCode: Int, reqCode: String, callBack: UniversalSDKCallBack, resultData: Bundle) {
        if ("BOM_PRODCL_1_8".contains("POSTPAY") && resultCode == 1 && resultData.containsKey("error").not()) {
            val response = UniversalSDKResponse()
            response.success = "true"
            response.reqCode = reqCode
            response.response = RequestCodes.CL_PAGE_DONE_CLICK.requestCode
            response.message = UniversalSDKException.nextbuttonclick.error
            logError("onReceiveResult: $response")
            callBack.onResponse(response)
            logError(("SDKLOG: next_button_call "
                    + ":"
                    + " response after send: "
                    + "callBack.onResponse(response)"))
        }
    }


    /**
     * Returns false, not null, when the service is not connected. When connected, the CL is
     * queried twice, once for the log and once for the result.
     */
    fun isUpiLiteSupport(): Boolean? {
        return if (isCLServiceConnected()) {
            logError("inside if isUpiLiteSupport():: ${clServices!!.isUpiLiteSupported()}")
            clServices!!.isUpiLiteSupported()
        } else {
            logError("outside if isUpiLiteSupport()")
            false
        }
    }

    /**
     * Each UPI Lite call prefixes the mobile number with "91" before passing it to the CL; this
     * one returns an empty string when the service is not connected.
     */
    fun isUpiLiteBound(mobileNo: String, deviceId: String, acc_ref_number: String?): String? {
        return if (isCLServiceConnected()) {
            clServices!!.isUpiLiteBound("91$mobileNo", deviceId, acc_ref_number)
        } else {
            ""
        }
    }

    /**
     * Returns false without calling the CL when the service is not connected.
     */
    fun unBindDevice(mobileNo: String, deviceId: String, accRefNumber: String?): Boolean? {
        return if (isCLServiceConnected()) {
            clServices!!.unBindDevice("91$mobileNo", deviceId, accRefNumber)
        } else {
            false
        }
    }

    /**
     * Unlike the other UPI Lite calls, this one has no connection check: clServices!! throws a
     * NullPointerException when the service is not connected, as does a null balance.
     */
    fun getUPILiteBalance(mobileNo: String, deviceId: String, accountRefNumber: String): String {
        return clServices!!.getUPILiteBalance("91$mobileNo", deviceId, accountRefNumber)!!
    }

    /**
     * Passes the onboarding XML through unchanged; false when the service is not connected.
     */
    fun registerUPILiteOnboarding(mobileNo: String, deviceId: String, acc_ref_number: String?, xmlPayload: String): Boolean {
        return if (isCLServiceConnected()) {
            clServices!!.registerUPILiteOnboarding("91$mobileNo", deviceId, acc_ref_number, xmlPayload)
        } else {
            false
        }
    }


    /**
     * Passes the state XML through unchanged; false when the service is not connected.
     */
    fun registerUPILiteState(mobileNo: String, deviceId: String, accRefNumber: String, xmlPayload: String): Boolean {
        return if (isCLServiceConnected()) {
            clServices!!.registerUPILiteState("91$mobileNo", deviceId, accRefNumber, xmlPayload)
        } else {
            false
        }
    }

    /**
     * Builds the uniform failure used across the flow: response "-1", the given request code and
     * message, no cause, and success left at its default.
     */
    fun sendFailureResponse(message: String, requestCode: String, callback: UniversalSDKCallBack) {
        val response = UniversalSDKResponse()
        response.response = "-1"
        response.reqCode = requestCode
        response.message = message
        callback.onFailure(response, null)
    }
}
