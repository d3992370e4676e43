/*
 * Adapts the SDK callback to the completion handler, passing responses through and wrapping a bare
 * failure in an unsuccessful response.
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

class ManageUpiNumberCallBack constructor(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, t: Throwable?) {
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = t?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        // Assumes the response is non-null; otherwise NullPointerException is thrown here.
        handler.onFinish(response!!)
    }
}
