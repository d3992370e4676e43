package com.ralnotec.archbase.base;

/**
 * The lifecycle predicates the app's Rx streams filter with: a completion flag as it is, and
 * whether a lifecycle event is the one a stream waits for.
 */
public final class RxLifecycle {

    private RxLifecycle() {
    }

    /** Whether the stream should complete: the flag itself. */
    public static boolean shouldComplete(Boolean shouldComplete) {
        return shouldComplete;
    }

    /** Whether the lifecycle event is the one the stream ends on. */
    public static boolean matchesEvent(Object awaited, Object event) {
        return awaited.equals(event);
    }
}
