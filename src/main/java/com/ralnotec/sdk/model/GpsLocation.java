/*
 * Holds a position as latitude, longitude and a time value; the no-argument constructor leaves all
 * three at zero.
 */
package com.ralnotec.sdk.model;

/**
 * The device's last known position.
 */
public class GpsLocation {
    public double latitude;
    public double longitude;
    public long time;

    public GpsLocation() {
    }

    public GpsLocation(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
