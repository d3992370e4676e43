/*
 * Mutable holder for one display item: an image plus title, details, message, link and duration
 * text. Fields are public with matching getters and setters, and every field starts null until
 * set.
 */
package com.sysara.mahaplus.nli.model;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public final class DemoModel  {

    /**
     * Stores a reference to an Android Drawable itself rather than a path or link, so any state
     * change on that Drawable, such as its bounds, shows through every holder of it.
     */
    @Nullable
    public Drawable image;
    @Nullable
    public String title;
    @Nullable
    public String details;
    @Nullable
    public String msg;
    @Nullable
    public String url;
    /**
     * Duration is plain text; no unit or format is enforced here.
     */
    @Nullable
    public String duration;

    @Nullable
    public final String getDetails() {
        return this.details;
    }

    @Nullable
    public final String getDuration() {
        return this.duration;
    }

    @Nullable
    public final Drawable getImage() {
        return this.image;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setDetails(@Nullable String value) {
        this.details = value;
    }

    public final void setDuration(@Nullable String value) {
        this.duration = value;
    }

    public final void setImage(@Nullable Drawable value) {
        this.image = value;
    }

    public final void setMsg(@Nullable String value) {
        this.msg = value;
    }

    public final void setTitle(@Nullable String value) {
        this.title = value;
    }

    public final void setUrl(@Nullable String value) {
        this.url = value;
    }
}
