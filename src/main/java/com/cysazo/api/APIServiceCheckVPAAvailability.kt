/*
 * Checks VPA availability: the request is built under the name check-va, sent through
 * APIService.api and answered through RetroFitCallBack on back.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun APIService.checkVPAAvailability(sessionKey: String?,request: UniversalSDKRequest?, back: UniversalSDKCallBack?){
    CoroutineScope(Dispatchers.IO).launch {
        val requestModel = RequestBuilder.getEncryptedRequest(sessionKey!!,request!!,UniversalSDKCache.apiKey, "check-va")
        val call = APIService.api?.checkVPAAvailability(requestModel, UniversalSDKCache.channelCode, UniversalSDKCache.institute, request.seqNo!!)
        // enqueue makes the Retrofit call asynchronous, so the result reaches back later on a
        // callback and not inside this coroutine.
        call?.enqueue(RetroFitCallBack(back!!,request,sessionKey,SessionKeyUtil.extractSessionKey(sessionKey, requestModel),requestModel.initVector!!))
    }
}
