/*
 * Reads the active network through the deprecated NetworkInfo API and reduces it to a connected
 * flag or a class label. Both public methods go through activeNetworkInfo, so a missing manager or
 * no active network gives false and "Unknown".
 */
package com.renvalio.utilities;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

/**
 * Answers whether the device has a network connection, and of which kind ("WiFi", "2G", "3G",
 * "4G", "Unknown"). Without a ConnectivityManager it reports no connection.
 */
public class ConnectivityChecker {

    @Nullable
    private final ConnectivityManager connectivityManager;

    public ConnectivityChecker(@Nullable ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnectedToNetwork() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Wi-Fi is checked first, by type. Any other connected network is classed by its mobile
     * subtype: a connected HSPAP network returns "3G", while NETWORK_TYPE_NR, which matches no
     * case, returns "Unknown".
     */
    @SuppressWarnings("deprecation")
    public String getNetworkClass() {
        NetworkInfo info = activeNetworkInfo();
        // A network that is known but not connected gets no class.
        if (info == null || !info.isConnected()) {
            return "Unknown";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WiFi";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "Unknown";
        }
    }

    @Nullable
    @SuppressWarnings("deprecation")
    private NetworkInfo activeNetworkInfo() {
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }
}
