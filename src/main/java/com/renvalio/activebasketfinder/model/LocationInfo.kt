package com.renvalio.activebasketfinder.model

/**
 * Area id and coordinates are all nullable, so any of them may be missing.
 */
data class LocationInfo(
    val areaId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isSearchLocation: Boolean
)
