/*
 * Builds geocoding requests from address input and reads GeoJSON Feature responses into
 * ForwardGeocodingResult. Request building uses the injected country code, passed to
 * GeolocationMapperUtils or SearchAddress.mapForGeocoding. Response reading takes three properties
 * from each Feature. The provider value decides how the numeric accuracy score is read. Missing
 * numbers count as 0, so a Google or Loqate feature without a score maps to NOT_FOUND.
 */
package com.renvalio.location.api.geo.client

import com.renvalio.configuration.CountryCode
import com.renvalio.location.api.model.api.jet.ApiGeocodingRequest
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.GeocodingAccuracy
import com.renvalio.location.api.model.domain.GeocodingAddressMatchScore
import com.renvalio.location.api.model.domain.GeocodingApiError
import com.renvalio.location.api.model.domain.GeocodingProvider
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.SearchAddress
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import retrofit2.HttpException
import javax.inject.Inject

class JetGeolocationMapper @Inject constructor(
  private val countryCode: CountryCode
) {

  /**
   * Only an HttpException with status 404 becomes GeocodingApiError.NotFound. A 500, or any
   * non-HTTP error, is returned as the same object.
   */
  fun mapHttp404toNotFound(error: Throwable): Throwable = when (error) {
    is HttpException -> {
      if (error.code() == 404) GeocodingApiError.NotFound() else error
    }
    else -> error
  }

  /**
   * The parameter order puts city before postalCode, unlike the Google client. The lines are
   * passed to the ordering helper in that order with the country code, and its output becomes the
   * single request argument.
   */
  fun mapDeliveryAddressFieldsToGeocodingRequest(
    line1: String,
    line2: String,
    line3: String,
    line4: String,
    city: String,
    postalCode: String,
  ) = GeolocationMapperUtils.orderDeliveryAddressLinesForGeocoding(
    line1,
    line2,
    line3,
    line4,
    city,
    postalCode,
    countryCode
  ).let { ApiGeocodingRequest(it) }

  /**
   * The geometry must be a Point, because the cast throws for any other geometry or for none.
   * Latitude and longitude are read through Point's named accessors, so Location gets them in its
   * own order whatever the GeoJSON order is.
   */
  fun mapForwardGeolocationResult(result: Feature) = ForwardGeocodingResult(
    accuracy = result.geocodingAccuracy,
    location = result.geometry()
      .let { it as Point }
      .let { Location(it.latitude(), it.longitude()) },
    provider = result.geocodingProvider,
    matchScore = result.geocodingAddressMatchScore
  )

  fun mapSearchAddressToGeocodingRequest(searchAddress: SearchAddress) =
    ApiGeocodingRequest(searchAddress.mapForGeocoding(countryCode))

  /**
   * The same score means different levels per provider. For example, 80 is GOOGLE_ROOFTOP for
   * Google but LOQATE_PREMISE_BUILDING for Loqate. 100 exists only on the Loqate scale, so a
   * Google feature with 100 gives UNKNOWN. Without an else, the when must cover every
   * GeocodingProvider value to compile.
   */
  private val Feature.geocodingAccuracy: GeocodingAccuracy
    get() {
      val accuracyScore = readAccuracyScore(this)
      return when (geocodingProvider) {
        GeocodingProvider.GOOGLE -> when (accuracyScore) {
          0 -> GeocodingAccuracy.NOT_FOUND
          20 -> GeocodingAccuracy.GOOGLE_APPROXIMATE
          40 -> GeocodingAccuracy.GOOGLE_GEOMETRIC_CENTER
          60 -> GeocodingAccuracy.GOOGLE_RANGE_INTERPOLATED
          80 -> GeocodingAccuracy.GOOGLE_ROOFTOP
          else -> GeocodingAccuracy.UNKNOWN
        }
        GeocodingProvider.LOQATE -> when (accuracyScore) {
          0 -> GeocodingAccuracy.NOT_FOUND
          20 -> GeocodingAccuracy.LOQATE_ADMINISTRATIVE
          40 -> GeocodingAccuracy.LOQATE_LOCALITY
          60 -> GeocodingAccuracy.LOQATE_THOROUGHFARE
          80 -> GeocodingAccuracy.LOQATE_PREMISE_BUILDING
          100 -> GeocodingAccuracy.LOQATE_DELIVERY_POINT
          else -> GeocodingAccuracy.UNKNOWN
        }
        GeocodingProvider.DEFAULT_MAP_LOCATION -> GeocodingAccuracy.NOT_FOUND
        GeocodingProvider.UNKNOWN -> GeocodingAccuracy.UNKNOWN
      }
    }

  /**
   * Only exactly 50 or 100 are recognised. A missing score reads as 0 and gives UNKNOWN, as does
   * any other value such as 75.
   */
  private val Feature.geocodingAddressMatchScore: GeocodingAddressMatchScore
    get() {
      val matchScore = readMatchScore(this)
      return when (matchScore) {
        50 -> GeocodingAddressMatchScore.PARTIAL
        100 -> GeocodingAddressMatchScore.EXACT
        else -> GeocodingAddressMatchScore.UNKNOWN
      }
    }

  /**
   * The property string is matched against each enum's provider value. Anything that matches
   * neither gives UNKNOWN, which in turn makes accuracy UNKNOWN.
   */
  private val Feature.geocodingProvider: GeocodingProvider
    get() {
      val geocodingProvider = readGeocodingProvider(this)
      return if (geocodingProvider == GeocodingProvider.GOOGLE.provider) {
        GeocodingProvider.GOOGLE
      } else if (geocodingProvider == GeocodingProvider.LOQATE.provider) {
        GeocodingProvider.LOQATE
      } else {
        GeocodingProvider.UNKNOWN
      }
    }

  /**
   * Fractional numbers are truncated by toInt, so 79.9 becomes 79 and falls to UNKNOWN rather than
   * 80.
   */
  private fun readAccuracyScore(feature: Feature) = feature.getNumberProperty(PROPERTY_ACCURACY_SCORE)?.toInt()
    ?: 0

  private fun readMatchScore(feature: Feature) = feature.getNumberProperty(PROPERTY_MATCH_SCORE)?.toInt()
    ?: 0

  /**
   * A missing provider property is read as an empty string and compared like any other value.
   */
  private fun readGeocodingProvider(feature: Feature) = feature.getStringProperty(PROPERTY_GEOCODING_PROVIDER)
    ?: ""

}

/**
 * These keys are looked up in each Feature's properties and must match the names the geocoding API
 * sends.
 */
const val PROPERTY_ACCURACY_SCORE = "accuracyScore"
const val PROPERTY_MATCH_SCORE = "matchScore"
const val PROPERTY_GEOCODING_PROVIDER = "geocodingProvider"
