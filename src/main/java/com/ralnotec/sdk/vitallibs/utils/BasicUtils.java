package com.ralnotec.sdk.vitallibs.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks used across the SDK.
 */
public final class BasicUtils {

    private BasicUtils() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** A number counts as empty when it is null or 0 (e.g. a colour that was never set). */
    public static boolean isNullOrEmpty(Integer number) {
        return number == null || number == 0;
    }
}
