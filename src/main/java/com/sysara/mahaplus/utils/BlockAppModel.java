/*
 * Mutable holder pairing a Drawable with a String, named applicationIcon and applicationInfo. Both
 * are public fields, also exposed through plain getters and setters with no checks, so either may
 * be null.
 */
package com.sysara.mahaplus.utils;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public final class BlockAppModel {

    @Nullable
    public Drawable applicationIcon;

    @Nullable
    public String applicationInfo;

    @Nullable
    public final Drawable getApplicationIcon() {
        return this.applicationIcon;
    }

    public final void setApplicationIcon(@Nullable Drawable drawable) {
        this.applicationIcon = drawable;
    }

    @Nullable
    public final String getApplicationInfo() {
        return this.applicationInfo;
    }

    public final void setApplicationInfo(@Nullable String info) {
        this.applicationInfo = info;
    }
}
