package com.ralnotec.sdk.web.model;

/**
 * Posted when a web page asks to share a document.
 */
public class ShareDocumentEvent {
    public final String uri;
    public final String fileName;

    public ShareDocumentEvent(String uri, String fileName) {
        this.uri = uri;
        this.fileName = fileName;
    }
}
