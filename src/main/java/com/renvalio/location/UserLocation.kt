package com.renvalio.location

/**
 * Only PostCode always has a postcode. GooglePlacesLocation always has coordinates, but its city
 * and postcode can be null.
 */
sealed class UserLocation {
    object Unknown : UserLocation()

    object AddressEntryCta : UserLocation()

    data class GooglePlacesLocation(
        /**
         * Latitude of the place
         */
        val latitude: Double,
        /**
         * Longitude of the place
         */
        val longitude: Double,
        /**
         * city or suburb of the place
         */
        val cityOrSuburb: String?,
        /**
         * postcode of the place
         */
        val postCode: String?
    ) : UserLocation()

    data class PostCode(
        val postCode: String
    ) : UserLocation()
}
