/* Stand-in for Google Analytics (play-services-analytics), whose implementation no reachable registry serves: it sends nothing. */
package com.google.android.gms.analytics;

public class Tracker {
    public void enableAdvertisingIdCollection(boolean enabled) {}

    /** No field has a value: an empty string, as for a tracker that never reached the service. */
    public String get(String key) {
        return "";
    }
}
