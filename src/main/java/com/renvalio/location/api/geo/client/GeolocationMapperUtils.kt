/*
 * Puts the lines of a delivery address into the order used to build a geocoding query for one
 * country, then drops empty parts. Each country keeps its own subset of lines. AU, IE, NZ and UK
 * end with city then postal code, while ES, DK, IT and NO put the postal code before the city.
 */
package com.renvalio.location.api.geo.client

import com.renvalio.configuration.CountryCode

object GeolocationMapperUtils {

    @JvmStatic
    fun orderDeliveryAddressLinesForGeocoding(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        city: String,
        postalCode: String?,
        countryCode: CountryCode
    ): List<String> {
        // The when has no else, so it must name every CountryCode, and a new country will not
        // compile until it gets a row here. A null postal code becomes an empty string that the
        // filter then removes; e.g. NZ with an empty line3 and a null postal code gives [line1,
        // city].
        return (when (countryCode) {
            // AU skips line2, NZ skips line2 and line4, ES keeps only line1 of the address lines,
            // and NO skips line3.
            CountryCode.AU -> listOf(line1, line3, line4, city, postalCode ?: "")
            CountryCode.IE -> listOf(line1, line2, line3, city, postalCode ?: "")
            CountryCode.NZ -> listOf(line1, line3, city, postalCode ?: "")
            CountryCode.UK -> listOf(line1, line2, line3, city, postalCode ?: "")
            CountryCode.ES -> listOf(line1, postalCode ?: "", city)
            CountryCode.DK -> listOf(line1, line2, postalCode ?: "", city)
            CountryCode.IT -> listOf(line1, line2, postalCode ?: "", city)
            CountryCode.NO -> listOf(line1, line2, line4, postalCode ?: "", city)
        }).filter { it.isNotEmpty() }
    }
}
