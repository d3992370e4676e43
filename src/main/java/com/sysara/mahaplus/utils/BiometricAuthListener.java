/*
 * Callback contract for a biometric prompt: one method receives the successful
 * AuthenticationResult, the other an error code with its message.
 */
package com.sysara.mahaplus.utils;

import androidx.biometric.BiometricPrompt;

import org.jetbrains.annotations.NotNull;

public interface BiometricAuthListener {
    void onBiometricAuthenticateSuccess(@NotNull BiometricPrompt.AuthenticationResult result);

    void onBiometricAuthenticateError(int errorCode, @NotNull String errorMessage);
}
