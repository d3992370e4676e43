package com.cysazo.api

import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.UniversalSDKAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bridges every SDK entry point to its matching do* routine on a background coroutine. Each method
 * returns as soon as the coroutine is launched, so the caller gets results only through the
 * callback and never from a return value.
 */
class APIService : NetworkConnector() {
    /**
     * Runs once per instance and overwrites the shared companion api, so the most recently
     * constructed APIService decides which client every instance uses.
     */
    init {
        api = createAPiClient()
    }
    /**
     * This is the one entry point started on Dispatchers.Default rather than Dispatchers.IO.
     * doGenerateToken therefore begins on the CPU-bound pool, and any callback it makes without
     * switching context comes from that pool.
     */
    override fun generateToken(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        // A fresh CoroutineScope is created per call and not stored anywhere, so the launched job
        // cannot be cancelled or awaited from this class and is not tied to any caller lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            doGenerateToken(token, request, back)
        }
    }

    /**
     * Starts doGetProfileId on an IO worker thread. Any callback it makes without switching
     * context arrives off the main thread, so UI work in the callback has to be posted back by the
     * caller.
     */
    override fun getProfileId(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        // The try covers only the launch call itself. Exceptions thrown later inside
        // doGetProfileId run on the coroutine and are not caught by this block.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doGetProfileId(token, request, back)
            }
        } catch (e: Exception) {
            // The fallback response carries only a message, and the other fields keep whatever
            // UniversalSDKResponse sets by default. With a null back no response is delivered at
            // all.
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.getProfileIdFailed.error
            back?.onResponse(response)
        }
    }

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
     * Unlike the guarded methods, there is no try here, so an exception from launch goes straight
     * to the caller and no failure response is sent.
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

    /**
     * On a launch failure this reports registerAppFailed, not an error named after getToken.
     */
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
     * Same pattern without a try: a failure to launch is not turned into a callback response.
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
     * Guarded like getProfileId, so only a failure in launch produces the
     * checkVpaAvailabilityFailed response.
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
     * The catch reports listCustomerAccountsFailed, which is distinct from the listAccountsFailed
     * error used by listAccounts.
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

    /**
     * On a launch failure this sends registerMobileFailed, the same error registerMobile uses, so
     * the message alone cannot tell the two calls apart.
     */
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

    override fun manageMandate(token: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        CoroutineScope(Dispatchers.IO).launch {
            doManageMandate(token, request, back)
        }
    }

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
     * From here on the methods take a request code and non-null request and callback. Kotlin
     * rejects nulls at the call site, so the catch blocks can call callBack.onResponse without a
     * null check.
     */
    override fun setMPINReclaim(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doSetMPINReclaim(reqCode, request, callBack)
        }
    }

    /**
     * The try covers only the launch. The locationConsent error is sent only if starting the
     * coroutine fails, not if doSetLocationConsent fails.
     */
    override fun setLocationConsent(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                doSetLocationConsent(reqCode, request, callBack)
            }
        }catch (e: Exception) {
            val response = UniversalSDKResponse()
            response.message = UniversalSDKException.locationConsent.error
            // Because callBack is non-null here, a launch failure always yields exactly one
            // response. In the nullable-back methods above, that response can be dropped.
            callBack.onResponse(response)
        }
    }

    /**
     * Not guarded, so a launch failure propagates to the caller and is not reported through
     * callBack.
     */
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

    override fun setFCMToken(reqCode: String, request: UniversalSDKRequest, callBack: UniversalSDKCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            doSetFCMToken(reqCode, request, callBack)
        }
    }

    /**
     * On a launch failure this reports registerAppFailed, the same error getToken uses.
     */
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
     * Holds the Retrofit-backed client shared by all instances. It stays null until the first
     * APIService is constructed, so any code that reads api before then sees null.
     */
    companion object {
        var api: UniversalSDKAPI? = null
    }
}
