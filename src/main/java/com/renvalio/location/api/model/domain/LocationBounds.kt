package com.renvalio.location.api.model.domain

/**
 * Describes a rectangular area by its south-west and north-east corner locations.
 */
data class LocationBounds(
    val southWest: Location,
    val northEast: Location
)
