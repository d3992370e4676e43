package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

/**
 * Callback for UPI Sync Lite SDK method
 */
class UpiSyncLiteCallback(private val handler: CompletionHandler) : UniversalSDKCallBack {
    /**
     * Handles failure and forwards the response
     */
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = throwable?.message })
    }

    /**
     * Handles successful response and forwards it
     */
    override fun onResponse(response: UniversalSDKResponse?) {
        // Success takes the same handler.onFinish path as failure.
        handler.onFinish(response!!)
    }
}
