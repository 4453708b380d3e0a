/*
 * Decides whether geocoding retries are used up, from the attempt count and the feature switches.
 */
package com.renvalio.addressbook.ui.address

import javax.inject.Inject

class CheckMaxGeocodingAttemptsUseCase @Inject constructor(private val addressScreenFeatures: AddressScreenFeatures) {
    /**
     * The first branch ignores the count: when non-geocodable addresses are allowed, even zero
     * attempts count as exceeded.
     */
    operator fun invoke(currentAttempts: Int) = when {
        (addressScreenFeatures.hasGeocodableDeliveryBasketFeatureEnabled() && addressScreenFeatures.allowNonGeocodableAddresses()) -> Attempts.EXCEEDED
        (addressScreenFeatures.hasGeocodableAddressValidationFeatureEnabled() && currentAttempts > addressScreenFeatures.geocodableAddressValidationMaximumAttempts()) -> Attempts.EXCEEDED
        else -> Attempts.NOT_EXCEEDED
    }
}
