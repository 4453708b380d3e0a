/*
 * Turns a structured SearchAddress into ordered geocoding query parts for a country. Missing
 * fields become empty strings and are filtered out. AU, NZ, IE and UK put the house number before
 * the street and the city before the postcode; IT, ES, DK and NO reverse both pairs.
 */
@file:JvmName("GeolocationMapperUtilsKt")

package com.renvalio.location.api.geo.client

import com.renvalio.configuration.CountryCode
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.kotlin.sanitisePostalCode

internal fun SearchAddress.mapForGeocoding(countryCode: CountryCode): List<String> {
    val houseNumber = streetNumberOrBuilding.orEmpty()
    val streetName = street.orEmpty()
    val cityName = city.orEmpty()
    val postcodeName = postcode.orEmpty().sanitisePostalCode()

    // E.g. for IT with street "Via Roma", number "10", no postcode and city "Milano", this gives
    // [Via Roma, 10, Milano].
    return when (countryCode) {
        CountryCode.AU, CountryCode.NZ, CountryCode.IE, CountryCode.UK ->
            listOf(houseNumber, streetName, cityName, postcodeName)
        CountryCode.IT, CountryCode.ES, CountryCode.DK, CountryCode.NO ->
            listOf(streetName, houseNumber, postcodeName, cityName)
    }.filter { it.isNotEmpty() }
}
