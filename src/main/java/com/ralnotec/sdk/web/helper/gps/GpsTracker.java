/*
 * Reads a device location from the network or GPS provider when constructed, since the constructor
 * runs getLocation straight away. It extends Service but is created directly with a Context, which
 * serves for the location service, permission checks, the settings dialog and starting the
 * settings screen. getLocation registers this object for updates and then takes the provider's
 * last known location; onLocationChanged does nothing, so the stored values change only when
 * getLocation runs again. stopUsingGPS removes the registrations.
 */
package com.ralnotec.sdk.web.helper.gps;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralnotec.sdk.utilities.Logger;

public class GpsTracker extends Service implements LocationListener {

    private final Context context;
    public LocationManager locationManager;
    public Location lastLocation;
    /**
     * Stay 0.0 until a last known location has been read.
     */
    public double latitude, longitude;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    /**
     * Set true as soon as either provider is enabled, even when no location is found; nothing sets
     * it back to false.
     */
    public boolean locationAvailable = false;

    public GpsTracker(Context context) {
        this.context = context;
        // If permissions are missing, getLocation casts this context to Activity to request them;
        // for any other context the ClassCastException is caught and logged and no location is
        // read.
        getLocation();
    }

    public boolean canGetLocation() {
        return locationAvailable;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    public Location getLocation() {
        try {
            locationManager = (LocationManager) context
                    .getSystemService(LOCATION_SERVICE);

            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off the user is offered the settings screen and the method
            // returns whatever lastLocation already holds, null on the first call.
            if (!gpsEnabled && !networkEnabled) {
                // no provider is enabled
                showSettingsAlert();
            } else {
                this.locationAvailable = true;
                if (networkEnabled) {

                    // The permission request is asynchronous, so requestLocationUpdates runs
                    // before the user answers; without permission it throws SecurityException,
                    // which the catch below logs.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                    }
                    // Updates at most every 60000 ms and 10 m, sent to this object's empty
                    // onLocationChanged.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            60000,
                            10, this);
                    Logger.log("Network","Network");
                    if (locationManager != null) {
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {
                    // GPS is used only when the network provider gave no last known location, so
                    // with both enabled and a network fix, GPS updates are not requested.
                    if (lastLocation == null) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                        }
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                60000,
                                10, this);
                        Logger.log("GPS Enabled","GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.logException(e);
        }

        // Null when no provider had a last known location.
        return lastLocation;
    }

    /**
     * Stop using GPS listener Calling this function will stop using GPS in your
     * app.
     * */
    public void stopUsingGPS() {
        if (locationManager != null) {
            // Both provider registrations use this listener, so one call removes them all.
            locationManager.removeUpdates(GpsTracker.this);
        }
    }

    /**
     * Function to get latitude
     * */
    public double getLatitude() {
        // Re-reads the stored location; without one it returns the last value, 0.0 if none was
        // ever read.
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }

        // return latitude
        return latitude;
    }

    /**
     * Function to get longitude
     * */
    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }

        // return longitude
        return longitude;
    }

    /**
     * Function to show settings alert dialog On pressing Settings button will
     * lauch Settings Options
     * */
    public void showSettingsAlert() {
        // Built with the stored context, so that context must be able to show a dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");

        // Setting Dialog Message
        alertDialog
                .setMessage("GPS is not enabled. Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Nothing re-checks the providers on return from settings; getLocation has
                        // to run again to pick up the change.
                        context.startActivity(intent);
                    }
                });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new CancelClickListener());

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Updates are discarded; lastLocation changes only inside getLocation.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }
}
