/*
 * Enqueues the get-token request: the encrypted RequestBuilder feeds the network call, and
 * RetroFitCallBack gets the caller's callback plus the session key and init vector derived from
 * it.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getToken(
    slice: String?,
    universalSDKRequest: UniversalSDKRequest?,
    universalSDKCallBack: UniversalSDKCallBack?
) {
    val requestBuilder =
        RequestBuilder.getEncryptedRequest(
            slice!!,
            universalSDKRequest!!,
            UniversalSDKCache.apiKey,
            "get-token"
        )
    // A null seqNo throws here, after encryption but before any call object exists.
    val call =
        APIService.api?.getToken(
            requestBuilder,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            universalSDKRequest.seqNo!!
        )
    // A null callback throws here, after the call is built but before it is enqueued.
    val callBack = universalSDKCallBack!!
    val sessionKey = SessionKeyUtil.extractSessionKey(slice, requestBuilder)
    val initVector = requestBuilder.initVector!!
    val retroFitCallBack =
        RetroFitCallBack(callBack, universalSDKRequest, slice, sessionKey, initVector)
    call?.enqueue(retroFitCallBack)
}
