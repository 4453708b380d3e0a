package com.renvalio.utilities.api.google;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the activity's {@link GoogleApiClient} and connects it only where Google Play Services is
 * available. Without a builder (no API was asked for) or without Play Services there is no client:
 * it is never connected and start/stop do nothing. A failed connection that Play Services can
 * resolve is resolved through the activity, and handleActivityResult connects again once it is.
 */
public class SafeGoogleApiClient {

    static final int RESOLVE_CONNECTION_REQUEST = 9001;

    private final GoogleApiClient googleApiClient;

    public SafeGoogleApiClient(Activity activity,
                               GoogleApiAvailability googleApiAvailability,
                               @Nullable GoogleApiClient.Builder googleApiClientBuilder) {
        boolean available = googleApiAvailability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
        googleApiClient = available && googleApiClientBuilder != null
                ? googleApiClientBuilder.addOnConnectionFailedListener(result -> resolve(activity, result)).build()
                : null;
    }

    private static void resolve(Activity activity, ConnectionResult result) {
        if (!result.hasResolution()) {
            return;
        }
        try {
            result.startResolutionForResult(activity, RESOLVE_CONNECTION_REQUEST);
        } catch (IntentSender.SendIntentException e) {
            // The resolution could not start; the client stays disconnected until the next start.
        }
    }

    /**
     * Connects again when the user resolved the connection problem.
     */
    public void handleActivityResult(int requestCode, int resultCode) {
        if (requestCode == RESOLVE_CONNECTION_REQUEST && resultCode == Activity.RESULT_OK) {
            start();
        }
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
