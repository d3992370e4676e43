/*
 * Gets device locations from Play services' fused location provider. init must run first to create
 * the client and the LocationStore; SmartLocation.LocationControl does this in its constructor.
 * start builds a LocationRequest from the params and registers a callback on the main looper. Each
 * result's last location, when not null, is saved under GMS and then passed to the listener, and
 * stop unregisters the callback.
 */
package com.ralnotec.gpsprovider.providers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ralnotec.gpsprovider.config.LocationParams;
import com.ralnotec.gpsprovider.logger.ILogger;
import com.ralnotec.gpsprovider.providers.listener.OnLocationUpdatedListener;
import com.ralnotec.gpsprovider.utils.LocationStore;

/**
 * Locations from Play services' fused location provider; each one is also kept in the
 * LocationStore under "GMS" as the last known location.
 */
public class LocationGooglePlayServicesProvider implements LocationProvider {
    private static final String TAG = "GooglePlayServicesProvider";
    private static final String GMS_ID = "GMS";

    private FusedLocationProviderClient client;
    private LocationStore locationStore;
    private ILogger logger;
    private LocationCallback callback;

    @Override
    public void init(Context context, ILogger logger) {
        this.logger = logger;
        client = LocationServices.getFusedLocationProviderClient(context);
        locationStore = new LocationStore(context);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start(OnLocationUpdatedListener listener, LocationParams params) {
        // The priority and interval come straight from the params, and the distance sets the least
        // movement between updates; with BEST_EFFORT that is 150 metres.
        LocationRequest request = new LocationRequest.Builder(params.getPriority(), params.getIntervalMillis())
                .setMinUpdateDistanceMeters(params.getDistanceMeters())
                .build();
        callback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult result) {
                // A result can hold several locations; only the newest is stored and passed on,
                // and a null one is skipped.
                Location location = result.getLastLocation();
                if (location != null) {
                    locationStore.put(GMS_ID, location);
                    listener.onLocationUpdated(location);
                }
            }
        };
        logger.log(TAG, "requesting location updates");
        // Because updates are delivered on the main looper, the listener runs on the main thread.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    @Override
    public void stop() {
        if (client != null && callback != null) {
            logger.log(TAG, "stopping location updates");
            client.removeLocationUpdates(callback);
            // Clearing the callback makes a second stop do nothing.
            callback = null;
        }
    }
}
