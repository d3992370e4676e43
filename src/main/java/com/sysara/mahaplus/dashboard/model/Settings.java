/*
 * Title, image and optional description for one settings entry. Two constructors let callers build
 * it empty or with a title and image, and the description stays null until setDescription is
 * called.
 */
package com.sysara.mahaplus.dashboard.model;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public final class Settings {
    @Nullable
    public String title;
    @Nullable
    public Drawable image;
    @Nullable
    public String description;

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

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    /**
     * Description is not a parameter, so an entry built this way has a null description.
     */
    public Settings(@Nullable String title, @Nullable Drawable image) {
        super();
        this.title = title;
        this.image = image;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so without this
     * constructor new Settings() would not compile.
     */
    public Settings() {
    }
}
