/*
 * Sends an encrypted list-customer-accounts request. execute turns requestData into an encrypted
 * body using the cached API key. It creates the call with the cached channel code, institute and
 * seqNo, and enqueues it so RetroFitCallBack receives the outcome along with the session key and
 * initVector.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal class ListCustomerAccountsTask(private val requestId: String?, private val requestData: UniversalSDKRequest?,
                                        private val callback: UniversalSDKCallBack?) {

    fun execute() {
        // requestId and requestData must be non-null, or this line throws before any network work.
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(requestId!!, requestData!!, UniversalSDKCache.apiKey, "list-customer-acc")

        val response = APIService.api?.listCustomerAccounts(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            requestData.seqNo!!
        )

        val retroFitCallBack = RetroFitCallBack(
            callback!!, requestData, requestId, SessionKeyUtil.extractSessionKey(requestId, encryptedRequest),
            encryptedRequest.initVector!!
        )
        // response stays null when APIService.api is null, and then no request goes out.
        response?.enqueue(retroFitCallBack)
    }
}
