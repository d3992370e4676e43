/*
 * The form's nationality input, field type 9. On submit, BaseSubmitValidator only checks
 * SubmitValidationModel.nation for null and ignores this validator and country.
 */
package com.ralnotec.sdk.universaltravellerprofile.model;

import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.universaltravellerprofile.validator.BaseValidator;

/**
 * The traveller's nationality input.
 */
public class CountryFieldData extends Field {
    public String hint;
    public BaseValidator validator;
    /**
     * Holds the picked country so the input can show it. It may stay null.
     */
    private CountryBo country;

    /** The nationality already chosen; null when none. */
    public CountryBo getCountry() {
        return country;
    }

    public void setCountry(CountryBo country) {
        this.country = country;
    }

    @Override
    public int getFieldType() {
        return 9;
    }
}
