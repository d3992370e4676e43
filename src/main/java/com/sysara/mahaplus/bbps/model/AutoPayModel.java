/*
 * Holds four optional autopay settings for a biller as Strings, each read and written through its
 * own getter and setter. It carries no serialization annotations, so any reflective JSON mapping
 * uses the snake_case field names as keys. Flags such as autopay_allowed stay as text, so callers
 * compare the string value rather than a boolean. min_limit is text too and must be parsed before
 * any numeric use.
 */
package com.sysara.mahaplus.bbps.model;

import org.jetbrains.annotations.Nullable;

public final class AutoPayModel {

    @Nullable
    private String autopay_allowed;

    @Nullable
    private String min_limit;

    @Nullable
    private String paylater_allowed;

    @Nullable
    private String payment_method;

    @Nullable
    public final String getAutopay_allowed() {
        return this.autopay_allowed;
    }

    @Nullable
    public final String getMin_limit() {
        return this.min_limit;
    }

    @Nullable
    public final String getPaylater_allowed() {
        return this.paylater_allowed;
    }

    @Nullable
    public final String getPayment_method() {
        return this.payment_method;
    }

    public final void setAutopay_allowed(@Nullable String autopay_allowed) {
        this.autopay_allowed = autopay_allowed;
    }

    public final void setMin_limit(@Nullable String min_limit) {
        this.min_limit = min_limit;
    }

    public final void setPaylater_allowed(@Nullable String paylater_allowed) {
        this.paylater_allowed = paylater_allowed;
    }

    public final void setPayment_method(@Nullable String payment_method) {
        this.payment_method = payment_method;
    }
}
