/*
 * Sends the store-account-details request. The payload is encrypted with the cached API key under
 * the "store-acc-details" tag and queued on the shared Retrofit service with the cached channel,
 * institute and sequence number. The reply reaches back asynchronously.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.RetroFitCallBack
import retrofit2.Call

internal fun storeAccountDetails(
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
        "store-acc-details"
    )
    val call: Call<UniversalSDKResponse>? =
        APIService.api?.storeAccountDetails(
            authRequest,
            cache.channelCode,
            cache.institute,
            request.seqNo!!
        )
    // The session key is obtained from SessionKeyUtil using both the raw payload and the encrypted
    // request, rather than being read directly from authRequest.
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
    call?.enqueue(callback)
}
