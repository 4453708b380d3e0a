/*
 * Runs the offers screen against the stub backend with no offer cards, then checks that the empty
 * state's button searches with the last postcode. The test class copies OffersApi.cards when it is
 * created, clears the list for the test and puts the copy back afterwards, so other tests that use
 * the same list still see its cards. The test switches to the UK and logs in, then saves a recent
 * postcode search. It opens OffersActivity through the dispatcher's intent, waits for the button,
 * clicks it and reads the URI of the activity that was started.
 */
package com.renvalio.offers

import com.renvalio.app.switchCountry
import com.renvalio.app.logIn
import org.robolectric.annotation.Config
import com.renvalio.app.LocalBackendApplication
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.OffersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class OffersEmptyStateTest {

    /**
     * JUnit creates a new instance for each test method, so this copy is taken before that test's
     * clear.
     */
    private val heldCards = OffersApi.cards.toList()

    @After
    fun restore() {
        // Clearing before adding back keeps the list equal to the copy, not the copy added to what
        // the test left.
        OffersApi.cards.clear()
        OffersApi.cards.addAll(heldCards)
    }

    @Test
    fun withNoOfferTheEmptyViewOpensAFreeDeliverySearchAtTheLastPostcode() {
        OffersApi.cards.clear()
        AppApi.install(Backend()).start().use {
            val app = switchCountry(CountryCode.UK).also { logIn() }
            // This postcode is the one the empty state's search must carry, checked against the
            // query parameter below.
            app.recentSearchManager().saveMostRecentSearch(RecentSearch(postcode = "AR51 1AA", addressType = RecentAddressType.POSTCODE))
            val application = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(OffersActivity::class.java, OfferListDispatcher().createOfferListIntent(application)).setup().get()

            val cta = waitForCards {
                val list = activity.findViewById<RecyclerView>(R.id.offers_card_list)
                laidOut(list)
                // The button is the list's own empty row, so it is looked up inside the
                // RecyclerView; takeIf gives null while the list is hidden, and the wait goes on.
                list.findViewById<Button>(R.id.offers_no_cards_cta)?.takeIf { list.isShown }
            }
            assertEquals("Find free delivery", cta.text.toString())
            cta.performClick()

            // Robolectric records the intent the click started; !! fails the test if that intent
            // has no URI.
            val search = shadowOf(activity).nextStartedActivity.data!!
            assertEquals("serp", search.host)
            assertEquals("AR51 1AA", search.getQueryParameter("postcode"))
            assertEquals("free_delivery", search.getQueryParameter("filters"))
        }
    }
}
