package com.ralnotec.websdk;

/**
 * A page of the web SDK failed to load.
 */
public interface WebViewErrorCallback {
    void onError(String message, String failingUrl);
}
