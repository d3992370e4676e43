package com.sysara.mahaplus.utils

/**
 * Hears the OTP that a receiver read from an incoming SMS.
 */
interface OTPListener {
    fun onOTPReceived(otp: String?)
}
