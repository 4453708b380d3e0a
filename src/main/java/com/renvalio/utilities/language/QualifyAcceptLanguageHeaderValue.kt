/*
 * Picks the language tag for the Accept-Language header: UK English when the configured country is
 * UK, and the device's default locale for every other country.
 */
package com.renvalio.utilities.language

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class QualifyAcceptLanguageHeaderValue @Inject constructor(
    private val countryCode: CountryCode,
    private val languageFactory: LanguageFactory
) {

    operator fun invoke(): String =
        when (countryCode) {
            CountryCode.UK -> languageFactory.ukLanguage()
            else -> languageFactory.deviceLanguage()
        }
}
