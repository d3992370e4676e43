/*
 * Single-method callback that receives the final UniversalSDKResponse when onFinish fires.
 */
package com.cysazo.manager.listener;

import com.cysazo.network.response.UniversalSDKResponse;

import org.jetbrains.annotations.NotNull;

public interface CompletionHandler {
    void onFinish(@NotNull UniversalSDKResponse response);
}
