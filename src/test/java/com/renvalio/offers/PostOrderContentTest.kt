/*
 * Shows the post-order promotion card inside a fragment built from the order details layout, and
 * checks that its texts come from the stub backend. A plain AppCompatActivity hosts the fragment.
 * PostOrderContent.display gets the fragment, its view, a path and a block. The block injects the
 * content from the app graph, then replaces its promotion feature with one whose experiment is
 * forced on and whose flag manager reports only POST_ORDER_PROMOTION_CARD as enabled. The forced
 * variant lives in the shared FakeExperimentManager, so the @After clears it for later tests.
 */
package com.renvalio.offers

import com.renvalio.app.switchCountry
import com.renvalio.app.logIn
import org.robolectric.annotation.Config
import com.renvalio.app.visibleTexts
import com.renvalio.app.LocalBackendApplication
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.FakeExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.FlagValues
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import com.renvalio.di.AppComponent
import com.renvalio.offers.featureflags.PostOrderPromotionCardFeature
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent
import com.renvalio.offers.ui.postordercontentcards.PostOrderContentCardView
import com.renvalio.offers.ui.postordercontentcards.di.DaggerPostOrderContentComponent
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class PostOrderContentTest {

    @After
    fun stop() {
        // Forced variants would otherwise stay set on the shared object and switch on the card in
        // other tests.
        FakeExperimentManager.clear()
    }

    @Test
    fun theOrderConfirmationShowsThePostOrderCardTheBackendHolds() {
        AppApi.install(Backend()).start().use {
            switchCountry(CountryCode.UK).also { logIn() }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // The Material widgets in the details layout need a Material Components theme, and it
            // must be set before the fragment inflates that layout.
            activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            // The order details fragment's own layout, as OrderDetailsFragment gives it to PostOrderContent.
            val details = Fragment(R.layout.orders_fragment_order_details)
            // commitNow runs the transaction at once, so requireView() in the next step already
            // returns the inflated layout.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

            val content = PostOrderContent()
            content.display(details, details.requireView(), "/order-confirmation") {
                // Injection runs first because it would overwrite the field assigned below; the
                // order of these two steps decides which feature the content uses.
                DaggerPostOrderContentComponent.builder().appComponent(AppComponent.instance).build().inject(content)
                // The card is an experiment, off in the app's flags: turned on here.
                FakeExperimentManager.setForceVariant(PostOrderPromotionCardFeature.KEY, true)
                content.postOrderPromotionCardFeature = PostOrderPromotionCardFeature(CountryCode.UK, FakeExperimentManager,
                    object : FeatureFlagManager(CountryCode.UK, JsonFlagStore(FlagValues(emptyMap()))) {
                        // Every other flag reports off, so only the card's own flag affects what
                        // is shown.
                        override fun isFlagEnabled(flag: Flag) = flag == Flag.POST_ORDER_PROMOTION_CARD
                    })
            }

            val texts = waitForCards {
                val card = details.requireView().findViewById<PostOrderContentCardView>(R.id.order_promotion_card)
                // This gives null while the card is not visible, and the wait keeps trying until
                // the backend's content has been bound.
                visibleTexts(card).takeIf { card.visibility == View.VISIBLE }
            }
            // The list of visible texts is the failure message, so a failing run shows what the
            // card actually displayed.
            assertTrue(texts.toString(), texts.containsAll(listOf("Thanks for your order", "Free dessert on your next order", "See offers")))
        }
    }
}
