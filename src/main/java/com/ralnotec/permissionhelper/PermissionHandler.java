/*
 * Runtime permission requests usable from any Context. request only builds the object, and
 * setListener both stores the listener and starts the work. If every permission is already
 * granted, the listener hears back at once and synchronously. Otherwise the handler waits in a
 * static map under a fresh id while PermissionActivity asks the user and calls deliver with that
 * id.
 */
package com.ralnotec.permissionhelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions from any context: granted ones are answered at once, the rest
 * through PermissionActivity, which asks the user and hands the result to the listener.
 */
public final class PermissionHandler {

    /**
     * incrementAndGet makes the first id 1, so 0 is never handed out.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    /**
     * Holds each waiting handler, and its context, until deliver removes it. The lock guards
     * access from different threads.
     */
    private static final Map<Integer, PermissionHandler> PENDING = new HashMap<>();

    private final Context context;
    private final String[] permissions;
    private OnPermissionResultListener listener;

    private PermissionHandler(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static PermissionHandler request(Context context, String... permissions) {
        return new PermissionHandler(context, permissions);
    }

    /** Starts the request; the listener hears its result. */
    public void setListener(OnPermissionResultListener listener) {
        this.listener = listener;
        HashMap<String, Integer> granted = new HashMap<>();
        boolean all = true;
        for (String permission : permissions) {
            boolean isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            // The pre-check only tells granted from not: -1 here. The -2 value comes only from
            // PermissionActivity.
            granted.put(permission, isGranted ? 0 : -1);
            all &= isGranted;
        }
        // An empty permission list also lands here, and the listener gets an empty map.
        if (all) {
            listener.onPermissionResult(granted);
            return;
        }
        int id = NEXT_ID.incrementAndGet();
        synchronized (PENDING) {
            PENDING.put(id, this);
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // screen.
        context.startActivity(new Intent(context, PermissionActivity.class)
                .putExtra(PermissionActivity.EXTRA_ID, id)
                .putExtra(PermissionActivity.EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static void deliver(int id, HashMap<String, Integer> result) {
        PermissionHandler handler;
        synchronized (PENDING) {
            // Removal makes delivery happen once: a second deliver with the same id finds nothing.
            handler = PENDING.remove(id);
        }
        if (handler != null && handler.listener != null) {
            handler.listener.onPermissionResult(result);
        }
    }
}
