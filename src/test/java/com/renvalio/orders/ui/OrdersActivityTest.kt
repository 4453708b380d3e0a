/*
 * Opens OrdersActivity through OrdersDispatcher's intent for a logged-in user against the stub
 * backend. It checks the history list, the details header, going back, a live tracking message,
 * the help panel, and a refresh after a push. The order helper holds an order in OrdersApi with
 * one of each named dish at 8.5. openOrders logs in, builds the intent with the app's country and
 * environment, and launches it. rows lays out the history list on each try and waits for a given
 * number of rows. The other checks wait on fragments found through supportFragmentManager, until
 * the views they read have been filled in. @After clears the shared store.
 */
package com.renvalio.orders.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.appComponent
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment
import com.renvalio.notifications.JEFirebaseMessagingService
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationListener
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The orders screen, opened by its link for a logged-in user of the app as it starts (ES). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class OrdersActivityTest {

    /**
     * Orders held in OrdersApi would otherwise show up in later tests.
     */
    @After
    fun forget() = OrdersApi.clear()

    /**
     * The day is placed after a fixed "0", so it only forms a valid date for days 1 to 9; for
     * example, day 2 gives "2026-05-02T19:30:00Z".
     */
    private fun order(id: String, name: String, day: Int, vararg dishes: String) = OrdersApi.hold(
        OrdersApi.HeldOrder(id, "r$day", name, "2026-05-0${day}T19:30:00Z", dishes.map { OrdersApi.Item(it, 1, 8.5) }))

    /**
     * With no orderId the screen opens on the history; with one it opens that order's details, as
     * the details tests below rely on.
     */
    private fun openOrders(orderId: String? = null): OrdersActivity {
        logIn()
        val intent = OrdersDispatcher().createOrdersIntent(RuntimeEnvironment.getApplication(), orderId, null,
            appComponent.countryCode(), appComponent.environment(), false, false)
        return launch(intent) as OrdersActivity
    }

    /** The history rows' restaurant names and item counts, once there are [count] of them. */
    private fun OrdersActivity.rows(count: Int): List<Pair<String, String>> = waitFor {
        // This is null until the history fragment has inflated its list, and returning null keeps
        // the wait going.
        val list = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_orders_history) ?: return@waitFor null
        // The list is measured and laid out on every try, because a RecyclerView only creates its
        // row views during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.restaurant_name) != null }
            .map { it.findViewById<TextView>(R.id.restaurant_name).text.toString() to it.findViewById<TextView>(R.id.num_items).text.toString() }
            .takeIf { it.size == count }
    }

    @Test
    fun theHistoryListsTheOrdersNewestFirstWithTheirItemCounts() {
        // Two dishes at quantity 1 make the "2 items" that this row is expected to show.
        order("o-1", "Pizza Place", 1, "Margherita", "Garlic bread")
        order("o-2", "Curry House", 2, "Korma")
        AppApi.install(Backend()).start().use {
            val rows = openOrders().rows(2)

            // Curry House is dated 2 May, so it comes before the order from 1 May.
            assertEquals(listOf("Curry House", "Pizza Place"), rows.map { it.first })
            // The count is pluralised: one item reads "1 item" and two read "2 items".
            assertEquals(listOf("1 item", "2 items"), rows.map { it.second })
        }
    }

    @Test
    fun aHistoryRowReusedForAnotherOrderShowsOnlyThatOrdersDate() {
        order("o-1", "Pizza Place", 1, "Margherita")
        // This order is held directly so it can carry the OnItsWay status, which lays out its date
        // differently from a delivered order.
        OrdersApi.hold(OrdersApi.HeldOrder("o-2", "r2", "Curry House", "2026-05-02T19:30:00Z", listOf(OrdersApi.Item("Korma", 1, 8.5)), status = "OnItsWay"))
        AppApi.install(Backend()).start().use {
            val activity = openOrders()
            // Waiting for both rows ensures the adapter holds both orders before a holder is bound
            // again.
            activity.rows(2)
            val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_orders_history)
            // The row of the order on its way (its date on one line) is bound again, as when it is recycled, for the delivered order.
            val holder = list.findViewHolderForAdapterPosition(0)!!
            // Position 0 holds the Curry House order on its way, and position 1 holds the
            // delivered Pizza Place order from 1 May; binding that order into the first row's
            // holder is what the test checks.
            list.adapter!!.bindViewHolder(holder, 1)

            val texts = visibleTexts(holder.itemView)
            // Exactly one date must match, the one from 1 May; a second match would be a date left
            // over from the earlier binding.
            assertEquals(listOf("01/05/2026"), texts.filter { it.matches(Regex("\\d\\d/\\d\\d/\\d{4}")) })
            // The delivered order's row offers reordering, and the failure message lists every
            // visible text.
            assertTrue(texts.toString(), "Order again" in texts)
        }
    }

    @Test
    fun backFromAnOrdersDetailsShowsTheHistory() {
        order("o-3", "Pizza Place", 1, "Margherita")
        AppApi.install(Backend()).start().use {
            // Opening with an id goes straight to that order's details.
            val activity = openOrders("o-3")
            val details = waitFor {
                activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.view
                    ?.takeIf { it.findViewById<TextView>(R.id.completed_status).text.isNotEmpty() }
            }
            // A delivered order has no map to show, so no room is kept for one.
            assertEquals(View.GONE, details.findViewById<View>(R.id.map).visibility)

            // Going back leaves the details and returns to the history.
            activity.onBackPressed()

            assertEquals(listOf("Pizza Place"), activity.rows(1).map { it.first })
            // Only the history fragment remains, so the details fragment was removed and not just
            // hidden.
            assertEquals(listOf(OrdersHistoryFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
        }
    }

    @Test
    fun anOrderOnItsWayShowsItsStatusInTheDetailsHeaderAndOffersNoReorder() {
        // The OnItsWay status gives a header with a status title and subtitle in place of the
        // completed status.
        OrdersApi.hold(OrdersApi.HeldOrder("o-6", "r1", "Pizza Place", "2026-05-01T19:30:00Z", listOf(OrdersApi.Item("Margherita", 1, 8.5)), status = "OnItsWay"))
        AppApi.install(Backend()).start().use {
            val activity = openOrders("o-6")
            // The wait holds until both texts are filled in, so neither assertion reads a header
            // that is only half bound.
            val header = waitFor {
                activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.view
                    ?.findViewById<View>(R.id.header_view)
                    ?.takeIf { view -> listOf(R.id.status_title, R.id.status_subtitle).all { view.findViewById<TextView>(it).text.isNotEmpty() } }
            }

            assertEquals(listOf("On its way", "Your order is on its way"),
                listOf(R.id.status_title, R.id.status_subtitle).map { header.findViewById<TextView>(it).text.toString() })
            // Neither "Order again" nor "Find restaurants": the order is still on its way.
            assertFalse(header.findViewById<View>(R.id.reorder_button).isShown)
            assertFalse(header.findViewById<View>(R.id.search_button).isShown)
        }
    }

    @Test
    fun aLiveTrackingMessageThatIsNoDriverLocationLeavesTheDetailsOpen() {
        OrdersApi.hold(OrdersApi.HeldOrder("o-9", "r1", "Pizza Place", "2026-05-01T19:30:00Z", listOf(OrdersApi.Item("Margherita", 1, 8.5)), status = "OnItsWay"))
        AppApi.install(Backend()).start().use {
            val activity = openOrders("o-9")
            // The wait holds until the fragment has its view, so its driver location provider is
            // set up before the listener is attached.
            val details = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.takeIf { it.view != null } }
            val locations = mutableListOf<LatLng>()
            // Both callbacks that carry a location record it, so any position the message produces
            // would make the list non-empty.
            details.pubNubDriverLocationProvider.setLocationListener(object : DriverLocationListener {
                override fun onNewLocation(latLng: LatLng) { locations += latLng }
                override fun onDriverLocationStatusChange(driverLocationState: PubNubProviderState) {}
                override fun onInactiveLocation(latLng: LatLng) { locations += latLng }
            })

            // Another message type on the driver's channel: no location, no delivery details.
            val message = Gson().fromJson("""{"_type":"DriverAssigned","OrderId":"o-9"}""", JsonElement::class.java)
            (details.pubNubDriverLocationProvider as SubscribeCallback).message(null, PNMessageResult.builder().message(message).build())
            // Idling the main looper runs any work that the message posted, before the checks
            // below.
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(locations.isEmpty())
            // The activity staying open shows that the unknown message type did not close the
            // details.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun aJustPaidProcessingOrderShowsItsStatusInTheDetailsHeader() {
        // The Processing status is expected to read as a placed order that waits for the
        // restaurant.
        OrdersApi.hold(OrdersApi.HeldOrder("o-8", "r1", "Pizza Place", "2026-05-01T19:30:00Z", listOf(OrdersApi.Item("Margherita", 1, 8.5)), status = "Processing"))
        AppApi.install(Backend()).start().use {
            val activity = openOrders("o-8")
            val header = waitFor {
                activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.view
                    ?.findViewById<View>(R.id.header_view)?.takeIf { it.findViewById<TextView>(R.id.status_title).text.isNotEmpty() }
            }

            assertEquals(listOf("Order placed", "Waiting for the restaurant to accept your order"),
                listOf(R.id.status_title, R.id.status_subtitle).map { header.findViewById<TextView>(it).text.toString() })
        }
    }

    @Test
    fun anOrderDeliveredSinceItWasOpenedShowsOnlyTheDeliveredStateWhenOpenedAgain() {
        // The order is kept in a variable so that copy can later change only its status.
        val order = OrdersApi.HeldOrder("o-9", "r1", "Pizza Place", "2026-05-01T19:30:00Z", listOf(OrdersApi.Item("Margherita", 1, 8.5)), status = "OnItsWay")
        OrdersApi.hold(order)
        AppApi.install(Backend()).start().use {
            val activity = openOrders()
            // Waits for the single history row, clicks it, and then waits until the details header
            // shows the given text view filled in.
            fun openFromTheHistory(shown: Int): View {
                activity.rows(1)
                activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_orders_history).getChildAt(0).performClick()
                return waitFor {
                    activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.view
                        ?.findViewById<View>(R.id.header_view)?.takeIf { it.findViewById<TextView>(shown).text.isNotEmpty() }
                }
            }
            // The first opening shows the on-its-way header.
            openFromTheHistory(R.id.status_title)
            activity.onBackPressed()
            // The same order is held again as Delivered while the details are closed.
            OrdersApi.hold(order.copy(status = "Delivered"))

            // Opened again, the details take the order shown before and ask only for its status.
            val texts = visibleTexts(openFromTheHistory(R.id.completed_status))
            // The texts are the failure message, so a failing run shows everything the header
            // displayed.
            assertTrue(texts.toString(), "Delivered" in texts)
            // No text from the earlier on-its-way state may remain on the second opening.
            assertFalse(texts.toString(), "On its way" in texts || "Your order is on its way" in texts)
        }
    }

    @Test
    fun whereIsMyOrderInTheHelpPanelOpensItsFlow() {
        order("o-7", "Pizza Place", 1, "Margherita")
        AppApi.install(Backend()).start().use {
            val activity = openOrders("o-7")
            // The personalised help panel is a separate fragment inside the details; the wait
            // holds until it has a view.
            val panel = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailsPersonalisedHelpFragment>().firstOrNull()?.view }
            // Clicking the label brings up the panel's buttons, which the next step waits for.
            panel.findViewById<View>(com.renvalio.helpcentre.R.id.label_can_we_help).performClick()
            val buttons = panel.findViewById<ViewGroup>(com.renvalio.helpcentre.R.id.ll_buttons_container)
            // The buttons arrive after the click, so the wait looks for the one labelled "Where is
            // my order?" and then clicks it.
            waitFor { (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.firstOrNull { it.text == "Where is my order?" } }.performClick()

            // The flow's first step, from stubs/backend, in the bottom sheet.
            waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ConsumerHelpApiFlowFragment>().firstOrNull()?.view
                ?.takeIf { "Order o-7 is with the restaurant. You can follow it from its details." in visibleTexts(it) } }
        }
    }

    @Test
    fun anOrderStatusPushRefreshesTheHistory() {
        order("o-4", "Pizza Place", 1, "Margherita")
        AppApi.install(Backend()).start().use {
            val activity = openOrders()
            // Waiting for the first row makes the history load before the second order exists.
            activity.rows(1)
            // Held after the list is shown, this order only appears if the history loads again.
            order("o-5", "Curry House", 2, "Korma")

            // The push carries the order entity, its id and a new status through the messaging
            // service's onMessageReceived, as a received push would.
            Robolectric.setupService(JEFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("entityType", "order"); putString("entityId", "o-5"); putString("entityStatus", "Accepted")
            }))

            // Both orders are listed, newest first, so the push refreshed the history that was
            // already open.
            assertEquals(listOf("Curry House", "Pizza Place"), activity.rows(2).map { it.first })
        }
    }
}
