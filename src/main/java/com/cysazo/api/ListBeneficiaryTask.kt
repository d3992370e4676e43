/*
 * Issues a list-beneficiary request in three steps: encrypt requestData, create the API call with
 * cached routing values, then enqueue it. The enqueued RetroFitCallBack holds the original
 * request, requestId, session key and initVector.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal class ListBeneficiaryTask(private val requestId: String?, private val requestData: UniversalSDKRequest?,
                                   private val callback: UniversalSDKCallBack?) {

    fun execute() {
        val encryptedRequest =
            RequestBuilder.getEncryptedRequest(requestId!!, requestData!!, UniversalSDKCache.apiKey, "list-beneficiary")

        // A null seqNo throws here, after encryption but before the call object is created.
        val response = APIService.api?.listBeneficiary(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            requestData.seqNo!!
        )

        val retroFitCallBack = RetroFitCallBack(
            callback!!, requestData, requestId, SessionKeyUtil.extractSessionKey(requestId, encryptedRequest),
            encryptedRequest.initVector!!
        )
        // A null APIService.api skips the enqueue silently, leaving callback without any result.
        response?.enqueue(retroFitCallBack)
    }
}
