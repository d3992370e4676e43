/*
 * Encrypts a default-VPA body, sends it via the shared API service, and forwards the asynchronous
 * reply to the callback.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun setDefaultVpa(body: String, requestData: UniversalSDKRequest, callback: UniversalSDKCallBack) {
    val request = RequestBuilder.getEncryptedRequest(body, requestData, UniversalSDKCache.apiKey, "set-default-vpa")
    val responseCallBack = APIService.api?.setDefaultVpa(request, UniversalSDKCache.channelCode, UniversalSDKCache.institute, requestData.seqNo!!)
    // Takes the session key straight from the encrypted request, which must be non-null, instead
    // of deriving it through SessionKeyUtil.
    val retroFitCallBack = RetroFitCallBack(callback, requestData, body, request.sessionKey!!, request.initVector!!)
    responseCallBack?.enqueue(retroFitCallBack)
}
