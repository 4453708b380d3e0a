/*
 * Opens the cookies setting against a local backend and accepts all cookies in the dialog that
 * appears. It then reads the stored consent back through a new CookiesPreferenceRepository built
 * on the app's shared preferences, and expects CookiesMode.ALL.
 */
package com.renvalio.notificationprefs

import android.widget.Button
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.openSetting
import com.renvalio.app.waitFor
import com.renvalio.coroutines.FakeCoroutineContexts
import com.renvalio.dataconsent.data.CookiesPreferenceRepository
import com.renvalio.dataconsent.model.CookiesMode
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class CookiesDialogTest {

    @Test
    fun acceptingAllCookiesStoresTheConsentAndClosesTheDialog() {
        AppApi.install(Backend()).start().use {
            openSetting("Change cookies preference")
            // Waits until a dialog is actually showing before using it.
            val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            dialog.findViewById<Button>(R.id.acceptAllCookies).performClick()

            // Waiting for the dialog to close ensures the stored value is read only after the
            // click's work is done.
            waitFor { dialog.takeUnless { it.isShowing } }
            val stored = runBlocking {
                CookiesPreferenceRepository(appComponent.sharedPreferences(), FakeCoroutineContexts).getCookiesModeTimeStamped()
            }
            // A non-success result makes this cast throw, which fails the test.
            assertEquals(CookiesMode.ALL, (stored as Result.Success).value.cookiesMode)
        }
    }
}
