/*
 * Opens the review screen through the dispatcher's rate-order intent for an order held on the
 * local backend, checks the toolbar title, fills the three rating bars and the comment, and
 * submits. Submission finishes asynchronously, so the test waits for the thanks dialog before it
 * reads what the backend recorded.
 */
package com.renvalio.orders.ui.reviews

import com.renvalio.app.waitFor
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.LocalBackendApplication
import android.widget.EditText
import android.widget.RatingBar
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.RateOrderDispatcher
import com.renvalio.orders.R
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rate-order link opens the review screen, titled as such; a rated order's review reaches the backend and the thanks dialog shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ReviewOrderActivityTest {

    @After
    fun forget() {
        // Held orders and recorded reviews live on OrdersApi, not on the Backend created for each
        // test, so they are emptied here to keep one test's order or review out of the next.
        OrdersApi.clear()
    }

    @Test
    fun aRatedOrderIsSentAndThanked() {
        OrdersApi.hold(OrdersApi.HeldOrder("o-7", "r1", "Pizza Place", "2026-05-02T19:30:00Z", listOf(OrdersApi.Item("Margherita", 1, 9.5))))
        AppApi.install(Backend()).start().use {
            logIn()
            val application = RuntimeEnvironment.getApplication()
            // The order ID "o-7" and restaurant ID "r1" must match the order held above.
            val intent = RateOrderDispatcher().createRateOrderIntent(application, "o-7", "r1", true, false, appComponent.countryCode(), Environment.LOCAL)
            val activity = launch(intent) as ReviewOrderActivity
            assertEquals("Rate this order", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

            activity.findViewById<RatingBar>(R.id.review_order_food_quality).rating = 5f
            activity.findViewById<RatingBar>(R.id.review_order_delivery_time).rating = 3f
            // The three bars get distinct values (5, 3, 4), so a swapped field shows up in the
            // check below. The expected record lists 5, 4, 3, which puts the takeaway-service
            // rating ahead of the delivery-time one.
            activity.findViewById<RatingBar>(R.id.review_order_takeaway_service).rating = 4f
            activity.findViewById<EditText>(R.id.review_comment_edit).setText("Hot and quick")
            activity.findViewById<android.view.View>(R.id.review_submit).performClick()

            // waitFor polls until the dialog's tag is found, because the submission has only
            // reached the backend once the dialog shows.
            waitFor { activity.supportFragmentManager.findFragmentByTag(ReviewSubmittedDialog.TAG) }
            assertEquals(OrdersApi.SentReview(5f, 4f, 3f, "Hot and quick"), OrdersApi.reviews["o-7"])
        }
    }
}
