package com.renvalio.app

import android.net.Uri
import com.renvalio.splash.ui.SplashActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class AppStartTest {

    @Test
    fun theLauncherShowsTheSplashUntilTheExperimentsAreReadyThenOpensHome() {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
            val home = waitFor { shadowOf(application).nextStartedActivity }

            assertEquals(Uri.parse("dispatcher://home?createActivityStack=false"), home.data)
            assertEquals(application.packageName, home.`package`)
            assertTrue(splash.isFinishing)
        }
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Nothing came within 5 seconds")
    }
}
