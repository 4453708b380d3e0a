/*
 * Drives a location search box by keeping the current input in locateMeLiveData as a BoomResult.
 * That input is filled from the stored most recent search at construction, then updated from typed
 * text, device geolocation and returns from suggestion screens. A search click routes by
 * suggestion source either to postcode validation or to the stored Places search, and ends by
 * posting a one-shot navigation result. Geolocation runs as one cancellable job, while
 * geoLookupLocation, performSearchAfterLocationFound and locationSelected carry state between
 * lookups, later searches and tracking. Unexpected lookup errors go out on locationErrors rather
 * than into the input state.
 */
package com.renvalio.location.ui.searchbox

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toSuccess
import com.renvalio.location.GetPostcodeUseCase
import com.renvalio.location.LocationFinder
import com.renvalio.location.LocationService
import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.getSource
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.model.domain.isEmpty
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.location.validation.ValidationResult
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.livedata.MutableSingleLiveData
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

open class LocationViewModel(
    private val locationService: LocationService,
    private val getPostcodeUseCase: GetPostcodeUseCase,
    private val recentSearchManager: RecentSearchManager,
    private val sourceChecker: SuggestionSourceChecker,
    private val tracker: LocationEventTracker,
    private val coroutineContexts: CoroutineContexts,
    private val locationInputConfiguration: LocationInputConfiguration,
    private val locationSearchAddressFeatureHandler: LocationSearchAddressFeatureHandler,
    private val googlePlayServicesAvailable: Boolean = true
) : BaseViewModel() {

    /**
     * One-shot event the screen consumes to open the results; every post is built by
     * createSerpNavigationResult.
     */
    val navigateToSerpLiveData = MutableSingleLiveData<SerpNavigationResult>()
    /**
     * Current input state: loading during a geolookup, an error when no location is found,
     * otherwise the input to show; first set in init from the stored search.
     */
    val locateMeLiveData = MutableLiveData<BoomResult<LocationInputData, LocationBoomCause>>()
    /**
     * Fires with a located postcode when the address-search feature is on, so the screen can offer
     * address suggestions instead of taking the postcode directly.
     */
    private val mutableNavigateToAddressSuggestions = MutableLiveData<SingleLiveEvent<String>>()
    val navigateToAddressSuggestions: LiveData<SingleLiveEvent<String>>
        get() = mutableNavigateToAddressSuggestions

    /**
     * Postcode last found by geolookup; cleared as soon as the typed text differs from it.
     */
    @VisibleForTesting
    var geoLookupLocation: String? = null
    /**
     * Set by postcodeSearch when it falls back to geolookup, so onPostcodeLocated goes straight to
     * results; cleared on a lookup error or just before navigating.
     */
    @VisibleForTesting
    var performSearchAfterLocationFound: Boolean = false
    /**
     * Chooses between the selected and saved tracking events; it starts false, so searching with
     * only the restored entry is tracked as saved.
     */
    private var locationSelected: Boolean = false
    /**
     * Holds the latest geolookup; each new lookup and each typed change cancel it, so a late
     * result cannot overwrite newer input.
     */
    @VisibleForTesting
    var geolocationJob: Job? = null

    /**
     * Created with no replay or buffer, so an emit with no active collector is dropped.
     */
    val locationErrors: MutableSharedFlow<Throwable> = MutableSharedFlow()

    init {
        restoreLastEnteredLocation()
    }

    private fun cancelGeolocationJob() {
        geolocationJob?.cancel()
    }

    /**
     * Only a return with request code 101 navigates at once; coordinates pass through
     * sanitizeCoordinate, so a stored Double.MAX_VALUE latitude is sent as 0.0.
     */
    private fun handleReturnFromGooglePlacesSuggestionsScreen(
        mostRecentSearch: RecentSearch,
        comingBackFromGooglePlacesSuggestionsScreen: Boolean
    ) {
        if (comingBackFromGooglePlacesSuggestionsScreen) {
            navigateToSerp(
                mostRecentSearch.postcode,
                mostRecentSearch.city,
                mostRecentSearch.adminArea,
                mostRecentSearch.street,
                mostRecentSearch.streetNumberOrBuilding,
                mostRecentSearch.latitude.sanitizeCoordinate(),
                mostRecentSearch.longitude.sanitizeCoordinate()
            )
        }
    }

    /**
     * Places-source search: with no stored search only the empty-address event is tracked;
     * otherwise the stored coordinates are sent unchanged, unlike the suggestions-return path.
     */
    private fun handleMostRecentSearch(mostRecentSearch: RecentSearch?) {
        if (mostRecentSearch == null) {
            tracker.trackEmptyAddressEntered()
        } else {
            trackLocationSelection()
            navigateToSerp(
                mostRecentSearch.postcode,
                mostRecentSearch.city,
                mostRecentSearch.adminArea,
                mostRecentSearch.street,
                mostRecentSearch.streetNumberOrBuilding,
                mostRecentSearch.latitude,
                mostRecentSearch.longitude
            )
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int) {
        val isFromGooglePlacesSuggestionsScreen = requestCode == 101

        // Only RESULT_OK for request codes 103 and 101 is handled; both refresh the input from the
        // stored search and mark a selection, and 101 also navigates to results.
        if ((requestCode == 103 || isFromGooglePlacesSuggestionsScreen) && resultCode == Activity.RESULT_OK) {
            launch {
                // Suspends until the manager's callback delivers the stored search; a null result
                // leaves the input and flags untouched.
                val mostRecentSearch = fetchMostRecentSearch(recentSearchManager)
                if (mostRecentSearch != null) {
                    locateMeLiveData.value = mostRecentSearch.toLocationInputData().toSuccess()
                    locationSelected = true
                    handleReturnFromGooglePlacesSuggestionsScreen(mostRecentSearch, isFromGooglePlacesSuggestionsScreen)
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        handleActivityResult(requestCode, resultCode)
    }

    /**
     * Shared end of geolookup and updatePostCodeLocation. With the address feature on and no
     * pending auto-search, the postcode is only offered as address suggestions; otherwise it is
     * saved as the most recent search and shown as input.
     */
    private fun onPostcodeLocated(postcode: String) {
        if (locateMeLiveData.value == null) {
            // Discard the result while there is no location input state.
            return
        }

        geoLookupLocation = postcode

        if (locationSearchAddressFeatureHandler.featureEnabled && !performSearchAfterLocationFound) {
            mutableNavigateToAddressSuggestions.value = SingleLiveEvent(postcode)
        } else {
            recentSearchManager.saveMostRecentSearch(postcode)
            locateMeLiveData.value = BoomResult.success(LocationInputData.create(postcode))
        }

        tracker.trackPostCodeLocateMeSuccess()
        locationSelected = true

        // Reset before navigating so a later plain geolookup does not also start a search.
        if (performSearchAfterLocationFound) {
            performSearchAfterLocationFound = false
            navigateToSerp(postcode)
        }
    }

    @SuppressLint("MissingPermission")
    fun onGeoLookupButtonClicked() {
        tracker.trackPostCodeLocateMeStart()
        // Loading is shown before the previous job is cancelled; the new job then replaces it in
        // geolocationJob.
        locateMeLiveData.value = BoomResult.loading()
        cancelGeolocationJob()

        geolocationJob = viewModelScope.launch {
            // Two steps: device location, then the postcode for its coordinates; a location error
            // skips the second step and is carried forward as the postcode result.
            val postcodeResult = when (val locationResult = locationService.getUserLocation()) {
                is Result.Success -> {
                    val location = locationResult.value
                    getPostcodeUseCase(location.latitude, location.longitude)
                }
                is Result.Error -> locationResult.value.error()
            }
            when (postcodeResult) {
                is Result.Error -> {
                    val throwable = postcodeResult.value
                    tracker.trackPostCodeLocateMeError()
                    performSearchAfterLocationFound = false
                    // Only NotFoundException becomes an input error; any other failure leaves
                    // locateMeLiveData at loading and is emitted on locationErrors.
                    when (throwable) {
                        is LocationFinder.NotFoundException -> {
                            locateMeLiveData.value = BoomResult.error(LocationBoomCause.LOCATION_FAILED)
                        }
                        else -> {
                            locationErrors.emit(throwable)
                        }
                    }
                }
                is Result.Success -> onPostcodeLocated(postcodeResult.value)
            }
        }
    }

    fun onInputViewTouch() {
        tracker.trackStart()
    }

    /**
     * The source checker picks the path, and if neither postcode nor Places applies the click does
     * nothing; the postcode path ignores the fetched search.
     */
    internal open fun onSearchButtonClicked(validationResult: ValidationResult) {
        recentSearchManager.getMostRecentSearch { mostRecentSearch ->
            when {
                sourceChecker.isPostcode() -> postcodeSearch(validationResult)
                sourceChecker.isGooglePlaces() -> handleMostRecentSearch(mostRecentSearch)
            }
        }
    }

    fun onSearchInputChanged(text: String) {
        cancelGeolocationJob()
        // Cancelling first keeps a running geolookup from replacing the text just typed.
        locateMeLiveData.value = BoomResult.success(LocationInputData.create(text))

        if (geoLookupLocation != null && geoLookupLocation != text) {
            // The user has entered a different location than the one found by the geolookup.
            geoLookupLocation = null
        }
        locationSelected = true
    }

    /**
     * Valid input is saved through the feature handler and sent with its extra, while empty input
     * is only tracked. Input that is not even partially valid, with the address feature off,
     * retries through geolookup: onGeoLookupButtonClicked runs with
     * performSearchAfterLocationFound true, so the found postcode is searched at once.
     */
    internal open fun postcodeSearch(validationResult: ValidationResult) {
        if (validationResult.isValid) {

            locationSearchAddressFeatureHandler.saveCurrentlyUsedPostcode(recentSearchManager, validationResult)

            trackLocationSelection()
            navigateToSerp(
                postcode = validationResult.location,
                inputExtra = validationResult.inputExtra
            )
        } else if (validationResult.isEmpty) {
            tracker.trackEmptyPostcode()
        } else {
            val searchWithAutoFixEnabled = !validationResult.isPartiallyValid && !locationSearchAddressFeatureHandler.featureEnabled
            if (searchWithAutoFixEnabled) {
                performSearchAfterLocationFound = true
                onGeoLookupButtonClicked()
            } else {
                tracker.trackInvalidPostCode()
            }
        }
    }

    /**
     * Also run from init; an absent or empty stored search yields empty input, so the field always
     * starts with a success value.
     */
    fun restoreLastEnteredLocation() {
        val mostRecentSearch: RecentSearch? = recentSearchManager.getMostRecentSearch()
        locateMeLiveData.value = (
            if (mostRecentSearch == null || mostRecentSearch.isEmpty()) {
                LocationInputData.empty()
            } else {
                mostRecentSearch.toLocationInputData()
            }
        ).toSuccess()
    }

    /**
     * Skips work when the postcode equals the stored one; e.g. a stored postcode passed in again
     * changes nothing and tracks nothing.
     */
    fun updatePostCodeLocation(postCode: String) {
        val mostRecentSearch = recentSearchManager.getMostRecentSearch()
        if (mostRecentSearch?.postcode == postCode) {
            // The postcode is already the most recent search.
            return
        }
        onPostcodeLocated(postCode)
    }

    override fun onCleared() {
        locationSelected = true
        super.onCleared()
    }

    /**
     * Treats Double.MAX_VALUE as a missing coordinate.
     */
    private fun Double.sanitizeCoordinate(): Double = if (this == Double.MAX_VALUE) 0.0 else this

    private fun trackLocationSelection() {
        if (locationSelected) {
            tracker.trackValidSelected()
        } else {
            tracker.trackValidSaved()
        }
    }

    /**
     * With the defaults, a postcode-only search sends 0.0 coordinates and null address parts; a
     * null postcode becomes an empty string in createSerpNavigationResult.
     */
    internal fun navigateToSerp(
        postcode: String? = null,
        city: String? = null,
        area: String? = null,
        street: String? = null,
        streetNumberOrBuilding: String? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        inputExtra: String? = null
    ) {
        navigateToSerpLiveData.value = createSerpNavigationResult(
            postcode, city, area, street, streetNumberOrBuilding, latitude, longitude, inputExtra
        )
    }

    /**
     * Open, so a subclass may override how the result is built from the same fields.
     */
    internal open fun createSerpNavigationResult(
        postcode: String?,
        city: String?,
        area: String?,
        street: String?,
        streetNumberOrBuilding: String?,
        latitude: Double,
        longitude: Double,
        inputExtra: String?
    ): SerpNavigationResult =
        SerpNavigationResult(postcode.orEmpty(), city, area, street, streetNumberOrBuilding, latitude, longitude, inputExtra)

    /**
     * Bridges the listener API into a suspend call on the io context; it resumes when
     * MostRecentSearchCallback fires, and the value comes back on the caller's context.
     */
    private suspend fun fetchMostRecentSearch(recentSearchManager: RecentSearchManager) =
        withContext(coroutineContexts.io) {
            suspendCoroutine<RecentSearch?> { continuation ->
                recentSearchManager.getMostRecentSearch(MostRecentSearchCallback(continuation))
            }
        }

    /**
     * Maps a stored search by the current source: Places uses street fields and a nullable format,
     * while the postcode source uses address lines and an empty format when none is configured.
     */
    private fun RecentSearch.toLocationInputData(): LocationInputData {
        return when (sourceChecker.getSource()) {
            SuggestionSourceCheckerExt.GOOGLE_PLACES ->
                LocationInputData.create(
                    postcode = postcode,
                    city = city,
                    street = street,
                    streetNumberOrBuilding = streetNumberOrBuilding,
                    addressFormatString = locationInputConfiguration.addressFormat
                )

            SuggestionSourceCheckerExt.POST_CODE ->
                locationSearchAddressFeatureHandler.createLocationInputData(
                    postcode = postcode,
                    city = city,
                    addressLine1 = addressLine1,
                    addressLine2 = addressLine2,
                    addressLine3 = addressLine3,
                    addressFormat = locationInputConfiguration.addressFormat.orEmpty()
                )
        }
    }
}
