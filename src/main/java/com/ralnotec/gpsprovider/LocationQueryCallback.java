package com.ralnotec.gpsprovider;

import android.location.Location;

/**
 * Told how a GPSProvider location request goes: progress, the location, or why there is none.
 */
public interface LocationQueryCallback {
    void onLocationReceived(Location location);

    void locationEnablingDeniedByUser();

    void locationError(Throwable error);

    void onLocationPermissionBlocked();

    void onLocationPermissionDenied();

    void retryingLocation();

    void timeoutOccurred(int retryCount);

    void showProgressBar();

    void hideProgressBar();
}
