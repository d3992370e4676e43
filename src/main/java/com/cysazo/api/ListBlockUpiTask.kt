/*
 * Encrypts a list-blocked-vpa request and enqueues the matching API call. requestData is
 * non-nullable here, while requestId and callback are passed through unchecked. The session key
 * comes directly from the encrypted request rather than through SessionKeyUtil.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal class ListBlockUpiTask(private val requestId: String?, private val requestData: UniversalSDKRequest,
                                private val callback: UniversalSDKCallBack?) {

    fun execute() {
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(requestId, requestData, UniversalSDKCache.apiKey, "list-blocked-vpa")

        val response = APIService.api?.listBlockUPI(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            requestData.seqNo!!
        )

        // A null sessionKey or initVector on encryptedRequest throws here, so nothing is enqueued.
        val retroFitCallBack = RetroFitCallBack(
            callback, requestData, requestId, encryptedRequest.sessionKey!!,
            encryptedRequest.initVector!!
        )
        // Nothing is sent when APIService.api is null.
        response?.enqueue(retroFitCallBack)
    }
}
