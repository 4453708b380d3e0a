package com.renvalio.utilities.api.google;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the activity's {@link GoogleApiClient} and connects it only where Google Play Services is
 * available. Without a builder (no API was asked for) or without Play Services there is no client:
 * it is never connected and start/stop do nothing.
 */
public class SafeGoogleApiClient {

    private final GoogleApiClient googleApiClient;

    public SafeGoogleApiClient(Activity activity,
                               GoogleApiAvailability googleApiAvailability,
                               @Nullable GoogleApiClient.Builder googleApiClientBuilder) {
        boolean available = googleApiAvailability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
        googleApiClient = available && googleApiClientBuilder != null ? googleApiClientBuilder.build() : null;
    }

    /** Null when there is no client (see the class comment). */
    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    public boolean isConnected() {
        return googleApiClient != null && googleApiClient.isConnected();
    }

    public void start() {
        if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            googleApiClient.connect();
        }
    }

    public void stop() {
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public String toString() {
        return "SafeGoogleApiClient{connected=" + isConnected() + "}";
    }
}
