package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack
import kotlinx.coroutines.coroutineScope

class APIService {
    suspend fun mandateHistory(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            // Throws NullPointerException when the key or request is null.
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.getApiKey(),"get-mandate-history")
            // When api is null, retro is null and nothing is enqueued, so the callback is never
            // invoked. A null sequence number throws before any call is built.
            val retro = api?.mandateHistory(requestBody,UniversalSDKCache.getChannelCode(),UniversalSDKCache.getInstitute(),request.getSeqNo()!!)
            // Must follow getEncryptedRequest, because the session key is taken from the built
            // body.
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            // The callback gets the same AES key, session key and IV used to build this request
            // body, so they must all come from requestBody. A null callback or IV throws here,
            // after the call is built but before it is enqueued, so no request is sent.
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            // enqueue returns at once, so this suspend function completes before the response
            // arrives, and the result reaches only retroCallback.
            retro?.enqueue(retroCallback)
        }
    }

    suspend fun payToGlobal(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            // All four pay methods send the "common-pay-request" label and differ only in the api
            // method called.
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.getApiKey(),"common-pay-request")
            val retro = api?.payToGlobal(requestBody,UniversalSDKCache.getChannelCode(),UniversalSDKCache.getInstitute(),request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    suspend fun payToMerchantGlobal(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.getApiKey(),"common-pay-request")
            val retro = api?.payToMerchantGlobal(requestBody,UniversalSDKCache.getChannelCode(),UniversalSDKCache.getInstitute(),request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    suspend fun payToMerchantVPA(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.getApiKey(),"common-pay-request")
            val retro = api?.payToMerchantVPA(requestBody,UniversalSDKCache.getChannelCode(),UniversalSDKCache.getInstitute(),request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    suspend fun payToSelf(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.getApiKey(),"common-pay-request")
            val retro = api?.payToSelf(requestBody,UniversalSDKCache.getChannelCode(),UniversalSDKCache.getInstitute(),request.getSeqNo()!!)
            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request, encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }

    suspend fun payToVPA(encryptAESKey: String?, request: UniversalSDKRequest?, back: UniversalSDKCallBack?) {
        coroutineScope {
            val requestBody = RequestBuilder.getEncryptedRequest(encryptAESKey!!,request!!,UniversalSDKCache.getApiKey(),"common-pay-request")
            val retro = api?.payToVPA(requestBody,UniversalSDKCache.getChannelCode(),UniversalSDKCache.getInstitute(),request.getSeqNo()!!)

            val sessionKey = SessionKeyUtil.extractSessionKey(encryptAESKey, requestBody)
            val iv = requestBody.initVector
            val retroCallback = RetroFitCallBack(back!!, request,encryptAESKey, sessionKey, iv!!)
            retro?.enqueue(retroCallback)
        }
    }
}
