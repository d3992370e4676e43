/*
 * Encrypts a complaint body, sends it with the cached channel and institute values, and routes the
 * asynchronous reply to the caller's callback.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun raiseComplaint(body: String, requestData: UniversalSDKRequest, callback: UniversalSDKCallBack) {
    val request = RequestBuilder.getEncryptedRequest(body, requestData, UniversalSDKCache.apiKey, "raise-complaint")
    // The !! throws when seqNo is null, while a null APIService.api skips the call and yields
    // null.
    val responseCallBack = APIService.api?.raiseComplaint(request, UniversalSDKCache.channelCode, UniversalSDKCache.institute, requestData.seqNo!!)
    val retroFitCallBack = RetroFitCallBack(callback, requestData, body, SessionKeyUtil.extractSessionKey(body, request), request.initVector!!)
    // Returns before any reply arrives; if no call was built, callback never fires.
    responseCallBack?.enqueue(retroFitCallBack)
}
