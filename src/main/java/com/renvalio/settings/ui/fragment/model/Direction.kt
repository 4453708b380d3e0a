package com.renvalio.settings.ui.fragment.model

import com.renvalio.dispatcher.model.ConsumerAddress

/**
 * Sealed, so each exhaustive when over Direction must handle any new subtype.
 * GoToDeliveryAddresses has no default for requiresGeocodableAddress, so every caller must pass
 * it.
 */
internal sealed class Direction {
    object GoToAccountInfo : Direction()
    object GoToAccountCredit : Direction()
    object GoToChangePassword : Direction()

    /**
     * @property returnAddressOnClick indicates whether the user should return to the page they
     * navigated from after selecting a delivery address from the address list
     * @property initialAddress the delivery address any new or edited delivery address will begin from
     * @property requiresGeocodableAddress indicates whether a new address should have a geocodable
     * address line or not
     */
    data class GoToDeliveryAddresses(
        val returnAddressOnClick: Boolean = false,
        val initialAddress: ConsumerAddress? = null,
        val requiresGeocodableAddress: Boolean
    ) : Direction()

    object GoToNotificationPreferences : Direction()
    object GoToLegal : Direction()
    object ShowCookiesConsent : Direction()
}
