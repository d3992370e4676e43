/*
 * Gathers stateless helpers for the SDK's screens: pixel and theme lookups, tinting, soft keyboard
 * control, network state, date parsing, and device and app identity. Some methods take no context
 * and read the SDK application's context, so they work only once that context is set. Every
 * network check goes through one private lookup of the active network. Both version getters share
 * one package lookup that returns null on failure.
 */
package com.ralnotec.sdk.vitallibs.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.ralnotec.sdk.NucleiApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device, theme, keyboard and network helpers of the SDK's screens.
 */
public final class AndroidUtilities {

    private AndroidUtilities() {
    }

    /** dp in pixels for the current display, rounded up. */
    public static int dp(float value) {
        float density = NucleiApplication.getInstanceContext().getResources().getDisplayMetrics().density;
        // Rounding up keeps a small size from becoming 0: 0.5dp at density 1.5 is 0.75, which
        // gives 1 pixel.
        return (int) Math.ceil(density * value);
    }

    /** The color a theme attribute resolves to in context. */
    public static int getColor(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            // An attribute the theme does not define yields 0, which reads as a fully transparent
            // color.
            return 0;
        }
        // An attribute that points to a color resource is resolved through that resource; an
        // inline color literal is returned from data.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /** The integer value of a theme attribute, 0 when the theme does not set it. */
    public static int getAttr(int attr, Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    /** Tints an image view with a color (an int color, or a color resource id). */
    public static void setCustomColorForImageView(ImageView imageView, int color, Context context) {
        int resolved = color;
        try {
            // The value is first tried as a resource id; when no such resource exists, the lookup
            // throws and the value is used as the color itself.
            resolved = ContextCompat.getColor(context, color);
        } catch (android.content.res.Resources.NotFoundException e) {
            // color is a color value, not a resource id
        }
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(resolved));
    }

    public static void changeDrawableColor(Drawable drawable, int color) {
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the filter does not tint other
            // drawables from the same resource; SRC_IN paints the color over every opaque pixel.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With no focused view, the decor view's window token is used, so the keyboard can
            // still be closed.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean hasNetworkConnectivity() {
        return isNetworkConnected(NucleiApplication.getInstanceContext());
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnectedOrConnecting(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both give null, which the callers
        // read as offline.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** Parses date in pattern; null when it does not parse. */
    public static Date convertToDate(String date, String pattern) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
            // the English locale keeps month names parsing the same on any device. A null argument
            // is caught and returns null, as a parse failure does.
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** The image suffix of the display's density bucket, as the SDK's image URLs name them. */
    public static String getDensityName(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // Each bucket takes densities up to its bound: 400 dpi is above the xhdpi limit of 320 and
        // stops at xxhdpi (480).
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(NucleiApplication.getInstanceContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The maker is not repeated when the model already starts with it: maker M with model "M
        // 10" gives "M 10", and with model "10" gives "M 10". The match is case-sensitive.
        return model != null && manufacturer != null && model.startsWith(manufacturer)
                ? model : manufacturer + " " + model;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // An unreadable package or a missing versionName gives an empty string, not null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Null here makes both version getters return their fallbacks.
            return null;
        }
    }

    /** Picks a phone number from the contacts app. */
    public static Intent getContactIntent() {
        // The chosen phone row comes back to the starting screen's result callback as a content
        // URI.
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }
}
