/*
 * Wraps a three-argument lambda as a named Function3 class; invoke passes the string, the
 * CheckBindingState and the optional response to it in the same order.
 */
package com.cysazo.manager.manager

import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.sdkManager.BaseSDKManager

internal class UpiSkipDeviceBindingLambda(private val callback: (String?, BaseSDKManager.CheckBindingState, UniversalSDKResponse?) -> Unit) :
    Function3<String?, BaseSDKManager.CheckBindingState, UniversalSDKResponse?, Unit> {
    override fun invoke(value: String?, state: BaseSDKManager.CheckBindingState, response: UniversalSDKResponse?) {
        callback(value, state, response)
    }
}
