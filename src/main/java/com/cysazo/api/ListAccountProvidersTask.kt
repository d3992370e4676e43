/*
 * Sends one encrypted list-account-providers request. execute encrypts requestData with the cached
 * API key and builds the API call with the cached channel and institute values. It then enqueues
 * the call with a RetroFitCallBack that carries the session key and initVector from that same
 * encryption.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal class ListAccountProvidersTask(private val requestId: String?, private val requestData: UniversalSDKRequest?,
                                        private val callback: UniversalSDKCallBack?) {

    fun execute() {

        // A null requestId or requestData throws here, before any call is built.
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(requestId!!, requestData!!, UniversalSDKCache.apiKey, "lap")

        val response = APIService.api?.listAccountProviders(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            requestData.seqNo!!
        )

        val retroFitCallBack = RetroFitCallBack(
            callback!!, requestData, requestId, SessionKeyUtil.extractSessionKey(requestId, encryptedRequest),
            encryptedRequest.initVector!!
        )
        // If APIService.api is null, response is null, nothing is sent and callback is never
        // invoked.
        response?.enqueue(retroFitCallBack)
    }
}
