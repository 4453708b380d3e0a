/*
 * Turns three kinds of address input into a geocoding request, sends it through the injected
 * service and returns a Result. Each public method builds an ApiGeocodingRequest, either directly
 * or through the mapper, and passes it with the country code to geocodeRequest. That method wraps
 * the service call, maps a successful response into a ForwardGeocodingResult, and passes any error
 * through mapHttp404toNotFound.
 */
package com.renvalio.location.api.geo.client

import com.renvalio.configuration.CountryCode
import com.renvalio.location.api.geo.service.JetGeolocationService
import com.renvalio.location.api.model.api.jet.ApiGeocodingRequest
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success

import javax.inject.Inject

internal class JetGeolocationServiceClient @Inject constructor(
    private val service: JetGeolocationService,
    internal val mapper: JetGeolocationMapper
) {

    /**
     * The country code is sent by its enum name.
     */
    private suspend fun geocodeRequest(
        request: ApiGeocodingRequest,
        countryCode: CountryCode
    ): Result<Throwable, ForwardGeocodingResult> {

        // Only the service call is guarded; mapping failures propagate to the caller
        val result = try {
            (service.getGeocodedAddressSuggestionsForAddress(
                    countryCode.name,
                    request
                )).success()
        } catch (e: Throwable) {
            // Any throwable from the call becomes an Error value here instead of escaping.
            e.error()
        }

        return when (result) {
            is Result.Success -> (mapper.mapForwardGeolocationResult(result.value)).success()
            is Result.Error -> result.value.error()
        }.mapError { error ->
            mapper.mapHttp404toNotFound(error)
        }
    }

    /**
     * A null postal code is sent as an empty string. The four lines and the city reach the mapper
     * unchanged.
     */
    suspend fun getGeocodedLocationFromDeliveryAddressFields(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        postalCode: String?,
        city: String,
        countryCode: CountryCode
    ) = geocodeRequest(
        mapper.mapDeliveryAddressFieldsToGeocodingRequest(
            line1 = line1,
            line2 = line2,
            line3 = line3,
            line4 = line4,
            postalCode = postalCode ?: "",
            city = city
        ),
        countryCode
    )

    /**
     * The postal code on its own becomes the request's only address entry, so the mapper is
     * bypassed.
     */
    suspend fun getGeocodedLocationFromPostalCode(
        postalCode: String,
        countryCode: CountryCode
    ) = geocodeRequest(ApiGeocodingRequest(listOf(postalCode)), countryCode)

    suspend fun getGeocodedLocationFromSearchAddress(
        address: SearchAddress,
        countryCode: CountryCode
    ) = geocodeRequest(
        mapper.mapSearchAddressToGeocodingRequest(address),
        countryCode
    )
}
