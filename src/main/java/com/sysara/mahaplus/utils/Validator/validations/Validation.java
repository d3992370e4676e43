/*
 * Contract for one check on a string, plus the message to show when it fails.
 */
package com.sysara.mahaplus.utils.Validator.validations;

import org.jetbrains.annotations.NotNull;

public interface Validation {
    public boolean isValid(@NotNull String data);
    @NotNull
    public String getErrorMessage();
}
