/*
 * Holds a shared instance with a check that reports whether a dd/MM/yyyy date has passed.
 */
package com.sysara.mahaplus.utils.Validator;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Validate {
    @NotNull
    public static final Validate INSTANCE;

    /**
     * The parsed date is midnight in the default zone, so a value naming today counts as expired
     * at any time after that midnight. Null or unparsable input falls through to false.
     */
    public final boolean isDateExpired(@Nullable String date) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date validityDate = simpleFormat.parse(date);
            Date currentDate = new Date();
            if (currentDate.after(validityDate))
                return true;
        } catch (Exception e) {
            //do nothing
        }
        return false;
    }

    public Validate() {
    }

    static {
        INSTANCE = new Validate();
    }
}
