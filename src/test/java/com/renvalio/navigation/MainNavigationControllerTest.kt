package com.renvalio.navigation

import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MainNavigationControllerTest {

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
            waitFor { menu.findItem(R.id.logout).takeIf { it.isVisible } }

            menu.performIdentifierAction(R.id.logout, 0)

            waitFor { menu.findItem(R.id.login).takeIf { it.isVisible } }
            assertFalse(menu.findItem(R.id.logout).isVisible)
            assertFalse(appComponent.authStateProvider().isUserLoggedIn)
            assertEquals("You have been logged out", ShadowToast.getTextOfLatestToast())
        }
    }
}
