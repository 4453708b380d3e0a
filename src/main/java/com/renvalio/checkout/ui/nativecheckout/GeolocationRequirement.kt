/*
 * Picks how precise a basket's delivery geolocation must be, from feature flags and the checkout
 * model. The checks run in a fixed order, and the first match wins.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.renvalio.checkout.ui.nativecheckout.model.GeolocationAccuracy

internal val rooftopRestaurantNames = listOf("Burger King")

class GeolocationRequirement(val features: NativeCheckoutFeatures) {

    private fun isAnyAccuracyAllowed() = features.hasGeocodableDeliveryBasketFeatureEnabled() && !features.allowNonGeocodableAddresses()

    private fun isBestEffortAllowed() = features.hasGeocodableDeliveryBasketFeatureEnabled() && features.allowNonGeocodableAddresses()

    private fun isRooftopAccuracyRequired(model: NativeCheckoutModel): Boolean {
        // The restaurant-name check is a case-sensitive substring match. With a maximum of 3 and 3
        // attempts already made, 3 > 3 is false, so rooftop accuracy stops being required.
        return features.hasGeocodableAddressValidationFeatureEnabled() &&
            rooftopRestaurantNames.any(model.restaurantName::contains) &&
            features.geocodableAddressValidationMaximumAttempts() > model.geocodingAttempts
    }

    fun getRequiredGeolocationAccuracy(model: NativeCheckoutModel): GeolocationAccuracy {
        // Best effort is tested before any; each requires the basket flag, and the
        // allow-non-geocodable flag decides between them.
        return when {
            !model.isBasketForDelivery() -> GeolocationAccuracy.DISABLED
            isRooftopAccuracyRequired(model) -> GeolocationAccuracy.ROOFTOP_ACCURACY
            isBestEffortAllowed() -> GeolocationAccuracy.BEST_EFFORT
            isAnyAccuracyAllowed() -> GeolocationAccuracy.ANY
            else -> GeolocationAccuracy.DISABLED
        }
    }
}
