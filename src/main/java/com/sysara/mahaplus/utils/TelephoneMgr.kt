package com.sysara.mahaplus.utils

import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/**
 * Whether the phone has two SIMs in use, so that the user picks the SIM for the binding SMS.
 */
object TelephoneMgr {

    @get:JvmName("dualMode")
    val isDualMode: Boolean
        get() = isDualMode()

    /** Two active subscriptions; without the permission to read them, two SIM slots. */
    @JvmStatic
    fun isDualMode(): Boolean {
        val context = BOMApplication.context
        return try {
            val sm = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            sm.activeSubscriptionInfoCount > 1
        } catch (e: SecurityException) {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneCount > 1
        }
    }
}
