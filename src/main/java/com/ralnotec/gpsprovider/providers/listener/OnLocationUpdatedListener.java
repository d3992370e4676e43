package com.ralnotec.gpsprovider.providers.listener;

import android.location.Location;

/** Told each location a provider gets. */
public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
