/*
 * Merges GoogleApiClient's connection and failure callbacks into one interface and supplies a
 * do-nothing instance, so holders can keep a non-null listener.
 */
package com.renvalio.checkout.googleapi

import android.os.Bundle

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

interface GoogleApiClientCallbacks : GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    companion object {

        /**
         * One shared stateless instance whose callbacks all ignore their arguments and return
         * Unit.
         */
        val NO_OP = object : GoogleApiClientCallbacks {

            override fun onConnected(bundle: Bundle?): Unit = Unit
            override fun onConnectionSuspended(cause: Int): Unit = Unit
            override fun onConnectionFailed(connectionResult: ConnectionResult): Unit = Unit
        }
    }
}
