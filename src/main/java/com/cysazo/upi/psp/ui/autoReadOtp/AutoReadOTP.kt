/*
 * Listens for incoming SMS and hands a six-digit code from a recognised sender to a
 * caller-supplied callback. startSMSRetriver must come first: it stores the callback and then
 * registers a broadcast receiver on the activity. The receiver decodes each PDU, finds a
 * standalone six-digit number in the body and checks the originating address against
 * BankConstants.CONST_MSG_SENDER_NAME. On a match it passes the code on and unregisters itself. If
 * registerSMSReceiver is called on its own, smsCallback stays uninitialised, and a matching
 * message then throws inside the try block and is only logged.
 */
package com.cysazo.upi.psp.ui.autoReadOtp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Telephony
import android.telephony.SmsMessage
import com.cysazo.helpers.logDebug
import com.cysazo.upi.BankConstants

class AutoReadOTP(val activity: Activity) {

    /**
     * Set by startSMSRetriver and read inside the receiver.
     */
    private lateinit var smsCallback: SmsCallback
    private var smsReceiver: BroadcastReceiver? = null


    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerSMSReceiver() {
        val intentFilter = IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
                    val bundle = intent.extras
                    if (bundle != null) {
                        try {
                            // The "pdus" extra holds one raw byte array per message segment, and
                            // the "format" extra tells createFromPdu how to decode each of them.
                            val pdus = bundle.get("pdus") as Array<*>?
                            if (pdus != null) {
                                pdus.forEach { pdu ->
                                    val format = bundle.getString("format")
                                    val message =
                                        SmsMessage.createFromPdu(pdu as ByteArray, format)
                                    val senderNum = message.displayOriginatingAddress
                                    val messageBody = message.messageBody

                                    // Word boundaries keep only an isolated six-digit run: "Your
                                    // OTP is 482913." yields 482913, while a seven-digit number
                                    // such as 1234567 gives no match.
                                    val regex = Regex("\\b\\d{6}\\b")
                                    val matchResult = regex.find(messageBody)
                                    val six_digit_otp = matchResult?.value

                                    // Only the first matching sender is considered for each PDU
                                    for (sender in BankConstants.CONST_MSG_SENDER_NAME) {
                                        // This is a substring test, so the sender entry only needs
                                        // to appear somewhere in the originating address.
                                        if (senderNum.contains(sender)) {
                                            if (!six_digit_otp.isNullOrEmpty()) {
                                                smsCallback.smsCallback(six_digit_otp)
                                                // Unregistering after a delivered code stops later
                                                // broadcasts from reaching the callback.
                                                stopSMSReceiver()
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure while reading or decoding a message is logged, and that
                            // broadcast is dropped.
                            logDebug("SmsBroadcastReceiver Exception caught: $e")
                        }
                    }
                }
            }
        }

        // Android 14+ requires the receiver's exported state to be specified explicitly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            // An exported receiver is needed for SMS broadcasts sent by the system to reach it.
            activity.registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            activity.registerReceiver(smsReceiver, intentFilter)
        }
    }

    fun startSMSRetriver(callback: SmsCallback) {
        smsCallback = callback
        registerSMSReceiver()
    }

    fun stopSMSReceiver() {
        // Unregisters the receiver created by the most recent registration.
        activity.unregisterReceiver(smsReceiver)
    }


    /**
     * Receives the six-digit code as a string.
     */
    interface SmsCallback {
        fun smsCallback(s: String)
    }

}
