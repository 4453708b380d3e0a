/*
 * Checks under Robolectric that one OptionalTrackingManager, built from the Firebase wrapper and a
 * Facebook wrapper, switches Adjust and Facebook's automatic event logging together. Both read
 * false after optional tracking is turned off, and both read true after it is turned on.
 */
package com.renvalio.analytics

import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptionalTrackingManagerTest {

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun consentTurnsTheAttributionAndSocialTrackersOffAndOnTogether() {
        val manager = OptionalTrackingManager(
            FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(application)),
            FacebookWrapper(application, "1234567890")
        )

        // Off comes first, so the true readings that follow show that turning tracking on changed
        // both back.
        manager.turnOffOptionalTracking()
        assertFalse(Adjust.isEnabled())
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled())

        manager.turnOnOptionalTracking()
        assertTrue(Adjust.isEnabled())
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled())
    }
}
