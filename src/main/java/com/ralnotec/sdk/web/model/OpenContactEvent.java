package com.ralnotec.sdk.web.model;

import wendu.dsbridge.CompletionHandler;

/**
 * Posted when a web page asks for a contact.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OpenContactEvent {
    public final CompletionHandler<String> handler;

    public OpenContactEvent(CompletionHandler<String> handler) {
        this.handler = handler;
    }
}
