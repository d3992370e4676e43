/*
 * Enqueues an encrypted list-keys call. requestData is encrypted under the cached API key and sent
 * with the cached channel, institute and seqNo. RetroFitCallBack is built with the session key
 * extracted for requestId and the initVector.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal class ListKeysTask(private val requestId: String?, private val requestData: UniversalSDKRequest?,
                            private val callback: UniversalSDKCallBack?) {

    fun execute() {
        // Null requestId or requestData throws before encryption starts.
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(requestId!!, requestData!!, UniversalSDKCache.apiKey, "list-keys")

        val response = APIService.api?.listKeys(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            requestData.seqNo!!
        )

        val retroFitCallBack = RetroFitCallBack(
            callback!!, requestData, requestId, SessionKeyUtil.extractSessionKey(requestId, encryptedRequest),
            encryptedRequest.initVector!!
        )
        // With no APIService.api instance, the call is neither made nor reported to callback.
        response?.enqueue(retroFitCallBack)
    }
}
