/*
 * Sends messages from the HTTP logging interceptor to Logger under a fixed tag, and drops file
 * reports.
 */
package com.ralnotec.network;

import com.ralnotec.network.logger.HttpLoggingInterceptor;
import com.ralnotec.network.logger.Logger;

public final class NetworkLogger implements HttpLoggingInterceptor.Logger {

    public final ConfigHolder config;

    public NetworkLogger(ConfigHolder config) {
        this.config = config;
    }

    @Override
    public final void fileLog(String report) {
        // Nothing is written to files.
    }

    @Override
    public final void log(String message) {
        // The debuggable flag is read from the shared builder on each call, not fixed when this
        // logger is built.
        Logger.log("b", message, config.builder.isDebuggable());
    }
}
