/*
 * Holds a Validator's result as an immutable flag and message, built through the valid and invalid
 * factories.
 */
package com.ralnotec.sdk.validations;

/** A validation's outcome: valid, or the message to show. */
public class ValidationsRes {
    public final boolean isValid;
    public final String errorMsg;

    public ValidationsRes(boolean isValid, String errorMsg) {
        this.isValid = isValid;
        this.errorMsg = errorMsg;
    }

    public static ValidationsRes valid() {
        // A valid result carries an empty message, not null.
        return new ValidationsRes(true, "");
    }

    public static ValidationsRes invalid(String errorMsg) {
        return new ValidationsRes(false, errorMsg);
    }
}
