/*
 * Turns the most recent stored search into a UserLocation for the home screen. The
 * RecentSearchManager supplies the search, and the SuggestionSourceChecker's source decides its
 * shape: Google Places keeps coordinates, postcode and city, while the postcode source keeps only
 * the postcode.
 */
package com.renvalio.home

import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.getSource
import com.renvalio.location.UserLocation
import com.renvalio.location.api.model.domain.isEmpty
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.util.SuggestionSourceChecker

class GetUserLastSearchLocationUseCaseProduction(
    private val recentSearchManager: RecentSearchManager,
    private val sourceChecker: SuggestionSourceChecker
) : GetUserLastSearchLocationUseCase {

    override fun invoke(): UserLocation {
        // A missing search and an empty one both give Unknown, so no location is ever built from
        // an empty search.
        val mostRecentSearch = recentSearchManager.getMostRecentSearch() ?: return UserLocation.Unknown
        if (mostRecentSearch.isEmpty()) {
            return UserLocation.Unknown
        }

        return when (sourceChecker.getSource()) {
            SuggestionSourceCheckerExt.GOOGLE_PLACES -> UserLocation.GooglePlacesLocation(
                latitude = mostRecentSearch.latitude,
                longitude = mostRecentSearch.longitude,
                postCode = mostRecentSearch.postcode,
                cityOrSuburb = mostRecentSearch.city
            )
            SuggestionSourceCheckerExt.POST_CODE -> UserLocation.PostCode(mostRecentSearch.postcode)
        }
    }
}
