/*
 * Pairs an Android Drawable with a title and a description for display, as three nullable public
 * fields with pass-through accessors.
 */
package com.sysara.mahaplus.nli.model;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public final class More {
    @Nullable
    public Drawable image;
    @Nullable
    public String title;
    @Nullable
    public String description;

    public final @Nullable String getDescription() {
        return this.description;
    }

    public final @Nullable Drawable getImage() {
        return this.image;
    }

    public final @Nullable String getTitle() {
        return this.title;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    /**
     * Stores the given Drawable reference itself, so the caller and this object share the same
     * instance.
     */
    public final void setImage(@Nullable Drawable image) {
        this.image = image;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
