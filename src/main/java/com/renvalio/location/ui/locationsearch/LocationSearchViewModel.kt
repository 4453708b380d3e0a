/*
 * Drives a UK postcode and address search screen. Typed text and chosen postcode suggestions are
 * sent as queries into a conflated broadcast channel. A mapLatest flow on the io context turns
 * each query into a LocationSuggestionResult, which is exposed as LiveData: a loading state, a
 * validation error, recent addresses, or API suggestions. Picking a suggestion either queries
 * again under a postcode id, fetches a full address, or saves a recent search through
 * RecentSearchManager and then posts a back-to-home event. Recent searches are loaded once at init
 * into a copy-on-write list, which the main-thread callbacks and the io flow both read.
 */
package com.renvalio.location.ui.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.address.repository.VerifiedAddressApi
import com.renvalio.location.api.model.domain.AddressSuggestion
import com.renvalio.location.api.model.domain.AddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.model.domain.isAValidFullDeliveryAddress
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.featureflags.RecentAddressesFeature
import com.renvalio.location.ui.locationsearch.model.AddressSearchQuery
import com.renvalio.location.ui.locationsearch.model.LocationSuggestionResult
import com.renvalio.location.ui.locationsearch.model.Suggestion
import com.renvalio.location.ui.searchbox.LocationEventTracker
import com.renvalio.utilities.kotlin.sanitisePostalCode
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.validation.UkPostcodeStringUtils
import com.renvalio.utilities.validation.UkPostcodeValidator
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class LocationSearchViewModel(
    private val recentSearchManager: RecentSearchManager,
    val coroutineContexts: CoroutineContexts,
    private val verifiedAddressApi: VerifiedAddressApi,
    private val locationEventTracker: LocationEventTracker,
    private val recentAddressesFeature: RecentAddressesFeature
) : ViewModel() {

    /**
     * Set to true after an API fetch returns at least one suggestion. Cleared whenever a query
     * shorter than 3 characters is typed or processed. Its current value is copied into every
     * Loading result.
     */
    var nonEmptyResponseAlreadyFetched = false

    private val backToHomeEventSource = MutableLiveData<SingleLiveEvent<Boolean>>()
    /**
     * Each emission wraps true in a new SingleLiveEvent.
     */
    val backToHomeEvent: LiveData<SingleLiveEvent<Boolean>>
        get() = backToHomeEventSource

    /**
     * Holds the typed text that was current when a POSTCODE suggestion was chosen. Only
     * resetLastSearch clears it again.
     */
    var lastSearch: String = ""
        private set

    /**
     * Copy-on-write because the io flow reads this list while main-scope coroutines add to it and
     * remove from it.
     */
    private val recentSearches: MutableList<RecentSearch> = CopyOnWriteArrayList<RecentSearch>()

    /**
     * Loading is asynchronous, so shouldShowRecentAddresses stays false until getRecentSearches
     * returns. Only entries that pass isAValidFullDeliveryAddress are kept.
     */
    init {
        viewModelScope.launch {
            // the first entry is skipped
            recentSearches += recentSearchManager
                .getRecentSearches()
                .drop(1)
                .filter { it.isAValidFullDeliveryAddress() }
        }
    }

    /**
     * Both conditions must hold: at least one stored recent search, and the feature flag enabled.
     */
    fun shouldShowRecentAddresses() = recentSearches.isNotEmpty() && recentAddressesFeature.isFeatureEnabled()

    // conflated: only the latest query is kept
    private val addressSearchQueries = BroadcastChannel<AddressSearchQuery>(Channel.CONFLATED)

    /**
     * Property initializers run in declaration order, and createLocationSearchSuggestions reads
     * addressSearchQueries at once. The channel must therefore stay declared above this property.
     */
    @FlowPreview
    val locationSearchSuggestions: LiveData<LocationSuggestionResult> = createLocationSearchSuggestions().asLiveData()

    /**
     * mapLatest cancels the block still running for an older query when a newer one arrives, so a
     * slow fetch for old text cannot overwrite the result for newer text.
     */
    @FlowPreview
    private fun createLocationSearchSuggestions(): Flow<LocationSuggestionResult> =
        addressSearchQueries
            .asFlow()
            .mapLatest { searchQuery ->
                // Cleared here as well, after any earlier fetch has finished.
                if (searchQuery.postCode.length < 3) nonEmptyResponseAlreadyFetched = false
                // Branch order matters. An in-progress query only yields Loading and is never
                // validated or fetched. Invalid text is rejected before the length check, and only
                // valid text of 3 or more trimmed characters reaches the API.
                when {
                    searchQuery.addressSearchInProgress -> {
                        LocationSuggestionResult.Loading(
                            searchQuery.postCode,
                            nonEmptyResponseAlreadyFetched
                        )
                    }
                    // Blank text skips validation so that empty input can fall through to the
                    // recent-addresses branch.
                    searchQuery.postCode.isNotBlank() &&
                        !UkPostcodeValidator.isPartialPostCodeValid(searchQuery.postCode) -> {
                        locationEventTracker.trackInvalidPostCode()
                        LocationSuggestionResult.Error.InvalidInput(searchQuery.postCode)
                    }

                    // Uses the trimmed length. For example "AB " has 3 characters but trims to 2,
                    // so it is not fetched, although the reset above, which counts untrimmed
                    // length, does not clear the flag for it.
                    searchQuery.postCode.trim().length < 3 -> getSuggestionsForPostcode(searchQuery.postCode)

                    else -> {
                        val lastUsedQuery = searchQuery

                        // A Result.Error becomes an API error result. A Result.Success is mapped
                        // to suggestions and then classified by buildSearchResult.
                        when (val result = fetchSuggestions(lastUsedQuery)) {
                            is Result.Error -> {
                                trackSuggestionsError(searchQuery)
                                // The error result separates a complete valid postcode from a
                                // partial one.
                                if (UkPostcodeStringUtils.isPostCodeValid(searchQuery.postCode)) {
                                    LocationSuggestionResult.Error.Api.FullPostcodeSearch(searchQuery.postCode)
                                } else {
                                    LocationSuggestionResult.Error.Api.PartialPostcodeSearch(searchQuery.postCode)
                                }
                            }

                            is Result.Success -> {
                                // Every suggestion records the query's postcode as its usedQuery.
                                val list = result.value.map {
                                    it.toSuggestion(lastUsedQuery.postCode)
                                }
                                // An empty list is tracked as an error but is still passed to
                                // buildSearchResult, which chooses between NoAddresses and Empty.
                                if (list.isEmpty()) {
                                    trackSuggestionsError(searchQuery)
                                } else {
                                    nonEmptyResponseAlreadyFetched = true
                                }
                                buildSearchResult(
                                    list,
                                    lastUsedQuery.postCode,
                                    lastUsedQuery.addressId
                                )
                            }
                        }
                    }
                }
            }
            .flowOn(coroutineContexts.io)

    /**
     * Reached only when the trimmed text is shorter than 3 characters and is blank or a valid
     * partial postcode. Blank text gives recent addresses when they can be shown, otherwise
     * NoData. One or two characters give Success.Empty.
     */
    private fun getSuggestionsForPostcode(postcode: String): LocationSuggestionResult {
        return when {
            postcode.isBlank() && shouldShowRecentAddresses() -> {
                val suggestions: List<Suggestion> = recentSearches.map { it.toRecentSuggestion() }

                LocationSuggestionResult.RecentAddresses(
                    suggestions
                )
            }

            postcode.isBlank() -> LocationSuggestionResult.NoData(usedQuery = postcode)
            else -> LocationSuggestionResult.Success.Empty(postcode)
        }
    }

    /**
     * Empty parts are skipped before joining. For example lines "1 High St", "" and "Flat 2" give
     * the text "1 High St, Flat 2", and the description joins city and postcode the same way.
     */
    private fun RecentSearch.toRecentSuggestion(): Suggestion {
        return Suggestion(
            text = listOf(addressLine1, addressLine2, addressLine3)
                .filter { it.isNotEmpty() }
                .joinToString(separator = ", "),
            description = listOf(city, postcode)
                .filter { it.isNotEmpty() }
                .joinToString(separator = ", "),
            recentSearch = this,
            type = Suggestion.Type.RECENT_ADDRESS
        )
    }

    /**
     * Only AddressType.Address becomes FULL_ADDRESS. Any other type becomes POSTCODE, so selecting
     * it starts a new query under its id.
     */
    private fun AddressSuggestion.toSuggestion(usedQuery: String): Suggestion {
        return Suggestion(
            text = text,
            description = description,
            usedQuery = usedQuery,
            addressId = id,
            type = when (type) {
                AddressType.Address -> Suggestion.Type.FULL_ADDRESS
                else -> Suggestion.Type.POSTCODE
            }
        )
    }

    /**
     * Branches are checked in order. A valid full test postcode is always put first, even if items
     * is empty. A fallback entry is added for a full valid postcode that no result matches.
     * Otherwise an empty list is split by whether the postcode is valid.
     */
    private fun buildSearchResult(
        items: List<Suggestion>,
        usedQuery: String,
        addressId: String?
    ): LocationSuggestionResult {
        return when {
            UkPostcodeStringUtils.isValidFullUkTestPostcode(usedQuery) -> {
                LocationSuggestionResult.Success.NonEmpty(
                    usedQuery,
                    listOf(
                        Suggestion(
                            text = usedQuery,
                            usedQuery = usedQuery,
                            type = Suggestion.Type.TEST_POSTCODE
                        )
                    ) + items
                )
            }
            // The fallback is only added for a plain postcode search, not for an id lookup. For
            // example "sw1a 1aa" is a valid postcode, so if no returned text sanitises to the same
            // string, an UNRECOGNISED_POSTCODE entry is appended after the results.
            addressId.isNullOrEmpty() && items.isNotEmpty()
                && UkPostcodeStringUtils.isPostCodeValid(usedQuery) && !hasMatchingSuggestion(items, usedQuery) -> {
                locationEventTracker.trackDisplayUnrecognisedPostCode()
                LocationSuggestionResult.Success.NonEmpty(
                    usedQuery,
                    items + listOf(
                        Suggestion(
                            text = usedQuery,
                            usedQuery = usedQuery,
                            type = Suggestion.Type.UNRECOGNISED_POSTCODE
                        )
                    )
                )
            }
            items.isEmpty() && UkPostcodeStringUtils.isPostCodeValid(usedQuery) -> {
                LocationSuggestionResult.Error.NoAddresses(usedQuery)
            }
            items.isEmpty() -> LocationSuggestionResult.Success.Empty(usedQuery)
            else -> LocationSuggestionResult.Success.NonEmpty(usedQuery, items)
        }
    }

    /**
     * A blank or null addressId means a free-text postcode search. Otherwise the addresses under
     * that postcode id are requested.
     */
    @FlowPreview
    private suspend fun fetchSuggestions(query: AddressSearchQuery) =
        if (query.addressId.isNullOrBlank()) {
            verifiedAddressApi.findPostcodes(query.postCode)
        } else {
            verifiedAddressApi.findAddressesForPostcodeId(query.addressId)
        }

    /**
     * Assigns value directly, so by the LiveData rules this must run on the main thread.
     */
    private fun emitBackToHome() {
        backToHomeEventSource.value = SingleLiveEvent(true)
    }

    /**
     * Does nothing when the suggestion has no addressId. On error it saves the typed query as the
     * recent search and still goes back home. On success it saves the full address and goes home
     * from the save callback.
     */
    private fun retrieveAddressForSuggestion(suggestion: Suggestion) {
        viewModelScope.launch {
            suggestion.addressId?.let { addressId ->
                verifiedAddressApi.retrieveAddressWithLocation(addressId)
                    .let { result ->
                        when (result) {
                            is Result.Error -> {
                                locationEventTracker.trackAddressFetchError()
                                recentSearchManager.saveMostRecentSearch(suggestion.usedQuery)
                                emitBackToHome()
                            }
                            is Result.Success -> {
                                val locationDetails = result.value
                                // Double.MAX_VALUE stands for a missing coordinate
                                recentSearchManager.saveMostRecentSearch(
                                    locationDetails.company,
                                    locationDetails.line1,
                                    locationDetails.line2,
                                    locationDetails.line3,
                                    locationDetails.city,
                                    locationDetails.postalCode,
                                    locationDetails.location?.latitude ?: Double.MAX_VALUE,
                                    locationDetails.location?.longitude ?: Double.MAX_VALUE
                                ) {
                                    emitBackToHome()
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Compares after sanitisePostalCode on both sides, ignoring case.
     */
    private fun hasMatchingSuggestion(items: List<Suggestion>, usedQuery: String) =
        items.any {
            it.text.sanitisePostalCode().equals(usedQuery.sanitisePostalCode(), ignoreCase = true)
        }

    /**
     * An id lookup failure is tracked as an address error. A free-text search failure is tracked
     * as a postcode error.
     */
    private fun trackSuggestionsError(searchQuery: AddressSearchQuery) {
        if (searchQuery.addressId.isNullOrBlank()) {
            locationEventTracker.trackPostcodeSuggestionsError()
        } else {
            locationEventTracker.trackAddressSuggestionsError()
        }
    }

    /**
     * The index is taken before removal, so it reports the deleted item's position. Sending an
     * empty query then rebuilds the blank-input result without that item. If no recents remain, or
     * the feature is off, that result is NoData.
     */
    fun onDeleteRecentSearchSuggestion(suggestion: Suggestion) {
        viewModelScope.launch {
            suggestion.recentSearch?.let {
                locationEventTracker.trackDeleteRecentAddress(recentSearches.indexOf(it))
                recentSearchManager.removeRecentSearch(it)
                recentSearches -= it
                addressSearchQueries.send(AddressSearchQuery(""))
            }
        }
    }

    /**
     * Text of 3 or more characters first sends a loading query, then the real one. For example
     * "SW1" produces Loading("SW1") followed by a fetch. Shorter text clears the flag and sends
     * only the real query.
     */
    fun onPostCodeSearchChanged(postCode: String) {
        viewModelScope.launch {
            if (postCode.length >= 3) {
                addressSearchQueries.send(AddressSearchQuery(postCode, addressSearchInProgress = true))
            } else {
                nonEmptyResponseAlreadyFetched = false
            }
            addressSearchQueries.send(AddressSearchQuery(postCode))
        }
    }

    fun onSuggestionSelected(suggestion: Suggestion) {
        viewModelScope.launch {
            when (suggestion.type) {
                Suggestion.Type.RECENT_ADDRESS -> {
                    selectFinalByRecentAddress(suggestion)
                    // indexOf gives -1 when the suggestion carries no recent search, or one not
                    // found in the list.
                    locationEventTracker.trackClickRecentAddress(recentSearches.indexOf(suggestion.recentSearch))
                }
                Suggestion.Type.FULL_ADDRESS -> {
                    retrieveAddressForSuggestion(suggestion)
                    locationEventTracker.trackClickAddress()
                }
                Suggestion.Type.TEST_POSTCODE -> {
                    selectFinalByPostCode(suggestion.text, true)
                }
                Suggestion.Type.UNRECOGNISED_POSTCODE -> {
                    selectFinalByPostCode(suggestion.text, false)
                }
                Suggestion.Type.POSTCODE -> {
                    // Stores the typed text. The following queries use the suggestion's own text
                    // and id, so the flow fetches the addresses under that postcode id.
                    lastSearch = suggestion.usedQuery
                    addressSearchQueries.send(AddressSearchQuery(suggestion.text, suggestion.addressId, true))
                    // Sent after the loading query so that this one replaces it as the latest
                    // value.
                    addressSearchQueries.send(AddressSearchQuery(suggestion.text, suggestion.addressId))
                    locationEventTracker.trackClickPostcode()
                }
                else -> {
                    // no op
                }
            }
        }
    }

    fun resetLastSearch() {
        lastSearch = ""
    }

    /**
     * Test postcodes are tracked as manual entry and other postcodes as unrecognised. Both are
     * saved as recent searches and then navigate home.
     */
    fun selectFinalByPostCode(postCode: String, isTestPostCode: Boolean = false) {
        if (isTestPostCode) {
            locationEventTracker.trackClickEnterManually()
        } else {
            locationEventTracker.trackClickUnrecognisedPostCode()
        }
        // The postcode is stored upper-cased, independent of the device locale.
        recentSearchManager.saveMostRecentSearch(postCode.toUpperCase(Locale.ROOT))
        emitBackToHome()
    }

    /**
     * Goes home even when the suggestion carries no recent search, in which case nothing is saved.
     */
    fun selectFinalByRecentAddress(suggestion: Suggestion) {
        suggestion.recentSearch?.let {
            recentSearchManager.saveMostRecentSearch(it)
        }
        emitBackToHome()
    }

    override fun onCleared() {
        // Closing the channel completes the flow, which ends collection for
        // locationSearchSuggestions.
        addressSearchQueries.close()
        super.onCleared()
    }
}
