/*
 * Moves each SDK operation off the caller's thread onto a background coroutine and from there to
 * the code that encrypts the request and sends it. Every public override starts a fresh
 * CoroutineScope, on Dispatchers.IO except generateToken on Dispatchers.Default, and calls a
 * private or suspend do-method. Most do-methods pass straight through to top-level functions or
 * task classes of this package. The ones written out here encrypt the request with RequestBuilder,
 * ask the shared api client for a call, and enqueue that call with a RetroFitCallBack. The client
 * lives in the companion object and is set only by the constructor, and the overrides return
 * nothing, so any result has to come back through the UniversalSDKCallBack passed in.
 */
package com.cysazo.api

import com.cysazo.api.bindDevice as sendBindDevice
import com.cysazo.api.changePIN as sendChangePIN
import com.cysazo.api.changePrimaryAccount as sendChangePrimaryAccount
import com.cysazo.api.checkBalance as sendCheckBalance
import com.cysazo.api.checkTxnDisputeStatus as sendCheckTxnDisputeStatus
import com.cysazo.api.checkVPAAvailability as sendCheckVPAAvailability
import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.RetroFitCallBack
import com.cysazo.network.retrofit.UniversalSDKAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Each override takes a token or request code, the request and a callback. The first group accepts
 * nulls and leaves the checks to the do-methods. The group from setMPINReclaim onward declares all
 * three parameters non-null, so a Kotlin caller cannot pass null there at all.
 */
class APIService : NetworkConnector() {
    init {
        // Assigns the companion-level client, so building a second APIService replaces the client
        // that every sender in this class reads afterwards; createAPiClient comes from
        // NetworkConnector.
        api = createAPiClient()
    }
    override fun generateToken(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        // This is the only launch on Dispatchers.Default; every other override here uses
        // Dispatchers.IO. The scope is made per call and not stored, so nothing in this class can
        // cancel the launched work, and the work is not tied to any caller lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            doGenerateToken(token, request, back)
        }
    }

    override fun getProfileId(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        // The try only guards creating the scope and starting the coroutine. launch returns once
        // the coroutine is scheduled, so an exception thrown later inside doGetProfileId, such as
        // a failed !! in a delegate, is handled by the coroutine machinery and does not reach this
        // catch.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doGetProfileId(token, request, back)
            }
        } catch (e: Exception) {
            // On this path the caller gets a fresh UniversalSDKResponse whose only field set here
            // is message, taken from the matching UniversalSDKException entry.
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.getProfileIdFailed.error
            // back is nullable, so with no callback this failure is dropped silently.
            back?.onResponse(response)
        }
    }

    /**
     * Same launch-and-catch shape as getProfileId, reporting getProfileDetailFailed when starting
     * the coroutine throws.
     */
    override fun getProfileDetails(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doGetProfileDetails(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.getProfileDetailFailed.error
            back?.onResponse(response)
        }
    }

    /**
     * deregisterProfile reaches deregisterProfileRequest, which receives all three arguments
     * forced non-null.
     */
    override fun deregisterProfile(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doDeregisterProfile(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.deregisterFailed.error
            back?.onResponse(response)
        }
    }

    /**
     * changePIN has no try/catch, unlike the profile calls above, so nothing here turns a failure
     * to start the coroutine into a response.
     */
    override fun changePIN(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doChangePIN(token, request, back)
        }
    }

    override fun resetPIN(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doResetPIN(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.resetPinFailed.error
            back?.onResponse(response)
        }
    }

    /**
     * registerMobile's delegate forces token, request and callback with !!, so any of them being
     * null ends the coroutine without a response.
     */
    override fun registerMobile(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doRegisterMobile(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.registerMobileFailed.error
            back?.onResponse(response)
        }
    }

    override fun getToken(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doGetToken(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.registerAppFailed.error
            back?.onResponse(response)
        }
    }

    override fun bindDevice(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doBindDevice(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.deviceBindingFailed.error
            back?.onResponse(response)
        }
    }

    /**
     * listAccounts ends in a ListAccountsTask run by its execute method from inside the IO
     * coroutine.
     */
    override fun listAccounts(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doListAccounts(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.listAccountsFailed.error
            back?.onResponse(response)
        }
    }

    /**
     * The coroutine runs doManageBeneficiary, a non-suspend sender written out further down in
     * this class.
     */
    override fun manageBeneficiary(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doManageBeneficiary(token, request, back)
        }
    }

    override fun listBeneficiary(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doListBeneficiary(token, request, back)
        }
    }

    /**
     * payToVPA and the other pay overrides have no try/catch; their workers are the suspend
     * senders written out below.
     */
    override fun payToVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doPayToVPA(token, request, back)
        }
    }

    override fun payToSelf(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doPayToSelf(token, request, back)
        }
    }

    override fun validateVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doValidateVPA(token, request, back)
        }
    }

    /**
     * The catch reports checkVpaAvailabilityFailed; the work itself goes through
     * sendCheckVPAAvailability.
     */
    override fun checkVPAAvailability(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doCheckVPAAvailability(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.checkVpaAvailabilityFailed.error
            back?.onResponse(response)
        }
    }

    override fun generateOTP(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doGenerateOTP(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.generateOtpFailed.error
            back?.onResponse(response)
        }
    }

    override fun removeAccount(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doRemoveAccount(token, request, back)
        }
    }

    override fun transactionStatusCheck(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doTransactionStatusCheck(token, request, back)
        }
    }

    override fun raiseComplaint(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doRaiseComplaint(token, request, back)
        }
    }

    override fun complainList(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doComplainList(token, request, back)
        }
    }

    /**
     * Merchant VPA payments go through doPayToMerchantVPA, which encrypts under the same operation
     * name as the other pay senders.
     */
    override fun payToMerchantVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doPayToMerchantVPA(token, request, back)
        }
    }

    override fun checkTxnDisputeStatus(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doCheckTxnDisputeStatus(token, request, back)
        }
    }

    override fun changePrimaryAccount(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doChangePrimaryAccount(token, request, back)
        }
    }

    override fun complaintReasons(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doComplaintReasons(token, request, back)
        }
    }

    /**
     * Same launch-and-catch shape, reporting listCustomerAccountsFailed when the coroutine cannot
     * be started.
     */
    override fun listCustomerAccounts(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doListCustomerAccounts(token, request, back)
            }
        } catch (e: Exception){
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.listCustomerAccountsFailed.error
            back?.onResponse(response)
        }
    }

    override fun payToGlobal(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doPayToGlobal(token, request, back)
        }
    }

    override fun payToMerchantGlobal(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doPayToMerchantGlobal(token,request,back)
        }
    }

    override fun validateQRGlobal(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doValidateQRGlobal(token, request, back)
        }
    }

    override fun listAccountProviders(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doListAccountProviders(token, request, back)
            }
        } catch (e:Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.listAccountProvidersFailed.error
            back?.onResponse(response)
        }
    }

    override fun storeAccountDetails(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doStoreAccountDetails(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.registerMobileFailed.error
            back?.onResponse(response)
        }
    }

    override fun collectAuth(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doCollectAuth(token, request, back)
        }
    }

    /**
     * Runs doManageMandate below, which builds and enqueues the request without suspending.
     */
    override fun manageMandate(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doManageMandate(token, request, back)
        }
    }

    /**
     * doMandateHistory is public and suspend, so another coroutine can also call it directly
     * instead of going through this override.
     */
    override fun mandateHistory(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doMandateHistory(token, request, back)
        }
    }

    override fun collectFromVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doCollectFromVPA(token, request, back)
        }
    }

    override fun initiateMandateCollect(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doInitiateMandateCollect(token, request, back)
        }
    }

    /**
     * listKeys ends in ListKeysTask, built from the three nullable arguments and run with execute.
     */
    override fun listKeys(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doListKeys(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.listKeysFailed.error
            back?.onResponse(response)
        }
    }

    override fun checkBalance(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doCheckBalance(token, request, back)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.checkBalanceFailed.error
            back?.onResponse(response)
        }
    }

    override fun transactionHistory(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doTransactionHistory(token, request, back)
        }
    }

    /**
     * International transaction management goes to doManageInternationalTransaction, another
     * non-suspend sender in this class.
     */
    override fun manageInternationalTransaction(
        token: String?,
        request: UniversalSDKRequest?,
        back: UniversalSDKCallBack?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            doManageInternationalTransaction(token, request, back)
        }
    }

    override fun getAllMandates(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doGetAllMandates(token, request, back)
        }
    }

    override fun getAllPendingTransactions(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doGetAllPendingTransactions(token, request, back)
        }
    }

    override fun getPendingMandates(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doGetPendingMandates(token, request, back)
        }
    }

    override fun managePendingMandate(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doManagePendingMandate(token, request, back)
        }
    }

    /**
     * From here on the overrides take reqCode plus a non-null request and callback, and they pass
     * these unchanged to their do-methods.
     */
    override fun setMPINReclaim(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doSetMPINReclaim(reqCode, request, callBack)
        }
    }

    override fun setLocationConsent(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doSetLocationConsent(reqCode, request, callBack)
            }
        }catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.locationConsent.error
            callBack.onResponse(response)
        }
    }

    override fun deviceBindingGenerateOTP(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doDeviceBindingGenerateOTP(reqCode,request,callBack)
        }
    }

    override fun deviceBindingValidateOTP(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doDeviceBindingValidateOTP(reqCode,request,callBack)
        }
    }

    override fun getUpiNumberStatus(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doGetUpiNumberStatus(reqCode, request, callBack)
            }
        }catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.getUpiNumberStatus.error
            callBack.onResponse(response)
        }
    }

    override fun listUpiNumber(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doListUpiNumber(reqCode, request, callBack)
            }
        } catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.listUpiNumber.error
            callBack.onResponse(response)
        }
    }

    override fun setDefaultVpa(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doSetDefaultVpa(reqCode, request, callBack)
        }
    }

    /**
     * manageUpiNumber and listUpiNumber end in the two senders near the end, which take the
     * session key from the encrypted request itself.
     */
    override fun manageUpiNumber(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doManageUpiNumber(reqCode, request, callBack)
            }
        }catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.manageUpiNumber.error
            callBack.onResponse(response)
        }
    }

    override fun listBlockUPI(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doListBlockUPI(reqCode, request, callBack)
        }
    }

    override fun unBlockUPI(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doUnBlockUPI(reqCode, request, callBack)
        }
    }

    /**
     * setFCMToken goes through the suspend delegate doSetFCMToken, so the top-level function it
     * calls can suspend on this IO coroutine.
     */
    override fun setFCMToken(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doSetFCMToken(reqCode, request, callBack)
        }
    }

    override fun getUpiLiteDetails(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doGetUpiLiteDetails(reqCode, request, callBack)
            }
        }catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.registerAppFailed.error
            callBack.onResponse(response)
        }
    }

    /**
     * Public suspend sender for the mandate-history request. coroutineScope launches no child work
     * here; the steps simply run in order on the calling coroutine. encryptAESKey and request are
     * forced with !! first, so a null one throws before anything is built.
     */
    suspend fun doMandateHistory(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            // Encrypts request with encryptAESKey and the cached apiKey under the operation name
            // get-mandate-history. The resulting body also carries the initVector read a few lines
            // down.
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.apiKey,"get-mandate-history")
            // Builds the call with the channel code and institute from UniversalSDKCache plus the
            // request's sequence number. If api is still null, retro is null and the later enqueue
            // is skipped, with no callback at all.
            val retro = api?.mandateHistory(requestBody,UniversalSDKCache.channelCode,UniversalSDKCache.institute,request.getSeqNo()!!)
            // The session key is derived from the plain key and the encrypted body. Like the init
            // vector, it is handed to RetroFitCallBack along with the plain key and the original
            // request.
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            // back!! and iv!! are checked only after the call object exists. If either is null,
            // the exception ends the coroutine before enqueue is ever reached, and the caller
            // hears nothing.
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            // enqueue returns at once; the outcome can only come back through retroCallback.
            retro?.enqueue(retroCallback)
        }
    }

    /**
     * Same steps as doMandateHistory, with the operation name common-pay-request.
     * doPayToMerchantGlobal, doPayToMerchantVPA, doPayToSelf and doPayToVPA use that same name, so
     * the method called on api is what separates these five payment kinds.
     */
    suspend fun doPayToGlobal(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.apiKey,"common-pay-request")
            val retro = api?.payToGlobal(requestBody,UniversalSDKCache.channelCode,UniversalSDKCache.institute,request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    /**
     * Differs from doPayToGlobal only in calling payToMerchantGlobal on the client.
     */
    suspend fun doPayToMerchantGlobal(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.apiKey,"common-pay-request")
            val retro = api?.payToMerchantGlobal(requestBody,UniversalSDKCache.channelCode,UniversalSDKCache.institute,request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    suspend fun doPayToMerchantVPA(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.apiKey,"common-pay-request")
            val retro = api?.payToMerchantVPA(requestBody,UniversalSDKCache.channelCode,UniversalSDKCache.institute,request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    /**
     * Self transfer: the body is built as in the other common-pay-request senders and sent through
     * payToSelf.
     */
    suspend fun doPayToSelf(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.apiKey,"common-pay-request")
            val retro = api?.payToSelf(requestBody,UniversalSDKCache.channelCode,UniversalSDKCache.institute,request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    /**
     * Worked path: payToVPA(key, req, cb) launches on IO and reaches here. req is encrypted under
     * common-pay-request, api.payToVPA builds a call carrying req.getSeqNo(), and the call is
     * enqueued with a RetroFitCallBack holding cb, req, key, the derived session key and the init
     * vector.
     */
    suspend fun doPayToVPA(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.apiKey,"common-pay-request")
            val retro = api?.payToVPA(requestBody,UniversalSDKCache.channelCode,UniversalSDKCache.institute,request.getSeqNo()!!)

            // The session key is derived only after the call exists, as in the other senders; it
            // affects only the callback, not the outgoing call.
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request,encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    /**
     * Non-suspend sender for manage-mandate, run on the coroutine started by manageMandate.
     * payload is the plain key: it encrypts the request, is passed on as plainText, and with the
     * encrypted body yields the session key.
     */
    private fun doManageMandate(payload: String?, request: UniversalSDKRequest?, callBack: UniversalSDKCallBack?) {
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(payload!!, request!!, UniversalSDKCache.apiKey, "manage-mandate")
        // Reads the client through APIService.api, the same companion field the suspend senders
        // read as plain api. The named arguments show that the fourth value is holdKey, filled
        // from request.seqNo, which must not be null.
        val call = APIService.api?.manageMandate(
            request = encryptedRequest,
            channelCode = UniversalSDKCache.channelCode,
            institute = UniversalSDKCache.institute,
            holdKey = request.seqNo!!
        )
        // All constructor arguments are evaluated before enqueue runs, so a null callBack or
        // initVector throws here and the call that was built is never enqueued.
        call?.enqueue(
            RetroFitCallBack(
                callBack = callBack!!,
                request = request,
                plainText = payload,
                sessionKey = SessionKeyUtil.extractSessionKey(payload,encryptedRequest),
                initVector = encryptedRequest.initVector!!
            )
        )
    }

    /**
     * Same sequence as doManageMandate, for the approve-pending-mandates operation sent through
     * managePendingMandate.
     */
    private fun doManagePendingMandate(
        payload: String?,
        request: UniversalSDKRequest?,
        callBack: UniversalSDKCallBack?
    ) {
        val encryptedRequest = RequestBuilder.getEncryptedRequest(
            payload!!,
            request!!,
            UniversalSDKCache.apiKey, "approve-pending-mandates"
        )
        val call = APIService.api?.managePendingMandate(
            request = encryptedRequest,
            channelCode = UniversalSDKCache.channelCode,
            institute = UniversalSDKCache.institute,
            holdKey = request.seqNo!!
        )
        call?.enqueue(
            RetroFitCallBack(
                callBack = callBack!!,
                request = request,
                plainText = payload,
                sessionKey = SessionKeyUtil.extractSessionKey(payload,encryptedRequest),
                initVector = encryptedRequest.initVector!!
            )
        )
    }

    /**
     * Encrypts under manage-international-txn and sends through manageInternationalTransaction.
     * payload, request, seqNo, callBack and initVector must all be non-null, or an exception ends
     * the coroutine with no response.
     */
    private fun doManageInternationalTransaction(payload: String?, request: UniversalSDKRequest?, callBack: UniversalSDKCallBack?) {
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(
                payload!!, request!!, UniversalSDKCache.apiKey, "manage-international-txn"
            )
        val call = APIService.api?.manageInternationalTransaction(
            request = encryptedRequest,
            channelCode = UniversalSDKCache.channelCode,
            institute = UniversalSDKCache.institute,
            holdKey = request.seqNo!!
        )
        call?.enqueue(
            RetroFitCallBack(
                callBack = callBack!!,
                request = request,
                plainText = payload,
                sessionKey = SessionKeyUtil.extractSessionKey(payload,encryptedRequest),
                initVector = encryptedRequest.initVector!!
            )
        )
    }

    /**
     * Beneficiary management follows the same order as the mandate senders: encrypt under
     * manage-beneficiary, create the call, then enqueue it with a callback.
     */
    private fun doManageBeneficiary(payload: String?, request: UniversalSDKRequest?, callBack: UniversalSDKCallBack?) {
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(
                payload!!, request!!, UniversalSDKCache.apiKey, "manage-beneficiary"
            )
        val call = APIService.api?.manageBeneficiary(
            request = encryptedRequest,
            channelCode = UniversalSDKCache.channelCode,
            institute = UniversalSDKCache.institute,
            holdKey = request.seqNo!!
        )
        call?.enqueue(
            RetroFitCallBack(
                callBack = callBack!!,
                request = request,
                plainText = payload,
                sessionKey = SessionKeyUtil.extractSessionKey(payload,encryptedRequest),
                initVector = encryptedRequest.initVector!!
            )
        )
    }

    /**
     * Unlike the senders above, payload and callBack are passed on without !!, so RequestBuilder
     * and RetroFitCallBack receive them exactly as given; request is already non-null by type.
     */
    private fun doManageUpiNumber(payload: String?, request: UniversalSDKRequest, callBack: UniversalSDKCallBack?) {
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(
                payload, request, UniversalSDKCache.apiKey, "manage-upi-number"
            )
        val call = APIService.api?.manageUpiNumber(
            request = encryptedRequest,
            channelCode = UniversalSDKCache.channelCode,
            institute = UniversalSDKCache.institute,
            holdKey = request.seqNo!!
        )
        // Takes the session key straight from the encrypted request's sessionKey field instead of
        // SessionKeyUtil. That field must be set by RequestBuilder, or the !! throws before
        // enqueue.
        call?.enqueue(
            RetroFitCallBack(
                callBack = callBack,
                request = request,
                plainText = payload,
                sessionKey = encryptedRequest.sessionKey!!,
                initVector = encryptedRequest.initVector!!
            )
        )
    }

    /**
     * Lists UPI numbers under the list-upi-number operation, built exactly like doManageUpiNumber.
     */
    private fun doListUpiNumber(payload: String?, request: UniversalSDKRequest, callBack: UniversalSDKCallBack?) {
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(
                payload, request, UniversalSDKCache.apiKey, "list-upi-number"
            )
        val call = APIService.api?.listUpiNumber(
            request = encryptedRequest,
            channelCode = UniversalSDKCache.channelCode,
            institute = UniversalSDKCache.institute,
            holdKey = request.seqNo!!
        )
        // As in doManageUpiNumber, a null callBack is passed into RetroFitCallBack unchanged
        // rather than rejected here.
        call?.enqueue(
            RetroFitCallBack(
                callBack = callBack,
                request = request,
                plainText = payload,
                sessionKey = encryptedRequest.sessionKey!!,
                initVector = encryptedRequest.initVector!!
            )
        )
    }

    // The routines whose bodies stand in their own files of this package.
    private suspend fun doGenerateToken(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.generateToken(token, request, back)
    /**
     * Calls the top-level getProfileId by its full name. Inside this class an unqualified
     * getProfileId would resolve to the override above and start yet another coroutine instead of
     * doing the work.
     */
    private suspend fun doGetProfileId(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.getProfileId(token, request, back)
    private suspend fun doGetProfileDetails(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.getProfileDetails(token, request, back)
    /**
     * Some delegates force all three arguments with !!, so a null token, request or callback fails
     * here inside the coroutine; others, like doGetProfileId, pass the nullable values on.
     */
    private suspend fun doDeregisterProfile(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = deregisterProfileRequest(token!!, request!!, back!!)
    /**
     * sendChangePIN is the import alias of the top-level changePIN. The alias avoids the same
     * clash as the full names, since the plain name would bind to this class's override.
     */
    private fun doChangePIN(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = sendChangePIN(token, request, back)
    private suspend fun doResetPIN(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.resetPIN(token!!, request!!, back!!)
    private suspend fun doRegisterMobile(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.registerMobile(token!!, request!!, back!!)
    private suspend fun doGetToken(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.getToken(token, request, back)
    private fun doBindDevice(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = sendBindDevice(token, request, back)
    /**
     * Builds a ListAccountsTask from the three arguments and runs its execute; the other
     * Task-based delegates below work the same way.
     */
    private fun doListAccounts(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = ListAccountsTask(token, request, back).execute()
    private fun doListBeneficiary(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = ListBeneficiaryTask(token, request, back).execute()
    private fun doValidateVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = validateVpaRequest(token, request, back)
    private fun doCheckVPAAvailability(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = sendCheckVPAAvailability(token, request, back)
    private suspend fun doGenerateOTP(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.generateOTP(token, request, back)
    private suspend fun doRemoveAccount(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.removeAccount(token!!, request!!, back!!)
    /**
     * A non-suspend delegate like this one runs directly on the IO thread of the coroutine that
     * calls it.
     */
    private fun doTransactionStatusCheck(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.transactionStatusCheck(token!!, request!!, back!!)
    private suspend fun doRaiseComplaint(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.raiseComplaint(token!!, request!!, back!!)
    private suspend fun doComplainList(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = complainListRequest(token!!, request!!, back!!)
    private fun doCheckTxnDisputeStatus(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = sendCheckTxnDisputeStatus(token, request, back)
    private fun doChangePrimaryAccount(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = sendChangePrimaryAccount(token, request, back)
    private suspend fun doComplaintReasons(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = complaintReasonsRequest(token!!, request!!, back!!)
    private fun doListCustomerAccounts(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = ListCustomerAccountsTask(token, request, back).execute()
    private fun doValidateQRGlobal(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = validateQRGlobalRequest(token, request, back)
    private fun doListAccountProviders(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = ListAccountProvidersTask(token, request, back).execute()
    /**
     * storeAccountDetails forces all three arguments with !!, even though its override wraps the
     * launch in a catch.
     */
    private fun doStoreAccountDetails(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.storeAccountDetails(token!!, request!!, back!!)
    private suspend fun doCollectAuth(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = collectAuthRequest(token!!, request!!, back!!)
    private suspend fun doCollectFromVPA(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = collectFromVpaRequest(token!!, request!!, back!!)
    private suspend fun doInitiateMandateCollect(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.initiateMandateCollect(token, request, back)
    private fun doListKeys(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = ListKeysTask(token, request, back).execute()
    private fun doCheckBalance(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = sendCheckBalance(token, request, back)
    private fun doTransactionHistory(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.transactionHistory(token!!, request!!, back!!)
    private suspend fun doGetAllMandates(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.getAllMandates(token, request, back)
    private suspend fun doGetAllPendingTransactions(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.getAllPendingTransactions(token, request, back)
    private suspend fun doGetPendingMandates(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) = com.cysazo.api.getPendingMandates(token, request, back)
    /**
     * From here the delegates pass reqCode, request and callBack through unchanged, because the
     * overrides already require them to be non-null.
     */
    private fun doSetMPINReclaim(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.setMPINReclaim(reqCode, request, callBack)
    private fun doSetLocationConsent(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.setLocationConsent(reqCode, request, callBack)
    private suspend fun doDeviceBindingGenerateOTP(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = deviceBindingGenerateOtpRequest(reqCode, request, callBack)
    private suspend fun doDeviceBindingValidateOTP(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.deviceBindingValidateOTP(reqCode, request, callBack)
    private suspend fun doGetUpiNumberStatus(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.getUpiNumberStatus(reqCode, request, callBack)
    private suspend fun doSetDefaultVpa(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.setDefaultVpa(reqCode, request, callBack)
    /**
     * Builds a ListBlockUpiTask from reqCode, request and callBack and runs it with execute.
     */
    private fun doListBlockUPI(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = ListBlockUpiTask(reqCode, request, callBack).execute()
    private fun doUnBlockUPI(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.unBlockUPI(reqCode, request, callBack)
    private suspend fun doSetFCMToken(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.setFCMToken(reqCode, request, callBack)
    private suspend fun doGetUpiLiteDetails(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) = com.cysazo.api.getUpiLiteDetails(reqCode, request, callBack)

    /**
     * Holds one client shared by all instances. It is null until an APIService is constructed, and
     * each sender in this class skips the call when it is null, without invoking the callback.
     */
    companion object {
        // Public and mutable, so any code can read or replace it; the last assignment is used by
        // every later request.
        var api: UniversalSDKAPI? = null
    }
}
