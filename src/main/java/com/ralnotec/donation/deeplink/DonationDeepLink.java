package com.ralnotec.donation.deeplink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the activity that a deep link path opens: a donation screen, under /donation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DonationDeepLink {
    String PREFIX = "/donation";

    String[] value();
}
