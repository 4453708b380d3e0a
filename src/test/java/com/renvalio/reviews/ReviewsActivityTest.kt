package com.renvalio.reviews

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.ReviewsDispatcher
import com.renvalio.reviews.di.DaggerReviewsComponent
import com.renvalio.reviews.ui.ReviewsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReviewsActivityTest {

    @After
    fun forgetRestaurantsAndToken() {
        AppApi.restaurants.clear()
        AppApi.reviews.clear()
        // The preferences outlive this test: drop the client token fetched here.
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    @Test
    fun showsTheReviewsTheBackendHoldsForTheRestaurant() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        AppApi.reviews["101"] = listOf(
            AppApi.Review("Ann", 5.0, "Hot and quick", "2026-05-02T19:30:00+00:00", "Thank you, Ann"),
            AppApi.Review("Bob", 3.0, "A bit late", "2026-05-01T18:00:00+00:00")
        )
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            // The manifest gives no version name; the app graph's ApplicationInfo reads one.
            shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
            // Not a UI test run: the graph fetches a client token from the backend for the reviews call.
            val app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
            val intent = ReviewsDispatcher().createReviewsIntent(application, "101", "Pizza Place", 2L, 4.0, false)
            val controller = Robolectric.buildActivity(ReviewsActivity::class.java, intent)
            DaggerReviewsComponent.builder().appComponent(app).build().inject(controller.get())
            val activity = controller.setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

            val names = waitFor {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 2000)
                (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nameTextView) }
                    .map { it.text.toString() }.takeIf { it.size == 2 }
            }

            assertEquals(listOf("Ann", "Bob"), names)
            val first = list.getChildAt(0)
            assertEquals("Hot and quick", first.findViewById<TextView>(R.id.reviewTextView).text.toString())
            assertEquals("Thank you, Ann", first.findViewById<TextView>(R.id.restaurantCommentTextView).text.toString())
            assertEquals("Based on 2 reviews", activity.findViewById<TextView>(R.id.basedOnTextView).text.toString())
        }
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
