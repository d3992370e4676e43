/*
 * Throws a NullPointerException for every OTP, without reading the value.
 */
package com.sysara.mahaplus.registration.fragment

import com.sysara.mahaplus.utils.OTPListener

class ShowOtpScreenListener : OTPListener {
    override fun onOTPReceived(otp: String?) {
        throw NullPointerException()
    }
}
