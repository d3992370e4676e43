/*
 * Carries one contact entry: name, number and phoneUrl strings plus two ints, color and viewType,
 * which the class stores without interpreting.
 */
package com.sysara.mahaplus.nli.model;

import org.jetbrains.annotations.Nullable;

public final class person {
    @Nullable
    public String name;
    @Nullable
    public String number;
    @Nullable
    public String phoneUrl;
    /**
     * Primitive ints, so both are 0 after the no-argument constructor, not null.
     */
    public int color;
    public int viewType;

    public final int getColor() {
        return this.color;
    }

    public final @Nullable
    String getName() {
        return this.name;
    }

    public final @Nullable
    String getNumber() {
        return this.number;
    }

    public final @Nullable
    String getPhoneUrl() {
        return this.phoneUrl;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setNumber(@Nullable String number) {
        this.number = number;
    }

    public final void setPhoneUrl(@Nullable String phoneUrl) {
        this.phoneUrl = phoneUrl;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Parameters arrive as name, number, color, phoneUrl, viewType, an order unlike the field
     * declarations; because name, number and phoneUrl are all Strings, passing them in the wrong
     * places still compiles.
     */
    public person(@Nullable String name, @Nullable String number, int color, @Nullable String phoneUrl, int viewType) {
        this.name = name;
        this.number = number;
        this.phoneUrl = phoneUrl;
        this.color = color;
        this.viewType = viewType;
    }

    /**
     * Leaves every String null and both ints 0, for code that fills the object through the
     * setters.
     */
    public person() {
    }
}
