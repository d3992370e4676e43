/*
 * Wraps common TextView and View updates so that each one does nothing when the view is null. It
 * also adds a shake animation and a letters-only input filter. The visibility helpers all route
 * through setVisibility. setHtml routes through the three-argument setText, so empty HTML follows
 * the same hiding rule.
 */
package com.ralnotec.sdk.vitallibs.utils;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.animation.CycleInterpolator;
import android.widget.TextView;

/**
 * Null-safe text and visibility setters of the SDK's screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** Shows text, or sets visibilityIfEmpty (GONE, INVISIBLE) when text is empty. */
    public static void setText(TextView view, CharSequence text, int visibilityIfEmpty) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            // Empty or null text changes only the visibility; the view keeps its previous text.
            view.setVisibility(visibilityIfEmpty);
        } else {
            view.setText(text);
            // Setting VISIBLE undoes any hiding from an earlier empty call on the same view.
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Shows HTML text, or sets visibilityIfEmpty when it is empty. */
    public static void setHtml(TextView view, String html, int visibilityIfEmpty) {
        // Empty or null HTML skips parsing and goes straight to the hiding rule.
        setText(view, TextUtils.isEmpty(html) ? html : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), visibilityIfEmpty);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisible(View... views) {
        for (View view : views) {
            setVisibility(view, View.VISIBLE);
        }
    }

    public static void setGone(View... views) {
        for (View view : views) {
            setVisibility(view, View.GONE);
        }
    }

    public static void setInVisible(View... views) {
        for (View view : views) {
            setVisibility(view, View.INVISIBLE);
        }
    }

    /** Shakes a view sideways to draw the eye to it, e.g. an error message. */
    public static void jiggleView(Context context, View view) {
        jiggleView(context, view, 3);
    }

    public static void jiggleView(Context context, View view, int cycles) {
        if (view == null) {
            return;
        }
        // Moves the view up to 10 pixels each way; the CycleInterpolator repeats a sine wave, so 3
        // cycles give three back-and-forth swings in 500 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // A cycle count below 1 is raised to 1, so the view shakes at least once.
        shake.setInterpolator(new CycleInterpolator(Math.max(1, cycles)));
        view.startAnimation(shake);
    }

    /** Lets only letters and spaces into a field. */
    public static InputFilter getTextOnlyInputFilters() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetter(c) || Character.isSpaceChar(c)) {
                    kept.append(c);
                }
            }
            // Returning null keeps the input as typed when every character passes; otherwise only
            // the kept characters go in, so "ab1c" inserts "abc".
            return kept.length() == end - start ? null : kept.toString();
        };
    }
}
