package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

/**
 * The response is forwarded on both paths and must be non-null, or this throws.
 */
class GetMandateHistoryCallBack(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        handler.onFinish(response!!)
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        handler.onFinish(response!!)
    }
}
