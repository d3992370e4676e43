package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

/**
 * Encrypts payload for "manage-mandate" and sends it with the cached channel code and institute. A
 * null payload, request or request.seqNo throws NullPointerException. seqNo is checked only after
 * encryption, so a null one aborts with nothing sent.
 */
private fun manageMandate(payload: String?, request: UniversalSDKRequest?, callBack: UniversalSDKCallBack?) {
    val encryptedRequest =
        RequestBuilder.getEncryptedRequest(payload!!, request!!, exponent = UniversalSDKCache.apiKey, api = "manage-mandate")
    // If APIService.api is null, call is null: nothing is sent and callBack is never invoked, not
    // even with an error.
    val call = APIService.api?.manageMandate(
        request = encryptedRequest,
        channelCode = UniversalSDKCache.channelCode,
        institute = UniversalSDKCache.institute,
        holdKey = request.seqNo!!
    )
    // callBack!! is evaluated only here, so a null callBack throws only when api exists. The
    // callback receives the plaintext and the same session key and initVector used for this
    // request.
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
 * Same flow as manageMandate, under the api name "approve-pending-mandates".
 */
private fun managePendingMandate(
    payload: String?,
    request: UniversalSDKRequest?,
    callBack: UniversalSDKCallBack?
) {
    val encryptedRequest = RequestBuilder.getEncryptedRequest(
        payload!!,
        request!!,
        exponent = UniversalSDKCache.apiKey, api = "approve-pending-mandates"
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
 * Same flow as manageMandate, under "manage-international-txn".
 */
private fun manageInternationalTransaction(payload: String?, request: UniversalSDKRequest?, callBack: UniversalSDKCallBack?) {
    val encryptedRequest =
        RequestBuilder.getEncryptedRequest(
            payload!!, request!!, exponent = UniversalSDKCache.apiKey, api = "manage-international-txn"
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
 * Same flow as manageMandate, under "manage-beneficiary".
 */
private fun manageBeneficiary(payload: String?, request: UniversalSDKRequest?, callBack: UniversalSDKCallBack?) {
    val encryptedRequest =
        RequestBuilder.getEncryptedRequest(
            payload!!, request!!, exponent = UniversalSDKCache.apiKey, api = "manage-beneficiary"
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
 * Unlike the functions above, payload and callBack are passed on without a null check. The session
 * key is read from encryptedRequest rather than through SessionKeyUtil.
 */
private fun manageUpiNumber(payload: String?, request: UniversalSDKRequest, callBack: UniversalSDKCallBack?) {
    val encryptedRequest =
        RequestBuilder.getEncryptedRequest(
            payload, request, exponent = UniversalSDKCache.apiKey, api = "manage-upi-number"
        )
    val call = APIService.api?.manageUpiNumber(
        request = encryptedRequest,
        channelCode = UniversalSDKCache.channelCode,
        institute = UniversalSDKCache.institute,
        holdKey = request.seqNo!!
    )
    // A null sessionKey or initVector throws before the call is enqueued.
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
 * Same flow as manageUpiNumber, under "list-upi-number".
 */
private fun listUpiNumber(payload: String?, request: UniversalSDKRequest, callBack: UniversalSDKCallBack?) {
    val encryptedRequest =
        RequestBuilder.getEncryptedRequest(
            payload, request, exponent = UniversalSDKCache.apiKey, api = "list-upi-number"
        )
    val call = APIService.api?.listUpiNumber(
        request = encryptedRequest,
        channelCode = UniversalSDKCache.channelCode,
        institute = UniversalSDKCache.institute,
        holdKey = request.seqNo!!
    )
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
