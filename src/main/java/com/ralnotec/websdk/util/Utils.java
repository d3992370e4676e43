package com.ralnotec.websdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The web SDK's debug flag and network check.
 */
public final class Utils {

    /** Whether the web SDK logs and allows web contents debugging. */
    public static boolean DEBUGGABLE;

    private Utils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
