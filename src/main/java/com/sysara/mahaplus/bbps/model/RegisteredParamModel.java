package com.sysara.mahaplus.bbps.model;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one name and value pair as nullable Strings. The fields are public and also have
 * accessors, and both reach the same storage.
 */
public final class RegisteredParamModel {

    @Nullable
    public String parameter_name;

    @Nullable
    public String value;

    @Nullable
    public final String getParameter_name() {
        return this.parameter_name;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final void setParameter_name(@Nullable String parameter_name) {
        this.parameter_name = parameter_name;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }
}
