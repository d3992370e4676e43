/*
 * Encrypts a mobile-registration body, sends it through the shared API service, and routes the
 * asynchronous reply to the caller's callback.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun registerMobile(body: String, requestData: UniversalSDKRequest, callback: UniversalSDKCallBack) {
    // The request is built first because its init vector and session key are needed to construct
    // the callback.
    val request = RequestBuilder.getEncryptedRequest(body, requestData, UniversalSDKCache.apiKey, "register-mobile")
    val responseCallBack = APIService.api?.registerMobile(request, UniversalSDKCache.channelCode, UniversalSDKCache.institute, requestData.seqNo!!)
    // Session key is derived from both the plain body and the encrypted request.
    val retroFitCallBack = RetroFitCallBack(callback, requestData, body, SessionKeyUtil.extractSessionKey(body, request), request.initVector!!)
    responseCallBack?.enqueue(retroFitCallBack)
}
