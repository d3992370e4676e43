/*
 * Encrypts a device-binding OTP validation request, tagging it "invotp", and sends it without
 * waiting for the reply. The encrypted request's session key and init vector go to
 * RetroFitCallBack together with the caller's callback, so the outcome reaches back and is not
 * returned from this function.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

/**
 * suspendable function for the device validate otp
 * call the retrofit callback to handle the response
 */
suspend fun deviceBindingValidateOTP(
    seqNo: String,
    sdkRequestModel: UniversalSDKRequest,
    back: UniversalSDKCallBack
) {
    val encryptedRequest = RequestBuilder.getEncryptedRequest(
        seqNo,
        sdkRequestModel,
        UniversalSDKCache.apiKey,
        "invotp"
    )

    // If APIService.api is null, no call is made, nothing is enqueued and back is never invoked.
    val validateOtpFlow =
        APIService.api?.deviceBindingValidateOTP(
            encryptedRequest,
            UniversalSDKCache.channelCode,
            UniversalSDKCache.institute,
            sdkRequestModel.seqNo!!
        )
    // The session key is read straight from encryptedRequest.sessionKey, whereas the other request
    // functions here derive it with SessionKeyUtil.extractSessionKey.
    validateOtpFlow?.enqueue(
        RetroFitCallBack(
            back,
            sdkRequestModel,
            seqNo,
            encryptedRequest.sessionKey!!,
            encryptedRequest.initVector!!
        )
    )

}
