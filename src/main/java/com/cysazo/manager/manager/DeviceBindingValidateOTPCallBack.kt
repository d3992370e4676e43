package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

/**
 * Both paths call onFinish identically; the handler must read the response to detect failure.
 */
class DeviceBindingValidateOTPCallBack(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        handler.onFinish(response!!)
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        handler.onFinish(response!!)
    }
}
