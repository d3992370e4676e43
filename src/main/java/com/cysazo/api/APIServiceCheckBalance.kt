/*
 * Checks the balance by building the request under the name bal-inq, sending it through
 * APIService.api and leaving the result to RetroFitCallBack.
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

/**
 * Returns at once, while the work runs later on Dispatchers.IO in a new scope that no caller
 * lifecycle cancels.
 */
fun APIService.checkBalance(sessionKey: String?,request: UniversalSDKRequest?, back: UniversalSDKCallBack?){
    CoroutineScope(Dispatchers.IO).launch {
        val requestModel = RequestBuilder.getEncryptedRequest(sessionKey!!,request!!,UniversalSDKCache.apiKey, "bal-inq")
        val call = APIService.api?.checkBalance(requestModel, UniversalSDKCache.channelCode, UniversalSDKCache.institute, request.seqNo!!)
        call?.enqueue(RetroFitCallBack(back!!,request,sessionKey,SessionKeyUtil.extractSessionKey(sessionKey, requestModel),requestModel.initVector!!))
    }
}
