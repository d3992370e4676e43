package com.ralnotec.sdk.exception;

/** A screen's host does not implement the callback the screen reports to. */
public class ListenerNotAttachedException extends RuntimeException {
    public ListenerNotAttachedException(String message) {
        super(message);
    }
}
