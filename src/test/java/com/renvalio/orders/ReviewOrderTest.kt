/*
 * Sends a review through ReviewOrderViewModel, built on the carousel graph's orders repository,
 * and checks the two cases in which it is refused. The send helper observes customerReviewResult,
 * asks the view model to send a fixed review, and waits for the first result that is not Loading.
 * An order that already has a stored review gets the sending error. A logged-out user gets the
 * not-logged-in error, and nothing is stored. @After clears the shared OrdersApi store.
 */
package com.renvalio.orders

import org.robolectric.annotation.Config
import com.renvalio.app.waitFor
import com.renvalio.app.logIn
import com.renvalio.app.LocalBackendApplication
import androidx.lifecycle.Observer
import com.renvalio.error.model.BoomResult
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider
import com.renvalio.orders.ui.reviews.ReviewOrderViewModel
import com.renvalio.ordersapi.model.ConsumerReview
import com.renvalio.ordersapi.model.Scores
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rating a past order: the review screen's view model sends it, and the backend keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ReviewOrderTest {

    @After
    fun forget() {
        OrdersApi.clear()
    }

    /**
     * Sends one fixed review for orderId and returns the view model's final result.
     */
    private fun send(viewModel: ReviewOrderViewModel, orderId: String): BoomResult<Unit, OrderCause> {
        var result: BoomResult<Unit, OrderCause>? = null
        // The observer is attached before the send, so no result published by the send can be
        // missed.
        viewModel.customerReviewResult.observeForever(Observer { result = it })
        viewModel.sendCustomerReview(orderId, ConsumerReview(Scores(5f, 4f, 3f), "Hot and quick"))
        // Loading is skipped, so the value returned is the Success or Error that follows.
        return waitFor { result?.takeIf { it !is BoomResult.Loading } }
    }

    private fun viewModel(loggedIn: Boolean = true): ReviewOrderViewModel {
        // Logging in happens before the repository is taken, and only when asked; the logged-out
        // test skips it.
        if (loggedIn) logIn()
        val repository = OrdersCarouselContentDescriptionProvider().also { it.createDescription() }.ordersRepository
        return ReviewOrderViewModel(repository)
    }

    @Test
    fun anOrderIsReviewedOnce() {
        OrdersApi.hold(OrdersApi.HeldOrder("o-8", "r1", "Pizza Place", "2026-05-02T19:30:00Z", listOf(OrdersApi.Item("Margherita", 1, 9.5))))
        // A review already held for o-8 makes this send a second review of the same order.
        OrdersApi.reviews["o-8"] = OrdersApi.SentReview(1f, 1f, 1f, "")
        AppApi.install(Backend()).start().use {
            val result = send(viewModel(), "o-8")

            // The cast itself fails the test if the result is not an Error.
            assertEquals(OrderCause.ERROR_SENDING_CONSUMER_REVIEW, (result as BoomResult.Error).value)
        }
    }

    @Test
    fun aLoggedOutUserCannotReview() {
        AppApi.install(Backend()).start().use {
            // No order is held, and the test does not log in, so only the missing login can cause
            // the error checked here.
            val result = send(viewModel(loggedIn = false), "o-9")

            assertEquals(OrderCause.NOT_LOGGED_IN_CONSUMER_REVIEW, (result as BoomResult.Error).value)
            // The reviews map stays empty, so the refused send stored nothing.
            assertEquals(emptyMap<String, OrdersApi.SentReview>(), OrdersApi.reviews)
        }
    }
}
