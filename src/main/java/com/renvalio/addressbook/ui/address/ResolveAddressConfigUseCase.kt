/*
 * Builds the address screen configuration from an intent's extras. Two boolean flags and an
 * optional parceled address each go to their own resolver, and the three results fill
 * AddressScreenConfiguration.
 */
package com.renvalio.addressbook.ui.address

import android.content.Intent

import com.renvalio.dispatcher.Dispatcher

import javax.inject.Inject

/**
 * Delegating the function type to a lambda means calling an instance with no arguments returns its
 * class name.
 */
internal class ResolveAddressConfigUseCase @Inject constructor(
    private val resolveScreenStateUseCase: ResolveScreenStateUseCase,
    private val resolveGeocodingActionUseCase: ResolveGeocodingActionUseCase,
    private val resolveDisplayErrorCodeActionUseCase: ResolveDisplayErrorCodeActionUseCase
) : () -> String by { "ResolveAddressConfigUseCase" } {

    operator fun invoke(intent: Intent): AddressScreenConfiguration {
        // Fails with IllegalArgumentException only when the bundle itself is absent; missing keys
        // inside it do not fail.
        val extras = intent.extras
            ?: throw IllegalArgumentException("Should not initialise this activity without the appropriate information in the bundle.")

        // getBoolean yields false for an absent key, so a missing flag means no error and no
        // validation.
        val geocodeError = extras.getBoolean("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_GEOCODE_ERROR")
        val geocodeAddressValidation = extras.getBoolean("com.renvalio.app.IntentCreator.EXTRA_GEOCODE_ADDRESS_VALIDATION")
        // This is null when the key is absent, so the screen state resolver must handle a null
        // address.
        val address = extras.getParcelable<Dispatcher.AddressBook.Args.Address>("com.renvalio.app.IntentCreator.EXTRA_ADDRESS")

        return AddressScreenConfiguration(
            geocodingAction = resolveGeocodingActionUseCase(geocodeAddressValidation),
            displayGeocodeErrorAction = resolveDisplayErrorCodeActionUseCase(geocodeError),
            screenState = resolveScreenStateUseCase(address)
        )
    }
}
