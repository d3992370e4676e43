/*
 * Encrypts an FCM token body, sends it via the shared API service, and forwards the asynchronous
 * reply to the callback.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun setFCMToken(body: String, requestData: UniversalSDKRequest, callback: UniversalSDKCallBack) {
    val request = RequestBuilder.getEncryptedRequest(body, requestData, UniversalSDKCache.apiKey, "set-fcm-token")
    val responseCallBack = APIService.api?.setFCMToken(request, UniversalSDKCache.channelCode, UniversalSDKCache.institute, requestData.seqNo!!)
    // Like setDefaultVpa, reads sessionKey from the request; a null session key or init vector
    // throws here.
    val retroFitCallBack = RetroFitCallBack(callback, requestData, body, request.sessionKey!!, request.initVector!!)
    // Nothing is queued when APIService.api is null.
    responseCallBack?.enqueue(retroFitCallBack)
}
