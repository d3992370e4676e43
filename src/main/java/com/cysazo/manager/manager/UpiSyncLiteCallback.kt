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
        // The throwable is not forwarded, and a null response throws NullPointerException before
        // reaching the handler.
        handler.onFinish(response!!)
    }

    /**
     * Handles successful response and forwards it
     */
    override fun onResponse(response: UniversalSDKResponse?) {
        // Success takes the same handler.onFinish path as failure.
        handler.onFinish(response!!)
    }
}
