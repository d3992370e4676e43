/*
 * Sends error messages and their throwables to Logcat under one shared tag.
 */
package com.cysazo.upi.psp

import android.util.Log

object PspLogger {
    private const val TAG = "UPI-PSP"

    fun logError(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
