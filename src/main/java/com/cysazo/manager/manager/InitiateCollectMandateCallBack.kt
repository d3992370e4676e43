/*
 * Routes both callback paths into handler.onFinish, so the handler gets one UniversalSDKResponse
 * whether the call succeeded or failed.
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

class InitiateCollectMandateCallBack constructor(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, t: Throwable?) {
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = t?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        // Requires a non-null response; a null one throws NullPointerException before the handler
        // runs.
        handler.onFinish(response!!)
    }
}
