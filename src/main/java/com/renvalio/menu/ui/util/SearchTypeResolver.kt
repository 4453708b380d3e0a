/*
 * Maps whether a location search is wanted to a SearchType: false gives NONE; true gives
 * GOOGLE_PLACES when the GOOGLE_PLACES_SEARCH flag is enabled and AREA otherwise.
 */
package com.renvalio.menu.ui.util

import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.menu.model.SearchType
import javax.inject.Inject

class SearchTypeResolver @Inject constructor(private val featureFlagManager: FeatureFlagManager) {
    fun resolve(isSearchLocation: Boolean): SearchType {
        return if (isSearchLocation) {
            when (featureFlagManager.isFlagEnabled(Flag.GOOGLE_PLACES_SEARCH)) {
                true -> SearchType.GOOGLE_PLACES
                else -> SearchType.AREA
            }
        } else {
            SearchType.NONE
        }
    }
}
