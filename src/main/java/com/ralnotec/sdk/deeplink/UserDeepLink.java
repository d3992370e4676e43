package com.ralnotec.sdk.deeplink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the activity that a deep link path opens: a screen of the user's own data, under /user.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UserDeepLink {
    String PREFIX = "/user";

    String[] value();
}
