/*
 * Delivers the result to the completion handler, first storing a non-empty userProfile as the
 * profile ID when response is "0".
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

class LinkAccountCallBack(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, t: Throwable?) {
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = t?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        // A null response compares false here, which skips the save.
        if (response?.response.equals("0")) {
            if (response?.userProfile != null && !response.userProfile.equals("")) {
                UpiSDKManager.sdkManager.setProfileID(response.userProfile!!)
            }
        }
        // Called after the save, so the handler already sees the stored profile ID.
        handler.onFinish(response!!)
    }
}
