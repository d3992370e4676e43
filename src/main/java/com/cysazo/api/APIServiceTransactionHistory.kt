/*
 * Requests transaction history by building an encrypted request with the "get-transaction-history"
 * tag and the cached API key, then enqueuing it through the shared Retrofit service.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.RetroFitCallBack
import retrofit2.Call

internal fun transactionHistory(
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
        "get-transaction-history"
    )
    // A null APIService.api yields a null call, so the request is silently skipped and back gets
    // no result.
    val call: Call<UniversalSDKResponse>? =
        APIService.api?.transactionHistory(
            authRequest,
            cache.channelCode,
            cache.institute,
            request.seqNo!!
        )
    // The key comes from SessionKeyUtil over payload and authRequest; only initVector is read
    // directly and must be non-null.
    val sessionKey =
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
    call?.enqueue(callback)
}
