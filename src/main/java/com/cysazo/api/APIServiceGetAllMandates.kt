/*
 * Sends an encrypted "get-all-mandates" request and routes the reply to back through
 * RetroFitCallBack. The callback also receives the session key and init vector taken from the
 * encrypted request.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getAllMandates(
    seqNo: String?,
    sdkRequestModel: UniversalSDKRequest?,
    back: UniversalSDKCallBack?
) {
    val encryptedRequest = RequestBuilder.getEncryptedRequest(
        seqNo!!,
        sdkRequestModel!!,
        UniversalSDKCache.apiKey,
        "get-all-mandates"
    )

    // The seqNo parameter feeds encryption and the callback, but this call uses
    // sdkRequestModel.seqNo, which must also be non-null.
    val mandatesFlow =
        APIService.api?.allMandates(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            sdkRequestModel.seqNo!!
        )
    mandatesFlow?.enqueue(
        RetroFitCallBack(
            back!!,
            sdkRequestModel,
            seqNo,
            SessionKeyUtil.extractSessionKey(seqNo,encryptedRequest),
            encryptedRequest.initVector!!
        )
    )
}
