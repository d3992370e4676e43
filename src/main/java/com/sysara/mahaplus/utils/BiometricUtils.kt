/*
 * Shows BiometricPrompt dialogs on an activity and routes their results through
 * BiometricAuthCallback to the caller's listener. showBiometricPrompt accepts strong biometrics or
 * the device credential, and showBiometricPrompt1 prefers the credential alone. isBiometricReady
 * checks only strong biometrics, so it can report false even when a prompt that offers the device
 * credential could still succeed.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import android.os.Build
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

object BiometricUtils {
    fun isBiometricReady(context: Context): Boolean {
        // This is true only for BIOMETRIC_SUCCESS, so no hardware, nothing enrolled or only weak
        // biometrics all give false.
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun showBiometricPrompt(title: String = "Biometric Authentication", subtitle: String = "Enter biometric credentials to proceed.", description: String = "Input your Fingerprint or FaceID to ensure it's you!", activity: AppCompatActivity, listener: BiometricAuthListener, cryptoObject: BiometricPrompt.CryptoObject? = null) {
        // Because DEVICE_CREDENTIAL is allowed, the user can fall back to a PIN, pattern or
        // password, and the builder sets no negative button.
        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL).build()
        val executor = ContextCompat.getMainExecutor(activity)
        // The main executor delivers callbacks on the UI thread, and the prompt is tied to the
        // given activity.
        val biometricPrompt = executor?.let { BiometricPrompt(activity, it, BiometricAuthCallback(listener)) }
        // With a CryptoObject, success comes back with that object authorized for its key
        // operation; without one, success is not tied to any key.
        if (cryptoObject == null) biometricPrompt!!.authenticate(promptInfo) else biometricPrompt!!.authenticate(promptInfo, cryptoObject)
    }

    fun showBiometricPrompt1(title: String = "Authentication", subtitle: String = "Enter credentials to proceed.", description: String = "Input your Pattern or PIN to ensure it's you!", activity: AppCompatActivity, listener: BiometricAuthListener, cryptoObject: BiometricPrompt.CryptoObject? = null) {
        // Allows only the device PIN, pattern or password, with no biometric option, on API 30 and later.
        // Earlier versions reject credential-only prompts, so biometrics are offered alongside there.
        val authenticators = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DEVICE_CREDENTIAL else BIOMETRIC_WEAK or DEVICE_CREDENTIAL
        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setAllowedAuthenticators(authenticators).build()
        val executor = ContextCompat.getMainExecutor(activity)
        val biometricPrompt = executor?.let { BiometricPrompt(activity, it, BiometricAuthCallback(listener)) }
        // This follows the same crypto rule as showBiometricPrompt, but uses the authenticators
        // chosen by API level.
        if (cryptoObject == null) biometricPrompt!!.authenticate(promptInfo) else biometricPrompt!!.authenticate(promptInfo, cryptoObject)
    }
}
