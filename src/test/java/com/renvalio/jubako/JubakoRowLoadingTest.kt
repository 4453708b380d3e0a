/*
 * Checks that a JubakoRecyclerView loads the rows an assembler adds, and that the search row's
 * button works. The test builds a SearchCtaViewHolderFactory over a fake Serp dispatcher and a
 * HomeTracker whose logger collects events, so the search the button starts and the event it logs
 * end up in the two lists. The row is added asynchronously, so the test polls the main looper
 * before it checks the Jubako state, the single row and the button.
 */
package com.renvalio.jubako

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.R
import com.renvalio.home.SearchCtaContentDescriptionProvider
import com.renvalio.home.SearchCtaViewHolderFactory
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.extensions.withJubako
import com.renvalio.jubako.widgets.JubakoRecyclerView
import com.renvalio.location.UserLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JubakoRowLoadingTest {

    /**
     * The args of each search the button starts, in order.
     */
    private val searches = mutableListOf<Dispatcher.Serp.Args>()
    private val events = mutableListOf<TrackingEvent>()

    private val serpDispatcher = object : Dispatcher.Serp {
        // Only goToRestaurantResultsScreen is checked; this method returns an empty intent.
        override fun createSerpIntent(context: Context, args: Dispatcher.Serp.Args) = Intent()
        override fun goToRestaurantResultsScreen(context: Context, args: Dispatcher.Serp.Args) {
            searches += args
        }
    }

    @Test
    fun loadsTheAssembledSearchRowAndItsButtonSearchesThePostcode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The list becomes the activity's content, so it has a window and lays out its child.
        val list = JubakoRecyclerView(activity)
        activity.setContentView(list)
        val factory = SearchCtaViewHolderFactory(serpDispatcher, HomeTracker(EventLogger { events += it }))
        val assembler = object : SimpleJubakoAssembler() {
            // A single provider makes a page of exactly one row.
            override fun onAssemble(list: MutableList<ContentDescriptionProvider<Any>>) {
                list.add(SearchCtaContentDescriptionProvider(factory, UserLocation.PostCode("AR51 1AA")))
            }
        }

        val jubako = list.withJubako(activity).load(assembler)
        // The page is assembled on a background thread, then added on the main thread.
        repeat(100) {
            // The sleeping stops once a child exists, and up to 100 tries of 20 ms give the
            // background assembly about two seconds.
            if (list.childCount == 0) {
                Thread.sleep(20)
                // Runs the main-thread work that the assembly posted.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        // The state is checked after the wait, since the row shows only once the page is
        // assembled.
        assertTrue(jubako.state.value is Jubako.State.Assembled)
        assertEquals(1, list.adapter!!.itemCount)
        val button = list.getChildAt(0).findViewById<Button>(R.id.home_show_all_restaurants)
        assertEquals("See all restaurants in AR51 1AA", button.text.toString())
        button.performClick()
        // The provider's postcode is carried into the search args.
        assertEquals(listOf(Dispatcher.Serp.Args.Postcode("AR51 1AA")), searches)
        // One tap logs exactly one event.
        assertEquals(1, events.size)
    }
}
