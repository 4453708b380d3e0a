/*
 * Each test sets the stub backend's service information before starting the backend, then opens
 * home through the home dispatcher's intent. It waits for the service-information call and opens
 * whichever screen the app starts next, checking that screen's type and, in the offline case, its
 * texts. The stub's settings and the session's dismissal flag outlive a single test, so they are
 * reset after each one.
 */
package com.renvalio.appsupport

import android.view.View
import android.widget.TextView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.app.waitFor
import com.renvalio.appsupport.version.SessionState
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

/** Every screen's resume checks the service information; what the backend holds sends the app to its support screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class AppSupportScreensTest {

    /**
     * Puts the stub's versions back to 1, 1 and 21 and clears the offline list and the dismissal
     * flag. Without this, a value raised by one test would send the next test's home screen to a
     * support screen.
     */
    @After
    fun forgetServiceInformation() {
        AppApi.offlineStatuses.clear()
        AppApi.minimumSupportedVersion = 1
        AppApi.minimumRecommendedVersion = 1
        AppApi.minimumSDKVersion = 21
        SessionState.userDismissedRecommendedUpdateDialog = false
    }

    /** Waits for the status check's call, which waits for the experiments to be ready (at times longer than one wait). */
    private fun askedForTheServiceInformation(backend: Backend) {
        // Each waitFor throws after 400 rounds of 25 ms sleeps, about 10 s. runCatching turns that
        // timeout into a retry, so the call has about 30 s in all before this fails.
        repeat(3) { runCatching { waitFor { backend.calls.firstOrNull { it.path == "/service-information-es_ES.json" } } }.onSuccess { return } }
        throw AssertionError("The app never asked for the service information")
    }

    private fun openHome() = launch(HomeDispatcher().createHomeIntent(RuntimeEnvironment.getApplication(), false))

    @Test
    fun anOfflineTimeNowReplacesTheScreenWithTheOfflineScreen() {
        val now = ZonedDateTime.now()
        // The offline window runs from an hour before now to an hour after, so the moment of the
        // status check falls inside it.
        AppApi.offlineStatuses += AppApi.OfflineStatus("1", "${now.minusHours(1)}", "${now.plusHours(1)}", "We are closed for now", "Ordering opens again at 5pm.")
        AppApi.install(Backend()).start().use { backend ->
            val home = openHome()
            askedForTheServiceInformation(backend)

            val offline = nextScreen() as AppOfflineActivity
            assertTrue(home.isFinishing)
            assertEquals("We are closed for now", offline.findViewById<TextView>(R.id.status).text.toString())
            assertEquals("Ordering opens again at 5pm.", offline.findViewById<TextView>(R.id.statusDescription).text.toString())
        }
    }

    @Test
    fun aVersionNoLongerSupportedOnAnAndroidTooOldForTheUpgradeOpensTheUnsupportedScreen() {
        AppApi.minimumSupportedVersion = 2
        // A minimum SDK of 99 is above the API level Robolectric runs. The test relies on this to
        // reach the unsupported screen rather than the forced one.
        AppApi.minimumSDKVersion = 99
        AppApi.install(Backend()).start().use { backend ->
            openHome()
            askedForTheServiceInformation(backend)

            assertTrue(nextScreen() is UnsupportedAndroidVersionActivity)
        }
    }

    @Test
    fun aForcedUpgradeAfterARecommendedOneWasDismissedOpensTheForcedScreen() {
        AppApi.minimumRecommendedVersion = 2
        AppApi.install(Backend()).start().use { backend ->
            openHome()
            askedForTheServiceInformation(backend)
            val recommended = nextScreen() as VersionRecommendedUpgradeActivity
            recommended.findViewById<View>(R.id.button_left).performClick()
            assertTrue(recommended.isFinishing)

            // The supported version is raised only after the recommended screen was dismissed, so
            // the second home resume sees the forced requirement on top of that dismissal.
            AppApi.minimumSupportedVersion = 2
            val home = openHome()

            assertTrue(nextScreen() is VersionForcedUpgradeActivity)
            assertTrue(home.isFinishing)
        }
    }
}
