/*
 * Creates LocationSearchViewModel from the five injected dependencies, and the fragment's
 * viewModels delegate uses it. create ignores modelClass and always returns a new
 * LocationSearchViewModel, cast without a check. Asking for any other ViewModel type therefore
 * fails only where the result is used as that type.
 */
package com.renvalio.location.ui.locationsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.address.repository.VerifiedAddressApi
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.featureflags.RecentAddressesFeature
import com.renvalio.location.ui.searchbox.LocationEventTracker
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LocationSearchViewModelFactory @Inject constructor(
    private val recentSearchManager: RecentSearchManager,
    private val coroutineContexts: CoroutineContexts,
    private val verifiedAddressApi: VerifiedAddressApi,
    private val locationEventTracker: LocationEventTracker,
    private val recentAddressesFeature: RecentAddressesFeature
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new instance.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LocationSearchViewModel(
            recentSearchManager,
            coroutineContexts,
            verifiedAddressApi,
            locationEventTracker,
            recentAddressesFeature
        ) as T
    }
}
