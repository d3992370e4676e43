/*
 * Wraps a single nullable state string, readable either through the public field or through the
 * getter and setter.
 */
package com.sysara.mahaplus.nli.model;

import org.jetbrains.annotations.Nullable;

public final class State {

    public final @Nullable String getState() {
        return this.state;
    }

    public final void setState(@Nullable String state) {
        this.state = state;
    }

    @Nullable
    public String state;
}
