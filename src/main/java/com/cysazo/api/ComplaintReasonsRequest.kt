/*
 * Fetches complaint reason codes: the request is encrypted under get-complaint-reason-codes and
 * sent through complaintReasons with the cached channel code, institute and seqNo, and back is
 * handed to a RetroFitCallBack.
 */
package com.cysazo.api

import com.cysazo.api.SessionKeyUtil.Companion.extractSessionKey
import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

//generate get Complaint Reason Codes
internal suspend fun complaintReasonsRequest(
    mpin: String,
    request: UniversalSDKRequest,
    back: UniversalSDKCallBack
) {
    val encRequest = RequestBuilder.getEncryptedRequest(
        mpin, request, UniversalSDKCache.apiKey, "get-complaint-reason-codes"
    )
    val call = APIService.api?.complaintReasons(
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
    // enqueue returns at once, and a null api leaves call null so nothing is enqueued.
    call?.enqueue(callBack)
}
