/*
 * Decides how precisely a delivery address has to be geocoded and, when it must be, geocodes the
 * address typed into the customer details form. getRequiredGeolocationAccuracy turns the delivery
 * flag, the restaurant name, the attempt count and the feature flags into an accuracy level.
 * getVerifiedLocationIfRequired uses that level to decide whether to call the geocoder, counts the
 * attempt, logs the success or the error, and filters the result through
 * handleSelectedAddressGeolocationSuccess. The attempt count is passed in and handed back updated,
 * so the caller must keep it between calls; it caps how often rooftop accuracy is demanded.
 */
package com.renvalio.checkout.ui.customerdetails.usecases

import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout
import com.renvalio.checkout.ui.nativecheckout.model.GeolocationAccuracy
import com.renvalio.checkout.ui.nativecheckout.model.geocodeSelectedAddressLocation
import com.renvalio.checkout.ui.nativecheckout.tracking.GeocodingQualityData
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.geo.repository.GeolocationRepository
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.GeocodingAccuracy
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.toScore
import com.renvalio.utilities.result.Result
import javax.inject.Inject

/**
 * A restaurant whose name contains any entry here, matched as a case-sensitive substring, can be
 * asked for rooftop accuracy.
 */
private val rooftopRestaurantNames = listOf("Burger King")

class LocationResolutionUseCase @Inject constructor(
  private val geolocationRepository: GeolocationRepository,
  private val validatedAddressMapper: ValidatedAddressMapperForCheckout,
  private val nativeCheckoutFeatures: NativeCheckoutFeatures,
  private val customerDetailsEventLogger: CustomerDetailsEventLogger,
) {

  // Geocoding is mandatory only when the geocodable delivery feature is on and non-geocodable
  // addresses are refused; the best-effort check below needs the opposite allowance, so the two
  // are never true together.
  private fun NativeCheckoutFeatures.isGeocodingRequired() = hasGeocodableDeliveryBasketFeatureEnabled() && !allowNonGeocodableAddresses()

  private fun NativeCheckoutFeatures.isBestEffortGeocodingAllowed() = hasGeocodableDeliveryBasketFeatureEnabled() && allowNonGeocodableAddresses()

  // Rooftop applies only while the attempts so far stay below the configured maximum: with a
  // maximum of 3, counts 0, 1 and 2 qualify, and at 3 the choice falls through to the other
  // levels.
  private fun NativeCheckoutFeatures.shouldUseRooftopAccuracy(restaurant: String, count: Int): Boolean {
    return hasGeocodableAddressValidationFeatureEnabled() && rooftopRestaurantNames.any { restaurant.contains(it) } &&
      geocodableAddressValidationMaximumAttempts() > count
  }

  private fun reportGeocodingError() {
    customerDetailsEventLogger.geocodingError()
  }

  // Both the accuracy score and the match score go to the event logger.
  private fun reportGeocodingSuccess(forwardGeocodingResult: ForwardGeocodingResult) {
    val data = GeocodingQualityData(
      forwardGeocodingResult.accuracy.toScore(),
      forwardGeocodingResult.matchScore.score
    )
    customerDetailsEventLogger.geocodingSuccess(data)
  }

  fun getAddressBookAddressAndLocation(
    bestAddressPicker: BestAddressPicker,
    addresses: List<ConsumerAddress>
  ): Pair<ConsumerAddress?, Location?> {
    // Validated addresses are merged into the list before the picker chooses, so a validated
    // search result can be picked.
    val addressBookAddress = bestAddressPicker.pickBestAddress(validatedAddressMapper.addValidatedAddressToConsumerAddresses(addresses))
    val preSelectedAddressBookAddressLocation = validatedAddressMapper.getLocationForMostRecentSearchIfValidated()

    return addressBookAddress to preSelectedAddressBookAddressLocation
  }

  // The branch order matters: a non-delivery basket is always DISABLED, and the rooftop check runs
  // before the feature flags, so a matching restaurant under its attempt cap gets ROOFTOP_ACCURACY
  // even when best effort is allowed.
  fun getRequiredGeolocationAccuracy(isBasketForDelivery: Boolean, restaurantName: String, geocodingAttempts: Int): GeolocationAccuracy {
    return when {
      !isBasketForDelivery -> GeolocationAccuracy.DISABLED
      nativeCheckoutFeatures.shouldUseRooftopAccuracy(restaurantName, geocodingAttempts) -> GeolocationAccuracy.ROOFTOP_ACCURACY
      nativeCheckoutFeatures.isBestEffortGeocodingAllowed() -> GeolocationAccuracy.BEST_EFFORT
      nativeCheckoutFeatures.isGeocodingRequired() -> GeolocationAccuracy.ANY
      else -> GeolocationAccuracy.DISABLED
    }
  }

  // Returns the location, the updated attempt count and any geocoding error. The location stays
  // null when no geocoding ran, when it failed, or when rooftop accuracy was required but not met.
  suspend fun getVerifiedLocationIfRequired(
    displayCustomerDetails: DisplayCustomerDetails,
    restaurantName: String,
    geocodingAttempts: Int,
    countryCode: CountryCode
  ): Triple<Location?, Int, GeocodingError?> {
    var updatedGeocodingAttempts = geocodingAttempts
    var selectedAddressLocation: Location? = null
    var geocodingError: GeocodingError? = null

    // Builds an address from the form fields only so that it can be passed to the geocoder.
    val selectedAddress = ConsumerAddress(
      addressId = 0,
      addressName = "",
      line1 = displayCustomerDetails.addressLine1,
      line2 = displayCustomerDetails.addressLine2,
      line3 = displayCustomerDetails.addressLine3,
      line4 = displayCustomerDetails.addressLine4,
      city = displayCustomerDetails.city,
      zipCode = displayCustomerDetails.postalCode,
      isDefault = false
    )

    val geolocationAccuracy = getRequiredGeolocationAccuracy(displayCustomerDetails.isDelivery, restaurantName, geocodingAttempts)
    // BEST_EFFORT and DISABLED skip the geocoder entirely, which leaves the count unchanged and
    // both results null.
    if (geolocationAccuracy == GeolocationAccuracy.ANY || geolocationAccuracy == GeolocationAccuracy.ROOFTOP_ACCURACY) {
      // The count goes up before the call, so failed attempts also count toward the rooftop
      // maximum.
      updatedGeocodingAttempts++
      when (val result = geocodeSelectedAddressLocation(selectedAddress, geolocationRepository, countryCode)) {
        is Result.Error -> {
          geocodingError = result.value
          reportGeocodingError()
        }
        is Result.Success -> {
          selectedAddressLocation = handleSelectedAddressGeolocationSuccess(geolocationAccuracy, result.value)
          reportGeocodingSuccess(result.value)
        }
      }
    }
    return Triple(selectedAddressLocation, updatedGeocodingAttempts, geocodingError)
  }

  // Every level other than rooftop takes the geocoded location whatever its reported accuracy.
  fun handleSelectedAddressGeolocationSuccess(
    geolocationAccuracy: GeolocationAccuracy,
    it: ForwardGeocodingResult
  ): Location? {
    return if (geolocationAccuracy == GeolocationAccuracy.ROOFTOP_ACCURACY) {
      // if geolocation accuracy is rooftop, make sure the lat and lng from the geocoded lat and lng are used
      // and geocoding is not best effort
      if (it.accuracy == GeocodingAccuracy.GOOGLE_ROOFTOP) it.location else null
    } else {
      it.location
    }
  }
}
