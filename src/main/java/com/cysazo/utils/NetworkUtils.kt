/*
 * Returns an IPv4 address for the device when the active network is connected over Wi-Fi, Ethernet
 * or mobile data, and null otherwise. The network type only chooses which helper runs. Both
 * helpers scan every network interface in the same way and return the first non-loopback IPv4
 * address they find, so the result is not tied to the interface behind the active network.
 */
package com.cysazo.utils

import android.content.Context
import android.net.ConnectivityManager
import com.cysazo.helpers.logError
import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtils {
    fun getIPAddress(context: Context): String? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo ?: return null
        if (networkInfo.isConnected) {
            return when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> getWifiOrEthernetIPAddress()
                ConnectivityManager.TYPE_MOBILE -> getMobileIPAddress()
                else -> null
            }
        }
        return null
    }

    private fun getWifiOrEthernetIPAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val enumIpAddr = en.nextElement().inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: Exception) {
            // A failure while listing interfaces is logged, and the method then returns null
            // instead of throwing.
            logError("NetworkUtils : getWifiOrEthernetIPAddress(): Exception $ex")
        }
        return null
    }

    private fun getMobileIPAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val enumIpAddr = en.nextElement().inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: Exception) {
            logError("NetworkUtils : getMobileIPAddress(): Exception $ex")
        }
        return null
    }
}
