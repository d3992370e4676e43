/*
 * Sends a location-consent capture request. The payload is encrypted with the cached API key under
 * the "capture-consent" tag and sent through the shared Retrofit service with the cached channel
 * and institute values. The reply arrives asynchronously through a RetroFitCallBack that holds the
 * request's session key and init vector.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.RetroFitCallBack
import retrofit2.Call

internal fun setLocationConsent(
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
        "capture-consent"
    )
    // If APIService.api is null, the call is null and nothing is sent, so back is never called.
    val call: Call<UniversalSDKResponse>? =
        APIService.api?.setLocationConsent(
            authRequest,
            cache.channelCode,
            cache.institute,
            request.seqNo!!
        )
    val sessionKey: ByteArray =
        authRequest.sessionKey!!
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
