package com.ralnotec.gpsprovider.logger;

/** Where the location provider writes what it does. */
public interface ILogger {
    void log(String tag, String message);

    void log(String tag, Throwable throwable);
}
