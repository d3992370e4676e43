package com.sysara.mahaplus.utils

import android.app.Activity
import android.telephony.SmsManager

/**
 * Sends the binding SMS to the bank's SMS gateway from the SIM the user chose.
 */
class SmsHandler(activity: Activity) {

    init {
        Companion.activity = activity
    }

    companion object {
        private var activity: Activity? = null

        /** Sends the message on the subscription; a negative id uses the default SIM. */
        @JvmStatic
        fun send(message: String?, subscriptionId: Int, sentIntent: android.app.PendingIntent?, deliveredIntent: android.app.PendingIntent?) {
            val manager = if (subscriptionId >= 0) SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
            else SmsManager.getDefault()
            manager.sendTextMessage(Constants.SMSGateway, null, message, sentIntent, deliveredIntent)
        }
    }
}
