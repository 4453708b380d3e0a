/*
 * Robolectric tests of the home screen's location search and feed against a local stub backend.
 * Before each test the places, postcode and restaurant stubs are filled, and after each test they
 * are cleared along with the app and menu stubs. Each test installs and starts a Backend for its
 * own span with use. It may switch country or store a recent search, then opens home through the
 * home dispatcher and drives its views by hand. Screens started for a result are launched from the
 * started intent, and their result code is handed back to home with receiveResult. Lists are
 * measured and laid out before their rows are read. Blocks passed to waitFor yield null until the
 * view or value they look for appears.
 */
package com.renvalio.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.andremion.counterfab.CounterFab
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.app.nextStartedIntent
import com.renvalio.app.startedIntent
import com.renvalio.app.switchCountry
import com.renvalio.app.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.DeviceGeocoder
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.stubs.backend.PlacesApi
import com.renvalio.stubs.backend.SerpApi
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class, shadows = [DeviceGeocoder::class])
class HomeLocationTest {

    /**
     * Two cuisines with ids 33 and 35. The Madrid restaurants are split between them, so each
     * cuisine filters to one restaurant.
     */
    private val pizza = SerpApi.Cuisine(33, "Pizza", "pizza")
    private val burgers = SerpApi.Cuisine(35, "Burgers", "burgers")

    @Before
    fun holdRestaurantsAndAddresses() {
        // A UK address, u1, on Carter Lane with postcode EC4M 7RF, lying close to the postcode's
        // stub position.
        PlacesApi.addresses["u1"] = PlacesApi.Address("u1", "GB", "Carter Lane", "10", "London", "EC4M 7RF", SerpApi.Position(51.5136, -0.0998))
        // The postcode is keyed without the space that the typed query carries.
        SerpApi.postcodes["EC4M7RF"] = SerpApi.Position(51.5138, -0.0984)
        // Restaurant 11 lists EC4M among its areas and 12 lists SW1A. Both serve pizza, and only
        // 11 is expected for EC4M 7RF.
        SerpApi.restaurants[11] = SerpApi.Restaurant(11, "Near Pizza", "near-pizza", SerpApi.Position(51.514, -0.099), "London", "EC4M 7AA", setOf("EC4M"), listOf(pizza))
        SerpApi.restaurants[12] = SerpApi.Restaurant(12, "Far Grill", "far-grill", SerpApi.Position(51.50, -0.14), "London", "SW1A 1AA", setOf("SW1A"), listOf(pizza))
        // Two Madrid restaurants in 28013, one per cuisine, so the feed can show both tiles and
        // each tile lists one restaurant.
        SerpApi.restaurants[21] = SerpApi.Restaurant(21, "Sol Pizza", "sol-pizza", SerpApi.Position(40.417, -3.703), "Madrid", "28013", setOf("28013"), listOf(pizza))
        SerpApi.restaurants[22] = SerpApi.Restaurant(22, "Sol Burgers", "sol-burgers", SerpApi.Position(40.418, -3.705), "Madrid", "28013", setOf("28013"), listOf(burgers))
    }

    @After
    fun forgetRestaurantsAndAddresses() {
        // The stubs are shared objects, so they are emptied to keep one test's data out of the
        // next.
        SerpApi.clear()
        PlacesApi.clear()
        AppApi.restaurants.clear()
        MenuApi.menus.clear()
        MenuApi.baskets.clear()
    }

    @Test
    fun aPostcodeEnteredInHomesSearchBoxListsTheRestaurantsThatDeliverThere() = AppApi.install(Backend()).start().use {
        switchCountry(CountryCode.UK)
        val home = openHome()
        val box = home.findViewById<EditText>(R.id.location_input_text)

        // The UK's box takes no typing: a touch opens the address search, where the postcode's addresses are listed.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The started address search intent is kept so that the search's result can be delivered
        // back under it.
        val searchIntent = nextStartedIntent()
        val search = launch(searchIntent)
        search.findViewById<SearchView>(R.id.search_view).setQuery("EC4M 7RF", false)
        // The postcode row is tapped first, then the address row it leads to.
        waitFor { suggestion(search, "EC4M 7RF") }.performClick()
        waitFor { suggestion(search, "10 Carter Lane") }.performClick()
        // The search finishes itself once an address is chosen.
        waitFor { search.isFinishing.takeIf { it } }
        // Robolectric passes no result on its own, so the search's result code is handed to home
        // here.
        shadowOf(home).receiveResult(searchIntent, shadowOf(search).resultCode, null)
        waitFor { box.text.toString().takeIf { "Carter Lane" in it } }
        // With the address in the box, the search button opens the results screen.
        home.findViewById<View>(R.id.location_input_search).performClick()

        val results = nextScreen()
        // Only Near Pizza is listed for the chosen postcode; Far Grill is left out.
        assertEquals(listOf("Near Pizza"), waitFor { restaurantNames(results).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aUkPostcodeWithNoAddressesShowsTheErrorsTitleAboveItsMessageAndLink() = AppApi.install(Backend()).start().use {
        switchCountry(CountryCode.UK)
        val home = openHome()
        home.findViewById<EditText>(R.id.location_input_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val search = launch(nextStartedIntent())
        // Submits a postcode for which the places stub holds no address.
        search.findViewById<SearchView>(R.id.search_view).setQuery("QQ9 9QQ", true)

        // Waits until the error view is visible and laid out with a height, so its children's tops
        // can be compared.
        val errorView = waitFor { search.findViewById<ViewGroup>(R.id.image_error_view)?.takeIf { it.isShown && it.height > 0 } }
        // The children of the error view's first child are sorted by top, so the list follows
        // their order on screen.
        val lines = (errorView.getChildAt(0) as ViewGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) } }
            .filterIsInstance<TextView>().sortedBy { it.top }.map { it.text.toString() }
        assertEquals(listOf("Something went wrong", "We could not load addresses for this postcode.", "Continue with QQ9 9QQ"), lines)
    }

    @Test
    fun theUkHomeWithoutASavedLocationDescribesItsDrawerButton() = AppApi.install(Backend()).start().use {
        switchCountry(CountryCode.UK)
        val home = openHome()

        // The drawer button's content description when no location has been saved.
        assertEquals("Open the navigation menu", home.findViewById<View>(R.id.location_input_open_drawer).contentDescription)
    }

    @Test
    fun aSpanishAddressChosenKeepsItsTextInHomesBox() = AppApi.install(Backend()).start().use {
        // A Spanish address, t40, held only in the places stub and found by its street.
        PlacesApi.addresses["t40"] = PlacesApi.Address("t40", "ES", "Calle de Toledo", "40", "Madrid", "28005", SerpApi.Position(40.4106, -3.7090))
        val home = openHome()
        val box = home.findViewById<EditText>(R.id.location_input_text)

        // Spain's box opens the Google places address search.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val chooserIntent = nextStartedIntent()
        val chooser = launch(chooserIntent)
        // Types the street into the places search box and picks the suggestion row that holds it.
        chooseAddressSuggestion(waitFor { chooser.findViewById<AutoCompleteTextView>(R.id.auto_complete_search_box) }, "Calle de Toledo")
        waitFor { chooser.isFinishing.takeIf { it } }
        shadowOf(home).receiveResult(chooserIntent, shadowOf(chooser).resultCode, null)

        // The box shows the street followed by the number.
        assertNotNull(waitFor { box.text.toString().takeIf { "Calle de Toledo, 40" in it } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the count is seen as it is drawn
    fun aHeldBasketShowsTheBasketFinderWithItsCountOnHome() = AppApi.install(Backend()).start().use {
        // Restaurant 7 carries the seo name burger-barn, which the held basket and the stored
        // preferences also use.
        AppApi.restaurants["7"] = AppApi.Restaurant("7", "burger-barn", "Burger Barn")
        MenuApi.menus["7"] = listOf(MenuApi.MenuCategory("c1", "Burgers", listOf(MenuApi.MenuItem("i1", "Burger", 5.5))))
        // The held basket has one line of quantity 2, which is the count the button must show.
        MenuApi.baskets["b-1"] = MenuApi.HeldBasket("b-1", "burger-barn", "1", "delivery", mutableListOf(MenuApi.Line("bp-1", "i1-1", 2)))
        // What the menu kept of the basket it made, and the place searched.
        RuntimeEnvironment.getApplication().getSharedPreferences("basketapi", Context.MODE_PRIVATE).edit()
            .putString("basket_id", "b-1").putString("restaurant_seo_name", "burger-barn")
            .putString("basket_service_type", "delivery").putString("basket_menu_group_id", "1").commit()
        var saved = false
        // The callback flips saved, and waitFor blocks until it does, so home opens with a stored
        // search.
        appComponent.recentSearchManager().saveMostRecentSearch("Calle Mayor", "1", "Madrid", "28013", "", 40.4168, -3.7038) { saved = true }
        waitFor { saved.takeIf { it } }
        val home = openHome()

        // Waits for the button to be shown with the count 2 from the basket line.
        val fab = waitFor { home.findViewById<CounterFab>(com.renvalio.activebasketfinder.R.id.basket_finder_indicator)?.takeIf { it.isShown && it.count == 2 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // a frame lays the button out
        // The count shows as a badge over the button's top-right corner; its top-left shows the button's own colour.
        val drawn = Bitmap.createBitmap(fab.width, fab.height, Bitmap.Config.ARGB_8888).also { fab.draw(Canvas(it)) }
        // Samples points one fifth in from the left and from the right, one fifth down. For a 55
        // pixel button that is (11, 11) against (44, 11), and the two must differ.
        assertNotEquals(drawn.getPixel(fab.width / 5, fab.height / 5), drawn.getPixel(fab.width * 4 / 5, fab.height / 5))
    }

    @Test
    fun useMyLocationOpensTheAddressSearchAtThePostcodeOfTheDevicePosition() = AppApi.install(Backend()).start().use {
        switchCountry(CountryCode.UK)
        val application = RuntimeEnvironment.getApplication()
        // Fine location is granted so that use-my-location can read the device position.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The simulated fix sits at the EC4M7RF position of the postcode stub.
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(
            android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5138; longitude = -0.0984; time = System.currentTimeMillis() }
        )
        val home = openHome()

        // The feed's geolocate or enter address button, found by the cuisines module's id.
        waitFor { home.findViewById<View>(com.renvalio.cuisines.R.id.popular_cuisine_geolocate_or_enter_address_or_area) }.performClick()

        val search = nextScreen()
        // The search opens with the postcode already in its query, and that postcode's suggestion
        // is then listed.
        assertEquals("EC4M 7RF", search.findViewById<SearchView>(R.id.search_view).query.toString())
        assertNotNull(waitFor { suggestion(search, "EC4M 7RF") })
    }

    @Test
    fun useMyLocationSkipsANearerAddressWithoutAPostcode() = AppApi.install(Backend()).start().use {
        // p0 lies exactly at the device position but has an empty postcode, while u1 is a little
        // farther away and carries EC4M 7RF.
        PlacesApi.addresses["p0"] = PlacesApi.Address("p0", "GB", "St Paul's Churchyard", null, "London", "", SerpApi.Position(51.5138, -0.0984))
        switchCountry(CountryCode.UK)
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(
            android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5138; longitude = -0.0984; time = System.currentTimeMillis() }
        )
        val home = openHome()

        waitFor { home.findViewById<View>(com.renvalio.cuisines.R.id.popular_cuisine_geolocate_or_enter_address_or_area) }.performClick()

        // The query is still EC4M 7RF, so the address without a postcode was passed over.
        assertEquals("EC4M 7RF", nextScreen().findViewById<SearchView>(R.id.search_view).query.toString())
    }

    @Test
    fun theFeedShowsTheCuisinesNearTheSavedLocationAndACuisineListsItsRestaurants() = AppApi.install(Backend()).start().use {
        var saved = false
        // A Madrid search in 28013 is saved before home opens, so the feed is built for that
        // place.
        appComponent.recentSearchManager().saveMostRecentSearch("Calle Mayor", "1", "Madrid", "28013", "", 40.4168, -3.7038) { saved = true }
        waitFor { saved.takeIf { it } }
        val home = openHome()

        val feed = home.findViewById<RecyclerView>(com.renvalio.home.R.id.recyclerView)
        // Burgers comes from restaurant 22 and Pizza from 21, and both tiles must appear.
        val burgers = waitFor { tileWithText(feed, "Burgers") }
        assertNotNull(tileWithText(feed, "Pizza"))
        burgers.performClick()

        val results = nextScreen()
        // Waits for exactly one row, Sol Burgers, since only restaurant 22 is tagged burgers.
        assertEquals(listOf("Sol Burgers"), waitFor { restaurantNames(results).takeIf { it.size == 1 } })
    }

    @Test
    fun theOpenHomeFocusesItsDrawerButtonForAccessibilityAndTheButtonOpensTheDrawer() = AppApi.install(Backend()).start().use {
        // With accessibility enabled, views send accessibility events such as focus.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        var saved = false
        appComponent.recentSearchManager().saveMostRecentSearch("Calle Mayor", "1", "Madrid", "28013", "", 40.4168, -3.7038) { saved = true }
        waitFor { saved.takeIf { it } }
        val home = openHome()
        val searchBlock = waitFor { home.findViewById<View>(R.id.search_block_container) }
        var focused: View? = null
        // Sets a delegate on the view and on every descendant, recursively, that records the last
        // view to send TYPE_VIEW_FOCUSED.
        fun watch(view: View) {
            view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun sendAccessibilityEvent(host: View, type: Int) { if (type == AccessibilityEvent.TYPE_VIEW_FOCUSED) focused = host }
            }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { watch(group.getChildAt(it)) } }
        }
        // Only the search block is watched, so only a focus inside it is recorded.
        watch(searchBlock)
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)

        // The home announces itself and then focuses its drawer button, which a tap must open the drawer with.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); focused }.performClick()
        // No frame is drawn here, so the drawer's slide is run by its computeScroll.
        assertNotNull(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll(); drawer.takeIf { it.isDrawerOpen(GravityCompat.START) } })
    }

    /** The clickable tile that shows [text] in the laid-out [list]. */
    private fun tileWithText(list: View, text: String): View? {
        // Measures the list exactly at 1080 by 4000 so it lays out enough tiles to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // findViewsWithText also matches views whose text only contains the query, so the exact
        // match is picked next.
        val found = ArrayList<View>().also { list.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var tile: View? = found.firstOrNull { (it as? TextView)?.text?.toString() == text }
        // Climbs from the text view to the first ancestor with a click listener. The result is
        // null when there is none, so waitFor tries again.
        while (tile != null && !tile.hasOnClickListeners()) tile = tile.parent as? View
        return tile
    }

    /** The clickable row of the address search's suggestions that reads [text]. */
    private fun suggestion(search: Activity, text: String): View? {
        val list = search.findViewById<RecyclerView>(R.id.location_suggestions_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // A row matches when its suggestionPostCode view reads the text; rows without that view
        // never match.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.suggestionPostCode)?.text?.toString() == text }
    }

    private fun openHome(): Activity {
        val home = launch(startedIntent { HomeDispatcher().goToHomeScreen(it, false) })
        // Home counts as open once its location box can be found.
        waitFor { home.findViewById<EditText>(R.id.location_input_text) }
        return home
    }

    private fun restaurantNames(results: Activity): List<String> {
        // Waits for the results list to exist, then lays it out at 1080 by 4000.
        val list = waitFor { results.findViewById<RecyclerView>(com.renvalio.serp.R.id.recycler_serp) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // mapNotNull drops rows that have no name view.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(com.renvalio.serp.R.id.name)?.text?.toString() }
    }
}

/**
 * Types [text] in the places search box and picks the suggestion that holds it. The box filters on an Rx thread after a
 * pause in typing, and Robolectric's Filter publishes on the thread that starts it: the rows are read on that thread, as
 * each publish leaves them, never while a publish clears and refills them.
 */
internal fun chooseAddressSuggestion(search: AutoCompleteTextView, text: String) {
    // Written on the filter's thread and read by waitFor, hence the atomic reference.
    val rows = AtomicReference(emptyList<String>())
    search.adapter.registerDataSetObserver(object : DataSetObserver() {
        // Each change snapshots every row's text, so a read never sees a list that is half
        // refilled.
        override fun onChanged() = rows.set((0 until search.adapter.count).map { search.adapter.getItem(it).toString() })
    })
    search.setText(text)
    // The index of the first row containing the text. It is null until one does, so waitFor
    // retries.
    val found = waitFor { rows.get().indexOfFirst { text in it }.takeIf { it >= 0 } }
    // Calls the box's item listener directly with that position, passing null for the parent and
    // view and 0 for the id.
    search.onItemClickListener.onItemClick(null, null, found, 0)
}
