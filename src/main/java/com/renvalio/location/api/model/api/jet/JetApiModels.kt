package com.renvalio.location.api.model.api.jet

/**
 * Body of a forward-geocoding request: the address lines in the order the country writes them.
 */
data class ApiGeocodingRequest(
    val addressLines: List<String>
)
