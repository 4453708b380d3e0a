package com.renvalio.offers

import com.renvalio.app.switchCountry
import com.renvalio.app.logIn
import org.robolectric.annotation.Config
import com.renvalio.app.LocalBackendApplication
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.appboy.Appboy
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.FakeExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.FlagValues
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.offers.featureflags.EmptyViewWithSerpCtaFeature
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.offers.ui.contentcards.ContentCardListFragment
import com.renvalio.offers.ui.contentcards.EmptyViewUseCase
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

    private val heldCards = OffersApi.cards.toList()

    @After
    fun restore() {
        OffersApi.cards.clear()
        OffersApi.cards.addAll(heldCards)
        FakeExperimentManager.clear()
    }

    @Test
    fun withNoOfferTheEmptyViewOpensAFreeDeliverySearchAtTheLastPostcode() {
        OffersApi.cards.clear()
        AppApi.install(Backend()).start().use {
            val app = switchCountry(CountryCode.UK).also { logIn() }
            app.recentSearchManager().saveMostRecentSearch(RecentSearch(postcode = "AR51 1AA", addressType = RecentAddressType.POSTCODE))
            val application = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(OffersActivity::class.java, OfferListDispatcher().createOfferListIntent(application)).setup().get()

            // The free-delivery button is an experiment, off in the app's flags: turned on here for this list.
            FakeExperimentManager.setForceVariant("${EmptyViewWithSerpCtaFeature.KEY}_uk", true)
            val flagOn = object : FeatureFlagManager(CountryCode.UK, JsonFlagStore(FlagValues(emptyMap()))) {
                override fun isFlagEnabled(flag: Flag) = flag == Flag.EMPTY_VIEW_WITH_SERP_CTA
            }
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ContentCardListFragment>().single()
            fragment.emptyViewUseCase = EmptyViewUseCase(
                EmptyViewWithSerpCtaFeature(CountryCode.UK, FakeExperimentManager, flagOn), app.recentSearchManager()
            )
            Appboy.getInstance(activity).requestContentCardsRefresh(false)

            val cta = waitForCards {
                val list = activity.findViewById<RecyclerView>(R.id.offers_card_list)
                laidOut(list)
                list.findViewById<Button>(R.id.offers_no_cards_cta)?.takeIf { list.isShown }
            }
            assertEquals("Find free delivery", cta.text.toString())
            cta.performClick()

            val search = shadowOf(activity).nextStartedActivity.data!!
            assertEquals("serp", search.host)
            assertEquals("AR51 1AA", search.getQueryParameter("postcode"))
            assertEquals("free_delivery", search.getQueryParameter("filters"))
        }
    }
}
