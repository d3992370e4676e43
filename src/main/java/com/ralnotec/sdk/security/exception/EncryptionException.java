package com.ralnotec.sdk.security.exception;

/**
 * A failure of the SDK's secret store, wrapping its cause.
 */
public class EncryptionException extends Exception {

    public EncryptionException(Throwable cause) {
        super(cause);
    }
}
