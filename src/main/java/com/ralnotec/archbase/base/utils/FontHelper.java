/*
 * Loads the SDK's two typefaces once and shares them through a synchronized singleton. If a font
 * cannot be loaded, the default typeface takes its place.
 */
package com.ralnotec.archbase.base.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.ralnotec.archbase.R;

/**
 * The SDK's regular and medium typefaces, loaded once.
 */
public final class FontHelper {

    private static FontHelper instance;
    public final Typeface REGULAR;
    public final Typeface MEDIUM;

    private FontHelper(Context context) {
        Typeface loadedRegular = ResourcesCompat.getFont(context, R.font.font_regular);
        Typeface loadedMedium = ResourcesCompat.getFont(context, R.font.font_medium);
        // getFont can return null, so the fallback is the plain default typeface for regular and
        // the bold default for medium.
        REGULAR = loadedRegular != null ? loadedRegular : Typeface.DEFAULT;
        MEDIUM = loadedMedium != null ? loadedMedium : Typeface.DEFAULT_BOLD;
    }

    public static synchronized FontHelper getInstance(Context context) {
        if (instance == null) {
            // The instance keeps only the application context, and the context of the first caller
            // is the one used to load the fonts.
            instance = new FontHelper(context.getApplicationContext());
        }
        return instance;
    }
}
