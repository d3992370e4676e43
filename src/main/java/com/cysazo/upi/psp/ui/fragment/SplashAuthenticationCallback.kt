/*
 * Handles the result of a platform biometric prompt for SplashFragment. An error shows the error
 * text in a toast and finishes the hosting activity. Success shows a confirmation toast and starts
 * SDK initialisation through the fragment's startSdkInit.
 */
package com.cysazo.upi.psp.ui.fragment

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import androidx.annotation.RequiresApi
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.utils.showToast

@RequiresApi(Build.VERSION_CODES.P)
class SplashAuthenticationCallback(private val fragment: SplashFragment) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        super.onAuthenticationError(errorCode, errString)
        fragment.context?.showToast("${fragment.getString(R.string.authentication_error, errString)}")
        // Any error closes the activity instead of leaving the splash screen up, including the
        // user cancelling the prompt.
        fragment.requireActivity().finish()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        fragment.context?.showToast(fragment.getString(R.string.authentication_success))
        fragment.startSdkInit()
    }
}
