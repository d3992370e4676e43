/*
 * Sends the get-profile-details request asynchronously: the request is encrypted into a
 * RequestBuilder, then passed with the cached channel code and institute to APIService.api. The
 * reply goes to a RetroFitCallBack, which is given the session key and init vector taken from that
 * same builder.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getProfileDetails(
    slice: String?,
    universalSDKRequest: UniversalSDKRequest?,
    universalSDKCallBack: UniversalSDKCallBack?
) {
    // The `!!` on slice and universalSDKRequest throws before anything is built if either is null.
    val requestBuilder =
        RequestBuilder.getEncryptedRequest(
            slice!!,
            universalSDKRequest!!,
            UniversalSDKCache.apiKey,
            "get-profile-details"
        )
    val call =
        APIService.api?.getProfileDetails(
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
    call?.enqueue(retroFitCallBack)
}
