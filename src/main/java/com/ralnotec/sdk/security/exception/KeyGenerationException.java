package com.ralnotec.sdk.security.exception;

/**
 * A failure of the SDK's secret store, wrapping its cause.
 */
public class KeyGenerationException extends Exception {

    public KeyGenerationException(Throwable cause) {
        super(cause);
    }
}
