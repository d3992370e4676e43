/*
 * Changes the primary account: an IO coroutine turns the request into a model, makes the Retrofit
 * call and enqueues it so the reply reaches back through RetroFitCallBack.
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

fun APIService.changePrimaryAccount(sessionKey: String?,request: UniversalSDKRequest?, back: UniversalSDKCallBack?){
    CoroutineScope(Dispatchers.IO).launch {
        val requestModel = RequestBuilder.getEncryptedRequest(sessionKey!!,request!!,UniversalSDKCache.apiKey, "change-primary-account")
        val call = APIService.api?.changePrimaryAccount(requestModel, UniversalSDKCache.channelCode, UniversalSDKCache.institute, request.seqNo!!)
        // RetroFitCallBack gets the session key, a key SessionKeyUtil derives from it and the
        // model, and the model's init vector, which must be non-null.
        call?.enqueue(RetroFitCallBack(back!!,request,sessionKey,SessionKeyUtil.extractSessionKey(sessionKey, requestModel),requestModel.initVector!!))
    }
}
