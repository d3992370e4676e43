package com.ralnotec.provider_sdk.provider.interfaces;

/**
 * What the partner app hears about the SDK's login: results of token validation and requests to
 * log in.
 */
public interface AuthCallback {

    void onAuthenticationSuccess();

    /** 1: invalid token, 2: the SDK could not validate it, 3: a user is already logged in. */
    void onAuthenticationError(int errorCode);

    /** The partner app must log its user in, then open deepLink through the SDK. */
    void onUserLoginRequest(String deepLink);

    /** The SDK needs a partner token: the partner calls validateToken. */
    void onSdkLoginRequest();

    void onSdkLoggedOut();
}
