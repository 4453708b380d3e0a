/*
 * Converts between the app's address models and a Google geocoding API: it builds query strings
 * and a country filter from the injected country code, and turns API responses into forward or
 * reverse geocoding results or errors. A response first passes the status checks in the two public
 * map functions. Its first result is then indexed by address type and read through the find
 * helpers, which apply fixed fallback priorities. The country code is the only state, and it also
 * picks the street line order.
 */
package com.renvalio.location.api.geo.client

import com.renvalio.configuration.CountryCode
import com.renvalio.location.api.model.api.google.ApiAddressComponent
import com.renvalio.location.api.model.api.google.ApiAddressType
import com.renvalio.location.api.model.api.google.ApiAddressType.ADMINISTRATIVE_AREA_LEVEL_1
import com.renvalio.location.api.model.api.google.ApiAddressType.ADMINISTRATIVE_AREA_LEVEL_2
import com.renvalio.location.api.model.api.google.ApiAddressType.ADMINISTRATIVE_AREA_LEVEL_3
import com.renvalio.location.api.model.api.google.ApiAddressType.Companion.valueOfIgnoreCase
import com.renvalio.location.api.model.api.google.ApiAddressType.LOCALITY
import com.renvalio.location.api.model.api.google.ApiAddressType.NEIGHBORHOOD
import com.renvalio.location.api.model.api.google.ApiAddressType.POSTAL_CODE
import com.renvalio.location.api.model.api.google.ApiAddressType.POSTAL_TOWN
import com.renvalio.location.api.model.api.google.ApiAddressType.PREMISE
import com.renvalio.location.api.model.api.google.ApiAddressType.ROUTE
import com.renvalio.location.api.model.api.google.ApiAddressType.STREET_NUMBER
import com.renvalio.location.api.model.api.google.ApiGeolocationResult
import com.renvalio.location.api.model.api.google.ApiLocation
import com.renvalio.location.api.model.api.google.ApiLocationType
import com.renvalio.location.api.model.api.google.ApiLocationType.APPROXIMATE
import com.renvalio.location.api.model.api.google.ApiLocationType.GEOMETRIC_CENTER
import com.renvalio.location.api.model.api.google.ApiLocationType.RANGE_INTERPOLATED
import com.renvalio.location.api.model.api.google.ApiLocationType.ROOFTOP
import com.renvalio.location.api.model.api.google.ApiResult
import com.renvalio.location.api.model.api.google.ApiResultStatus
import com.renvalio.location.api.model.api.google.ApiResultStatus.OK
import com.renvalio.location.api.model.api.google.ApiResultStatus.ZERO_RESULTS
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.GeocodedAddress
import com.renvalio.location.api.model.domain.GeocodingAccuracy
import com.renvalio.location.api.model.domain.GeocodingAddressMatchScore
import com.renvalio.location.api.model.domain.GeocodingApiError
import com.renvalio.location.api.model.domain.GeocodingProvider
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.ReverseGeocodingResult
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject

class GoogleApiDomainMapper @Inject constructor(
    private val countryCode: CountryCode
) {
    /**
     * Joins with single spaces, then strips every comma, so "Flat 2, Block A" and "Leeds" become
     * "Flat 2 Block A Leeds".
     */
    private fun List<String>.joinAddressLines() = joinToString(" ").replace(",", "")

    /**
     * E.g. a UK mapper yields "country:GB".
     */
    val components: String
        get() = "country:${countryCode.toIsoCountryCode()}"

    private fun findAdministrativeArea1Name(componentsMap: Map<ApiAddressType, ApiAddressComponent>): String? {
        return componentsMap[ADMINISTRATIVE_AREA_LEVEL_1]?.longName
    }

    /**
     * Picks the first type in this priority list that is present, so a result with both
     * POSTAL_TOWN and LOCALITY yields the postal town. It falls back as far as the first-level
     * administrative area, and returns null if none is present or the chosen component has no long
     * name.
     */
    private fun findCityName(componentsMap: Map<ApiAddressType, ApiAddressComponent>): String? {
        return listOf(
            POSTAL_TOWN,
            LOCALITY,
            NEIGHBORHOOD,
            ADMINISTRATIVE_AREA_LEVEL_3,
            ADMINISTRATIVE_AREA_LEVEL_2,
            ADMINISTRATIVE_AREA_LEVEL_1)
            .firstOrNull { componentsMap.containsKey(it) }
            ?.let { componentsMap[it]?.longName }
    }

    /**
     * UK is the one entry whose ISO 3166 code, GB, differs from its enum name.
     */
    private fun CountryCode.toIsoCountryCode() = when(this) {
        CountryCode.AU -> "AU"
        CountryCode.DK -> "DK"
        CountryCode.ES -> "ES"
        CountryCode.IE -> "IE"
        CountryCode.IT -> "IT"
        CountryCode.NO -> "NO"
        CountryCode.NZ -> "NZ"
        CountryCode.UK -> "GB"
    }

    private fun findPostalCode(componentsMap: Map<ApiAddressType, ApiAddressComponent>): String? {
        return componentsMap[POSTAL_CODE]?.longName
    }

    private fun findRouteName(componentsMap: Map<ApiAddressType, ApiAddressComponent>): String? {
        return componentsMap[ROUTE]?.longName
    }

    /**
     * Prefers STREET_NUMBER and only uses PREMISE when no street number component exists.
     */
    private fun findStreetNumber(componentsMap: Map<ApiAddressType, ApiAddressComponent>): String? {
        return listOf(
            STREET_NUMBER,
            PREMISE)
            .firstOrNull { componentsMap.containsKey(it) }
            ?.let { componentsMap[it]?.longName }
    }

    /**
     * Builds a forward geocoding result from the first API result.
     */
    private fun toForwardGeocodingResult(results: List<ApiResult>): ForwardGeocodingResult {
        // first() throws on an empty list; both public map functions check results.any() before
        // calling this.
        val apiResult = results.first()

        return ForwardGeocodingResult(
            accuracy = apiResult.geometry.locationType.toGeocodingAccuracy(),
            location = apiResult.geometry.location.toLocation(),
            provider = GeocodingProvider.GOOGLE,
            matchScore = apiResult.toMatchScore(),
            geocodedAddress = apiResult.toGeocodedAddress()
        )
    }

    private fun toReverseGeocodingResult(results: List<ApiResult>): ReverseGeocodingResult {
        // Only the first API result is used; callers guarantee the list is non-empty.
        val apiResult = results.first()
        return ReverseGeocodingResult(
            address = apiResult.toGeocodedAddress(),
            searchAddress = apiResult.toSearchAddress(),
            provider = GeocodingProvider.GOOGLE
        )
    }

    /**
     * Every type string of every component is registered, so one component can sit under several
     * keys, and type strings that valueOfIgnoreCase rejects by throwing are skipped. Iterating in
     * reverse means the earliest component in the API order is written last for a shared type.
     * E.g. components [A: locality, B: locality] leave A under LOCALITY.
     */
    private fun indexAddressComponents(apiResult: ApiResult): Map<ApiAddressType, ApiAddressComponent> {
        val componentsMap = hashMapOf<ApiAddressType, ApiAddressComponent>()

        apiResult
            .addressComponents
            .reversed()
            .forEach { component ->
                component.types.forEach {
                    try {
                        val type = valueOfIgnoreCase(it)
                        componentsMap[type] = component }
                    catch (e: Exception) {
                        // Ignore and continue.
                    }
                }
            }
        return componentsMap
    }


    private fun ApiResult.toGeocodedAddress(): GeocodedAddress {
        val componentsMap = indexAddressComponents(this)

        val number = findStreetNumber(componentsMap)
        val route = findRouteName(componentsMap)
        val city = findCityName(componentsMap)
        val postcode = findPostalCode(componentsMap)
        val adminArea1 = findAdministrativeArea1Name(componentsMap)
        val location = geometry.location.toLocation()

        // With no street number, line1 is the route alone and may be null. With no route, line1 is
        // the street number alone. Otherwise the order follows local convention, e.g. UK "10
        // Downing Street", IT "Via Roma 10", ES "Calle Mayor, 5".
        val line1 = when {
            number.isNullOrEmpty() -> route
            route.isNullOrEmpty() -> number
            else -> when (countryCode) {
                CountryCode.AU, CountryCode.NZ, CountryCode.IE, CountryCode.UK -> "$number $route"
                // This inner when has no else, so every CountryCode must appear in one of its
                // branches.
                CountryCode.IT, CountryCode.DK, CountryCode.NO -> "$route $number"
                CountryCode.ES -> "$route, $number"
            }
        }

        return GeocodedAddress(
            line1 = line1,
            city = city,
            adminArea = adminArea1,
            postalCode = postcode,
            location = location
        )
    }

    private fun ApiLocation.toLocation() = Location(lat, lng)

    /**
     * Any partial-match flag from the API gives PARTIAL; everything else counts as EXACT.
     */
    private fun ApiResult.toMatchScore() =
        when {
            partialMatch -> GeocodingAddressMatchScore.PARTIAL
            else -> GeocodingAddressMatchScore.EXACT
        }

    /**
     * Unlike toGeocodedAddress, this keeps the street number and route as separate fields. The
     * constructor arguments are positional, so reordering SearchAddress's String parameters would
     * silently swap city, route, number, postcode or admin area.
     */
    private fun ApiResult.toSearchAddress(): SearchAddress {
        val componentsMap = indexAddressComponents(this)
        val streetNumber = findStreetNumber(componentsMap)
        val route = findRouteName(componentsMap)
        val city = findCityName(componentsMap)
        val postcode = findPostalCode(componentsMap)
        val adminArea1 = findAdministrativeArea1Name(componentsMap)
        val location = Location(
            latitude = geometry.location.lat,
            longitude = geometry.location.lng
        )

        return SearchAddress(city, route, streetNumber, postcode, adminArea1, location.latitude, location.longitude)
    }

    /**
     * Maps each API location type one-to-one onto its Google-specific accuracy value.
     */
    private fun ApiLocationType.toGeocodingAccuracy() =
        when (this) {
            ROOFTOP -> GeocodingAccuracy.GOOGLE_ROOFTOP
            RANGE_INTERPOLATED -> GeocodingAccuracy.GOOGLE_RANGE_INTERPOLATED
            GEOMETRIC_CENTER -> GeocodingAccuracy.GOOGLE_GEOMETRIC_CENTER
            APPROXIMATE -> GeocodingAccuracy.GOOGLE_APPROXIMATE
        }

    /**
     * Takes the postal code before the city, while the helper wants the city first, so the call
     * swaps them. E.g. UK lines "1 High St", "", "", "" with city "York" and postal code "YO1"
     * give "1 High St York YO1".
     */
    fun mapDeliveryAddressToGeocodingQuery(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        postalCode: String?,
        city: String
    ): String = GeolocationMapperUtils
        .orderDeliveryAddressLinesForGeocoding(line1, line2, line3, line4,
            city, postalCode, countryCode)
        .joinAddressLines()

    /**
     * An OK status with an empty result list is still an error: Other, carrying the status's
     * string form. ZERO_RESULTS becomes NotFound, and every other status becomes Other with its
     * string form.
     */
    fun mapForwardGeocodingResult(result: ApiGeolocationResult): Result<Throwable, ForwardGeocodingResult> =
        when (val resultStatus = ApiResultStatus.fromValue(result.status)) {
            OK -> if (result.results.any()) {
                    (toForwardGeocodingResult(result.results)).success()
                } else {
                    (GeocodingApiError.Other(resultStatus.toString())).error()
                }
            ZERO_RESULTS -> GeocodingApiError.NotFound().error()
            else -> (GeocodingApiError.Other(resultStatus.toString())).error()
        }

    /**
     * Status handling matches mapForwardGeocodingResult; only the success path differs, building a
     * reverse result from the first entry.
     */
    fun mapReverseGeocodingResult(result: ApiGeolocationResult): Result<Throwable, ReverseGeocodingResult> =
        when (val resultStatus = ApiResultStatus.fromValue(result.status)) {
            OK -> if (result.results.any()) {
                    (toReverseGeocodingResult(result.results)).success()
                } else {
                    (GeocodingApiError.Other(resultStatus.toString())).error()
                }
            ZERO_RESULTS -> GeocodingApiError.NotFound().error()
            else -> (GeocodingApiError.Other(resultStatus.toString())).error()
        }

    /**
     * E.g. a UK address with number "10", street "Downing Street", city "London" and no postcode
     * gives "10 Downing Street London".
     */
    fun mapSearchAddressToGeocodingQuery(address: SearchAddress): String =
        address.mapForGeocoding(countryCode).joinAddressLines()
}
