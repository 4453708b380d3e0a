package com.renvalio.utilities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network, and of which class, from the system ConnectivityManager.
 * Without a ConnectivityManager it answers as if there were no network.
 */
open class ConnectivityChecker(private val connectivityManager: ConnectivityManager?) {

    open fun isConnectedToNetwork(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * "WiFi", "Mobile", "Ethernet", "Other" or "None".
     */
    open fun getNetworkClass(): String {
        val manager = connectivityManager ?: return NONE
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            else -> "Other"
        }
    }

    private companion object {
        const val NONE = "None"
    }
}
