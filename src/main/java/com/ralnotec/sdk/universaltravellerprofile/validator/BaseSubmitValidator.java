/*
 * validateSubmit walks the model's fieldMap values and maps each Field's type to the value already
 * read into the model. It stops at the first error. The returned wrapper carries the same model
 * whether or not the form is valid.
 */
package com.ralnotec.sdk.universaltravellerprofile.validator;

import com.ralnotec.sdk.universaltravellerprofile.customviews.SubmitValidatorResultWrapper;
import com.ralnotec.sdk.universaltravellerprofile.customviews.ValidationResultWrapper;
import com.ralnotec.sdk.universaltravellerprofile.model.AgeFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.DobFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.Field;
import com.ralnotec.sdk.universaltravellerprofile.model.FirstNameFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.LastNameFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.PassportExpiryFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.PassportNumFieldData;
import com.ralnotec.sdk.universaltravellerprofile.model.SubmitValidationModel;

import java.io.Serializable;

/**
 * Checks the traveller form on submit, field by field in the form's order: a salutation and a
 * nationality must be chosen, every other input must pass its own validator (or, without one,
 * not be empty). The first failing field is reported.
 */
public class BaseSubmitValidator implements Serializable {

    /**
     * A null or empty fieldMap counts as valid, with fieldType 0 and an empty message.
     */
    public SubmitValidatorResultWrapper validateSubmit(SubmitValidationModel model) {
        if (model.fieldMap != null) {
            for (Object value : model.fieldMap.values()) {
                // fieldMap is a raw Map, so every value must be a Field; anything else throws
                // ClassCastException.
                Field field = (Field) value;
                String error = check(field, model);
                if (error != null) {
                    // Example: a first name Field with no validator and firstName "  " gives the
                    // result (false, 3, "Please enter first name", model).
                    return new SubmitValidatorResultWrapper(false, field.getFieldType(), error, model);
                }
            }
        }
        return new SubmitValidatorResultWrapper(true, 0, "", model);
    }

    /** The field's error message, or null when it passes. */
    private String check(Field field, SubmitValidationModel model) {
        // Type 1 (header) and any unknown type reach default and never fail.
        switch (field.getFieldType()) {
            case 2:
                // Only a missing salutation fails. An empty string counts as chosen.
                return model.salutation == null ? "Please select a title" : null;
            case 3:
                // Each cast assumes the type number matches the class. A Field returning 3 that is
                // not a FirstNameFieldData throws ClassCastException.
                return check(((FirstNameFieldData) field).validator, model.firstName, "Please enter first name");
            case 4:
                return check(((LastNameFieldData) field).validator, model.lastName, "Please enter last name");
            case 5:
                return check(((AgeFieldData) field).validator, model.age, "Please enter age");
            case 6:
                return check(((DobFieldData) field).validator, model.dob, "Please enter date of birth");
            case 7:
                return check(((PassportNumFieldData) field).validator, model.passportNum, "Please enter passport number");
            case 8:
                return check(((PassportExpiryFieldData) field).validator, model.passExpDate, "Please enter passport expiry date");
            case 9:
                return model.nation == null ? "Please select nationality" : null;
            default:
                return null;
        }
    }

    private static String check(BaseValidator validator, String text, String emptyMessage) {
        // The call dispatches to the validator's own validate(String). A DateValidator therefore
        // also range-checks the date, while the fallback only rejects null or blank text.
        ValidationResultWrapper result = (validator != null ? validator : new BaseValidator(emptyMessage)).validate(text);
        // null signals a pass, which is how validateSubmit tells passing from failing fields.
        return result.isValid ? null : result.validationMessage;
    }
}
