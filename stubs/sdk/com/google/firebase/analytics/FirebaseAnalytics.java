/* Stand-in for Firebase Analytics, which no reachable registry serves: it sends nothing. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Drops the event here, unlike Firebase Analytics, which records it for upload.
     */
    public void logEvent(String name, Bundle params) {}
    public void setDefaultEventParameters(Bundle parameters) {}
    public void setUserId(String id) {}
    public void setUserProperty(String name, String value) {}
}
