/*
 * Encrypts a PIN body under the "set-mpin" operation, sends it via the shared API service and
 * forwards the asynchronous reply to the callback.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun resetPIN(body: String, requestData: UniversalSDKRequest, callback: UniversalSDKCallBack) {
    val request = RequestBuilder.getEncryptedRequest(body, requestData, UniversalSDKCache.apiKey, "set-mpin")
    // seqNo must be set, or !! throws before any call is queued.
    val responseCallBack = APIService.api?.resetPIN(request, UniversalSDKCache.channelCode, UniversalSDKCache.institute, requestData.seqNo!!)
    val retroFitCallBack = RetroFitCallBack(callback, requestData, body, SessionKeyUtil.extractSessionKey(body, request), request.initVector!!)
    responseCallBack?.enqueue(retroFitCallBack)
}
