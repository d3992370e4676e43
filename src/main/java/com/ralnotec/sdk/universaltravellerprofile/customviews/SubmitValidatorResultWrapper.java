package com.ralnotec.sdk.universaltravellerprofile.customviews;

import com.ralnotec.sdk.universaltravellerprofile.model.SubmitValidationModel;

/**
 * The result of checking the whole traveller form on submit: valid with the model to send, or the
 * field type (1 header ... 9 nationality) that failed and its message.
 */
public class SubmitValidatorResultWrapper {
    public final boolean isValid;
    public final int fieldType;
    public final String validationMsg;
    public final SubmitValidationModel submitValidationModel;

    public SubmitValidatorResultWrapper(boolean isValid, int fieldType, String validationMsg,
                                        SubmitValidationModel submitValidationModel) {
        this.isValid = isValid;
        this.fieldType = fieldType;
        this.validationMsg = validationMsg;
        this.submitValidationModel = submitValidationModel;
    }
}
