/*
 * Drives the home screen's navigation drawer against a local backend. Each test installs a fresh
 * Backend, launches home through HomeDispatcher and acts on the NavigationView's menu items by
 * their ids. The logout test logs in first. It then checks that the drawer replaces logout with
 * login, that the auth state reports the user as logged out and that a toast confirms it. The
 * other test taps the debug settings item and checks which activity the started intent resolves
 * to.
 */
package com.renvalio.navigation

import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.nextStartedIntent
import com.renvalio.app.waitFor
import com.renvalio.debug.DebugActivity
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MainNavigationControllerTest {

    /**
     * AuthApi is cleared after each test, so no login carries over into the next one.
     */
    @After
    fun forget() = AuthApi.clear()

    @Test
    fun afterLoggingOutTheDrawerOffersLogInAndSaysSo() {
        AppApi.install(Backend()).start().use {
            logIn()
            val home = launch(HomeDispatcher().createHomeIntent(RuntimeEnvironment.getApplication(), false))
            val drawer = home.findViewById<NavigationView>(R.id.navigation_view)
            home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(drawer)
            val menu = drawer.menu
            // The logout item shows only once the logged-in state has reached the drawer, so the
            // test waits for it before tapping.
            waitFor { menu.findItem(R.id.logout).takeIf { it.isVisible } }

            menu.performIdentifierAction(R.id.logout, 0)

            waitFor { menu.findItem(R.id.login).takeIf { it.isVisible } }
            assertFalse(menu.findItem(R.id.logout).isVisible)
            assertFalse(appComponent.authStateProvider().isUserLoggedIn)
            assertEquals("You have been logged out", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun theDrawerOpensTheDebugMenu() {
        AppApi.install(Backend()).start().use {
            val home = launch(HomeDispatcher().createHomeIntent(RuntimeEnvironment.getApplication(), false))
            val menu = home.findViewById<NavigationView>(R.id.navigation_view).menu
            assertTrue(menu.findItem(R.id.debug_settings).isVisible)

            menu.performIdentifierAction(R.id.debug_settings, 0)

            // The started intent is resolved through the package manager and compared by activity
            // class name.
            assertEquals(DebugActivity::class.java.name, nextStartedIntent().let { home.packageManager.resolveActivity(it, 0)!!.activityInfo.name })
        }
    }
}
