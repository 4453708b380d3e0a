/*
 * Pairs the search button holder factory with the user's location, wrapped as live data, so a
 * Jubako list can show one search button row for that location.
 */
package com.renvalio.home

import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.location.UserLocation

class SearchCtaContentDescriptionProvider(
    val searchCtaViewHolderFactory: com.renvalio.home.SearchCtaViewHolderFactory,
    val location: UserLocation
) : ContentDescriptionProvider<UserLocation> {

    /**
     * Each call builds a new description around the same location value.
     */
    override fun createDescription(): ContentDescription<UserLocation> =
        ContentDescription(searchCtaViewHolderFactory, InstantLiveData(location))
}
