package com.ralnotec.gpsprovider.rx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.ralnotec.gpsprovider.logger.ILogger;
import com.ralnotec.gpsprovider.utils.LocationStore;

import io.reactivex.ObservableEmitter;
import io.reactivex.subjects.PublishSubject;

/**
 * Class that setup the user location settings based on an specific Activity(and it's context) to do this process.
 */
public class RxLocationSettings implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Sent with the resolution dialog and matched in onActivityResult, so it must not clash with
     * other request codes used by the host Activity.
     */
    public static final int REQUEST_CHECK_SETTINGS = 20001;

    /**
     * Request code for launch the Google Place Picker Activity
     */
    public static final int REQUEST_PLACE_PICKER = 20005;

    private final String TAG = RxLocationSettings.class.getSimpleName();

    private static final String GMS_ID = "GMS";

    private Context context;
    private GoogleApiClient client;
    // Per i log
    private ILogger logger;

    private boolean checkLocationSettings;
    private LocationStore locationStore;
    private boolean fulfilledCheckLocationSettings;
    private PublishSubject<Boolean> publishSubject;
    private int locationRequestMode;
    private ObservableEmitter<ProviderWrapper> subscriber;

    public RxLocationSettings(ObservableEmitter<ProviderWrapper> subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Result callback handler for the success/error process of the Location Settings updates.
     */
    private ResultCallback<LocationSettingsResult> settingsResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(LocationSettingsResult result) {
            final Status status = result.getStatus();
            // Status codes other than these three emit nothing. HELPLESS is emitted after stop(),
            // so the client is already disconnected when the subscriber sees it.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    logger.log(TAG, "All location settings are satisfied.");
                    fulfilledCheckLocationSettings = true;
                    /*
                     * At this point we can start to listen for Location updates/changes
                     * */
                    subscriber.onNext(new ProviderWrapper(LocationStatus.ENABLED, RxLocationSettings.this));
                    stop();
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    logger.log(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                    stop();
                    subscriber.onNext(new ProviderWrapper(LocationStatus.HELPLESS, RxLocationSettings.this));
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    logger.log(TAG, "Location settings are not satisfied. Show the user a dialog to" +
                            "upgrade location settings. You should hook into the Activity onActivityResult " +
                            "and call this provider onActivityResult method for continuing this call flow. ");
                    // The client is left connected here; stop() comes later from
                    // onActivityResult or when the subscription is disposed. DISABLED is emitted
                    // even when the dialog could not be shown.
                    if (context instanceof Activity) {
                        try {
                            status.startResolutionForResult((Activity) context, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            logger.log(TAG, "PendingIntent unable to execute request.");
                        }
                    } else {
                        logger.log(TAG, "Provided context is not the context of an activity, therefore we cant launch the resolution activity.");
                    }
                    subscriber.onNext(new ProviderWrapper(LocationStatus.DISABLED, RxLocationSettings.this));
                    break;
            }
        }
    };

    /**
     * Checks all together the location services settings(GPS,Network Provider, etc)<br>
     * <p>
     * If the current location settings are not satisfied, then a resolution {@link Dialog} is launched.
     */
    public void checkLocationSettings() {
        // Only used to check settings; no updates are requested. The priority comes from init().
        LocationRequest locationRequest = LocationRequest.create()
                .setFastestInterval(500)
                .setInterval(500)
                .setSmallestDisplacement(0)
                .setPriority(locationRequestMode);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Marks location as required to continue, which changes how the settings dialog is worded.
        builder.setAlwaysShow(true);
        // Needs a connected client, which is why this runs from onConnected().
        PendingResult<LocationSettingsResult> pendingLocationSettingsResult = LocationServices.SettingsApi.checkLocationSettings(client, builder.build());
        pendingLocationSettingsResult.setResultCallback(settingsResultCallback);
    }

    /**
     * Gets the last known location from the {@link GoogleApiClient} if it's connected,
     * otherwise the one kept in the location store.
     *
     * @return Current Location
     */
    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        // Falls back to the stored GMS entry when the client is missing or disconnected, as it is
        // after stop(). Returns null if init() has not run or nothing is stored.
        if (client != null && client.isConnected()) {
            return LocationServices.FusedLocationApi.getLastLocation(client);
        } else if (locationStore != null) {
            Location l = locationStore.get(GMS_ID);
            if (l != null) {
                return l;
            }

        }
        return null;
    }

    /**
     * Creates and connects the {@link GoogleApiClient}; the location settings are checked once it's connected.
     *
     * @param context             App or activity context
     * @param _logger             Logger for this provider
     * @param locationRequestMode Priority of the location request to check
     */
    public void init(Context context, ILogger _logger, int locationRequestMode) {
        logger = _logger;
        this.context = context;
        this.locationRequestMode = locationRequestMode;
        locationStore = new LocationStore(context);
        // init() must run before stop() or any callback, since those use client and logger.
        client = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // The settings check starts only once the connection succeeds.
        client.connect();
    }

    /**
     * @return check if the current session for check the location settings is running.
     */
    public boolean isCheckingLocationSettings() {
        return checkLocationSettings;
    }

    /**
     * Receives the {@link Dialog} result.
     * <br><br>
     * <b>Note:</b> Call this method on {@link Activity#onActivityResult(int, int, Intent)}
     *
     * @param requestCode Intent request code
     * @param resultCode  Result of the called dialog
     * @param data        Intent data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and result codes are ignored, so neither the subject nor stop() is
        // reached.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // All required changes were successfully made
                    logger.log(TAG, "User agreed to make required location settings changes.");
                    // The subject is optional. Without one, the user's choice is only logged.
                    if (publishSubject != null) {
                        publishSubject.onNext(true);
                    }
                    fulfilledCheckLocationSettings = true;
                    stop();

                    break;
                case Activity.RESULT_CANCELED:

                    // The user was asked to change settings, but chose not to
                    logger.log(TAG, "User chose not to make required location settings changes.");
                    if (publishSubject != null) {
                        publishSubject.onNext(false);
                    }
                    stop();
                    break;
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        logger.log(TAG, "onConnected");
        // The check starts only after connecting, so an explicit call to checkLocationSettings()
        // before this point would use a client that is not connected.
        checkLocationSettings();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Settings cannot be checked without a connection, so the subscriber gets an error.
        logger.log(TAG, "onConnectionFailed " + connectionResult.toString());
        subscriber.tryOnError(new IllegalStateException("onConnectionFailed " + connectionResult));
    }

    @Override
    public void onConnectionSuspended(int i) {
        logger.log(TAG, "onConnectionSuspended " + i);
    }

    /**
     * Sets the trigger for check location settings flag. This can be used for verify and trigger the check location settings processof this provider.
     *
     * @param checkLocationSettings trigger
     */
    public void setCheckLocationSettings(boolean checkLocationSettings) {
        this.checkLocationSettings = checkLocationSettings;
    }


    public void setPublishSubject(PublishSubject<Boolean> subject) {
        this.publishSubject = subject;
    }

    /**
     * Disconnects {@link GoogleApiClient} if it's connected or still connecting
     */
    public void stop() {
        logger.log(TAG, "stop");
        // Disconnecting only when connected or connecting lets stop() be called more than once.
        if (client.isConnected() || client.isConnecting()) {
            client.disconnect();
        }
        fulfilledCheckLocationSettings = false;
    }

    /**
     * Carries the settings object, so the subscriber can forward onActivityResult to it or read
     * the last location.
     */
    public static class ProviderWrapper {
        public LocationStatus locationStatus;
        public RxLocationSettings locationSettings;

        public ProviderWrapper(LocationStatus locationStatus, RxLocationSettings locationSettings) {
            this.locationStatus = locationStatus;
            this.locationSettings = locationSettings;
        }
    }

    public enum LocationStatus {
        STALED, DISABLED, ENABLED, HELPLESS
    }
}
