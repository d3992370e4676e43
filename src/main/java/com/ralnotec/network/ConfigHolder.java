/*
 * Wraps a NetworkWrapper.Builder so the interceptors and logger can read its settings.
 */
package com.ralnotec.network;

public final class ConfigHolder {
    public static final int defaultTag = 0;

    public NetworkWrapper.Builder builder;

    public ConfigHolder(NetworkWrapper.Builder builder) {
        this.builder = builder;
    }
}
