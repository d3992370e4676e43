package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

/**
 * The handler cannot tell failure from success except through the response, which must be
 * non-null.
 */
class GetCustomerAccountsCallBack(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        handler.onFinish(response!!)
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        handler.onFinish(response!!)
    }
}
