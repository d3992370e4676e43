package com.ralnotec.sdk.validations;

/**
 * Argument checks that fail fast: a missing value throws IllegalArgumentException, which callers
 * turn into an error of their stream.
 */
public final class BasicValidator {

    private BasicValidator() {
    }

    /** Every value must be non-null and not empty. */
    public static void notEmpty(String... values) {
        if (values == null) {
            throw new IllegalArgumentException("no values given");
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null || values[i].isEmpty()) {
                throw new IllegalArgumentException("value " + i + " is empty");
            }
        }
    }
}
