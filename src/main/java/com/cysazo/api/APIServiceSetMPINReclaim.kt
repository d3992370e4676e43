/*
 * Sends the MPIN reclaim request by encrypting the payload with the cached API key under the
 * "set-mpin-reclaim" tag and enqueuing it on the shared Retrofit service. The outcome reaches back
 * only through RetroFitCallBack.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.retrofit.RetroFitCallBack
import retrofit2.Call

internal fun setMPINReclaim(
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
        "set-mpin-reclaim"
    )
    // request.seqNo must be set; a null sequence number throws here, before any key is read or any
    // call is queued.
    val call: Call<UniversalSDKResponse>? =
        APIService.api?.setMPINReclaim(
            authRequest,
            cache.channelCode,
            cache.institute,
            request.seqNo!!
        )
    // The key and the vector both come from the same encrypted request, so the callback holds
    // exactly the values that request carries.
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
