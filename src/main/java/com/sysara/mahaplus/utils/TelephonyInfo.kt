package com.sysara.mahaplus.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Whether each of the phone's two SIM slots holds a ready SIM, read when the instance is made.
 */
class TelephonyInfo private constructor(context: Context) {

    val isSIM1Ready: Boolean
    val isSIM2Ready: Boolean

    init {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        isSIM1Ready = simReady(tm, 0)
        isSIM2Ready = tm.phoneCount > 1 && simReady(tm, 1)
    }

    private fun simReady(tm: TelephonyManager, slot: Int): Boolean =
        try {
            tm.getSimState(slot) == TelephonyManager.SIM_STATE_READY
        } catch (e: Exception) {
            false
        }

    companion object {
        private var instance: TelephonyInfo? = null

        /** A fresh reading of the SIM slots; the last one is kept. */
        @JvmStatic
        fun getInstance(context: Context): TelephonyInfo? {
            instance = TelephonyInfo(context.applicationContext ?: context)
            return instance
        }
    }
}
