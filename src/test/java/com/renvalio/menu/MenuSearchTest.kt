package com.renvalio.menu

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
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

/** The menu's search, opened from the landing page, lists the dishes whose name or description holds the typed term. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MenuSearchTest {

    @Before
    fun forgetImageService() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun forgetMenusAndToken() = forgetMenuTestState()

    @Test
    fun typingATermListsTheMatchingDishesOnly() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(
            MenuApi.MenuCategory("c1", "Pizzas", listOf(
                MenuApi.MenuItem("i1", "Margherita", 8.5, "Tomato and mozzarella"),
                MenuApi.MenuItem("i2", "Marinara", 7.0, "Tomato and garlic")
            )),
            MenuApi.MenuCategory("c2", "Sides", listOf(MenuApi.MenuItem("i3", "Garlic bread", 3.0)))
        )
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            waitFor { activity.rowsOf(R.id.recyclerView).takeIf { rows -> rows.any { it.findViewById<View>(R.id.categoryTitle) != null } } }

            // The landing page's search line opens the search screen; the user types a term.
            activity.findViewById<View>(R.id.searchTextView).performClick()
            val searchView = waitFor { activity.window.decorView.allViews().filterIsInstance<SearchView>().firstOrNull { it.isShown } }
            searchView.setQuery("garlic", false)

            // The name of one and the description of another match; the third dish does not.
            val dishes = waitFor {
                activity.rowsOf(R.id.recyclerView).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }.takeIf { it.isNotEmpty() }
            }
            assertEquals(listOf("Marinara", "Garlic bread"), dishes)
        }
    }
}
