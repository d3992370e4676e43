package com.ralnotec.sdk.security.exception;

/**
 * A failure of the SDK's secret store, wrapping its cause.
 */
public class DecryptionException extends Exception {

    public DecryptionException(Throwable cause) {
        super(cause);
    }
}
