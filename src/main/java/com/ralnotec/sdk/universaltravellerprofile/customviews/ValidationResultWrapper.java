package com.ralnotec.sdk.universaltravellerprofile.customviews;

/** The result of checking one input: valid, or the message to show under it. */
public class ValidationResultWrapper {
    public final boolean isValid;
    public final String validationMessage;

    public ValidationResultWrapper(boolean isValid, String validationMessage) {
        this.isValid = isValid;
        this.validationMessage = validationMessage;
    }
}
