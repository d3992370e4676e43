package com.ralnotec.sdk.validations;

import android.text.TextUtils;

/** Argument checks that fail fast. */
public final class BasicValidator {

    private BasicValidator() {
    }

    /** Throws IllegalArgumentException when any of the values is null or empty. */
    public static void notEmpty(String... values) {
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                throw new IllegalArgumentException("a required value is empty");
            }
        }
    }
}
