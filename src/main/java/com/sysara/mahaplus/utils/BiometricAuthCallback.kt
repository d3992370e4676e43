/*
 * Passes BiometricPrompt results to a BiometricAuthListener: errors go with their message as a
 * String and successes with the result, while single failed attempts are not passed on.
 */
package com.sysara.mahaplus.utils

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(private val listener: BiometricAuthListener) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        listener!!.onBiometricAuthenticateError(errorCode, errString.toString())
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        listener!!.onBiometricAuthenticateSuccess(result)
    }
}
