/*
 * Builds the confirm screen's Configuration from fragment arguments. It reads the Parcelable
 * stored under EXTRA_ARGS and pairs it with the injected current country code.
 */
package com.renvalio.countryswitcher.confirm

import android.os.Bundle
import android.os.Parcelable
import com.renvalio.configuration.CountryCode
import com.renvalio.countryswitcher.confirm.model.Configuration
import com.renvalio.dispatcher.Dispatcher
import javax.inject.Inject

class ResolveConfiguration @Inject constructor(
    private val currentCountryCode: CountryCode,
) {

    operator fun invoke(arguments: Bundle): Configuration =
        when (val args : Dispatcher.CountrySwitcher.Args? =
            arguments.getParcelable<Parcelable>("EXTRA_ARGS") as? Dispatcher.CountrySwitcher.Args) {
            is Dispatcher.CountrySwitcher.Args.FromDeepLink -> {
                // If a deep link asks for the country already in use, require fails with
                // IllegalArgumentException.
                require(
                    args.countryCodeToSwitchTo != currentCountryCode) {
                    "We should not be directed here when there is no mismatch on country codes"
                }
                Configuration.DeepLink(
                    currentCountryCode = currentCountryCode,
                    countryCodeToSwitchTo = args.countryCodeToSwitchTo,
                    deepLinkIntent = args.deepLinkOriginalIntent
                    )
            }

            is Dispatcher.CountrySwitcher.Args.Generic -> {
                // Generic arguments carry no original intent, so only the two country codes are
                // stored.
                Configuration.Generic(
                    currentCountryCode = currentCountryCode,
                    countryCodeToSwitchTo = args.countryCodeToSwitchTo,
                )
            }

            null -> {
                throw IllegalArgumentException(
                    "Should not initialise without the appropriate information in the bundle.")
            }
        }
}
