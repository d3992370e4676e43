package com.ralnotec.sdk.web.model;

import wendu.dsbridge.CompletionHandler;

/**
 * Posted when the web SDK page has loaded.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WebSDKLoadedEvent {
    public final CompletionHandler<String> handler;

    public WebSDKLoadedEvent(CompletionHandler<String> handler) {
        this.handler = handler;
    }
}
