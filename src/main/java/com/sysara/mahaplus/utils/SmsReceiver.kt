/*
 * Handles incoming SMS broadcasts by decoding each PDU from the intent's "pdus" extra and
 * recording whether the message is class 0. For the first message whose sender contains "MAHABK",
 * it extracts a run of digits and hands it to the listener. The listener and digit count live in
 * the companion object, so every receiver instance shares them, and bindListener must be called
 * before a message arrives for a callback to happen.
 */
package com.sysara.mahaplus.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver() {

    @SuppressLint("NewApi")
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        Utilities.showLogE(Constants.LOGKEY, "Received SMS BroadCast Called")
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION == intent.action) {
            for (smsMessage in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                Utilities.showLogE(Constants.LOGKEY, "Received SMS BroadCast Called")
            }
        }
        // Missing extras or a missing "pdus" entry give an empty array, so nothing further runs.
        val pdusObj =
                bundle?.get("pdus") as Array<Any>? ?: arrayOf()
        for (pdu in pdusObj) {
            val format = bundle!!.getString("format")
            val currentMessage = SmsMessage.createFromPdu(pdu as ByteArray, format)
            Utilities.showLogE(Constants.LOGKEY, "Received SMS BroadCast Called $currentMessage")
            Utilities.showLogE(Constants.LOGKEY, "Received SMS BroadCast Called ${currentMessage.messageClass}")
            // The flag is overwritten for each PDU, so it reflects the last message read before
            // the loop ends or returns.
            ApplicationLifecycleHandler.isCLASS_0_SMS =
                    currentMessage.messageClass.toString().equals("CLASS_0", true)
            Utilities.showLogE(Constants.LOGKEY, "Received SMS BroadCast Called ${ApplicationLifecycleHandler.isCLASS_0_SMS}")
            val sender = currentMessage.displayOriginatingAddress
            // The method returns after the first PDU from this sender whether or not an OTP was
            // found.
            if (sender.contains("MAHABK")) {
                val message = currentMessage.displayMessageBody
                Utilities.showLogE(Constants.LOGKEY, "Received SMS BroadCast Called")

                var otp: String? = null
                // The empty-or-start group matches anywhere, so this finds the first otpLength
                // digits in a row; with length 6, "OTP 12345678" yields "123456".
                Pattern.compile("(|^)\\d{" + otpLength + "}").matcher(message as CharSequence).run {
                    if (find()) {
                        otp = group(0)
                    }
                }

                // If we have received a listener and otp, just do the call back with OTP.
                if (listener != null && otp != null) {
                    Utilities.showLogE(Constants.LOGKEY, "Received SMS, Sender: $sender")
                    listener!!.onOTPReceived(otp!!)
                }
                // Only the first message from the expected sender is handled.
                return
            }
        }
    }

    companion object {

        private var listener: OTPListener? = null

        /**
         * Default digit count until bindListener sets another.
         */
        private var otpLength = 6

        /**
         * Each call replaces both shared values, so the most recent caller receives every later
         * OTP.
         */
        fun bindListener(otpSize: Int, otpListener: OTPListener?) {
            otpLength = otpSize
            listener = otpListener
        }

        /**
         * Unbinding OTP listener, which is available by calling bindListener() method.
         */
        fun unbindListener() {
            listener = null
        }
    }
}
