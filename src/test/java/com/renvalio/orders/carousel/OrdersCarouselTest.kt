/*
 * Builds the home carousel row from OrdersCarouselContentDescriptionProvider against the stub
 * backend and checks what the row shows. loadRow creates a description and observes its dataSource
 * until a result other than Loading arrives. It then creates a view holder under a plain
 * FrameLayout, binds that result, and returns the row view together with the data. The tests hold
 * orders in OrdersApi first, then check the restaurant names and their order, the limit of ten,
 * and the error view for a user who is not logged in. @After clears the shared store.
 */
package com.renvalio.orders.carousel

import org.robolectric.annotation.Config
import com.renvalio.app.waitFor
import com.renvalio.app.logIn
import com.renvalio.app.LocalBackendApplication
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.error.model.BoomResult
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home "order again" carousel: its graph loads the user's past orders from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class OrdersCarouselTest {

    @After
    fun forget() {
        OrdersApi.clear()
    }

    /**
     * Order n is dated day n of May, so a higher n is newer; holdOrders(2) makes "Restaurant 2"
     * the newest order.
     */
    private fun holdOrders(count: Int) = (1..count).forEach {
        OrdersApi.hold(OrdersApi.HeldOrder("o-$it", "r$it", "Restaurant $it", "2026-05-%02dT19:30:00Z".format(it),
            listOf(OrdersApi.Item("Margherita", 2, 9.5))))
    }

    /**
     * Returns the bound row view and the result it was bound with, so tests can check both the
     * views and the data.
     */
    private fun loadRow(): Pair<View, BoomResult<OrderHistoryResponse, out OrderCause>> {
        val description = OrdersCarouselContentDescriptionProvider().createDescription()
        // The list that shows the row observes its data; only then does the row load.
        var latest: BoomResult<OrderHistoryResponse, out OrderCause>? = null
        description.dataSource.observeForever { latest = it }
        // Loading is skipped, so the holder is bound with the final Success or Error.
        val data = waitFor { latest?.takeIf { it !is BoomResult.Loading } }
        // The FrameLayout serves only as the parent for inflating the holder's layout.
        val holder = description.holderFactory.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        holder.bind(data)
        return holder.itemView to data
    }

    @Test
    fun showsTheNewestOfTheBackendsOrders() {
        holdOrders(2)
        AppApi.install(Backend()).start().use {
            logIn()
            val (row, _) = loadRow()
            val list = row.findViewById<RecyclerView>(R.id.ordersCarousel)
            // A RecyclerView adds its child views only during layout, so it is measured and laid
            // out at a fixed 2000 by 800; without this childCount would be 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 2000, 800)

            val names = (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.order_card_textview_restaurant_name).text.toString()
            }
            // With two orders held, the newer one comes first.
            assertEquals(listOf("Restaurant 2", "Restaurant 1"), names)
            // When there are orders, the empty-orders card stays hidden.
            assertEquals(View.GONE, row.findViewById<View>(R.id.emptyOrdersCardView).visibility)
        }
    }

    @Test
    fun showsAtMostTenOrders() {
        holdOrders(12)
        AppApi.install(Backend()).start().use {
            logIn()
            val (row, data) = loadRow()
            // Twelve orders are held, but both the adapter and the returned data hold ten.
            assertEquals(10, row.findViewById<RecyclerView>(R.id.ordersCarousel).adapter!!.itemCount)
            assertEquals(10, (data as BoomResult.Success).value.orders.size)
        }
    }

    @Test
    fun aLoggedOutUserGetsNoOrders() {
        holdOrders(1)
        AppApi.install(Backend()).start().use {
            val (row, data) = loadRow()
            // There is no logIn call in this test, so the row's data is an Error even though one
            // order is held.
            assertTrue(data is BoomResult.Error)
            assertEquals(0, row.findViewById<RecyclerView>(R.id.ordersCarousel).adapter!!.itemCount)
            // The error card is shown, while the adapter is empty.
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.errorOrdersCardView).visibility)
        }
    }
}
