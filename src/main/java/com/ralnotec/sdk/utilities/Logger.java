/*
 * Routes the SDK's messages to Android's logcat, under a default tag or a caller's tag. Each debug
 * and verbose method checks a shared enabled flag before writing, while the logException methods
 * write at error level regardless of it, so setEnabled silences only the first group.
 */
package com.ralnotec.sdk.utilities;

import android.util.Log;

/**
 * The SDK's log. Messages go to logcat only while logs are enabled (the partner's
 * {@code enableLogs} flag, set through NucleiApplication); exceptions are always logged.
 */
public final class Logger {

    private static final String TAG = "NucleiSdk";
    /**
     * Volatile so that a setEnabled call on one thread is seen by logging calls on any other
     * thread without locking; it starts false, so only errors are logged until setEnabled(true).
     */
    private static volatile boolean enabled;

    private Logger() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void v(String message) {
        if (enabled) Log.v(TAG, String.valueOf(message));
    }

    public static void log(Object message) {
        if (enabled) Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, Object message) {
        if (enabled) Log.d(tag(tag), String.valueOf(message));
    }

    public static void log(String tag, Throwable throwable) {
        if (enabled) Log.d(tag(tag), String.valueOf(throwable), throwable);
    }

    public static void log(String tag, String message, Throwable throwable) {
        if (enabled) Log.d(tag(tag), String.valueOf(message), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(tag(tag), String.valueOf(throwable), throwable);
    }

    public static void logException(String tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag(tag), String.valueOf(message), throwable);
    }

    /**
     * A null tag falls back to the default tag.
     */
    private static String tag(String tag) {
        return tag == null ? TAG : tag;
    }
}
