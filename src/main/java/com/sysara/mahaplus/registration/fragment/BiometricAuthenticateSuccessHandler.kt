/*
 * Implements UICompletionHandler with empty callbacks, so SDK init, errors, session expiry and
 * exit are all ignored.
 */
package com.sysara.mahaplus.registration.fragment

import com.cysazo.upi.psp.bomsdk.UICompletionHandler

class BiometricAuthenticateSuccessHandler : UICompletionHandler {
    override fun onSDKInit() {

    }

    override fun onError(message: String) {

    }

    override fun onSessionExpired() {

    }

    override fun onExit() {

    }
}
