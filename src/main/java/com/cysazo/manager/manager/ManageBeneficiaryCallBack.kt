/*
 * Funnels success and failure into handler.onFinish; a failure with no response becomes one with
 * success "false" and the throwable's message.
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

class ManageBeneficiaryCallBack constructor(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, t: Throwable?) {
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = t?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        // A null response throws here instead of reaching the handler.
        handler.onFinish(response!!)
    }
}
