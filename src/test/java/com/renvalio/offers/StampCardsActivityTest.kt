/*
 * Opens the stamp cards screen through the dispatcher's intent against the stub backend and checks
 * what its list shows. The test first checks that the intent resolves to StampCardsActivity
 * through the package manager, and then builds that activity. It waits until the list shows the
 * backend's cards, checks their order and content, and then presses the toolbar's up button.
 */
package com.renvalio.offers

import com.renvalio.app.logIn
import org.robolectric.annotation.Config
import com.renvalio.app.visibleTexts
import com.renvalio.app.LocalBackendApplication
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.offers.ui.StampCardsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class StampCardsActivityTest {

    @Test
    fun theStampCardsLinkShowsTheStampCardsTheBackendHolds() {
        AppApi.install(Backend()).start().use {
            logIn()
            val application = RuntimeEnvironment.getApplication()
            val intent = OfferListDispatcher().createStampCardsIntent(application)
            // Resolving through the package manager checks the manifest entry that the intent
            // reaches; !! fails the test if no activity matches.
            assertEquals(StampCardsActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            val activity = Robolectric.buildActivity(StampCardsActivity::class.java, intent).setup().get()

            val texts = waitForCards {
                // findViewById gives null until the layout holds the list, and returning null
                // keeps the wait going.
                val list = activity.findViewById<RecyclerView>(R.id.offers_card_list) ?: return@waitForCards null
                laidOut(list)
                // The wait ends only once "Pizza Palace", the later of the two cards, is shown, so
                // the order check below sees both cards.
                visibleTexts(list).takeIf { list.isShown && it.contains("Pizza Palace") }
            }
            // Ready to claim first, then the card being collected, then the stamps' terms; no offer card.
            assertTrue(texts.indexOf("Curry House") < texts.indexOf("Pizza Palace"))
            assertTrue(texts.contains("Stamp card terms"))
            // The offer card's text must be absent, so the screen shows only stamp cards.
            assertTrue("20% off your next order" !in texts)

            // The toolbar's up button leaves the screen.
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
            // isFinishing becomes true once the up button's handler finishes the activity.
            assertTrue(activity.isFinishing)
        }
    }
}
