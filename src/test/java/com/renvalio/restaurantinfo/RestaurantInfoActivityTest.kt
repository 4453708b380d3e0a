/*
 * Opens the restaurant-info screen by SEO name against a local backend that holds the restaurant
 * and its info. It waits for the opening-times layout to be filled, then checks one row per
 * weekday and the about and address texts.
 */
package com.renvalio.restaurantinfo

import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.waitFor
import org.robolectric.annotation.Config
import android.view.View
import android.widget.TextView
import com.renvalio.dispatcher.RestaurantInfoDispatcher
import com.renvalio.restaurantinfo.ui.OpeningTimesLayout
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class RestaurantInfoActivityTest {

    @After
    fun forgetRestaurants() {
        // Both maps live on the stub APIs, not on the Backend created for each test, so they are
        // cleared after each test.
        AppApi.restaurants.clear()
        MenuApi.infos.clear()
    }

    @Test
    fun showsTheOpeningTimesAndAboutTextOfTheManifest() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        // Only Monday and Tuesday get delivery slots. The other five days are absent, so their
        // rows must read as closed.
        MenuApi.infos["101"] = MenuApi.Info(
            description = "Stone-baked pizza since 1999",
            address = "1 High Street",
            city = "London",
            postcode = "EC1A 1BB",
            openingTimes = mapOf(
                "delivery" to mapOf(
                    "Monday" to listOf(MenuApi.Slot("11:00", "22:00")),
                    "Tuesday" to listOf(MenuApi.Slot("12:00", "23:00"))
                )
            )
        )
        AppApi.install(Backend()).start().use {
            val activity = launch(RestaurantInfoDispatcher().createRestaurantInfoIntent(RuntimeEnvironment.getApplication(), "pizza-place"))

            // Each poll walks the whole view tree and waits for the layout with exactly seven
            // children, one per day, so rows are read only once every day has been added.
            val days = waitFor {
                activity.findViewById<View>(android.R.id.content).allViews()
                    .filterIsInstance<OpeningTimesLayout>()
                    .firstOrNull { it.id == R.id.openingTimesLayout && it.childCount == 7 }
                    ?.let { layout -> (0 until 7).map { layout.getChildAt(it) } }
            }

            assertEquals("Monday", days[0].findViewById<TextView>(R.id.key).text.toString())
            // A slot's start and end are joined by a spaced en dash.
            assertEquals("11:00 – 22:00", days[0].findViewById<TextView>(R.id.time).text.toString())
            assertEquals("12:00 – 23:00", days[1].findViewById<TextView>(R.id.time).text.toString())
            // Row 2 is the third day, which has no slot, so it reads "Closed".
            assertEquals("Closed", days[2].findViewById<TextView>(R.id.time).text.toString())
            assertEquals("Stone-baked pizza since 1999", activity.findViewById<TextView>(R.id.aboutDescriptionTextView).text.toString())
            assertEquals("1 High Street", activity.findViewById<TextView>(R.id.addressLine1TextView).text.toString())
            // City and postcode share the second address line, joined by a comma and a space.
            assertEquals("London, EC1A 1BB", activity.findViewById<TextView>(R.id.addressLine2TextView).text.toString())
        }
    }

    /**
     * Pre-order walk: a group comes before its children, and a leaf yields only itself.
     */
    private fun View.allViews(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).allViews() } else listOf(this)
}
