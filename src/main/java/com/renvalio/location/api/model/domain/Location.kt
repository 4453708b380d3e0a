package com.renvalio.location.api.model.domain

/**
 * A point on the map, in degrees. [INVALID_LOCATION] in either field means the point is unset.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
)
