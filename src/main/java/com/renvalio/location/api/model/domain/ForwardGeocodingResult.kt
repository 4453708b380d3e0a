/*
 * Holds one forward geocoding answer; its defaults describe a miss: NOT_FOUND accuracy, UNKNOWN
 * provider and score, and INVALID_LOCATION coordinates.
 */
package com.renvalio.location.api.model.domain

data class ForwardGeocodingResult(
    val accuracy: GeocodingAccuracy = GeocodingAccuracy.NOT_FOUND,
    val location: Location = Location(INVALID_LOCATION, INVALID_LOCATION),
    val provider: GeocodingProvider = GeocodingProvider.UNKNOWN,
    val matchScore: GeocodingAddressMatchScore = GeocodingAddressMatchScore.UNKNOWN,
    val geocodedAddress: GeocodedAddress? = null
)
