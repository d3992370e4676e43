/*
 * Checks that location is on and location permission is granted, then scans for Wi-Fi and reports
 * whether the connected network is secured. isLocationEnabled is the gate: it shows a settings
 * dialog or requests permissions, and only when both checks pass does it call searchWiFi and
 * return its Boolean as a string. searchWiFi keeps the scan results and the last SSID it parsed in
 * the public fields, so those reflect the latest call. Both methods dereference activity with !!,
 * so it must be set before either runs.
 */
package com.sysara.mahaplus.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class SecureWifi(var context: Context?, var activity: Activity?) {
    var wifiManager: WifiManager? = null

    // List of Wi-Fi networks found and the SSID of the last one checked.
    var wifiList: List<ScanResult>? = null
    var ssid111: String? = null
    /**
     * Returns "true" or "false" from searchWiFi only when a location provider is on and both
     * permissions are held; otherwise it returns an empty string after showing the dialog or
     * sending the request.
     */
    fun isLocationEnabled(context: Context): String? {
        val locationMgr = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = locationMgr.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        try {
            networkEnabled = locationMgr.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        } catch (ex: Exception) {
        }
        // A provider check that throws leaves its flag false, so a failing check counts as
        // disabled.
        if (!gpsEnabled && !networkEnabled) {
            if (!activity!!.isFinishing) {
                Utilities.showConfirmationDialog(activity, object : CustomDialogClick {

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                        System.exit(0)
                    }

                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                },
                        null,
                        "Location Service",
                        "Location Service is not enabled, Please enable it to proceed further.",
                        "Setting",
                        "Exit",
                        "")
            }
        } else {
            // If either permission is missing, the request is sent with code 1 and this call
            // returns an empty string without scanning.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity!!,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    1)
            } else {
                // Permission has already been granted
                return "" + searchWiFi()
            }
        }
        return ""
    }

    @SuppressLint("WifiManagerLeak")
    fun searchWiFi(): Boolean {

        // Initiate wifi service manager
        wifiManager = activity!!.getSystemService(Context.WIFI_SERVICE) as WifiManager

        wifiManager!!.startScan()

        wifiList = wifiManager!!.scanResults

        for (i in wifiList!!.indices) {
            wifiList!![i].toString()
        }

        for (i in wifiList!!.indices) {
            // split the scan result's text into its comma separated fields
            val pos = wifiList!![i].toString().split(",").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Takes the text after the first colon of the first comma-separated field as the SSID,
            // and the text after the colon of the third field below as the capabilities.
            ssid111 = pos[0].split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[1]

            // get capabilities of this scanned network
            val capabilities =
                pos[2].split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            // For example "[WPA2-PSK-CCMP][ESS]" contains "WPA" and counts as Secure, while
            // "[ESS]" counts as OPEN.
            val security = if (capabilities.contains("WEP") || capabilities.contains("WPA")
                    || capabilities.contains("WPA2")) {
                "Secure"
            } else {
                "OPEN"
            }
            val manager = wifiManager
            val wifiInfo = manager!!.connectionInfo
            var ssID: String? = null
            // Outside the COMPLETED state ssID stays null, the comparison below never matches, and
            // the method ends with true.
            if (wifiInfo.supplicantState == SupplicantState.COMPLETED) {
                ssID = wifiInfo.ssid?.replace("\"", "")
            }
            // Both sides drop leading and trailing characters up to space; the first scan entry
            // that matches decides the result, which is false only for an open network.
            if (ssid111!!.trim { it <= ' ' } == ssID?.trim { it <= ' ' }) {

                // currently connected to Wi-Fi SSID: SSID
                return !security.equals("OPEN", true)
            }
        }

        // Reached with an empty scan list or when no entry matches the connected SSID.
        return true
    }

}
