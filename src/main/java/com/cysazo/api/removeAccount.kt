/*
 * Encrypts an account-removal body under the "remove-acc-details" operation, sends it through the
 * shared API service, and routes the asynchronous reply to the callback.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun removeAccount(body: String, requestData: UniversalSDKRequest, callback: UniversalSDKCallBack) {
    val encryptedRequest = RequestBuilder.getEncryptedRequest(body, requestData, UniversalSDKCache.apiKey, "remove-acc-details")
    val responseCallBack = APIService.api?.removeAccount(encryptedRequest, UniversalSDKCache.channelCode, UniversalSDKCache.institute, requestData.seqNo!!)
    // Throws if the encrypted request has no init vector; this happens before enqueue, so the call
    // is never queued.
    val retroFitCallBack = RetroFitCallBack(callback, requestData, body, SessionKeyUtil.extractSessionKey(body, encryptedRequest), encryptedRequest.initVector!!)
    responseCallBack?.enqueue(retroFitCallBack)
}
