/*
 * Sends the get-profile-id request without waiting for its result. One encrypted RequestBuilder is
 * used both for the APIService.api call and as the source of the session key and init vector
 * handed to RetroFitCallBack.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getProfileId(
    slice: String?,
    universalSDKRequest: UniversalSDKRequest?,
    universalSDKCallBack: UniversalSDKCallBack?
) {
    val requestBuilder =
        RequestBuilder.getEncryptedRequest(
            slice!!,
            universalSDKRequest!!,
            UniversalSDKCache.apiKey,
            "get-profile-id"
        )
    // If APIService.api is null, call is null, the enqueue below does nothing and the callback is
    // never invoked.
    val call =
        APIService.api?.getProfileId(
            requestBuilder,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            universalSDKRequest.seqNo!!
        )
    val callBack = universalSDKCallBack!!
    val sessionKey = SessionKeyUtil.extractSessionKey(slice, requestBuilder)
    val initVector = requestBuilder.initVector!!
    val retroFitCallBack =
        RetroFitCallBack(
            callBack,
            universalSDKRequest,
            slice,
            sessionKey,
            initVector
        )
    call?.enqueue(retroFitCallBack)
}
