package com.renvalio.location.api.geo.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.features.LocationJetGeocodingApiFeature
import com.renvalio.location.api.geo.client.GoogleGeolocationServiceClient
import com.renvalio.location.api.geo.client.JetGeolocationServiceClient
import com.renvalio.location.api.geo.client.mapForGeocoding
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.geo.repository.error.GeocodingErrorMapper
import com.renvalio.location.api.logger.ApiErrorInfo
import com.renvalio.location.api.logger.LocationLogger
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.ReverseGeocodingResult
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.kotlin.sanitisePostalCode
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.mapError

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Routes each geocoding request to one of two clients, picking by whether jetGeocodingApiFeature
 * reports enabled at call time. The chosen call then runs on the io context, and on failure the
 * request is logged and the client error is turned into a GeocodingError. The flag is read on
 * every call, so a change applies to the next request without rebuilding the repository.
 */
class GeolocationRepository @Inject internal constructor(
    private val coroutineContexts: CoroutineContexts,
    private val googleClient: GoogleGeolocationServiceClient,
    private val jetClient: JetGeolocationServiceClient,
    private val locationLogger: LocationLogger,
    private val jetGeocodingApiFeature: LocationJetGeocodingApiFeature
) {

    /**
     * Forward geocodes address lines: the four lines and city pass through untouched, only the
     * postal code is sanitised, and a null postal code stays null all the way to the client and
     * the log.
     */
    suspend fun getGeocodedAddressesForAddressFields(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        postalCode: String?,
        city: String,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        // Sanitising before the branch gives both clients, and the logged parameters, the same
        // postal code value.
        val sanitisedPostalCode = postalCode?.sanitisePostalCode()
        // Only this flag decides between jetClient and googleClient; both branches take identical
        // arguments and return the same Result type, so callers cannot tell which provider
        // answered.
        return if (jetGeocodingApiFeature.isFeatureEnabled()) {
            getGeocodedAddressesForAddressFieldsWithJet(line1, line2, line3, line4, sanitisedPostalCode, city, countryCode)
        } else {
            getGeocodedAddressesForAddressFieldsWithGoogle(line1, line2, line3, line4, sanitisedPostalCode, city, countryCode)
        }
    }

    /**
     * Reverse lookup from a lat/lng string; unlike the other public methods it never reads the
     * feature flag, so it always reaches googleClient.
     */
    suspend fun getGeocodedAddressesForLatLng(latLng: String): Result<GeocodingError, ReverseGeocodingResult> {
        return getGeocodedAddressesForLatLngWithGoogle(latLng)
    }

    suspend fun getGeocodedAddressesForPostalCode(
        postalCode: String,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        // The postal code is non-null here, so sanitisation always runs, unlike the optional one
        // in the address-fields path.
        val sanitisedPostalCode = postalCode.sanitisePostalCode()
        return if (jetGeocodingApiFeature.isFeatureEnabled()) {
            getGeocodedAddressesForPostalCodeWithJet(sanitisedPostalCode, countryCode)
        } else {
            getGeocodedAddressesForPostalCodeWithGoogle(sanitisedPostalCode, countryCode)
        }
    }

    /**
     * The SearchAddress is passed on as received; nothing is sanitised at this level.
     */
    suspend fun getGeocodedAddressesForSearchAddress(
        address: SearchAddress,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        return if (jetGeocodingApiFeature.isFeatureEnabled()) {
            getGeocodedAddressesForSearchAddressWithJet(address, countryCode)
        } else {
            getGeocodedAddressesForSearchAddressWithGoogle(address, countryCode)
        }
    }

    /**
     * countryCode is not sent to googleClient in this variant; it only appears in the logged
     * parameters.
     */
    private suspend fun getGeocodedAddressesForAddressFieldsWithGoogle(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        postalCode: String?,
        city: String,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        // withContext moves the client call onto the io context and resumes the caller with the
        // lambda's Result once it completes.
        return withContext(coroutineContexts.io) {
            googleClient.getGeocodedAddressesFromDeliveryAddressFields(
                line1,
                line2,
                line3,
                line4,
                postalCode,
                city
            ).mapError {
                // The lambda's last expression is its result, so the log call must come first and
                // the mapper call last. With all strings interpolated, a null postal code prints
                // as "null", and empty lines leave runs of spaces, e.g. "1 High St   London null".
                locationLogger.logLocationApiError(
                    ApiErrorInfo(
                        provider = "Google",
                        endpoint = "GeocodeDeliveryAddress",
                        parameters = "address: $line1 $line2 $line3 $line4 $city $postalCode, countryCode: $countryCode",
                        error = it
                    )
                )
                // Every path uses the same GeocodingErrorMapper, so Google and Jet failures reach
                // callers as one GeocodingError type.
                GeocodingErrorMapper.map(it)
            }
        }
    }

    /**
     * Unlike the Google variant, the Jet client also receives countryCode alongside the address
     * lines.
     */
    private suspend fun getGeocodedAddressesForAddressFieldsWithJet(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        postalCode: String?,
        city: String,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        return withContext(coroutineContexts.io) {
            jetClient.getGeocodedLocationFromDeliveryAddressFields(
                line1,
                line2,
                line3,
                line4,
                postalCode,
                city,
                countryCode
            ).mapError {
                // The provider label "AddressGeocodingApi" separates Jet-path failures from
                // "Google" ones. The endpoint name matches the Google variant, so log entries line
                // up by endpoint and differ only by provider.
                locationLogger.logLocationApiError(
                    ApiErrorInfo(
                        provider = "AddressGeocodingApi",
                        endpoint = "GeocodeDeliveryAddress",
                        parameters = "address: $line1 $line2 $line3 $line4 $city $postalCode, countryCode: $countryCode",
                        error = it
                    )
                )
                GeocodingErrorMapper.map(it)
            }
        }
    }

    /**
     * Returns ReverseGeocodingResult, unlike the forward paths, which share
     * ForwardGeocodingResult.
     */
    private suspend fun getGeocodedAddressesForLatLngWithGoogle(latLng: String): Result<GeocodingError, ReverseGeocodingResult> {

        return withContext(coroutineContexts.io) {
            // The latLng string reaches the client exactly as received; the repository neither
            // parses nor validates it.
            googleClient.getGeocodedAddressesFromLatLng(latLng).mapError {
                locationLogger.logLocationApiError(
                    ApiErrorInfo(
                        provider = "Google",
                        endpoint = "GeocodeLatLng",
                        parameters = "latLng: $latLng",
                        error = it
                    )
                )
                GeocodingErrorMapper.map(it)
            }
        }
    }

    /**
     * Only the sanitised postal code goes to googleClient; countryCode serves solely the log
     * entry.
     */
    private suspend fun getGeocodedAddressesForPostalCodeWithGoogle(
        postalCode: String,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        return withContext(coroutineContexts.io) {
            googleClient.getGeocodedAddressesFromPostalCode(postalCode).mapError {
                // The endpoint label "GeocodePostalCode" is shared with the Jet variant so the two
                // can be compared in logs.
                locationLogger.logLocationApiError(
                    ApiErrorInfo(
                        provider = "Google",
                        endpoint = "GeocodePostalCode",
                        parameters = "postalCode: $postalCode, countryCode: $countryCode",
                        error = it
                    )
                )
                GeocodingErrorMapper.map(it)
            }
        }
    }

    private suspend fun getGeocodedAddressesForPostalCodeWithJet(
        postalCode: String,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        return withContext(coroutineContexts.io) {
            // Here countryCode is passed to the client, so the Jet path can scope the lookup by
            // country where the Google path cannot.
            jetClient.getGeocodedLocationFromPostalCode(postalCode, countryCode).mapError {
                locationLogger.logLocationApiError(
                    ApiErrorInfo(
                        provider = "AddressGeocodingApi",
                        endpoint = "GeocodePostalCode",
                        parameters = "postalCode: $postalCode, countryCode: $countryCode",
                        error = it
                    )
                )
                GeocodingErrorMapper.map(it)
            }
        }
    }

    private suspend fun getGeocodedAddressesForSearchAddressWithGoogle(
        address: SearchAddress,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        return withContext(coroutineContexts.io) {
            // The client receives the SearchAddress object itself; mapForGeocoding(countryCode)
            // runs only inside the error lambda, to render the address as text for the log line.
            googleClient.getGeocodedAddressesFromSearchAddress(address).mapError {
                locationLogger.logLocationApiError(
                    ApiErrorInfo(
                        provider = "Google",
                        endpoint = "GeocodeSearchAddress",
                        parameters = "address: ${address.mapForGeocoding(countryCode)}, countryCode: $countryCode",
                        error = it
                    )
                )
                GeocodingErrorMapper.map(it)
            }
        }
    }

    private suspend fun getGeocodedAddressesForSearchAddressWithJet(
        address: SearchAddress,
        countryCode: CountryCode
    ): Result<GeocodingError, ForwardGeocodingResult> {
        return withContext(coroutineContexts.io) {
            // As with the other Jet calls, countryCode goes to the client as well as into the log.
            jetClient.getGeocodedLocationFromSearchAddress(address, countryCode).mapError {
                locationLogger.logLocationApiError(
                    ApiErrorInfo(
                        provider = "AddressGeocodingApi",
                        endpoint = "GeocodeSearchAddress",
                        parameters = "address: ${address.mapForGeocoding(countryCode)}, countryCode: $countryCode",
                        error = it
                    )
                )
                GeocodingErrorMapper.map(it)
            }
        }
    }

    /**
     * Declares no members, so GeolocationRepository.Companion is an empty object.
     */
    companion object
}
