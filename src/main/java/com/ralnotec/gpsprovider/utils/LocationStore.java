package com.ralnotec.gpsprovider.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/**
 * Keeps the last location of each provider (by id) in the app's preferences, for when no fresh
 * one can be had.
 */
public class LocationStore {
    private static final String PREFERENCES = "gpsprovider_location_store";
    private final SharedPreferences preferences;

    public LocationStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void put(String id, Location location) {
        preferences.edit()
                .putString(id + ".provider", location.getProvider())
                .putLong(id + ".latitude", Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(id + ".longitude", Double.doubleToRawLongBits(location.getLongitude()))
                .putFloat(id + ".accuracy", location.getAccuracy())
                .putLong(id + ".time", location.getTime())
                .apply();
    }

    /** The stored location, or null when none is stored under the id. */
    public Location get(String id) {
        if (!preferences.contains(id + ".latitude")) {
            return null;
        }
        Location location = new Location(preferences.getString(id + ".provider", id));
        location.setLatitude(Double.longBitsToDouble(preferences.getLong(id + ".latitude", 0)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong(id + ".longitude", 0)));
        location.setAccuracy(preferences.getFloat(id + ".accuracy", 0));
        location.setTime(preferences.getLong(id + ".time", 0));
        return location;
    }
}
