/*
 * Checks a transaction's status. It encrypts the payload with the cached API key under the
 * "transaction-status" tag, sends it with the channel code, institute and sequence number, and
 * reports the result asynchronously through RetroFitCallBack.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.RetroFitCallBack
import retrofit2.Call

internal fun transactionStatusCheck(
    payload: String,
    request: UniversalSDKRequest,
    back: UniversalSDKCallBack
) {
    val cache =
        UniversalSDKCache
    val authRequest = RequestBuilder.getEncryptedRequest(
        payload,
        request,
        cache.apiKey,
        "transaction-status"
    )
    val call: Call<UniversalSDKResponse>? =
        APIService.api?.transactionStatusCheck(
            authRequest,
            cache.channelCode,
            cache.institute,
            request.seqNo!!
        )
    // These steps run after the call is created but before enqueue, so a failure here leaves the
    // call unsent.
    val sessionKey: ByteArray =
        SessionKeyUtil.extractSessionKey(
            payload,
            authRequest
        )
    val initVector =
        authRequest.initVector!!
    val callback = RetroFitCallBack(
        back,
        request,
        payload,
        sessionKey,
        initVector
    )
    // enqueue returns at once, and back is invoked later from the callback.
    call?.enqueue(callback)
}
