/*
 * Gathers the address screen's feature switches into one injectable class. Each method reads its
 * value from its injected source on every call and keeps nothing, so results track what those
 * sources report at that moment. The postcode help switch comes from the flag manager. The rest
 * come from four experiment objects, two of which supply both an enabled check and a setting.
 */
package com.renvalio.addressbook.ui.address

import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.DeliveryAddressPostcodeOptionalFeature
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature
import com.renvalio.experiment.fullstack.PrepopulateNewAddressesFeature

import javax.inject.Inject

class AddressScreenFeatures @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val geocodableDeliveryBasketFeature: GeocodableDeliveryBasketFeature,
    private val geocodableAddressValidationFeature: GeocodableAddressValidationFeature,
    private val prepopulateNewAddressesFeature: PrepopulateNewAddressesFeature,
    private val deliveryAddressPostcodeOptionalFeature: DeliveryAddressPostcodeOptionalFeature
) {
    fun allowNonGeocodableAddresses(): Boolean = geocodableDeliveryBasketFeature.allowNonGeocodableAddresses

    /**
     * CheckMaxGeocodingAttemptsUseCase compares with a strict greater-than, so with a limit of 3,
     * a count of 3 is not exceeded and 4 is.
     */
    fun geocodableAddressValidationMaximumAttempts(): Int = geocodableAddressValidationFeature.maximumValidationAttempts

    fun hasDeliveryAddressPostcodeOptionalFeatureEnabled(): Boolean = deliveryAddressPostcodeOptionalFeature.isFeatureEnabled()

    fun hasGeocodableAddressValidationFeatureEnabled(): Boolean = geocodableAddressValidationFeature.isFeatureEnabled()

    fun hasGeocodableDeliveryBasketFeatureEnabled(): Boolean = geocodableDeliveryBasketFeature.isFeatureEnabled()

    fun hasPostCodeHelpEnabled(): Boolean = featureFlagManager.isFlagEnabled(Flag.ADDRESS_BOOK_POSTCODE_HELP)

    fun hasPrepopulateNewAddressesFeatureEnabled(): Boolean = prepopulateNewAddressesFeature.isFeatureEnabled()

    fun shouldValidateNewAndEditedAddresses(): Boolean = geocodableAddressValidationFeature.shouldValidateNewAndEditedAddresses
}
