package com.renvalio.checkout.ui.nativecheckout.addresses

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.isAValidFullDeliveryAddress
import com.renvalio.location.api.recentsearch.AddressLocationValidator
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.logging.CrashLogger
import javax.inject.Inject

/**
 * Maps the most recent validated search to a [ConsumerAddress] (or a [Location]) for checkout.
 */
class ValidatedAddressMapperForCheckout @Inject constructor(
    private val recentSearchManager: RecentSearchManager,
    private val locationSearchAddressFeature: LocationSearchAddressFeature,
    private val checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
    private val crashLogger: CrashLogger,
    private val addressLocationValidator: AddressLocationValidator,
) {

    /**
     * Add validated address to the front of the list so it appears at the top of the list and has
     * default selection
     */
    fun addValidatedAddressToConsumerAddresses(consumerAddresses: List<ConsumerAddress>): List<ConsumerAddress> {
        val recentSearch = recentSearchManager.getMostRecentSearch()
        // The list is returned unchanged when there is no recent search, it is not a full delivery
        // address, or the feature is off.
        if (recentSearch == null || !recentSearch.isAValidFullDeliveryAddress() || !locationSearchAddressFeature.isFeatureEnabled()) return consumerAddresses

        // The new entry has a null addressId and isDefault true. The recent search postcode fills
        // two constructor slots.
        val addedValidatedAddress = listOf(
            ConsumerAddress(
                null,
                recentSearch.postcode,
                recentSearch.addressLine1,
                recentSearch.addressLine2,
                recentSearch.addressLine3,
                null,
                recentSearch.city,
                recentSearch.postcode,
                true
            )
        )

        // Existing addresses are copied with isDefault cleared, so the prepended entry is the only
        // one flagged default.
        return addedValidatedAddress + consumerAddresses.map {
            it.copy(
                isDefault = false
            )
        }
    }

    /**
     * Only a delivery basket with no selected address is reported. Collection baskets never log.
     */
    fun checkAddressForDelivery(isBasketForDelivery: Boolean, selectedAddress: ConsumerAddress?) {
        // Reports a delivery checkout that has no selected address
        if (isBasketForDelivery && selectedAddress == null) {
            // This is logged as a handled exception, not thrown, so checkout carries on.
            crashLogger.logHandledException(IllegalStateException("Tried to delivery checkout with null selected address. This should not happen."))
        }
    }

    /**
     * Returns the most recent search [Location] if we have determined it is within country
     */
    fun getLocationForMostRecentSearchIfValidated(): Location? {
        // Returns null when there is no recent search.
        val address =
            recentSearchManager.getMostRecentSearch() ?: return null

        // Both the within-country check and the feature flag must pass. Otherwise the result is
        // null.
        return if (addressLocationValidator.isRecentSearchLocationWithinCountry(address) &&
            checkoutSendValidatedLocationFeature.isFeatureEnabled()
        ) {
            return Location(
                latitude = address.latitude,
                longitude = address.longitude,
            )
        } else null
    }
}
