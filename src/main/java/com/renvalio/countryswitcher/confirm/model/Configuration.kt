/*
 * Describes the country switch being confirmed: either a plain switch, or one started from a deep
 * link whose Intent is carried along.
 */
package com.renvalio.countryswitcher.confirm.model

import android.content.Intent
import com.renvalio.configuration.CountryCode

/**
 * Being sealed, a when over it covers exactly Generic and DeepLink, and both expose the two
 * country codes.
 */
sealed class Configuration(
    open val currentCountryCode: CountryCode,
    open val countryCodeToSwitchTo: CountryCode
) {

    data class Generic(
        override val currentCountryCode: CountryCode,
        override val countryCodeToSwitchTo: CountryCode
    ) : Configuration(currentCountryCode, countryCodeToSwitchTo)

    data class DeepLink(
        override val currentCountryCode: CountryCode,
        override val countryCodeToSwitchTo: CountryCode,
        val deepLinkIntent: Intent
    ) : Configuration(currentCountryCode, countryCodeToSwitchTo)
}
