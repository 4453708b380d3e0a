package com.renvalio.location.api.model.domain

/**
 * Domain model representing the result of a reverse geocoding operation:
 * the geocoded address, the search address and the provider used.
 */
data class ReverseGeocodingResult(
    val address: GeocodedAddress,
    val searchAddress: SearchAddress,
    val provider: GeocodingProvider = GeocodingProvider.UNKNOWN
)
