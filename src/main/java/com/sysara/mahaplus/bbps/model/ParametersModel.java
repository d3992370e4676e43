package com.sysara.mahaplus.bbps.model;

import org.jetbrains.annotations.Nullable;

/**
 * Describes one input parameter for a biller, with its name, value, type, length limits, pattern,
 * error text and position. Every field is a nullable String, so nothing is enforced here. Limits
 * and the pattern take effect only when calling code reads and applies them.
 */
public final class ParametersModel {

    @Nullable
    private String data_type;

    @Nullable
    private String error_message;

    /**
     * Length limits are text, so using them needs a parse first, and a null or non-numeric value
     * fails at that step; the class never checks min_length ≤ max_length.
     */
    @Nullable
    private String max_length;

    @Nullable
    private String min_length;

    /**
     * Whether the parameter may be left empty, kept as the raw string rather than a boolean.
     */
    @Nullable
    private String optional;

    @Nullable
    private String parameter_name;

    /**
     * parameter_value and value below are independent fields and setting one leaves the other
     * unchanged.
     */
    @Nullable
    private String parameter_value;

    /**
     * Kept as an uncompiled pattern; a null or invalid regex is caught only when a caller tries to
     * compile it.
     */
    @Nullable
    private String regex;

    /**
     * Order position held as text; compared as strings "10" sorts before "9", so numeric ordering
     * needs parsing.
     */
    @Nullable
    private String seq;

    @Nullable
    private String value;

    @Nullable
    public final String getData_type() {
        return this.data_type;
    }

    @Nullable
    public final String getError_message() {
        return this.error_message;
    }

    @Nullable
    public final String getMax_length() {
        return this.max_length;
    }

    @Nullable
    public final String getMin_length() {
        return this.min_length;
    }

    @Nullable
    public final String getOptional() {
        return this.optional;
    }

    @Nullable
    public final String getParameter_name() {
        return this.parameter_name;
    }

    @Nullable
    public final String getParameter_value() {
        return this.parameter_value;
    }

    @Nullable
    public final String getRegex() {
        return this.regex;
    }

    @Nullable
    public final String getSeq() {
        return this.seq;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final void setData_type(@Nullable String data_type) {
        this.data_type = data_type;
    }

    public final void setError_message(@Nullable String error_message) {
        this.error_message = error_message;
    }

    public final void setMax_length(@Nullable String max_length) {
        this.max_length = max_length;
    }

    public final void setMin_length(@Nullable String min_length) {
        this.min_length = min_length;
    }

    public final void setOptional(@Nullable String optional) {
        this.optional = optional;
    }

    public final void setParameter_name(@Nullable String parameter_name) {
        this.parameter_name = parameter_name;
    }

    public final void setParameter_value(@Nullable String parameter_value) {
        this.parameter_value = parameter_value;
    }

    public final void setRegex(@Nullable String regex) {
        this.regex = regex;
    }

    public final void setSeq(@Nullable String seq) {
        this.seq = seq;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }
}
