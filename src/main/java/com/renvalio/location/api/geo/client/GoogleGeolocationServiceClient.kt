/*
 * Runs Google geocoding lookups and turns each outcome into a Result. Each method builds a query
 * string (through the mapper for delivery-address fields and SearchAddress, or as given for a
 * postal code or lat/lng). It then calls GoogleGeolocationService with the site URL and Places key
 * from configuration. Any Throwable from that step becomes Result.Error, and a success is
 * converted by the mapper into a domain result.
 */
package com.renvalio.location.api.geo.client

import com.renvalio.configuration.AppConfiguration
import com.renvalio.location.api.geo.service.GoogleGeolocationService
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.ReverseGeocodingResult
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject

class GoogleGeolocationServiceClient @Inject constructor(
  private val googleService: GoogleGeolocationService,
  private val config: AppConfiguration,
  private val mapper: GoogleApiDomainMapper
) {

  suspend fun getGeocodedAddressesFromDeliveryAddressFields(
    line1: String,
    line2: String,
    line3: String,
    line4: String,
    postalCode: String?,
    city: String
  ): Result<Throwable, ForwardGeocodingResult> {
    // Query building sits inside the try, so an exception from the mapper is returned as an Error,
    // the same as a failed network call.
    val result = try {
      val address = mapper.mapDeliveryAddressToGeocodingQuery(
        line1,
        line2,
        line3,
        line4,
        postalCode,
        city
      )
      (googleService.getGeocodedAddressSuggestionsForAddress(
          config.websiteUrl,
          address,
          mapper.components,
          config.googlePlacesKey
        )).success()
    } catch (e: Throwable) {
      e.error()
    }
    // Only the query and service call are guarded; mapForwardGeocodingResult runs outside the try,
    // so anything it throws reaches the caller. An Error is rewrapped around the same Throwable.
    return when (result) {
      is Result.Success -> mapper.mapForwardGeocodingResult(result.value)
      is Result.Error -> result.value.error()
    }
  }

  suspend fun getGeocodedAddressesFromLatLng(
    latLng: String
  ): Result<Throwable, ReverseGeocodingResult> {
    // The latLng string is passed to the service unchanged, so it must already be in the format
    // the service accepts.
    val result = try {
      (googleService.getGeocodedAddressesFromLatLng(config.websiteUrl, latLng, config.googlePlacesKey)).success()
    } catch (e: Throwable) {
      e.error()
    }
    return when (result) {
      is Result.Success -> mapper.mapReverseGeocodingResult(result.value)
      is Result.Error -> result.value.error()
    }
  }

  suspend fun getGeocodedAddressesFromPostalCode(
    postalCode: String
  ): Result<Throwable, ForwardGeocodingResult> {
    // The bare postal code is the whole query: no mapper query building, but the same
    // mapper.components filter as the other forward lookups.
    val result = try {
      (googleService.getGeocodedAddressSuggestionsForAddress(config.websiteUrl, postalCode, mapper.components, config.googlePlacesKey)).success()
    } catch (e: Throwable) {
      e.error()
    }
    return when (result) {
      is Result.Success -> mapper.mapForwardGeocodingResult(result.value)
      is Result.Error -> result.value.error()
    }
  }

  suspend fun getGeocodedAddressesFromSearchAddress(
    address: SearchAddress
  ): Result<Throwable, ForwardGeocodingResult> {
    val result = try {
      val fullAddress = mapper.mapSearchAddressToGeocodingQuery(address)
      (googleService.getGeocodedAddressSuggestionsForAddress(
          config.websiteUrl,
          fullAddress,
          components = mapper.components,
          config.googlePlacesKey
        )).success()
    } catch (e: Throwable) {
      e.error()
    }
    return when (result) {
      is Result.Success -> mapper.mapForwardGeocodingResult(result.value)
      is Result.Error -> result.value.error()
    }
  }

}
