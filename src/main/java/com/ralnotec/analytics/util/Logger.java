/*
 * Gives the analytics package its own Logger, which forwards each call to
 * com.ralnotec.sdk.utilities.Logger, so where the output goes and how it is filtered depend on
 * that logger. It holds no state, and the private constructor means only its static methods are
 * used.
 */
package com.ralnotec.analytics.util;

/**
 * The analytics module's log, written through the SDK's log.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, Object message) {
        com.ralnotec.sdk.utilities.Logger.log(tag, message);
    }

    public static void log(String tag, String message, Throwable throwable) {
        com.ralnotec.sdk.utilities.Logger.log(tag, message, throwable);
    }

    public static void log(String tag, Throwable throwable) {
        com.ralnotec.sdk.utilities.Logger.log(tag, throwable);
    }

    public static void log(Object message) {
        com.ralnotec.sdk.utilities.Logger.log(message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        com.ralnotec.sdk.utilities.Logger.logException(tag, throwable);
    }
}
