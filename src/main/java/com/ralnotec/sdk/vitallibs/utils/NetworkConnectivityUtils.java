/*
 * Reports whether the active network is connected, using the caller's context and treating every
 * missing piece as offline.
 */
package com.ralnotec.sdk.vitallibs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a usable network before the SDK calls its backend.
 */
public final class NetworkConnectivityUtils {

    private NetworkConnectivityUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            // A null context, a missing connectivity service and no active network each give false
            // rather than throwing.
            return false;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
