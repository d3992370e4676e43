/*
 * Reads device and network details: the Android ID, the package version name, and a non-loopback
 * IP address from the device's network interfaces. The three address lookups each walk every
 * interface and every address on it, but they choose differently. getIPAddress returns the first
 * match for the requested family, while getIPv4Address and getIPv6Address keep overwriting and so
 * return the last match. Failures are logged rather than thrown, and the address methods fall back
 * to an empty string or to notFoundVal.
 */
package com.sysara.mahaplus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale

@SuppressLint("all")
object DeviceInfo {
    /**
     * Returned by getIPv4Address and getIPv6Address when interface enumeration throws
     * SocketException; init sets it to "unknown".
     */
    lateinit var notFoundVal:String

    init {
        notFoundVal = "unknown"
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getOSVersion(): String {
       return "Android"
    }

    /**
     * Falls back to "0" after logging the message when the app's own package cannot be found.
     */
    fun appVersion(context: Context): String {
        return try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            info.versionName + ""
        } catch (e: PackageManager.NameNotFoundException) {
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
            "0"
        }
    }

    fun getIPAddress(context: Context?, useIPv4: Boolean): String {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.getHostAddress()
                        // The family is decided from the text form: only IPv6 literals contain
                        // ':', so no colon means IPv4.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // For example "fe80::1%wlan0" has delim 7, so the result is
                                // "FE80::1"; an address without '%' is only uppercased.
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            // Any exception, including one from enumeration, ends the search and falls through to
            // the empty result.
            Utilities.showStackTrace(ex)
        }
        // Reached when no address of the requested family exists or when an exception was caught.
        return ""
    }

    /**
     * Get the last IPv4 address found on a non-loopback address
     * @return  address, empty string if none, or notFoundVal on error
     */
    fun getIPv4Address(): String? {
        var ip = ""
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress.uppercase(Locale.getDefault())
                        // The family is checked by type here, not by the text form; uppercasing
                        // does not change dotted IPv4 digits.
                        val isIPv4 = addr is Inet4Address
                        // Each later match overwrites ip, so with two IPv4 addresses the one
                        // enumerated last is returned.
                        if (isIPv4) ip = sAddr
                    }
                }
            }
        } catch (ex: SocketException) {
            Utilities.showStackTrace(ex)
            ip = notFoundVal
        }
        return ip
    }


    /**
     * Get the last IPv6 address found on a non-loopback address
     * @return  address, empty string if none, or notFoundVal on error
     */
    fun getIPv6Address(): String {
        var ip = ""
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress.uppercase(Locale.getDefault())
                        val isIPv4 = addr is Inet4Address
                        if (!isIPv4) {
                            val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                            // Uppercasing happens before the cut, so "fe80::1%wlan0" becomes
                            // "FE80::1%WLAN0" and then "FE80::1".
                            ip = if (delim < 0) sAddr else sAddr.substring(0, delim)
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            Utilities.showStackTrace(ex)
            // Only SocketException is caught here; other exceptions reach the caller.
            ip = notFoundVal
        }
        return ip
    }
}
