/*
 * Builds a "gotp" encrypted OTP-generation request from the cached API key. It sends the request
 * with the cached channel code and institute, and the outcome reaches back through
 * RetroFitCallBack.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

suspend fun generateOTP(
    seqNo: String?,
    sdkRequestModel: UniversalSDKRequest?,
    back: UniversalSDKCallBack?
) {
    // seqNo and sdkRequestModel are nullable but unwrapped with !!, so a null throws before any
    // request is built.
    val encryptedRequest = RequestBuilder.getEncryptedRequest(
        seqNo!!,
        sdkRequestModel!!,
        UniversalSDKCache.apiKey,
        "gotp"
    )

    val generateOTPFlow =
        APIService.api?.generateOTP(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            sdkRequestModel.seqNo!!
        )
    // The session key handed to the callback comes from SessionKeyUtil.extractSessionKey(seqNo,
    // encryptedRequest).
    generateOTPFlow?.enqueue(
        RetroFitCallBack(
            back!!,
            sdkRequestModel,
            seqNo,
            SessionKeyUtil.extractSessionKey(seqNo,encryptedRequest),
            encryptedRequest.initVector!!
        )
    )

}
