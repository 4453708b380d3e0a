/*
 * Builds, but does not start, implicit VIEW intents for the dispatcher scheme that open the global
 * address-book and single-address screens, limited to the app's own package. Callers launch the
 * returned intents themselves. Options travel as extras under the companion's keys:
 * return-on-select, geocode validation, an initial or edited address, and whether to show a
 * geocoding error. The receiving screens must read the same key strings.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.dispatcher.model.ConsumerAddress
import javax.inject.Inject

class AddressBookDispatcher @Inject constructor() : Dispatcher.AddressBook {

    companion object {

        const val GLOBAL_ADDRESS_URI_BASE = "global-address"
        const val GLOBAL_ADDRESSBOOK_URI_BASE = "global-addressbook"
        const val LEGACY_ADDRESS_URI_BASE = "legacy-address"
        const val LEGACY_ADDRESSBOOK_URI_BASE = "legacy-addressbook"

        const val EXTRA_ADDRESS_ACTION = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION"
        const val EXTRA_ADDRESSES = "com.renvalio.app.IntentCreator.EXTRA_ADDRESSES"
        const val EXTRA_ADDRESS_RETURN_ON_SELECT = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_RETURN_ON_SELECT"
        const val EXTRA_NO_SELECTABLE_ADDRESS = "com.renvalio.app.IntentCreator.EXTRA_NO_SELECTABLE_ADDRESS"
        const val EXTRA_INITIAL_ADDRESS = "com.renvalio.app.IntentCreator.EXTRA_INITIAL_ADDRESS"
        const val EXTRA_ADDRESS = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS"
        const val EXTRA_ADDRESS_GEOCODE_VALIDATION = "com.renvalio.app.IntentCreator.EXTRA_GEOCODE_ADDRESS_VALIDATION"
        const val EXTRA_ADDRESS_GEOCODE_ERROR = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_GEOCODE_ERROR"
    }

    /**
     * Only whether addressWrapper is null matters here. Its contents are never put on the intent,
     * so a non-null wrapper just turns on return-on-select.
     */
    override fun createAddressBookIntentIntl(
        context: Context,
        addressWrapper: Dispatcher.AddressBook.Args.AddressWrapper?,
        requireGeocodeableAddress: Boolean
    ): Intent {
        val builder = Uri.Builder()
            .scheme("dispatcher")
            .authority(GLOBAL_ADDRESSBOOK_URI_BASE)
        return Intent(Intent.ACTION_VIEW, builder.build())
            .apply {
                setPackage(context.packageName)
                if (addressWrapper != null) {
                    putExtra(EXTRA_ADDRESS_RETURN_ON_SELECT, true)
                } else {
                    putExtra(EXTRA_ADDRESS_RETURN_ON_SELECT, false)
                }
                putExtra(EXTRA_ADDRESS_GEOCODE_VALIDATION, requireGeocodeableAddress)
            }
    }

    /**
     * Unlike the Intl variant, the caller sets return-on-select directly and an initial address
     * can be passed along.
     */
    override fun createAddressBookIntent(
        context: Context,
        returnAddressOnClick: Boolean,
        requireGeocodeableAddress: Boolean,
        initialAddress: ConsumerAddress?
    ): Intent {
        val builder = Uri.Builder()
            .scheme("dispatcher")
            .authority(GLOBAL_ADDRESSBOOK_URI_BASE)
        return Intent(Intent.ACTION_VIEW, builder.build()).apply {
            setPackage(context.packageName)

            putExtra(EXTRA_ADDRESS_RETURN_ON_SELECT, returnAddressOnClick)
            putExtra(EXTRA_ADDRESS_GEOCODE_VALIDATION, requireGeocodeableAddress)
            // A null initialAddress still writes the key, with a null value.
            putExtra(EXTRA_INITIAL_ADDRESS, initialAddress)
        }
    }

    /**
     * Targets the single-address authority rather than the address book.
     */
    override fun createAddressIntent(
        context: Context,
        address: Dispatcher.AddressBook.Args.Address?,
        requireGeocodeableAddress: Boolean,
        displayGeocodingError: Boolean
    ): Intent {
        val builder = Uri.Builder()
            .scheme("dispatcher")
            .authority(GLOBAL_ADDRESS_URI_BASE)

        return Intent(Intent.ACTION_VIEW, builder.build()).apply {
            setPackage(context.packageName)
            // Unlike initialAddress, a null address leaves the key out entirely, so the extra is
            // absent rather than null.
            if (address != null) {
                putExtra(EXTRA_ADDRESS, address)
            }
            putExtra(EXTRA_ADDRESS_GEOCODE_VALIDATION, requireGeocodeableAddress)
            putExtra(EXTRA_ADDRESS_GEOCODE_ERROR, displayGeocodingError)
        }
    }
}
