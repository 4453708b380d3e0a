/*
 * Builds the location search view model for the Android lifecycle framework. The constructor's
 * injected dependencies are passed straight into a new LocationViewModel on each create call. The
 * Google Play services check runs at that moment, so the view model receives a fixed Boolean
 * instead of the checker.
 */
package com.renvalio.location.ui.searchbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.GetPostcodeUseCase
import com.renvalio.location.LocationService
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration
import com.renvalio.utilities.api.hms.MobileServicesChecker
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * This opt-in marker means code that uses this factory must opt in to the experimental coroutines
 * API too.
 */
@ExperimentalCoroutinesApi
internal class LocationViewModelFactory @Inject constructor(
    private val locationService: LocationService,
    private val getPostcodeUseCase: GetPostcodeUseCase,
    private val recentSearchManager: RecentSearchManager,
    private val suggestionSourceChecker: SuggestionSourceChecker,
    private val locationSearchAddressFeatureHandler: LocationSearchAddressFeatureHandler,
    private val locationEventTracker: LocationEventTracker,
    private val coroutineContexts: CoroutineContexts,
    private val locationInputConfiguration: LocationInputConfiguration,
    private val mobileServicesChecker: MobileServicesChecker
) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected. Every call builds a LocationViewModel and casts it unchecked
     * to T, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LocationViewModel(
            locationService = locationService,
            getPostcodeUseCase = getPostcodeUseCase,
            recentSearchManager = recentSearchManager,
            sourceChecker = suggestionSourceChecker,
            tracker = locationEventTracker,
            coroutineContexts = coroutineContexts,
            locationInputConfiguration = locationInputConfiguration,
            locationSearchAddressFeatureHandler = locationSearchAddressFeatureHandler,
            googlePlayServicesAvailable = mobileServicesChecker.isGooglePlayServicesAvailable()
        ) as T
}
