/*
 * Enqueues the get-upi-lite-details request in the same order of steps as the other request
 * functions: encrypt, build the call, gather callback, session key and init vector, then enqueue.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getUpiLiteDetails(
    slice: String?,
    universalSDKRequest: UniversalSDKRequest?,
    universalSDKCallBack: UniversalSDKCallBack?
) {
    val requestBuilder =
        RequestBuilder.getEncryptedRequest(
            slice!!,
            universalSDKRequest!!,
            UniversalSDKCache.apiKey,
            "get-upi-lite-details"
        )
    val call =
        APIService.api?.getUpiLiteDetails(
            requestBuilder,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            universalSDKRequest.seqNo!!
        )
    val callBack = universalSDKCallBack!!
    // extractSessionKey takes both slice and the builder, so it must run after
    // getEncryptedRequest.
    val sessionKey = SessionKeyUtil.extractSessionKey(slice, requestBuilder)
    // The init vector must have been set by getEncryptedRequest; a null value throws here.
    val initVector = requestBuilder.initVector!!
    val retroFitCallBack =
        RetroFitCallBack(callBack, universalSDKRequest, slice, sessionKey, initVector)
    call?.enqueue(retroFitCallBack)
}
