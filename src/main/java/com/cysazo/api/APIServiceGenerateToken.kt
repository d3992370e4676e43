/*
 * Encrypts a "generate-token" request with the cached API key and sends it with the cached channel
 * code, institute and the model's seqNo. The outcome is delivered through RetroFitCallBack to
 * back.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun generateToken(
    seqNo: String?,
    sdkRequestModel: UniversalSDKRequest?,
    back: UniversalSDKCallBack?
) {
    val encryptedRequest = RequestBuilder.getEncryptedRequest(
        seqNo!!,
        sdkRequestModel!!,
        UniversalSDKCache.apiKey,
        "generate-token"
    )

    // With no APIService.api this stays null, and the request is silently dropped.
    val generateOtpFlow =
        APIService.api?.generateToken(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            sdkRequestModel.seqNo!!
        )
    // enqueue returns at once, so this function finishes before any response arrives.
    generateOtpFlow?.enqueue(
        RetroFitCallBack(
            back!!,
            sdkRequestModel,
            seqNo,
            SessionKeyUtil.extractSessionKey(seqNo, encryptedRequest),
            encryptedRequest.initVector!!
        )
    )
}
