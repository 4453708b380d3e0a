package com.renvalio.location.api.model.domain

/**
 * Names the source of a geocoded location, each with a display label.
 */
enum class GeocodingProvider(val provider: String) {
    GOOGLE("Google"),
    LOQATE("Loqate"),
    DEFAULT_MAP_LOCATION("Default Location"),
    UNKNOWN("Unknown"),
}
