package com.renvalio.appsupport

import android.app.Activity
import android.widget.TextView
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOfflineScreenTest {

    @Test
    fun showsTheStatusTitleAndMessageItIsStartedWith() {
        AppComponent.initAppComponent(RuntimeEnvironment.getApplication(), CountryCode.UK, Environment.LOCAL, false, true)
        val current = Robolectric.buildActivity(Activity::class.java).setup().get()

        AppSupportDispatcher(current).goToOfflineScreen("We are closed for now", "Ordering opens again at 5pm.")

        val started = shadowOf(current).nextStartedActivity
        val screen = Robolectric.buildActivity(AppOfflineActivity::class.java, started).setup().get()
        assertEquals("We are closed for now", screen.findViewById<TextView>(R.id.status).text.toString())
        assertEquals("Ordering opens again at 5pm.", screen.findViewById<TextView>(R.id.statusDescription).text.toString())
    }
}
