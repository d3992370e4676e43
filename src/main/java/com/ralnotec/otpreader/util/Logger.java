package com.ralnotec.otpreader.util;

import android.util.Log;

/**
 * The OTP reader's log, to the Android log; a caller may hand the reader its own.
 */
public class Logger {

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
