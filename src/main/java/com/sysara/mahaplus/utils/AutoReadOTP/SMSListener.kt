/*
 * Pulls a run of digits of the bound length out of an incoming SMS and hands it to whichever
 * listener was bound last. The length and the listener live in the companion object and are shared
 * by every receiver instance, so bindListener must run before the broadcast arrives or the result
 * reaches no one.
 */
package com.sysara.mahaplus.utils.AutoReadOTP

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.OTPListener
import com.sysara.mahaplus.utils.Utilities
import java.util.regex.Pattern

class SMSListener : BroadcastReceiver() {

    companion object {
        var otpLength = 0
        var otpListener: OTPListener? = null

        fun bindListener(length: Int, listener: OTPListener) {
            otpLength = length
            otpListener = listener
        }

        fun unbindListener() {
            otpListener = null
        }
    }

    @SuppressLint("NewApi")
    override fun onReceive(context: Context, intent: Intent) {
        Utilities.showLogE(Constants.LOGKEY, "Nikhil - onReceive called.")
        val msgBundle = intent.extras
        var pdusObj: Array<Any>? = arrayOf()
        msgBundle?.let {
            pdusObj = msgBundle["pdus"] as Array<Any>?
        }
        // Only the first PDU of the broadcast is read
        pdusObj?.forEach { pdu ->
            val format = msgBundle!!.getString("format")
            val message = SmsMessage.createFromPdu(pdu as ByteArray, format)

            val sender = message.displayOriginatingAddress
            val msg = message.displayMessageBody

            // With otpLength 6, the body "code 123456" gives "123456", and "1234567" gives
            // "123456". While otpLength is still 0, the pattern matches an empty string.
            val pattern = Pattern.compile("(|^)\\d{$otpLength}")
            val matcher = pattern.matcher(msg)
            var otp: String? = null
            if (matcher.find()) {
                otp = matcher.group(0)
            }
            Utilities.showLogE(Constants.LOGKEY, "Received SMS, Sender: $sender")
            // Null is passed when no digits match, and nothing is delivered after unbindListener.
            otpListener?.onOTPReceived(otp)
            return
        }
    }
}
