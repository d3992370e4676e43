/*
 * Starts a collect-request call from a VPA: it encrypts with the mpin and cached API key, builds
 * the call, then enqueues it with a callback holding back and the key and IV of that same
 * encryption.
 */
package com.cysazo.api

import com.cysazo.api.SessionKeyUtil.Companion.extractSessionKey
import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun collectFromVpaRequest(
    mpin: String,
    request: UniversalSDKRequest,
    back: UniversalSDKCallBack
) {
    val encRequest = RequestBuilder.getEncryptedRequest(
        mpin, request, UniversalSDKCache.apiKey, "collect-request"
    )
    // A missing seqNo throws here, before any callback exists or anything is sent.
    val call = APIService.api?.collectFromVPA(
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
