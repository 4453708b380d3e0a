package com.renvalio.utilities

import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/**
 * Whether the device is online, and the class of its network for analytics: WiFi, 2G to 5G, or
 * Unknown. A null ConnectivityManager counts as offline.
 */
open class ConnectivityChecker(private val connectivityManager: ConnectivityManager?) {

    @Suppress("DEPRECATION")
    open fun isConnectedToNetwork(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true

    @Suppress("DEPRECATION")
    open fun getNetworkClass(): String {
        val network = connectivityManager?.activeNetworkInfo ?: return UNKNOWN
        if (network.type == ConnectivityManager.TYPE_WIFI) return "WiFi"
        if (network.type != ConnectivityManager.TYPE_MOBILE) return UNKNOWN
        return when (network.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> UNKNOWN
        }
    }

    private companion object {
        const val UNKNOWN = "Unknown"
    }
}
