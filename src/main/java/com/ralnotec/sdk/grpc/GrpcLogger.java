/*
 * Prefixes log and exception messages with a tag naming the caller's class, then passes them to
 * Logger.
 */
package com.ralnotec.sdk.grpc;

import com.ralnotec.sdk.utilities.Logger;

public class GrpcLogger {
    public static void log(Object o, String message) {
        // For an instance of Foo the tag is "GrpcLogger Foo ", and a null object throws.
        Logger.log("GrpcLogger" + " " + o.getClass().getSimpleName() + " ", message);
    }

    public static void logException(Object o, Throwable t) {
        Logger.logException("GrpcLogger" + " " + o.getClass().getSimpleName() + " ", t);
    }
}
