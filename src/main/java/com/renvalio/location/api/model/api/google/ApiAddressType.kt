package com.renvalio.location.api.model.api.google

/**
 * The address component types that the geocoding mapper reads; Google sends them in lower case,
 * e.g. "postal_town".
 */
enum class ApiAddressType {
    ADMINISTRATIVE_AREA_LEVEL_1,
    ADMINISTRATIVE_AREA_LEVEL_2,
    ADMINISTRATIVE_AREA_LEVEL_3,
    LOCALITY,
    NEIGHBORHOOD,
    POSTAL_CODE,
    POSTAL_TOWN,
    PREMISE,
    ROUTE,
    STREET_NUMBER;

    companion object {
        /**
         * Throws IllegalArgumentException for a type that is not listed here.
         */
        fun valueOfIgnoreCase(type: String): ApiAddressType = valueOf(type.uppercase())
    }
}
