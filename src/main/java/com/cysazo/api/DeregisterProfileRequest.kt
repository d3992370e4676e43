/*
 * Deregisters the profile: it encrypts the request under deregister-profile, builds the
 * deregisterProfile call from the cached channel and institute values plus seqNo, and enqueues it
 * with a callback holding back, the mpin and the key material of this encryption.
 */
package com.cysazo.api

import com.cysazo.api.SessionKeyUtil.Companion.extractSessionKey
import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal suspend fun deregisterProfileRequest(
    mpin: String,
    request: UniversalSDKRequest,
    back: UniversalSDKCallBack
) {
    val encRequest = RequestBuilder.getEncryptedRequest(
        mpin,
        request,
        UniversalSDKCache.apiKey,
        "deregister-profile"
    )
    val call = APIService.api?.deregisterProfile(
        encRequest,
        UniversalSDKCache.channelCode,
        UniversalSDKCache.institute,
        request.seqNo!!
    )
    // extractSessionKey works on the same encRequest that was passed to the call.
    val callBack = RetroFitCallBack(
        back,
        request,
        mpin,
        extractSessionKey(mpin, encRequest),
        encRequest.initVector!!
    )
    call?.enqueue(callBack)
}
