package com.cysazo.manager.listener

import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.network.response.UniversalSDKResponse

interface onSDKInitialiseListner {
    /**
     * This method will get called once the SDK is initialized
     * @param sdkObject is the instance of success sdk object
     * @param response is the server response of the success API call
     */
    fun onSDKInit(sdkObject: UpiSDKManager?, response: UniversalSDKResponse)

    /**
     * This method will get called once the SMS has been sent
     * @param response is the server response of the success API call
     */
    fun onSMSSent(response: UniversalSDKResponse) {}
}
