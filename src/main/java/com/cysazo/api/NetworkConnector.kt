/*
 * Declares the contract that a concrete connector fulfils and gives its implementations one shared
 * way to build a Retrofit client. Every call returns Unit, so results and errors can reach the
 * caller only through the callback it was handed. The 56 calls fall into two signature groups: 44
 * with nullable arguments, then 12 with non-null ones. An override must match its group exactly,
 * and a concrete subclass must define all 56.
 */
package com.cysazo.api

import android.os.Handler
import android.os.Looper
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.UniversalSDKAPI
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's calls to the UPI server, one per API; APIService sends each on a background coroutine.
 * Every call takes the request code (the answer is parsed and reported under it), the plain
 * request and the callback that gets the answer.
 */
abstract class NetworkConnector {

    /**
     * The Retrofit client of the UPI server at UniversalSDKCache.baseUrl; its callbacks run on the
     * main thread.
     */
    fun createAPiClient(): UniversalSDKAPI {
        // The handler is bound to the main looper, so each Retrofit callback is posted there and
        // runs after messages already queued, never inline on the network thread.
        val mainThread = Handler(Looper.getMainLooper())
        // A new Retrofit and service are built on every call, and baseUrl is read at that moment,
        // so a changed UniversalSDKCache.baseUrl takes effect on the next client. Retrofit rejects
        // a base URL whose path does not end in a slash. Gson skips transient fields, so
        // SDKRequestModel's sessionKey and initVector never go into a body.
        return Retrofit.Builder()
            .baseUrl(UniversalSDKCache.baseUrl)
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UniversalSDKAPI::class.java)
    }

    /**
     * From here through managePendingMandate the first argument is named token and all three are
     * nullable. An implementation must cope with a null request or callback itself, and a Kotlin
     * override has to keep these nullable types.
     */
    abstract fun generateToken(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun getProfileId(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun getProfileDetails(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun deregisterProfile(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun changePIN(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun resetPIN(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun registerMobile(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun getToken(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun bindDevice(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun listAccounts(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun manageBeneficiary(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun listBeneficiary(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun payToVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun payToSelf(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun validateVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun checkVPAAvailability(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun generateOTP(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun removeAccount(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun transactionStatusCheck(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun raiseComplaint(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun complainList(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun payToMerchantVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun checkTxnDisputeStatus(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun changePrimaryAccount(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun complaintReasons(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun listCustomerAccounts(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun payToGlobal(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun payToMerchantGlobal(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun validateQRGlobal(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun listAccountProviders(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun storeAccountDetails(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun collectAuth(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun manageMandate(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun mandateHistory(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun collectFromVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun initiateMandateCollect(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun listKeys(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun checkBalance(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun transactionHistory(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun manageInternationalTransaction(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun getAllMandates(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun getAllPendingTransactions(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun getPendingMandates(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    abstract fun managePendingMandate(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?)
    /**
     * From here on the parameters are non-null and the first is named reqCode. Kotlin callers
     * cannot pass null, and overrides must keep the non-null types.
     */
    abstract fun setMPINReclaim(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun setLocationConsent(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    /**
     * How the answer is parsed depends on the request code passed along. ResponseBuilder gives a
     * code without its own entry CommonMobileAppData, so an unknown code still yields a response,
     * only without a typed body.
     */
    abstract fun deviceBindingGenerateOTP(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun deviceBindingValidateOTP(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun getUpiNumberStatus(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun listUpiNumber(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun setDefaultVpa(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun manageUpiNumber(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun listBlockUPI(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun unBlockUPI(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    /**
     * SetFCMTokenReq.getRequestParameters returns a UniversalSDKRequest with fcmToken and seqNo
     * filled in, the type this call takes as its request.
     */
    abstract fun setFCMToken(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
    abstract fun getUpiLiteDetails(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack)
}
