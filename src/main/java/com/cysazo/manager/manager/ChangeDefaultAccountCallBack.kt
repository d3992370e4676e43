package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

/**
 * Both outcomes go to onFinish with the response; a null response throws NullPointerException.
 */
class ChangeDefaultAccountCallBack(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        handler.onFinish(response!!)
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        handler.onFinish(response!!)
    }
}
