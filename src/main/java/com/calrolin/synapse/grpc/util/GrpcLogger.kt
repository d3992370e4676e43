/*
 * gRPC logging helper: general messages are dropped, while exceptions reach the Android error log
 * with full stack traces.
 */
package com.calrolin.synapse.grpc.util

import android.util.Log

class GrpcLogger {

    companion object {

        private const val TAG = "GrpcLogger"

        fun log(`object`: Any, message: String) {
            // Intentionally does nothing.
        }

        fun logException(tag: String, throwable: Throwable?) {
            Log.e("$TAG $tag", Log.getStackTraceString(throwable))
        }
    }
}
