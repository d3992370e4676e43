package com.cysazo.upi.psp.bomsdk

/**
 * Result of UniversalSDKUI.setFCMToken: whether the server took the token, and its message.
 */
interface FcmTokenHandler {
    fun onTokenSet(isSuccess: Boolean, message: String)
}
