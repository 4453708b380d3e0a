/*
 * Turns the extras of the intent that opens the address book into an AddressBookConfig.
 * mapAddressBookIntent reads two boolean flags and an optional parcelable dispatcher address. It
 * turns each flag into its sealed choice and copies the address into the consumer API model
 * through toConsumerAddress.
 */
package com.renvalio.addressbook.ui.common

import android.content.Intent
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookConfig
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import javax.inject.Inject

class IntentMapper @Inject constructor() {
    /**
     * Copies each dispatcher field into the consumer API field of the same name. A null input
     * gives null, so an absent initial address stays absent.
     */
    private fun toConsumerAddress(consumerAddress: com.renvalio.dispatcher.model.ConsumerAddress?): ConsumerAddress? {
        return when {
            consumerAddress != null -> {
                ConsumerAddress(
                    addressId = consumerAddress.addressId,
                    addressName = consumerAddress.addressName,
                    line1 = consumerAddress.line1,
                    line2 = consumerAddress.line2,
                    line3 = consumerAddress.line3,
                    line4 = consumerAddress.line4,
                    city = consumerAddress.city,
                    zipCode = consumerAddress.zipCode,
                    isDefault = consumerAddress.isDefault
                )
            }
            else -> null
        }
    }

    /**
     * Throws IllegalArgumentException with the message shown only when the intent has no extras
     * bundle at all. Missing keys inside a present bundle do not throw.
     */
    fun mapAddressBookIntent(intent: Intent): AddressBookConfig =
        with(requireNotNull(intent.extras) { "Should not initialise this activity without the appropriate information in the bundle." }) {
            // Bundle.getBoolean returns false for a missing key, so an absent flag selects
            // DoNothing.
            val returnOnSelect = getBoolean("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_RETURN_ON_SELECT")
            val geocodeAddressValidation = getBoolean("com.renvalio.app.IntentCreator.EXTRA_GEOCODE_ADDRESS_VALIDATION")
            // getParcelable returns null when the key is absent, and toConsumerAddress passes that
            // through as a null initialAddress.
            val initialAddress = getParcelable<com.renvalio.dispatcher.model.ConsumerAddress>("com.renvalio.app.IntentCreator.EXTRA_INITIAL_ADDRESS")

            AddressBookConfig(
                onSelectAction = if (returnOnSelect) OnSelectAction.ReturnAddress else OnSelectAction.DoNothing,
                geocodeAction = if (geocodeAddressValidation) GeocodeAction.Geocode else GeocodeAction.DoNothing,
                initialAddress = toConsumerAddress(initialAddress)
            )
        }
}
