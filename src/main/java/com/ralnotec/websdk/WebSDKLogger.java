/*
 * Static wrappers over android.util.Log that prefix every tag with WebSDKLogger and, in most
 * variants, write only while Utils.DEBUGGABLE is set, which the activity's setDebuggable turns on.
 */
package com.ralnotec.websdk;

import android.util.Log;

import com.ralnotec.websdk.util.Utils;

public class WebSDKLogger {

    public static final String TAG = "WebSDKLogger";

    public WebSDKLogger() {
    }

    public static void logD(Object x) {
        logD(TAG, x);
    }

    /**
     * The object becomes text by string concatenation, so a null argument logs as the text null
     * instead of throwing.
     */
    public static void logD(String tag, Object o) {
        if (Utils.DEBUGGABLE)
            Log.d(TAG + " " + tag, o + "");
    }

    public static void logI(String tag, String message) {
        if (Utils.DEBUGGABLE)
            Log.d(TAG + " " + tag, message);
    }

    public static void logW(String tag, String message, Throwable e) {
        if (Utils.DEBUGGABLE)
            Log.w(TAG + " " + tag, message, e);
    }

    public static void logD(String tag, String message, Throwable e) {
        if (Utils.DEBUGGABLE)
            Log.d(TAG + " " + tag, message, e);
    }

    /**
     * Passes TAG as the message, so the final tag reads "WebSDKLogger WebSDKLogger".
     */
    public static void logException(Throwable e) {
        logException(TAG, e);
    }

    /**
     * Not gated by the debug flag, so this error-level stack trace is written in every build; the
     * message ends up inside the tag.
     */
    public static void logException(String message, Throwable e) {
        Log.e(TAG + " " + message, Log.getStackTraceString(e));
    }

    public static void logException(String message, String stacktrace) {
        if (Utils.DEBUGGABLE)
            Log.e(TAG + " " + message, stacktrace);
    }

    /**
     * Writes the message and throwable at debug level, then the stack trace again at error level
     * through logException(Throwable).
     */
    public static void logException(String tag, String message, Throwable e) {
        if (Utils.DEBUGGABLE) {
            Log.d(TAG + " " + tag, message, e);
            logException(e);
        }
    }
}
