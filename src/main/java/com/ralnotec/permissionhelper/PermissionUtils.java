/*
 * Handles permissions the user denied for good. A dialog explains the need; OK opens the app's
 * system settings page, while the cancel button or dismissing the dialog tells the optional
 * listener.
 */
package com.ralnotec.permissionhelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * For permissions the user denied for good: explain, and offer the app's settings.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static void openApplicationSettings(Context context) {
        // The package URI opens this app's own details page. NEW_TASK lets non-activity contexts
        // start it.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void askBlockedPermission(Context context, @StringRes int title, @StringRes int message) {
        // Cancelable, with no listener, so a cancel has no further effect.
        askBlockedPermission(context, title, message, true, null);
    }

    public static void askBlockedPermission(Context context, @StringRes int title, @StringRes int message,
                                            boolean cancelable, OnBlockedPermissionActionListener listener) {
        // An AlertDialog needs a context that can show windows, in practice an activity. Button
        // clicks dismiss rather than cancel, so onCancel fires once whether the user taps cancel
        // or backs out. With cancelable false, only the cancel button reaches the listener.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openApplicationSettings(context))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
