/*
 * Asks for a device-binding OTP with the same encrypt, build and enqueue steps, but it accepts
 * nullable arguments and takes the session key straight from encRequest instead of through
 * extractSessionKey.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun deviceBindingGenerateOtpRequest(
    mpin: String?,
    request: UniversalSDKRequest?,
    back: UniversalSDKCallBack?
) {
    val encRequest = RequestBuilder.getEncryptedRequest(
        mpin, request, UniversalSDKCache.apiKey, "ingotp"
    )
    // request!! and seqNo!! are checked only when api is non-null; otherwise nothing is sent.
    val call = APIService.api?.deviceBindingGenerateOTP(
        encRequest,
        UniversalSDKCache.channelCode,
        UniversalSDKCache.institute,
        request!!.seqNo!!
    )
    val callBack = RetroFitCallBack(
        back,
        request,
        mpin,
        encRequest.sessionKey!!,
        encRequest.initVector!!
    )
    call?.enqueue(callBack)
}
