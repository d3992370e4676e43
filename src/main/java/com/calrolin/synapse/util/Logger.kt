/*
 * Application logger whose general log calls are dropped; only logException writes, to the Android
 * error log under "SynapseLogger" plus the caller's tag.
 */
package com.calrolin.synapse.util

import android.util.Log

class Logger {

  companion object {

    private val TAG: String = "Synapse" + Logger::class.java.simpleName

    fun log(tag: String, `object`: Any) {
      // Intentionally does nothing.
    }

    fun log(tag: String, message: String?, throwable: Throwable?) {
      // Intentionally does nothing.
    }

    fun logException(tag: String, errorMsg: String?) {
        // A null message is logged as the text "null".
        Log.e("$TAG $tag", errorMsg.toString())
    }
  }
}
