/*
 * Asks for a transaction dispute's status, with the same build, call and enqueue steps on an IO
 * coroutine as the other APIService extensions here.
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

fun APIService.checkTxnDisputeStatus(sessionKey: String?,request: UniversalSDKRequest?, back: UniversalSDKCallBack?){
    CoroutineScope(Dispatchers.IO).launch {
        val requestModel = RequestBuilder.getEncryptedRequest(sessionKey!!,request!!,UniversalSDKCache.apiKey, "check-txn-disput-status")
        // request.seqNo is sent as its own argument beside the model, and a null seqNo throws
        // before any call is made.
        val call = APIService.api?.checkTxnDisputeStatus(requestModel, UniversalSDKCache.channelCode, UniversalSDKCache.institute, request.seqNo!!)
        call?.enqueue(RetroFitCallBack(back!!,request,sessionKey,SessionKeyUtil.extractSessionKey(sessionKey, requestModel),requestModel.initVector!!))
    }
}
