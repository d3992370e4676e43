package com.ralnotec.gpsprovider.config;

import com.google.android.gms.location.Priority;

/**
 * How a location is asked for: the accuracy (a Play services priority), how often updates come
 * and the least distance between them.
 */
public final class LocationParams {
    /** Precise, frequent fixes, for finding where the user stands now. */
    public static final LocationParams NAVIGATION_PURPOSE = new LocationParams(Priority.PRIORITY_HIGH_ACCURACY, 500, 0);
    /** A good-enough fix at balanced power, as for a nearby-city lookup. */
    public static final LocationParams BEST_EFFORT = new LocationParams(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 2500, 150);

    private final int priority;
    private final long intervalMillis;
    private final float distanceMeters;

    public LocationParams(int priority, long intervalMillis, float distanceMeters) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.distanceMeters = distanceMeters;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public float getDistanceMeters() {
        return distanceMeters;
    }
}
