/*
 * Encrypts the request as collect-auth with the mpin and cached API key, sends it with the cached
 * channel and institute values, and enqueues it with a RetroFitCallBack that holds back and the
 * key and IV of this encryption.
 */
package com.cysazo.api

import com.cysazo.api.SessionKeyUtil.Companion.extractSessionKey
import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun collectAuthRequest(
    mpin: String,
    request: UniversalSDKRequest,
    back: UniversalSDKCallBack
) {
    val encRequest = RequestBuilder.getEncryptedRequest(
        mpin, request, UniversalSDKCache.apiKey, "collect-auth"
    )
    // A null api skips the whole call, including the seqNo check.
    val call = APIService.api?.collectAuth(
        encRequest,
        UniversalSDKCache.channelCode,
        UniversalSDKCache.institute,
        request.seqNo!!
    )
    val callBack = RetroFitCallBack(
        back,
        request,
        mpin,
        extractSessionKey(mpin, encRequest),
        encRequest.initVector!!
    )
    call?.enqueue(callBack)
}
