/*
 * Copies a Location's coordinates, accuracy, altitude, speed and fix time into a map for a web
 * page.
 */
package com.ralnotec.sdk.web.helper.gps.model;

import android.location.Location;

import java.util.HashMap;

/**
 * A location as a web page reads it.
 */
public final class PositionMapper {

    private PositionMapper() {
    }

    public static HashMap<String, Object> toHashMap(Location location) {
        HashMap<String, Object> map = new HashMap<>();
        // A null location gives an empty map, so the page sees no keys rather than an error.
        if (location == null) {
            return map;
        }
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("accuracy", location.getAccuracy());
        map.put("altitude", location.getAltitude());
        map.put("speed", location.getSpeed());
        // Milliseconds since the epoch, as Location.getTime returns it.
        map.put("timestamp", location.getTime());
        return map;
    }
}
