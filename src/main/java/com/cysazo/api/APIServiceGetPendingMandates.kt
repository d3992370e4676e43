/*
 * Builds a "get-pending-mandates" encrypted request and sends it with the cached channel code,
 * institute and the model's seqNo. The reply is passed through RetroFitCallBack to back.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getPendingMandates(
    seqNo: String?,
    sdkRequestModel: UniversalSDKRequest?,
    back: UniversalSDKCallBack?
) {
    val encryptedRequest = RequestBuilder.getEncryptedRequest(
        seqNo!!,
        sdkRequestModel!!,
        UniversalSDKCache.apiKey,
        "get-pending-mandates"
    )
    val pendingMandatesFlow =
        APIService.api?.pendingMandates(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            sdkRequestModel.seqNo!!
        )

    // A null init vector throws while the callback is being built, before enqueue, so the call is
    // never started.
    pendingMandatesFlow?.enqueue(
        RetroFitCallBack(
            back!!,
            sdkRequestModel,
            seqNo,
            SessionKeyUtil.extractSessionKey(seqNo, encryptedRequest),
            encryptedRequest.initVector!!
        )
    )

}
