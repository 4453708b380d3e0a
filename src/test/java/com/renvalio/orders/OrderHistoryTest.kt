/*
 * Holds twelve orders in the stub OrdersApi and pages through them with the app's
 * OrdersRepository. The repository comes from a carousel description provider. An observer keeps
 * the latest PagingLiveData that the repository publishes. The test waits for a first page of ten,
 * touches its last item to load more, and then waits for all twelve. @After clears the shared
 * OrdersApi store.
 */
package com.renvalio.orders

import org.robolectric.annotation.Config
import com.renvalio.app.waitFor
import com.renvalio.app.logIn
import com.renvalio.app.LocalBackendApplication
import androidx.lifecycle.Observer
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider
import com.renvalio.ordersapi.paging.PagingLiveData
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order history: the backend's orders, a page of ten at a time, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class OrderHistoryTest {

    @After
    fun forget() {
        OrdersApi.clear()
    }

    /** The orders repository of the app's graph (the carousel's, the only orders graph in the build). */
    private fun repository(): OrdersRepository =
        OrdersCarouselContentDescriptionProvider().also { it.createDescription() }.ordersRepository

    @Test
    fun pagesThroughTheBackendsOrders() {
        (1..12).forEach {
            // "%02d" pads the day, so order 5 is dated "2026-05-05T19:30:00Z"; a higher number is
            // a later date, which makes order 12 the newest.
            OrdersApi.hold(OrdersApi.HeldOrder("o-$it", "r$it", "Restaurant $it", "2026-05-%02dT19:30:00Z".format(it),
                listOf(OrdersApi.Item("Chips", 1, 2.5))))
        }
        AppApi.install(Backend()).start().use {
            logIn()
            val history = repository().getOrderHistoryByPage().responseLiveData
            var latest: PagingLiveData? = null
            // observeForever needs no lifecycle owner, so values arrive without an activity; the
            // variable keeps only the most recent one.
            history.observeForever(Observer { latest = it })

            val firstPage = waitFor { latest?.pagedOrders?.takeIf { it.size == 10 } }
            // Newest first, so the order dated 12 May heads the first page.
            assertEquals("Restaurant 12", firstPage.first().restaurantInfo.displayName)

            // Index 9 is the last item of the ten-item page, so touching it through loadAround
            // makes the paged list fetch the remaining two.
            firstPage.loadAround(9)
            val all = waitFor { latest?.pagedOrders?.takeIf { it.size == 12 } }
            // The ids run from o-12 down to o-1, which checks that the second page keeps the
            // newest-first order.
            assertEquals((12 downTo 1).map { "o-$it" }, all.map { it.id })
        }
    }
}
