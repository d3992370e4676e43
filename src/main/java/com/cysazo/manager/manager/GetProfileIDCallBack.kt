/*
 * Hands the result of one request to a CompletionHandler through onFinish, whether it succeeds or
 * fails.
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

class GetProfileIDCallBack(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        // A missing response becomes one with success "false" and the throwable's message.
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = throwable?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        handler.onFinish(response!!)
    }
}
