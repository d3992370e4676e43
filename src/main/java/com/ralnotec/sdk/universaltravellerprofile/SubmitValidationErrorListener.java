package com.ralnotec.sdk.universaltravellerprofile;

/**
 * A traveller form input that shows the error found for it when the form is submitted; an empty
 * message clears it.
 */
public interface SubmitValidationErrorListener {
    void setSubmitValidationError(String errorMessage);
}
