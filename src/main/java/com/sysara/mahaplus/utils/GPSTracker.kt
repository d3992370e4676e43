package com.sysara.mahaplus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position, read once when made: from GPS, else from the network.
 * canGetLocation is false without the location permission, with location off, or with no fix.
 */
class GPSTracker(context: Context?) {

    private var location: Location? = null

    val latitude: Double
        get() = location?.latitude ?: 0.0

    val longitude: Double
        get() = location?.longitude ?: 0.0

    init {
        if (context != null) location = lastKnown(context)
    }

    @SuppressLint("MissingPermission")
    private fun lastKnown(context: Context): Location? {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
            .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
    }

    fun canGetLocation(): Boolean = location != null
}
