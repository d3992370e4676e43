/*
 * Builds and enqueues one encrypted list-accounts call. The encrypted body, cached channel,
 * institute and requestData.seqNo go to the API. The callback wrapper gets the session key
 * extracted for this requestId plus the encryption's initVector.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal class ListAccountsTask(private val requestId: String?, private val requestData: UniversalSDKRequest?,
                                private val callback: UniversalSDKCallBack?) {

    fun execute() {
        // The last argument is the operation tag handed to the encryptor; null inputs throw before
        // encryption.
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(requestId!!, requestData!!, UniversalSDKCache.apiKey, "la")

        val response = APIService.api?.listAccounts(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            requestData.seqNo!!
        )

        // callback is checked only after the call object exists, so a null callback throws without
        // enqueuing it.
        val retroFitCallBack = RetroFitCallBack(
            callback!!, requestData, requestId, SessionKeyUtil.extractSessionKey(requestId, encryptedRequest),
            encryptedRequest.initVector!!
        )
        response?.enqueue(retroFitCallBack)
    }
}
