package com.renvalio.navigation

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.dispatcher.CountrySwitchDispatcher
import com.renvalio.dispatcher.DebugDispatcher
import com.renvalio.dispatcher.FeedbackDispatcher
import com.renvalio.dispatcher.GiftCardsDispatcher
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.dispatcher.NotificationPreferencesDispatcher
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.dispatcher.SettingsDispatcher
import com.renvalio.experiment.fullstack.CountrySwitchFeature
import com.renvalio.experiment.fullstack.GiftCardFeature
import com.renvalio.experiment.fullstack.PermanentOffersInboxFeature
import com.renvalio.navigation.ui.MainNavigationController
import com.renvalio.navigation.ui.MainNavigationLogger
import com.renvalio.utilities.api.hms.MobileServicesChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainNavigationControllerTest {

    @Test
    fun opensTheDrawerOfTheHomeLayoutAndListsTheLoggedOutItems() {
        val application = RuntimeEnvironment.getApplication()
        // The manifest gives no version name; the app graph's ApplicationInfo reads one.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val app = AppComponent.initAppComponent(
            application, CountryCode.UK, Environment.LOCAL, false, true
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(com.renvalio.home.R.layout.activity_home_global)
        val experiments = app.experimentManager()
        val flags = app.featureFlagManager()
        val controller = MainNavigationController(
            activity, MainNavigationLogger(app.eventLogger()), app.renvaLioPreferences(), flags,
            AccountDispatcher(app.authStateProvider()), OfferListDispatcher(), GiftCardsDispatcher(),
            HomeDispatcher(), OrdersDispatcher(), DebugDispatcher(), SettingsDispatcher(), HelpDispatcher(),
            FeedbackDispatcher(), CountrySwitchDispatcher(), NotificationPreferencesDispatcher(),
            app.growthOfferFeature(), PermanentOffersInboxFeature(experiments, flags, CountryCode.UK),
            Environment.LOCAL, CountryCode.UK, GiftCardFeature(experiments, flags),
            MobileServicesChecker(activity.application), CountrySwitchFeature(experiments, flags)
        )

        controller.init(R.id.drawer_layout, R.id.toolbar)
        controller.openDrawer()
        shadowOf(Looper.getMainLooper()).idle()

        val navigationView = activity.findViewById<NavigationView>(R.id.navigation_view)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(navigationView))
        assertTrue(controller.isDrawerOpen)
        val menu = navigationView.menu
        val shown = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertEquals(listOf("Find restaurants", "Your orders", "Help", "Send feedback", "Log in"), shown)
    }
}
