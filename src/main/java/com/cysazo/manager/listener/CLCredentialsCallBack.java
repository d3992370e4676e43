/*
 * Receiver for the two outcomes of getting CL credentials. Success passes the credential and
 * header strings. Failure passes a Throwable that may be null, plus the headers and a nonce. Both
 * outcomes also carry the UniversalSDKResponse and the UniversalSDKCallBack.
 */
package com.cysazo.manager.listener;

import com.cysazo.network.response.UniversalSDKResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CLCredentialsCallBack {
    void onCLCredentialsResponse(
            @NotNull UniversalSDKResponse response,
            @NotNull String credentials,
            @NotNull String headers,
            @NotNull  UniversalSDKCallBack callback
    );

    void onCLCredentialsFailure(@NotNull UniversalSDKResponse response,
                                @Nullable Throwable error,
                                @NotNull String headers,
                                @NotNull String nonce,
                                @NotNull  UniversalSDKCallBack callback
    );

}
