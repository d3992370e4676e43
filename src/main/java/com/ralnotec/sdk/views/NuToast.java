/*
 * Shows short toasts through the SDK application's context, so callers need no screen; the
 * resource-id overload resolves the text and then delegates.
 */
package com.ralnotec.sdk.views;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.ralnotec.sdk.NucleiApplication;

/**
 * A short toast over the SDK's application context.
 */
public final class NuToast {

    private NuToast() {
    }

    public static void show(String message) {
        Toast.makeText(NucleiApplication.getInstanceContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int message) {
        show(NucleiApplication.getString(message));
    }
}
