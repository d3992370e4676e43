/*
 * Relays success and failure alike to the completion handler, wrapping a failure that has no
 * response in a new response.
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

class GetTransactionHistoryCallBack constructor(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, t: Throwable?) {
        // success is the string "false", and message stays null if t is null.
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = t?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        handler.onFinish(response!!)
    }
}
