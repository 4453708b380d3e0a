/*
 * Decides whether an address should be geocoded, and at what accuracy, from a caller-supplied flag
 * and feature toggles. When the flag is true, the delivery basket toggle wins and yields Default
 * accuracy. Failing that, address validation together with validation of new and edited addresses
 * yields RoofTop. Every other case logs its reason and returns DoNothing.
 */
package com.renvalio.addressbook.ui.address

import com.renvalio.addressbook.ui.address.GeocodingAction.DoNothing
import com.renvalio.addressbook.ui.address.GeocodingAction.Geocode
import com.renvalio.logging.logDebug

import javax.inject.Inject

// The delegated function supplies the log tag used by logDebug.
internal class ResolveGeocodingActionUseCase @Inject constructor(
    private val features: AddressScreenFeatures
) : () -> String by { "ResolveGeocodingActionUseCase" } {
    operator fun invoke(
        requireGeocodeValidation: Boolean
    ): GeocodingAction = when (requireGeocodeValidation) {
        true -> when {
            features.hasGeocodableDeliveryBasketFeatureEnabled() -> Geocode(Accuracy.Default)
            // Both toggles must be on, and this branch is reached only when the delivery basket
            // check above returned false.
            features.hasGeocodableAddressValidationFeatureEnabled() &&
                features.shouldValidateNewAndEditedAddresses() -> Geocode(Accuracy.RoofTop)
            else -> {
                logDebug { MIXED_COMBINATION_MESSAGE }
                DoNothing
            }
        }
        false -> {
            logDebug { FLAG_DISABLED_MESSAGE }
            DoNothing
        }
    }

    companion object {
        private const val FLAG_DISABLED_MESSAGE =
            "Flag passed in the intent bundle was false. No geocoding happening."
        private const val MIXED_COMBINATION_MESSAGE =
            "Features are not in the correct combination even if intent flag was true. No geocoding happening."
    }
}
