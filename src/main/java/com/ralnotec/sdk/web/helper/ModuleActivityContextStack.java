package com.ralnotec.sdk.web.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The web module screens open, newest on top, so a page can close the screen that shows it.
 */
public final class ModuleActivityContextStack {

    private static final ModuleActivityContextStack INSTANCE = new ModuleActivityContextStack();
    private final Deque<WeakReference<Activity>> stack = new ArrayDeque<>();

    private ModuleActivityContextStack() {
    }

    public static ModuleActivityContextStack getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity) {
        stack.push(new WeakReference<>(activity));
    }

    public synchronized void remove(Activity activity) {
        stack.removeIf(reference -> reference.get() == null || reference.get() == activity);
    }

    /** Finishes the top screen and forgets it. */
    public synchronized void finishAndPop() {
        WeakReference<Activity> top = stack.poll();
        Activity activity = top == null ? null : top.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
