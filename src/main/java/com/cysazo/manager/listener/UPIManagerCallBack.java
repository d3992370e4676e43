/*
 * Reports service connection, disconnection, and failure with an optional message and Throwable.
 */
package com.cysazo.manager.listener;

import org.jetbrains.annotations.Nullable;

public interface UPIManagerCallBack {
    void onServiceConnected();
    void onServiceDisconnected();
    void onServiceFailure(@Nullable String message,  @Nullable Throwable throwable);
}
