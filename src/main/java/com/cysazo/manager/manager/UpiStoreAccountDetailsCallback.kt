package com.cysazo.manager.manager

import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.response.UniversalSDKResponse

/**
 * Callback for handling UPI Store Account Details response
 */
class UpiStoreAccountDetailsCallback(private val handler: CompletionHandler) : UniversalSDKCallBack {
    /**
     * Handles API failure
     */
    override fun onFailure(response: UniversalSDKResponse?, throwable: Throwable?) {
        handler.onFinish(response ?: UniversalSDKResponse().apply { success = "false"; message = throwable?.message })
    }

    /**
     * Handles API response and, on success with a non-empty user profile, sets it as profile ID on the SDK manager
     */
    override fun onResponse(response: UniversalSDKResponse?) {
        // The profile ID is set only for response code "0" with a non-null, non-empty userProfile,
        // always before handler.onFinish runs.
        if (response?.response.equals("0") && response?.userProfile != null && !response.userProfile.equals("")) {
            UpiSDKManager.sdkManager.setProfileID(response.userProfile!!)
        }
        // A null response skips the profile step, then throws here.
        handler.onFinish(response!!)
    }
}
