package com.renvalio.app

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.renvalio.home.HomeActivity
import com.renvalio.home.HomeFragment
import com.renvalio.splash.R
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

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class, qualifiers = "w360dp-h760dp-mdpi")
class AppStartTest {

    @Test
    fun theLauncherShowsTheSplashUntilTheExperimentsAreReadyThenOpensHomeWithItsFeed() {
        AppApi.install(Backend()).start().use { backend ->
            val application = RuntimeEnvironment.getApplication()
            val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
            // A screen taller than 700 px plays the animated splash rather than the static one.
            assertTrue(splash.findViewById<View>(R.id.splash_animation) is LottieAnimationView)
            val home = waitFor { shadowOf(application).nextStartedActivity }

            assertEquals(Uri.parse("dispatcher://home?createActivityStack=false"), home.data)
            assertEquals(application.packageName, home.`package`)
            assertTrue(splash.isFinishing)
            // Every screen's resume checks the service status with the backend of the app's environment.
            waitFor { backend.calls.firstOrNull { it.path.startsWith("/service-information-") } }

            // The app's manifest resolves the splash's request to the home screen, which shows its feed: with no
            // searched location yet, the popular cuisines row that asks for one.
            val homeActivityName = application.packageManager.resolveActivity(home, 0)!!.activityInfo.name
            assertEquals(HomeActivity::class.java.name, homeActivityName)
            val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
            val feed = waitFor {
                homeScreen.supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
                    ?.view?.findViewById<RecyclerView>(com.renvalio.home.R.id.recyclerView)
                    ?.takeIf { it.childCount > 0 }
            }
            assertTrue(homeScreen.supportFragmentManager.findFragmentByTag(HomeFragment.TAG) is HomeFragment)
            assertTrue(visibleTexts(feed).contains(homeScreen.getString(com.renvalio.cuisines.R.string.popular_cuisines_header)))
        }
    }
}
