/*
 * Runs the search-results screen against the local backend with four restaurants held around one
 * searched postcode. It checks listing, sorting, filtering, the cuisine carousel, pull to refresh,
 * opening a restaurant, dish suggestions, back, the title, and the empty and error views. Each
 * test goes through onResults, which starts the backend, switches to the UK, launches the screen
 * and hands the activity, the result list and the backend to the test's check. The SerpApi data is
 * set before each test and cleared after it. Most reads sit inside waitFor because results,
 * suggestions and layout changes arrive asynchronously.
 */
package com.renvalio.serp

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.switchCountry
import com.renvalio.app.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.SerpApi
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@ExperimentalCoroutinesApi
@FlowPreview
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class SearchResultsActivityTest {

    /**
     * Distances from this point rank the three nearby restaurants as Near, Middle and Far, the
     * order the distance-sort test expects.
     */
    private val cityCentre = SerpApi.Position(51.5138, -0.0984)
    private val pizza = SerpApi.Cuisine(1, "Pizza", "pizza")
    private val curry = SerpApi.Cuisine(2, "Indian", "indian")

    /**
     * Three restaurants deliver to the searched district; Elsewhere Grill delivers only elsewhere,
     * so it never appears in these results. Their values give distinct orders. Display rank is 11,
     * 12, 13. Rating is 12 (5.0), 13 (4.0), 11 (3.5). Only 12 has free delivery, and only 12
     * serves Indian.
     */
    @Before
    fun holdRestaurants() {
        SerpApi.postcodes["EC4M7RF"] = cityCentre
        listOf(
            SerpApi.Restaurant(11, "Near Pizza", "near-pizza", SerpApi.Position(51.514, -0.099), "London", "EC4M 7AA",
                setOf("EC4M"), listOf(pizza), ratingStars = 3.5, numberOfRatings = 40, minimumOrder = 1500, deliveryFee = 250, displayRank = 1),
            SerpApi.Restaurant(12, "Far Curry", "far-curry", SerpApi.Position(51.53, -0.12), "London", "EC1V 2NX",
                setOf("EC4M", "EC1V"), listOf(curry), ratingStars = 5.0, numberOfRatings = 90, minimumOrder = 1000, deliveryFee = 0, displayRank = 2),
            SerpApi.Restaurant(13, "Middle Pizza", "middle-pizza", SerpApi.Position(51.52, -0.105), "London", "EC2A 1AA",
                setOf("EC4M"), listOf(pizza), ratingStars = 4.0, numberOfRatings = 10, minimumOrder = 2000, deliveryFee = 150, displayRank = 3),
            SerpApi.Restaurant(14, "Elsewhere Grill", "elsewhere-grill", SerpApi.Position(51.50, -0.14), "London", "SW1A 1AA",
                setOf("SW1A"), listOf(pizza), ratingStars = 4.5, numberOfRatings = 5, displayRank = 4)
        ).forEach { SerpApi.restaurants[it.id] = it }
    }

    @After
    fun forgetRestaurants() = SerpApi.clear()

    @Test
    fun showsTheRestaurantsThatDeliverToThePostcode() = onResults("EC4M 7RF") { _, list, _ ->
        val names = waitFor { names(list).takeIf { it.size == 3 } }

        // The default order follows displayRank 1, 2, 3.
        assertEquals(listOf("Near Pizza", "Far Curry", "Middle Pizza"), names)
    }

    @Test
    fun sortingByRatingPutsTheBestRatedFirst() = onResults("EC4M 7RF") { activity, list, _ ->
        waitFor { names(list).takeIf { it.size == 3 } }

        shadowOf(activity).clickMenuItem(R.id.menu_sort_submenu_rating)

        // The size stays 3 before and after sorting, so the wait keys on the first name instead.
        // Ratings of 5.0, 4.0 and 3.5 give this order.
        assertEquals(listOf("Far Curry", "Middle Pizza", "Near Pizza"), waitFor { names(list).takeIf { it.first() == "Far Curry" } })
    }

    @Test
    fun sortingByDistancePutsTheNearestFirst() = onResults("EC4M 7RF") { activity, list, _ ->
        waitFor { names(list).takeIf { it.size == 3 } }

        shadowOf(activity).clickMenuItem(R.id.menu_sort_submenu_distance)

        // Near Pizza is first both before and after sorting, so the wait keys on the second name
        // becoming Middle Pizza. Middle Pizza is about 0.006 degrees from the centre on each axis,
        // while Far Curry is about 0.016 and 0.022.
        assertEquals(listOf("Near Pizza", "Middle Pizza", "Far Curry"), waitFor { names(list).takeIf { it[1] == "Middle Pizza" } })
    }

    @Test
    fun theFreeDeliveryFilterKeepsOnlyRestaurantsThatDeliverForFree() = onResults("EC4M 7RF") { activity, list, _ ->
        waitFor { names(list).takeIf { it.size == 3 } }

        shadowOf(activity).clickMenuItem(R.id.menu_refine)
        // The refine view appears only after the menu click, so the filter is polled for instead
        // of read at once.
        val freeDelivery = waitFor { activity.findViewById<View>(R.id.globalFilterFreeDelivery) }
        freeDelivery.performClick()

        // Far Curry is the only result with deliveryFee 0.
        assertEquals(listOf("Far Curry"), waitFor { names(list).takeIf { it.size == 1 } })
    }

    @Test
    fun choosingACuisineInTheCarouselKeepsOnlyItsRestaurants() = onResults("EC4M 7RF") { activity, list, _ ->
        waitFor { names(list).takeIf { it.size == 3 } }
        val carousel = activity.findViewById<RecyclerView>(R.id.cuisines_carousel)

        // A 4000-pixel-wide layout gives the carousel room to create every tile, so the Indian one
        // is among its children.
        val indian = waitFor {
            carousel.measure(
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
            )
            carousel.layout(0, 0, 4000, 400)
            (0 until carousel.childCount).map { carousel.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.top_cuisine_name)?.text?.toString() == "Indian" }
        }
        indian.findViewById<View>(R.id.top_cuisine_card).performClick()

        assertEquals(listOf("Far Curry"), waitFor { names(list).takeIf { it.size == 1 } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as it is drawn
    fun theCarouselsTilesShowTheirNamesWholeUnderTheToolbar() = onResults("EC4M 7RF") { activity, list, _ ->
        waitFor { names(list).takeIf { it.size == 3 } }
        val carousel = activity.findViewById<RecyclerView>(R.id.cuisines_carousel)

        // The app bar is sized by the screen's own dimension for a carousel; a tile's name must not be cut off by it.
        val shown = Rect()
        assertNotNull(waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // lets the tile's checked-state transition end
            // A visible rect as tall as the view means no part of the name is clipped vertically.
            carousel.getChildAt(0)?.findViewById<TextView>(R.id.top_cuisine_name)
                ?.takeIf { it.text.isNotEmpty() && it.getGlobalVisibleRect(shown) && shown.height() == it.height }
        })
    }

    @Test
    fun resultsOfOneCuisineShowTheDishSearchAndDeliveryCollectionRowsWhole() {
        // With Far Curry moved to pizza, every result shares one cuisine.
        SerpApi.restaurants[12] = SerpApi.restaurants.getValue(12).copy(cuisines = listOf(pizza))
        onResults("EC4M 7RF") { activity, list, _ ->
            waitFor { names(list).takeIf { it.size == 3 } }

            // No carousel shows for one cuisine; the app bar still holds the rows under the toolbar.
            val shown = Rect()
            // Each row must have a height and be wholly visible, meaning its visible rect is as
            // tall as the view.
            for (row in listOf(R.id.dish_search_view, R.id.refine_widget)) assertNotNull(waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                activity.findViewById<View>(row).takeIf { it.height > 0 && it.getGlobalVisibleRect(shown) && shown.height() == it.height }
            })
        }
    }

    @Test
    fun pullingToRefreshAsksTheBackendAgain() = onResults("EC4M 7RF") { activity, list, backend ->
        waitFor { names(list).takeIf { it.size == 3 } }
        // Removed only after the first load, so the first call lists three restaurants and the
        // refresh lists two.
        SerpApi.restaurants.remove(13L)

        // The list fragment is found by the listener it implements; single() fails if no fragment
        // or several fragments do.
        val listFragment = activity.supportFragmentManager.fragments.filterIsInstance<SwipeRefreshLayout.OnRefreshListener>().single()
        listFragment.onRefresh()

        assertEquals(listOf("Near Pizza", "Far Curry"), waitFor { names(list).takeIf { it.size == 2 } })
        // Exactly two calls reach the postcode endpoint: the first load and the refresh.
        assertEquals(2, backend.calls.count { it.path == "/restaurants/bypostcode/EC4M 7RF" })
    }

    @Test
    fun aRefreshThatChangesOnlyARestaurantsMinimumOrderShowsTheNewOneOnItsCard() = onResults("EC4M 7RF") { activity, list, _ ->
        fun nearPizzaDetails() = cards(list).firstOrNull { it.findViewById<TextView>(R.id.name).text.toString() == "Near Pizza" }
            ?.findViewById<TextView>(R.id.deliveryCollectionLabel)?.text?.toString()
        // Waits until Near Pizza's card label contains "15", before minimumOrder changes from
        // 1500. That text is kept for comparison.
        val before = waitFor { nearPizzaDetails()?.takeIf { "15" in it } }
        SerpApi.restaurants[11] = SerpApi.restaurants.getValue(11).copy(minimumOrder = 1000)

        activity.supportFragmentManager.fragments.filterIsInstance<SwipeRefreshLayout.OnRefreshListener>().single().onRefresh()

        // Polls until the label differs from before, then requires "10" for the new minimum of
        // 1000 and no "15".
        val after = waitFor { nearPizzaDetails()?.takeIf { it != before } }
        assertTrue(after, "10" in after && "15" !in after)
    }

    @Test
    fun choosingARestaurantOpensItsMenuAndTellsTheBackend() = onResults("EC4M 7RF") { activity, list, _ ->
        waitFor { names(list).takeIf { it.size == 3 } }

        cards(list).first { it.findViewById<TextView>(R.id.name).text.toString() == "Far Curry" }.performClick()

        // The card click starts the menu through a dispatcher-scheme link that names the
        // restaurant's SEO name.
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("dispatcher", started.data?.scheme)
        assertEquals("menu", started.data?.host)
        assertTrue(started.dataString.orEmpty().contains("far-curry"))
        // The backend records the selection asynchronously, so it is polled; "12" is Far Curry's
        // ID.
        val selection = waitFor { SerpApi.selections.firstOrNull() }
        assertEquals("12", selection.restaurantId)
    }

    @Test
    fun aDishTermTypedListsTheBackendsMatchingSuggestions() = onResults("EC4M 7RF") { activity, list, _ ->
        SerpApi.restaurants[11] = SerpApi.restaurants.getValue(11).copy(dishes = listOf("Pizza Margherita", "Garlic Bread"))
        waitFor { names(list).takeIf { it.size == 3 } }

        activity.findViewById<View>(R.id.dish_search_view).performClick()
        val searchView = waitFor { activity.findViewById<SearchView>(R.id.search_view).takeIf { it.isShown } }
        searchView.requestFocus()
        searchView.setQuery("pizz", false)

        // The app bar is pushed off under the search overlay: the suggestions start below the overlay, not under it.
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val overlay = activity.findViewById<View>(R.id.je_search_overlay)
        // Waits for suggestions and for the app bar to be pushed fully off screen, with its bottom
        // at or above 0, before measuring.
        val listTop = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.findViewById<RecyclerView>(R.id.dish_suggestions_list)
                ?.takeIf { it.childCount > 0 && activity.findViewById<View>(R.id.app_bar_layout).bottom <= 0 }?.let { top(it) }
        }
        assertTrue(listTop >= top(overlay) + overlay.height)
        val suggestions = waitFor { activity.findViewById<RecyclerView>(R.id.dish_suggestions_list)?.let { suggestionNames(it) }?.takeIf { it.isNotEmpty() } }
        // The matches for "pizz" are the restaurants Near Pizza and Middle Pizza, the dish Pizza
        // Margherita added to Near Pizza above, and the cuisine Pizza; Garlic Bread doesn't match.
        // Comparing as a set ignores their order and any repeats.
        assertEquals(setOf("Near Pizza", "Middle Pizza", "Pizza Margherita", "Pizza"), suggestions.toSet())
    }

    @Test
    fun aChosenDishSuggestionThatTheScreenWritesIntoTheSearchBoxAsksForNoSuggestions() = onResults("EC4M 7RF") { activity, list, backend ->
        // The results of the dish write it into the search box; only what was typed there asks for suggestions.
        chooseFideuaFromTheSuggestions(activity, list)
        // query["searchTerm"] reads each autocomplete call's term, so any second call, such as one
        // for "Fideua", would fail this list compare.
        assertEquals(listOf("fid"), backend.calls.filter { it.path.startsWith("/search/autocomplete") }.map { it.query["searchTerm"] })
    }

    @Test
    fun theResultsOfAChosenDishSuggestionStartUnderTheSearchBox() = onResults("EC4M 7RF") { activity, list, _ ->
        chooseFideuaFromTheSuggestions(activity, list)

        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val overlay = activity.findViewById<View>(R.id.je_search_overlay)
        val header = waitFor { // the dish's results, under the collapsed app bar
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.findViewById<TextView>(R.id.section_header_message)
                ?.takeIf { it.text.contains("Fideua") && activity.findViewById<View>(R.id.app_bar_layout).bottom <= 0 }
        }
        // In window coordinates, the header's top must be at or below the overlay's bottom edge.
        assertTrue(top(header) >= top(overlay) + overlay.height)
    }

    @Test
    fun backAfterAChosenDishSuggestionLeavesTheDishSearch() = onResults("EC4M 7RF") { activity, list, _ ->
        val searchView = chooseFideuaFromTheSuggestions(activity, list)

        // Back's results are built before back's state is written, as the single thread may do: the state written last shows.
        RxJavaPlugins.setSingleSchedulerHandler { Schedulers.trampoline() }
        // Setting the handler makes Schedulers.single() hand back the trampoline, which runs work
        // at once on the calling thread. The finally resets it even if back throws, so later tests
        // get the real single scheduler.
        try { activity.onBackPressedDispatcher.onBackPressed() } finally { RxJavaPlugins.setSingleSchedulerHandler(null) }
        // About a second of main-looper idling, with short sleeps so background work can post its
        // results, before the checks run.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        assertEquals("", searchView.query.toString())
        assertTrue(activity.findViewById<View>(R.id.app_bar_layout).bottom > 0) // the toolbar and carousel are back
    }

    @Test
    fun aTitleWithAnAmpersandShowsWholeInTheToolbar() =
        onResults("EC4M 7RF", Dispatcher.Serp.Args.Postcode("EC4M 7RF", title = "Brighton & Hove")) { activity, list, _ ->
            waitFor { names(list).takeIf { it.size == 3 } }

            // The title reaches the screen through the args. onResults uses the postcode only when
            // building its default args.
            assertEquals("Brighton & Hove", activity.supportActionBar?.title?.toString())
        }

    @Test
    fun aPostcodeNoRestaurantDeliversToShowsTheEmptyView() = onResults("N1 9GU") { activity, _, _ ->
        val text = waitFor {
            // Polls until the empty-or-error text is shown and non-empty; the stub data holds no
            // postcode entry or restaurant for this postcode.
            activity.findViewById<TextView>(R.id.serp_empty_or_error_text).takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() }
        }

        assertEquals("No restaurants found for this area", text)
    }

    @Test
    fun aSearchTheBackendRejectsShowsTheServerErrorView() = onResults("!!!") { activity, _, _ ->
        val serverError = "Something went wrong on our side. Please try again."

        // waitFor returns the message only once the view shows it, so this wait is itself the
        // check of the text.
        waitFor { serverError.takeIf { activity.findViewById<TextView>(R.id.serp_empty_or_error_text).text.toString() == it } }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.serp_empty_or_error).visibility)
    }

    /**
     * check runs inside use, so the backend is still up while it runs and is closed afterwards
     * even if it fails. postcode only fills the default args; a caller passing args sets the
     * search itself.
     */
    private fun onResults(
        postcode: String,
        args: Dispatcher.Serp.Args = Dispatcher.Serp.Args.Postcode(postcode),
        check: (SearchResultsActivity, RecyclerView, Backend) -> Unit
    ) {
        AppApi.install(Backend()).start().use {
            switchCountry(CountryCode.UK)
            val activity = launch(SerpDispatcher().createSerpIntent(RuntimeEnvironment.getApplication(), args)) as SearchResultsActivity
            val list = waitFor { activity.findViewById<RecyclerView>(R.id.recycler_serp) }
            check(activity, list, it)
        }
    }

    /**
     * Sets Near Pizza's only dish to Fideua and types "fid" into the dish search. It then clicks
     * the Fideua suggestion, waits until the box reads "Fideua", and idles about a second more so
     * the dish results settle. Returns the search view so callers can read its query.
     */
    private fun chooseFideuaFromTheSuggestions(activity: SearchResultsActivity, list: RecyclerView): SearchView {
        SerpApi.restaurants[11] = SerpApi.restaurants.getValue(11).copy(dishes = listOf("Fideua"))
        waitFor { names(list).takeIf { it.size == 3 } }
        activity.findViewById<View>(R.id.dish_search_view).performClick()
        val searchView = waitFor { activity.findViewById<SearchView>(R.id.search_view).takeIf { it.isShown } }
        searchView.requestFocus()
        searchView.setQuery("fid", false)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.findViewById<RecyclerView>(R.id.dish_suggestions_list)?.let { rows(it) }
                ?.firstOrNull { it.findViewById<TextView>(R.id.suggestionName)?.text?.toString() == "Fideua" }
        }.performClick()
        // Choosing the suggestion writes it into the box asynchronously, so the query is polled
        // until it reads "Fideua".
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); searchView.query.toString().takeIf { it == "Fideua" } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        return searchView
    }

    /** The rows of [list], laid out on a phone-sized screen. */
    private fun rows(list: RecyclerView): List<View> {
        // The 4000-pixel height lets the list bind many rows at once.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The restaurant cards among the rows (a loading placeholder's name is a plain View). */
    private fun cards(list: RecyclerView): List<View> = rows(list).filter { it.findViewById<View>(R.id.name) is TextView }

    private fun suggestionNames(list: RecyclerView): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(R.id.suggestionName)?.takeIf { it.isShown }?.text?.toString() }

    /**
     * Empty names are dropped, so cards not yet bound don't count toward the sizes the tests wait
     * for.
     */
    private fun names(list: RecyclerView): List<String> =
        cards(list).map { it.findViewById<TextView>(R.id.name).text.toString() }.filter { it.isNotEmpty() }
}
