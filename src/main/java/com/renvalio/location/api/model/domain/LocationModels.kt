package com.renvalio.location.api.model.domain

/**
 * Marks an unset coordinate. Double.MAX_VALUE lies outside any real latitude or longitude.
 */
const val INVALID_LOCATION = Double.MAX_VALUE

/**
 * Scores geocoding accuracy values of Loqate and Google Maps as raw integers.
 * The higher the score, the higher the accuracy.
 */
@Suppress("MagicNumber")
fun GeocodingAccuracy.toScore(): Int = when (this) {
    GeocodingAccuracy.LOQATE_DELIVERY_POINT -> 100
    GeocodingAccuracy.GOOGLE_ROOFTOP,
    GeocodingAccuracy.LOQATE_PREMISE_BUILDING,
    GeocodingAccuracy.LOQATE_EDITED_ADDRESS,
    -> 80
    GeocodingAccuracy.GOOGLE_RANGE_INTERPOLATED,
    GeocodingAccuracy.LOQATE_THOROUGHFARE,
    -> 60
    GeocodingAccuracy.GOOGLE_GEOMETRIC_CENTER,
    GeocodingAccuracy.LOQATE_LOCALITY,
    -> 40
    GeocodingAccuracy.GOOGLE_APPROXIMATE,
    GeocodingAccuracy.LOQATE_ADMINISTRATIVE,
    -> 20
    // Missing or unrecognised accuracy scores 0, below every real match.
    GeocodingAccuracy.NOT_FOUND,
    GeocodingAccuracy.UNKNOWN,
    -> 0
}
