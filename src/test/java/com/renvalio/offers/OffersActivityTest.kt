package com.renvalio.offers

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.nextScreen
import com.renvalio.app.visibleTexts
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.offers.ui.terms.TermsAndConditionsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.TimeUnit

/** The drawer's offers entry: the offer cards the backend holds, for a logged-in user of the app as it starts (ES). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class OffersActivityTest {

    /** The offers list's cards, laid out on a phone-sized screen, once [shown]. */
    private fun openOffers(shown: String): RecyclerView {
        logIn()
        val activity = launch(OfferListDispatcher().createOfferListIntent(RuntimeEnvironment.getApplication()))
        return waitForCards { activity.findViewById<RecyclerView>(R.id.offers_card_list)?.takeIf { it.isShown && shown in visibleTexts(laidOut(it)) } }
    }

    @Test
    fun theOffersEntryShowsTheOfferCardsTheBackendHolds() {
        AppApi.install(Backend()).start().use {
            val texts = visibleTexts(openOffers("20% off your next order"))

            // The voucher, the promotion and the terms, each once.
            assertTrue(texts.contains("Free delivery this weekend"))
            assertTrue(texts.contains("Terms and conditions"))
            assertEquals(1, texts.count { it == "20% off your next order" })
        }
    }

    /** Taps the card titled [title] of the offers list. */
    private fun tapCard(title: String) {
        val list = openOffers(title)
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { title in visibleTexts(it) }
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun theTermsCardOpensTheTermsPage() {
        AppApi.install(Backend()).start().use {
            tapCard("Terms and conditions")

            val terms = nextScreen() as TermsAndConditionsActivity
            val loaded = shadowOf(terms.findViewById<WebView>(R.id.termsAndConditionsWv)).lastLoadedUrl
            assertTrue(URL(loaded).readText().contains("One offer per order"))
        }
    }

    @Test
    fun withNoOrderLocationTheHeaderHidesItsLocation() {
        AppApi.install(Backend()).start().use {
            // No card holds a location: the header's use case answers an error result, and the header hides the location row.
            val flipper = openOffers("20% off your next order").rootView.findViewById<View>(R.id.offers_skeleton_location_view_flipper)
            waitForCards { flipper.takeIf { it.visibility == View.GONE } }
        }
    }

    @Test
    fun aVoucherCardsTapShowsItsCode() {
        AppApi.install(Backend()).start().use {
            tapCard("20% off your next order")

            val overlay = waitForCards { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertTrue("SAVE20" in visibleTexts(overlay.window!!.decorView))
        }
    }
}

/** Lays [view] out on a phone-sized screen. */
internal fun laidOut(view: View): View = view.apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

/** Runs the main looper, its clock going on, until [value] gives something: the card lists show a second after loading began. */
internal fun <T : Any> waitForCards(value: () -> T?): T {
    repeat(200) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        value()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("Nothing came within 20 seconds")
}
