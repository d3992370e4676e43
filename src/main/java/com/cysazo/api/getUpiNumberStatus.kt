/*
 * Enqueues the get-upi-number-status request. Unlike the other request functions, its parameters
 * are non-null, so they need no `!!` checks, and it reads the session key straight from the
 * RequestBuilder.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getUpiNumberStatus(
    slice: String,
    universalSDKRequest: UniversalSDKRequest,
    universalSDKCallBack: UniversalSDKCallBack
) {
    val requestBuilder =
        RequestBuilder.getEncryptedRequest(
            slice,
            universalSDKRequest,
            UniversalSDKCache.apiKey,
            "get-upi-number-status"
        )
    val call =
        APIService.api?.getUpiNumberStatus(
            requestBuilder,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            universalSDKRequest.seqNo!!
        )
    // The key comes from requestBuilder.sessionKey rather than SessionKeyUtil.extractSessionKey,
    // and a null key throws before the call is enqueued.
    val sessionKey = requestBuilder.sessionKey!!
    val initVector = requestBuilder.initVector!!
    val retroFitCallBack =
        RetroFitCallBack(universalSDKCallBack, universalSDKRequest, slice, sessionKey, initVector)
    call?.enqueue(retroFitCallBack)
}
