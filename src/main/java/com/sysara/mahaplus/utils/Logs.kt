/*
 * Writes messages to logcat at info level under one fixed tag; null or empty messages return
 * early, so the !! calls cannot throw.
 */
package com.sysara.mahaplus.utils

import android.text.TextUtils
import android.util.Log

object Logs {

    fun DebugLog(message: String?) {
        if (TextUtils.isEmpty(message))
            return;
        Log.i("Northwind Lending", message!!)

    }

    fun ErrorLog(message: String?) {
        if (TextUtils.isEmpty(message))
            return;
        Log.i("Northwind Lending", message!!)

    }

    fun printLog(message: String?) {
        if (TextUtils.isEmpty(message))
            return;
        Log.i("Northwind Lending", message!!)

    }


}
