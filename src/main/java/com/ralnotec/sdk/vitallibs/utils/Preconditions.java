package com.ralnotec.sdk.vitallibs.utils;

/**
 * Checks that fail fast on a value a screen cannot work without.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T assertNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
        return value;
    }

    public static int assertNonZeroAndPositive(int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("value must be positive: " + value);
        }
        return value;
    }
}
