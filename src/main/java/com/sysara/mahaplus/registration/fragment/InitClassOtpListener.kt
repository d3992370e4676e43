/*
 * Writes a received OTP into the SendSmsFragment's et_otp field, then calls
 * SmsReceiver.unbindListener. It does nothing if either the field or the OTP is null.
 */
package com.sysara.mahaplus.registration.fragment

import com.sysara.mahaplus.utils.OTPListener
import com.sysara.mahaplus.utils.SmsReceiver

class InitClassOtpListener(private val fragment: SendSmsFragment?) : OTPListener {
    override fun onOTPReceived(otp: String?) {
        if (fragment!!.et_otp != null && otp != null) {
            fragment.et_otp!!.setText(otp)
            SmsReceiver.unbindListener()
        }
    }
}
