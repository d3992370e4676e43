package com.cysazo.upi.psp.bomsdk

/**
 * What the host app hears back from the UPI screens: the launch, an error, the end of the session
 * and the exit of the SDK activity.
 */
interface UICompletionHandler {
    fun onSDKInit()

    fun onError(message: String)

    fun onSessionExpired()

    fun onExit()
}
