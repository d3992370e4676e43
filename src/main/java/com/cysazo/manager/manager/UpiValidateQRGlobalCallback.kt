/*
 * Passes both outcomes of the SDK call to handler.onFinish as one UniversalSDKResponse.
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

/**
 * Callback for UPI Validate QR Global method
 */
class UpiValidateQRGlobalCallback(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        // A failure with no response gets a new one marked success "false", holding the
        // throwable's message.
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = throwable?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        handler.onFinish(response!!)
    }
}
