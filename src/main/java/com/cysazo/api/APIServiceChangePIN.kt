/*
 * Requests an mPIN change: the model is built under the name change-mpin with the cached API key,
 * then sent with the cached channel code, institute and the request's seqNo.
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

fun APIService.changePIN(sessionKey: String?,request: UniversalSDKRequest?, back: UniversalSDKCallBack?){
    CoroutineScope(Dispatchers.IO).launch {
        val requestModel = RequestBuilder.getEncryptedRequest(sessionKey!!,request!!,UniversalSDKCache.apiKey, "change-mpin")
        // If APIService.api is null, call is null and nothing is sent or reported to back.
        val call = APIService.api?.changePIN(requestModel, UniversalSDKCache.channelCode, UniversalSDKCache.institute, request.seqNo!!)
        call?.enqueue(RetroFitCallBack(back!!,request,sessionKey,SessionKeyUtil.extractSessionKey(sessionKey, requestModel),requestModel.initVector!!))
    }
}
