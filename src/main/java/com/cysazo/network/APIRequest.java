/*
 * Describes a request object by its parameters, a settable API path and a settable default error;
 * @NotNull marks every getter result and setter argument as non-null.
 */
package com.cysazo.network;

import com.cysazo.manager.universalException.UniversalSDKException;
import com.cysazo.network.request.UniversalSDKRequest;

import org.jetbrains.annotations.NotNull;

public interface APIRequest {

    @NotNull
    UniversalSDKRequest getRequestParameters();


    @NotNull
    String getApiPath();
    void setApiPath(@NotNull String s);
    @NotNull
    UniversalSDKException getDefaultError();
    void setDefaultError(@NotNull UniversalSDKException universalSDKException);
}
