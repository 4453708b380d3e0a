/*
 * The view model is built with a fake recent-search manager, fake coroutine contexts, a recording
 * address API, a no-op event logger and UK feature flags read from the app's raw features
 * resource. The test types a district, drains the main looper and reads the last value that
 * LiveData emitted. It checks that the address API got the typed text exactly once, and that the
 * final result keeps that query and maps both postcodes to POSTCODE suggestions in the API's
 * order.
 */
package com.renvalio.location.ui.locationsearch

import android.os.Looper
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.experiment.FakeExperimentManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import com.renvalio.coroutines.FakeCoroutineContexts
import com.renvalio.location.api.address.repository.VerifiedAddressApi
import com.renvalio.location.api.address.repository.error.AddressError
import com.renvalio.location.api.model.domain.AddressSuggestion
import com.renvalio.location.api.model.domain.AddressType
import com.renvalio.location.api.model.domain.ValidatedAddress
import com.renvalio.location.api.recentsearch.test.FakeRecentSearchManager
import com.renvalio.location.featureflags.RecentAddressesFeature
import com.renvalio.location.ui.locationsearch.model.LocationSuggestionResult
import com.renvalio.location.ui.locationsearch.model.Suggestion
import com.renvalio.location.ui.searchbox.LocationEventTracker
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSearchViewModelTest {

    /** Answers every postcode query with the postcodes of that district. */
    private class FakeVerifiedAddressApi : VerifiedAddressApi {
        /**
         * Every query in arrival order; asserting the whole list also proves how many calls were
         * made.
         */
        val queries = mutableListOf<String>()

        /**
         * Returns the same two postcodes whatever the query is, so the test checks how results are
         * mapped, not how they are filtered.
         */
        override suspend fun findPostcodes(query: String): Result<AddressError, List<AddressSuggestion>> {
            queries += query
            return listOf(
                AddressSuggestion("EC4M7RF", AddressType.Postcode, "EC4M 7RF", "", "St Paul's, London"),
                AddressSuggestion("EC4M7AA", AddressType.Postcode, "EC4M 7AA", "", "Paternoster Row, London")
            ).success()
        }

        /**
         * Address lookups by postcode id always fail here; the test asserts only on the postcode
         * search.
         */
        override suspend fun findAddressesForPostcodeId(id: String): Result<AddressError, List<AddressSuggestion>> =
            AddressError.Unknown.error()

        /**
         * Address retrieval fails too, so any use of it would show up as an error result rather
         * than data.
         */
        override suspend fun retrieveAddressWithLocation(id: String): Result<AddressError, ValidatedAddress> =
            AddressError.Unknown.error()
    }

    @Test
    fun aTypedPostcodeDistrictGivesThePostcodesOfTheAddressApi() {
        val api = FakeVerifiedAddressApi()
        // The flag manager reads its values from the features raw resource for the UK country
        // code.
        val viewModel = LocationSearchViewModel(
            FakeRecentSearchManager(),
            FakeCoroutineContexts,
            api,
            LocationEventTracker(EventLogger.NO_OP),
            RecentAddressesFeature(FakeExperimentManager, FeatureFlagManager(CountryCode.UK, JsonFlagStore(FlagsFactory.getFlagValues(RuntimeEnvironment.getApplication().resources, R.raw.features))))
        )
        val results = mutableListOf<LocationSuggestionResult>()
        // With no lifecycle owner, `observeForever` collects every emission, including
        // intermediate ones; only the last is asserted.
        viewModel.locationSearchSuggestions.observeForever { results += it }

        viewModel.onPostCodeSearchChanged("EC4M")
        // Drains the main looper so work the search posted there has delivered its result before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("EC4M"), api.queries)
        // The cast fails the test if the last emission is anything but a non-empty success.
        val last = results.last() as LocationSuggestionResult.Success.NonEmpty
        assertEquals("EC4M", last.usedQuery)
        assertEquals(listOf("EC4M 7RF", "EC4M 7AA"), last.suggestions.map { it.text })
        assertEquals(listOf(Suggestion.Type.POSTCODE, Suggestion.Type.POSTCODE), last.suggestions.map { it.type })
    }
}
