package com.renvalio.utilities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device is connected to a network, and by which kind of network. With no
 * ConnectivityManager it reports no connection.
 */
open class ConnectivityChecker(private val connectivityManager: ConnectivityManager?) {

    @Suppress("DEPRECATION")
    open fun isConnectedToNetwork(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true

    /**
     * "WiFi", "Cellular", "Ethernet", "Other", or "None" when there is no active network.
     */
    open fun getNetworkClass(): String {
        val manager = connectivityManager ?: return "None"
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } ?: return "None"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            else -> "Other"
        }
    }
}
