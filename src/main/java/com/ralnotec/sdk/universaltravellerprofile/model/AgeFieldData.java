/*
 * The form's age input, field type 5. When validator is null, BaseSubmitValidator falls back to a
 * non-empty check.
 */
package com.ralnotec.sdk.universaltravellerprofile.model;

import com.ralnotec.sdk.universaltravellerprofile.validator.BaseValidator;

/**
 * The traveller's age input.
 */
public class AgeFieldData extends Field {
    public String text;
    public String hint;
    public int maxChars = 50;
    public BaseValidator validator;

    @Override
    public int getFieldType() {
        return 5;
    }
}
