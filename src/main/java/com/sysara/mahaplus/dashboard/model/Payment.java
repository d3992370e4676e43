/*
 * Pairs a nullable title with a nullable Android Drawable for one payment entry, in public fields
 * shared with the accessors.
 */
package com.sysara.mahaplus.dashboard.model;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public final class Payment {
    @Nullable
    public String title;
    /**
     * Assigned by reference, so this entry and the caller hold the same Drawable object.
     */
    @Nullable
    public Drawable image;

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final Drawable getImage() {
        return this.image;
    }

    public final void setImage(@Nullable Drawable image) {
        this.image = image;
    }
}
