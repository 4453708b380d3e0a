package com.renvalio.basketapi.network.mapper

import com.renvalio.basketapi.network.model.shared.GeoLocation
import javax.inject.Inject

class GeoLocationMapper @Inject constructor() {

    /**
     * A basket location needs both coordinates; with either missing there is none.
     */
    fun map(latitude: Double?, longitude: Double?): GeoLocation? =
        if (latitude != null && longitude != null) GeoLocation(latitude, longitude) else null
}
