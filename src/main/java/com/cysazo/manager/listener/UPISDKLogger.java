/*
 * Logging hook that takes a non-null message and an optional JSONObject of metadata.
 */
package com.cysazo.manager.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface UPISDKLogger {
    void log(@NotNull String message, @Nullable JSONObject metaData);
}
