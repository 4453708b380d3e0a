/*
 * Ties the Google API client wrapper to the activity lifecycle: it starts on activity start, stops
 * on stop, and receives activity results.
 */
package com.renvalio.app.extensions

import android.content.Intent
import com.renvalio.compoundroid.activity.extensions.BaseActivityEventsExtension
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import javax.inject.Inject

class GooglePlayServicesExtension @Inject() constructor(private val mSafeGoogleApiClient: SafeGoogleApiClient) : BaseActivityEventsExtension() {

    override fun start() {
        mSafeGoogleApiClient.start()
    }

    override fun stop() {
        mSafeGoogleApiClient.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes are passed on; the result Intent is not forwarded.
        mSafeGoogleApiClient.handleActivityResult(requestCode, resultCode)
    }
}
