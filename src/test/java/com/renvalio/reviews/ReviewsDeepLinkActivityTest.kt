/*
 * Opens the review deep-link screen with only an SEO name and checks the intent it starts next.
 * That intent must resolve to the reviews screen and carry the restaurant's ID and name, found by
 * that SEO name, while the link screen finishes itself.
 */
package com.renvalio.reviews

import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.nextStartedIntent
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

/** A review link names a restaurant by its SEO name; the link screen resolves it and opens that restaurant's reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ReviewsDeepLinkActivityTest {

    @After
    fun forget() = AppApi.restaurants.clear()

    @Test
    fun aReviewLinkOpensTheRestaurantsReviews() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            val activity = launch(ReviewsDispatcher().createReviewsDeepLinkIntent(application, "pizza-place"))

            val next = nextStartedIntent()
            // Resolving through the package manager checks which activity the started intent
            // actually reaches, not just how it names its target.
            assertEquals(ReviewsActivity::class.java.name, application.packageManager.resolveActivity(next, 0)?.activityInfo?.name)
            // Both extras come from restaurant "101", found by its SEO name "pizza-place".
            assertEquals("101", next.getStringExtra(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_ID))
            assertEquals("Pizza Place", next.getStringExtra(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_NAME))
            assertEquals(true, activity.isFinishing)
        }
    }
}
