package com.ralnotec.sdk.deeplink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the activity that a deep link path opens: a screen of the SDK, by its full path.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppDeepLink {
    String PREFIX = "";

    String[] value();
}
