package com.renvalio.menu

import android.widget.TextView
import com.cloudinary.android.MediaManager
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The offers a restaurant runs, as the offer notifications service tells them, show on its menu's landing page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuActivityTest.GraphApplication::class)
class MenuOffersTest {

    @Before
    fun forgetImageService() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun forgetMenusOffersAndToken() {
        AppApi.restaurants.clear()
        MenuApi.menus.clear()
        MenuApi.offerNotifications.clear()
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theRestaurantsOfferShowsOnItsMenu() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))))
        MenuApi.offerNotifications["101"] = listOf(MenuApi.OfferNotification("o1", "20% off orders over £15"))
        AppApi.install(Backend()).start().use {
            val intent = MenuDispatcher().createMenuIntentFromSerpOrHome(
                RuntimeEnvironment.getApplication(), "pizza-place", "Pizza Place", null, "Pizza", 4.5, 12, "EC1A 1BB", null, null, null,
                Dispatcher.Menu.Origin.SERP
            )
            val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()

            val offer = waitFor { activity.findViewById<TextView>(R.id.firstOfferLabel)?.takeIf { it.isShown && it.text.isNotBlank() } }
            assertEquals("20% off orders over £15", offer.text.toString())
        }
    }
}
