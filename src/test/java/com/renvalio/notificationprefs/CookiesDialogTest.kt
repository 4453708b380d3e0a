package com.renvalio.notificationprefs

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.coroutines.FakeCoroutineContexts
import com.renvalio.dataconsent.data.CookiesPreferenceRepository
import com.renvalio.dataconsent.model.CookiesMode
import com.renvalio.notificationprefs.ui.CookiesDialogFragment
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class CookiesDialogTest {

    @Test
    fun acceptingAllCookiesStoresTheConsentAndClosesTheDialog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragments = activity.supportFragmentManager

        CookiesDialogFragment(fragments).show(fragments)
        ShadowLooper.idleMainLooper()
        val dialog = fragments.findFragmentByTag(CookiesDialogFragment.TAG) as CookiesDialogFragment
        dialog.requireDialog().findViewById<Button>(R.id.acceptAllCookies).performClick()
        ShadowLooper.idleMainLooper()

        val stored = runBlocking {
            CookiesPreferenceRepository(appComponent.sharedPreferences(), FakeCoroutineContexts).getCookiesModeTimeStamped()
        }
        assertEquals(CookiesMode.ALL, (stored as Result.Success).value.cookiesMode)
        assertNull(fragments.findFragmentByTag(CookiesDialogFragment.TAG))
    }
}
