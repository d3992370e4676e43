/*
 * Checks whether the GPS provider is on and, if it is not, asks Play services location settings to
 * accept a high-accuracy request, reporting through onGpsListener. The constructor builds the
 * settings request once, and turnGPSOn reuses it on every call.
 */
package com.sysara.mahaplus.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager

import app.gps.ResolutionFailureListener

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

class GpsUtils(context: Context) {
    private val settingsRequest: LocationSettingsRequest
    private val settingsClient: SettingsClient
    val context: Context
    private val locationManager: LocationManager
    /**
     * The context must be an Activity, since it is cast for the success listener; failure is
     * handed to ResolutionFailureListener with this instance. The code here passes only true to
     * the listener.
     */
    fun turnGPSOn(onGpsListener: onGpsListener?) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // already gps is ON
            onGpsListener?.gpsStatus(true)
        } else {
            settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(
                    (context as Activity)
                ) {
                    onGpsListener?.gpsStatus(true)
                }
                .addOnFailureListener(
                    context,
                    ResolutionFailureListener(this)
                )
        }
    }

    interface onGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    init {
        this.context = context
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        settingsClient = LocationServices.getSettingsClient(context)

        // create location request & set essential properties
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are in milliseconds: updates every 10 s, and none faster than every 2 s.
        request.interval = 10000
        request.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
        settingsRequest = builder.build()
        builder.setAlwaysShow(true)
    }
}
