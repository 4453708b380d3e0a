/*
 * Turns optional tracking on or off together across Adjust, Facebook automatic event logging and a
 * Firebase user property. Both public methods go through one private method, so the three
 * providers always receive the same state.
 */
package com.renvalio.analytics

import com.adjust.sdk.Adjust
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import javax.inject.Inject

class OptionalTrackingManager @Inject constructor(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val facebookWrapper: FacebookWrapper
) {

    private fun applyTrackingState(onOff: Boolean) {
        Adjust.setEnabled(onOff)
        facebookWrapper.setAutoLogAppEventsEnabled(onOff)
        firebaseAnalyticsWrapper.setUserProperty(
            ALLOW_PERSONALIZED_ADVERT,
            if (onOff) {
                "true"
            } else {
                "false"
            }
        )
    }

    fun turnOffOptionalTracking() {
        applyTrackingState(onOff = false)
    }

    fun turnOnOptionalTracking() {
        applyTrackingState(onOff = true)
    }
}
