/*
 * Encrypts a "get-pending-request" query for pending transactions and sends it through
 * APIService.api. The outcome reaches back via RetroFitCallBack, which also carries the request
 * model, seqNo, session key and init vector.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun getAllPendingTransactions(
    seqNo: String?,
    sdkRequestModel: UniversalSDKRequest?,
    back: UniversalSDKCallBack?
) {
    val encryptedRequest = RequestBuilder.getEncryptedRequest(
        seqNo!!,
        sdkRequestModel!!,
        UniversalSDKCache.apiKey,
        "get-pending-request"
    )

    val expiredTransactionsFlow =
        APIService.api?.getAllPendingTransactions(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            sdkRequestModel.seqNo!!
        )
    // The safe call skips its argument list when the call is null, so in that case back!! is never
    // evaluated and a null back goes unnoticed.
    expiredTransactionsFlow?.enqueue(
        RetroFitCallBack(
            back!!,
            sdkRequestModel,
            seqNo,
            SessionKeyUtil.extractSessionKey(seqNo, encryptedRequest),
            encryptedRequest.initVector!!
        )
    )
}
