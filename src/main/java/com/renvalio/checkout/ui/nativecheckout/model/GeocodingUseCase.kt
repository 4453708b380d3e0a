/*
 * Resolves a delivery address to a ForwardGeocodingResult by handing doUntilSuccess five
 * zero-argument suspend lookups in a fixed order. The order is: the recent search location for an
 * amended default address, then geocoding the address fields, then the full postal code, then the
 * UK trimmed postcode, then a fixed default map location. Each lookup binds its arguments up front
 * with partial, and its repository or recent-search calls run only when the chain invokes it. The
 * last lookup never returns an error.
 */
package com.renvalio.checkout.ui.nativecheckout.model

import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.geo.repository.GeolocationRepository
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.GeocodingAccuracy
import com.renvalio.location.api.model.domain.GeocodingAddressMatchScore
import com.renvalio.location.api.model.domain.GeocodingProvider
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.recentsearch.AddressLocationValidator
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.utilities.func.partial
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.doUntilSuccess
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.getOrElse
import com.renvalio.utilities.result.success

// Trailing characters dropped from the postcode to look up only its outward code and sector
private const val charactersOfPostcodeOutsideSectorToRemove = 3

/**
 * Coordinates returned by defaultMapLocationFallback; used only when it is reached in the chain.
 */
private const val DEFAULT_MAP_LOCATION_LATITUDE = 51.50089
private const val DEFAULT_MAP_LOCATION_LONGITUDE = -0.122206

private suspend fun geocodePostalCodeLocation(
    selectedAddress: ConsumerAddress?,
    geolocationRepository: GeolocationRepository,
    countryCode: CountryCode,
    useFullPostalCode: Boolean,
): Result<GeocodingError, ForwardGeocodingResult> {
    // A null address throws IllegalArgumentException here instead of returning an error Result.
    requireNotNull(selectedAddress) { "Selected address should not be null if we reached this point." }
    // A missing zip code is reported as NotFound rather than thrown.
    val zipCode = selectedAddress.zipCode ?: return error(GeocodingError.NotFound)
    val trimmedZipCode = when (useFullPostalCode) {
        true -> zipCode
        // Drops the last three characters: "AB1 2CD" becomes "AB1 " with its space kept, and a
        // code of three or fewer characters becomes "".
        false -> zipCode.dropLast(charactersOfPostcodeOutsideSectorToRemove)
    }

    return geolocationRepository.getGeocodedAddressesForPostalCode(trimmedZipCode, countryCode)
}

/**
 * Builds a lookup that always succeeds, tagged with NOT_FOUND accuracy and the
 * DEFAULT_MAP_LOCATION provider so callers can tell it from a real geocode.
 */
private fun defaultMapLocationFallback(): suspend () -> Result<GeocodingError, ForwardGeocodingResult> {
    return {
        ForwardGeocodingResult(
            accuracy = GeocodingAccuracy.NOT_FOUND,
            location = Location(
                latitude = DEFAULT_MAP_LOCATION_LATITUDE,
                longitude = DEFAULT_MAP_LOCATION_LONGITUDE,
            ),
            provider = GeocodingProvider.DEFAULT_MAP_LOCATION,
            matchScore = GeocodingAddressMatchScore.PARTIAL,
        ).success()
    }
}

private fun partialSelectedAddressLookup(
    selectedAddress: ConsumerAddress?,
    geolocationRepository: GeolocationRepository,
    countryCode: CountryCode,
): suspend () -> Result<GeocodingError, ForwardGeocodingResult> {
    return ::geocodeSelectedAddressLocation.partial(selectedAddress, geolocationRepository, countryCode)
}

private fun partialPostalCodeLookup(
    selectedAddress: ConsumerAddress?,
    geolocationRepository: GeolocationRepository,
    countryCode: CountryCode,
): suspend () -> Result<GeocodingError, ForwardGeocodingResult> {
    // Only UK addresses try the trimmed postcode; other countries fail at once with NotFound.
    return if (countryCode == CountryCode.UK) {
        ::geocodePostalCodeLocation.partial(selectedAddress, geolocationRepository, countryCode, false)
    } else {
        { error(GeocodingError.NotFound) }
    }
}

private fun partialFullPostalCodeLookup(
    selectedAddress: ConsumerAddress?,
    geolocationRepository: GeolocationRepository,
    countryCode: CountryCode,
): suspend () -> Result<GeocodingError, ForwardGeocodingResult> {
    return ::geocodePostalCodeLocation.partial(selectedAddress, geolocationRepository, countryCode, true)
}

private fun recentSearchLocationLookup(
    recentSearchManager: RecentSearchManager,
    addressLocationValidator: AddressLocationValidator,
    modifiedFields: Set<String>,
    selectedAddress: ConsumerAddress?,
): suspend () -> Result<GeocodingError, ForwardGeocodingResult> {
    // The wrapping lambda defers binding and running the recent-search check until doUntilSuccess
    // invokes this step.
    return {
        ::useLoqateLocationForAModifiedDefaultAddress.partial(
            recentSearchManager,
            addressLocationValidator,
            modifiedFields,
            selectedAddress,
        )()
    }
}

private fun useLoqateLocationForAModifiedDefaultAddress(
    recentSearchManager: RecentSearchManager,
    addressLocationValidator: AddressLocationValidator,
    modifiedFields: Set<String>,
    selectedAddress: ConsumerAddress?,
): Result<GeocodingError, ForwardGeocodingResult> {
    // The recent search is read even when the address was not modified, because it is fetched
    // before the conditions are evaluated.
    val recentSearch = recentSearchManager.getMostRecentSearch()

    // All three checks must pass. The && order means the country check runs only after the search
    // is known to carry a location.
    return if (
        addressFieldWasModifiedByAmendingADefaultAddress(modifiedFields, selectedAddress) &&
        mostRecentSearchIncludesLocation(recentSearch) &&
        addressLocationValidator.isRecentSearchLocationWithinCountry(recentSearch)
    ) {
                // Takes its coordinates from the recent search rather than geocoding the amended
                // address, with a PARTIAL match score.
                ForwardGeocodingResult(
                accuracy = GeocodingAccuracy.LOQATE_EDITED_ADDRESS,
                location = Location(
                    latitude = recentSearch!!.latitude,
                    longitude = recentSearch.longitude,
                ),
                provider = GeocodingProvider.LOQATE,
                matchScore = GeocodingAddressMatchScore.PARTIAL,
            ).success()
    } else {
        // NotFound here lets the chain move on to geocoding the address fields.
        error(GeocodingError.NotFound)
    }
}

/**
 * Public entry point that runs the lookups in priority order and returns only the winning result,
 * not the Result wrapper.
 */
suspend fun geocodeDeliveryAddressLocation(
    recentSearchManager: RecentSearchManager,
    addressLocationValidator: AddressLocationValidator,
    geolocationRepository: GeolocationRepository,
    modifiedFields: Set<String>,
    selectedAddress: ConsumerAddress?,
    countryCode: CountryCode,
): ForwardGeocodingResult {
    val geocodingResult =
        doUntilSuccess(
            recentSearchLocationLookup(
                recentSearchManager,
                addressLocationValidator,
                modifiedFields,
                selectedAddress,
            ),
            partialSelectedAddressLookup(selectedAddress, geolocationRepository, countryCode),
            partialFullPostalCodeLookup(selectedAddress, geolocationRepository, countryCode),
            partialPostalCodeLookup(selectedAddress, geolocationRepository, countryCode),
            defaultMapLocationFallback(),
        )
    // If the chain ends in error, this returns a ForwardGeocodingResult built from its constructor
    // defaults.
    return geocodingResult.getOrElse(ForwardGeocodingResult())
}

/**
 * Geocodes from the structured address fields. Missing line1 or city throws
 * IllegalArgumentException, while missing lines two to four are sent as empty strings and a
 * missing zip code is passed as null.
 */
suspend fun geocodeSelectedAddressLocation(
    selectedAddress: ConsumerAddress?,
    geolocationRepository: GeolocationRepository,
    countryCode: CountryCode,
): Result<GeocodingError, ForwardGeocodingResult> {
    requireNotNull(selectedAddress) { "Selected address should not be null if we reached this point." }
    val line1 = requireNotNull(selectedAddress.line1) { "Line1 is mandatory" }
    val city = requireNotNull(selectedAddress.city) { "City is mandatory" }

    return geolocationRepository.getGeocodedAddressesForAddressFields(
        line1,
        selectedAddress.line2.orEmpty(),
        selectedAddress.line3.orEmpty(),
        selectedAddress.line4.orEmpty(),
        selectedAddress.zipCode,
        city,
        countryCode,
    )
}
