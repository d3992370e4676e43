/*
 * Requests the complaint list in three steps: it encrypts under get-complaint-list, builds the
 * call with the cached channel, institute and seqNo, then enqueues a RetroFitCallBack bound to
 * back.
 */
package com.cysazo.api

import com.cysazo.api.SessionKeyUtil.Companion.extractSessionKey
import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

//Generate complain List
internal suspend fun complainListRequest(
    mpin: String,
    request: UniversalSDKRequest,
    back: UniversalSDKCallBack
) {
    val encRequest = RequestBuilder.getEncryptedRequest(
        mpin, request, UniversalSDKCache.apiKey, "get-complaint-list"
    )
    val call = APIService.api?.complaintList(
        encRequest,
        UniversalSDKCache.channelCode,
        UniversalSDKCache.institute,
        request.seqNo!!
    )
    // A null initVector throws here, after the call is built but before it is enqueued, so nothing
    // goes out.
    val callBack = RetroFitCallBack(
        back,
        request,
        mpin,
        extractSessionKey(mpin, encRequest),
        encRequest.initVector!!
    )
    call?.enqueue(callBack)
}
