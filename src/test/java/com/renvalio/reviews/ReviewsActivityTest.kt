/*
 * Opens the reviews screen through the dispatcher with a restaurant and its reviews held on the
 * local backend. The review list fills asynchronously, and a RecyclerView only creates rows when
 * it is measured and laid out. Each poll therefore lays the list out at a fixed size before it
 * reads the rows. One test checks the header, names, texts and restaurant reply; the other checks
 * that expanding one long review collapses the other.
 */
package com.renvalio.reviews

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.ReviewsDispatcher
import com.renvalio.reviews.ui.ReviewsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reviews screen, as the menu opens it, on the app as it starts (ES). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ReviewsActivityTest {

    @After
    fun forget() {
        AppApi.restaurants.clear()
        // Restaurants and reviews live on AppApi, not on the Backend created for each test, so
        // both are cleared.
        AppApi.reviews.clear()
    }

    @Test
    fun showsTheRestaurantsNameAndTheReviewsTheBackendHolds() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        // Only Ann's review has a restaurant reply; Bob's leaves that argument out.
        AppApi.reviews["101"] = listOf(
            AppApi.Review("Ann", 5.0, "Hot and quick", "2026-05-02T19:30:00+00:00", "Thank you, Ann"),
            AppApi.Review("Bob", 3.0, "A bit late", "2026-05-01T18:00:00+00:00")
        )
        AppApi.install(Backend()).start().use {
            // The count 2 passed here equals the number of held reviews, so the "Based on 2
            // reviews" check can't tell which of the two the text comes from.
            val intent = ReviewsDispatcher().createReviewsIntent(RuntimeEnvironment.getApplication(), "101", "Pizza Place", 2L, 4.0, false)
            val activity = launch(intent) as ReviewsActivity
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

            val names = waitFor {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                // takeIf returns null until both reviews are bound, so waitFor polls again.
                list.layout(0, 0, 1080, 2000)
                (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nameTextView) }
                    .map { it.text.toString() }.takeIf { it.size == 2 }
            }

            // The toolbar shows the restaurant's name (its collapsing title), not the app's.
            assertEquals("Pizza Place", activity.findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).title)
            assertEquals(emptyList<String>(), visibleTexts(activity.findViewById(R.id.toolbar)))
            assertEquals(listOf("Ann", "Bob"), names)
            val first = list.getChildAt(0)
            assertEquals("Hot and quick", first.findViewById<TextView>(R.id.reviewTextView).text.toString())
            assertEquals("Thank you, Ann", first.findViewById<TextView>(R.id.restaurantCommentTextView).text.toString())
            assertEquals("Based on 2 reviews", activity.findViewById<TextView>(R.id.basedOnTextView).text.toString())
        }
    }

    @Test
    fun showingMoreOfOneReviewShowsLessOfTheOneShownWholeBefore() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        // Twenty repeats make each review long enough to be cut short behind a show-more button.
        val long = "Hot and quick, and the crust was just right. ".repeat(20)
        AppApi.reviews["101"] = listOf(
            AppApi.Review("Ann", 5.0, long, "2026-05-02T19:30:00+00:00"),
            AppApi.Review("Bob", 3.0, long, "2026-05-01T18:00:00+00:00")
        )
        AppApi.install(Backend()).start().use {
            val intent = ReviewsDispatcher().createReviewsIntent(RuntimeEnvironment.getApplication(), "101", "Pizza Place", 2L, 4.0, false)
            val list = launch(intent).findViewById<RecyclerView>(R.id.recyclerView)
            // Lays the list out again on each call, so each call reads the buttons as they stand
            // after the last click.
            fun buttons() = waitFor {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 2000)
                (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.showMoreButton) }.takeIf { it.size == 2 }
            }

            buttons()[0].performClick()
            // Ann's review is expanded first, then Bob's. The check below expects Bob's to be
            // expanded ("Show less") and Ann's to be back to "Show more".
            buttons()[1].performClick()

            assertEquals(listOf("Show more", "Show less"), buttons().map { it.text.toString() })
        }
    }
}
