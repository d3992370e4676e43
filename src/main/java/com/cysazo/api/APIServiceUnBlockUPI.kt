/*
 * Unblocks a payee VPA. The payload is encrypted with the cached API key under the
 * "unblock-payee-vpa" tag, sent through the shared Retrofit service, and answered through
 * RetroFitCallBack.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.RetroFitCallBack
import retrofit2.Call

internal fun unBlockUPI(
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
        "unblock-payee-vpa"
    )
    val call: Call<UniversalSDKResponse>? =
        APIService.api?.unblockUPI(
            authRequest,
            cache.channelCode,
            cache.institute,
            request.seqNo!!
        )
    // Both sessionKey and initVector must be present on authRequest; if either is null, this
    // throws before enqueue, so no request goes out.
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
