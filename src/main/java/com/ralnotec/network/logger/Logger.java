package com.ralnotec.network.logger;

import android.util.Log;

/**
 * Log of the network module; a message is written only when its caller is debuggable.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message, boolean debuggable) {
        if (debuggable) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
