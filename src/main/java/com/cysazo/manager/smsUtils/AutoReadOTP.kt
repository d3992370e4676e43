/*
 * Watches incoming SMS for a one-time code and hands it to the SDK manager. startSMSRetriver
 * registers a broadcast receiver, but only when RECEIVE_SMS is granted. The receiver decodes each
 * message part and keeps parts whose sender address contains one of
 * BankConstants.CONST_MSG_SENDER_NAME. From those it extracts a standalone six-digit number; on
 * the first hit it calls receiveOtpSuccess and then stopSMSReceiver. The receiver field links the
 * two methods, so a stop undoes the most recent start.
 */
package com.cysazo.manager.smsUtils

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Telephony
import android.telephony.SmsMessage
import androidx.core.content.ContextCompat
import com.cysazo.helpers.logDebug
import com.cysazo.sdkManager.BaseSDKManager
import com.cysazo.upi.BankConstants

class AutoReadOTP(
    mContext: Context,
    sdkManager: BaseSDKManager
) {
    var sdkManager: BaseSDKManager? = null
    var receiver: BroadcastReceiver? = null
    var context: Context? = null

    // Picks the first standalone 6-digit number out of the message text
    private fun extractOtp(message: String) = Regex("\\b\\d{6}\\b").find(message)?.value

    /**
     * Returns without registering or reporting anything when RECEIVE_SMS is missing; context!!
     * throws if the context field has been set to null.
     */
    fun startSMSRetriver() {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        )
            return
        val filter = IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
                    val bundle = intent.extras
                    if (bundle != null) {
                        try {
                            // The pdus extra holds one raw PDU per message part, and each part is
                            // decoded and checked on its own.
                            val pdus = bundle["pdus"] as Array<*>?
                            if (pdus != null) {
                                for (pdu in pdus) {
                                    val msg: SmsMessage = SmsMessage.createFromPdu(
                                        pdu as ByteArray, bundle.getString(
                                            "format"
                                        )
                                    )
                                    val from: String =
                                        msg.displayOriginatingAddress
                                    val otpValue = extractOtp(msg.messageBody)
                                    // This is a substring match on the sender address: with a
                                    // pattern "ABCDEF", the address "XY-ABCDEF" passes, while a
                                    // message from any other sender is ignored even if it holds a
                                    // code.
                                    if (BankConstants.CONST_MSG_SENDER_NAME.any { pattern ->
                                            from.contains(
                                                pattern
                                            )
                                        }) {
                                        // Unregistering right after the first code stops later
                                        // broadcasts, though the remaining parts of the current
                                        // broadcast are still looped over.
                                        if (!otpValue.isNullOrEmpty()) {
                                            sdkManager?.receiveOtpSuccess(otpValue)
                                            stopSMSReceiver()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any decode or cast failure drops this broadcast after logging, and
                            // the receiver stays registered.
                            logDebug("SmsBroadcastReceiver Exception caught: $e")
                        }
                    }
                }
            }
        }
        // Android 13 and later require an explicit export flag, and exporting lets the system SMS
        // broadcast reach this receiver; the BROADCAST_SMS argument limits senders to holders of
        // that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                receiver,
                filter,
                Manifest.permission.BROADCAST_SMS,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
           context?.registerReceiver(receiver, filter, Manifest.permission.BROADCAST_SMS, null)
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, as
     * after a second stop or a start that returned early; the exception is logged, not rethrown.
     */
    fun stopSMSReceiver() {
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            logDebug("SmsBroadcastReceiver Exception caught: $e")
        }
    }

    init {
        context = mContext
        this.sdkManager = sdkManager
    }
}
