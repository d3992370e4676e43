package com.sysara.mahaplus.bbps.model;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one nullable location name, read and written through its getter and setter.
 */
public final class LocationModel {

    @Nullable
    private String name;

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

}
