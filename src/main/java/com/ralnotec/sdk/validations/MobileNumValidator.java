/*
 * Checks a typed mobile number against a pattern compiled once in the constructor, and returns the
 * message to show when it fails.
 */
package com.ralnotec.sdk.validations;

import java.util.regex.Pattern;

/**
 * A mobile number against the selected country's pattern (CountryBo.validationRegex); without a
 * pattern, 6 to 15 digits.
 */
public class MobileNumValidator implements Validator<String> {

    private final Pattern pattern;

    public MobileNumValidator(String validationRegex) {
        // A malformed regex throws PatternSyntaxException here, at construction.
        pattern = Pattern.compile(validationRegex == null || validationRegex.isEmpty()
                ? "^[0-9]{6,15}$" : validationRegex);
    }

    @Override
    public ValidationsRes isValid(String value) {
        if (value == null || value.trim().isEmpty()) {
            return ValidationsRes.invalid("Please enter your mobile number");
        }
        // The number is trimmed first, so " 9876543" passes the default; matches() needs the whole
        // string to fit.
        return pattern.matcher(value.trim()).matches() ? ValidationsRes.valid()
                : ValidationsRes.invalid("Please enter a valid mobile number");
    }
}
