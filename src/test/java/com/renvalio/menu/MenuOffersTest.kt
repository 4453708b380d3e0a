/*
 * Checks that an offer the stub's offer notifications hold for restaurant 101 shows as the first
 * offer label on its menu's landing page. The image service's singleton is reset before the test,
 * and the offer stub is cleared by hand after it, alongside forgetMenuTestState.
 */
package com.renvalio.menu

import android.widget.TextView
import com.cloudinary.android.MediaManager
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.app.LocalBackendApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The offers a restaurant runs, as the offer notifications service tells them, show on its menu's landing page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MenuOffersTest {

    @Before
    fun forgetImageService() {
        // Reflection sets MediaManager's static _instance to null so the application started for
        // this test can set the image service up afresh.
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun forgetMenusOffersAndToken() {
        MenuApi.offerNotifications.clear()
        forgetMenuTestState()
    }

    @Test
    fun theRestaurantsOfferShowsOnItsMenu() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))))
        MenuApi.offerNotifications["101"] = listOf(MenuApi.OfferNotification("o1", "20% off orders over £15"))
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()

            // The label can be shown before its text is bound, so the wait also needs non-blank
            // text.
            val offer = waitFor { activity.findViewById<TextView>(R.id.firstOfferLabel)?.takeIf { it.isShown && it.text.isNotBlank() } }
            assertEquals("20% off orders over £15", offer.text.toString())
        }
    }
}
