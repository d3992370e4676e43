package com.ralnotec.sdk.deeplink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the activity that a deep link path opens: a common screen, under /common.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommonDeepLink {
    String PREFIX = "/common";

    String[] value();
}
