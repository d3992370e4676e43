/*
 * Forwards a request's outcome to a CompletionHandler, first storing a returned profile ID in the
 * shared SDK manager.
 */
package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

class GenerateOTPForVPAAdditionCallBack(private val handler: CompletionHandler) : UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        // A missing response becomes one with success "false" and the throwable's message.
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = throwable?.message })
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        // On success, remember the returned profile ID in the SDK manager
        if (response?.response.equals("0") && response?.userProfile != null && !response.userProfile.equals(
                ""
            )
        ) {
            // Set only when response is "0" and userProfile is non-empty, and before onFinish
            // runs.
            UpiSDKManager.sdkManager.profileID = response.userProfile!!
        }
        handler.onFinish(response!!)
    }
}
