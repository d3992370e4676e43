/*
 * Enqueues the initiate-mandate-collect request: the RequestBuilder encrypted under that name is
 * sent through APIService.api with the cached channel code, institute and sequence number, and
 * RetroFitCallBack handles the reply.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun initiateMandateCollect(
    slice: String?,
    universalSDKRequest: UniversalSDKRequest?,
    universalSDKCallBack: UniversalSDKCallBack?
) {
    val requestBuilder =
        RequestBuilder.getEncryptedRequest(
            slice!!,
            universalSDKRequest!!,
            UniversalSDKCache.apiKey,
            "initiate-mandate-collect"
        )
    val call =
        APIService.api?.initiateMandateCollect(
            requestBuilder,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            universalSDKRequest.seqNo!!
        )
    val callBack = universalSDKCallBack!!
    val sessionKey = SessionKeyUtil.extractSessionKey(slice, requestBuilder)
    val initVector = requestBuilder.initVector!!
    val retroFitCallBack =
        RetroFitCallBack(callBack, universalSDKRequest, slice, sessionKey, initVector)
    // The outcome reaches the caller only through the callback given to RetroFitCallBack; if
    // APIService.api was null, nothing is sent and no callback fires.
    call?.enqueue(retroFitCallBack)
}
