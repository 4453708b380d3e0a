/*
 * Picks the string resource id of a postcode regular expression for the injected country code;
 * countries without their own entry get the generic regex_postcode resource, so every country
 * yields some id.
 */
package com.renvalio.location.api

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class ValidationExpressionProvider @Inject constructor(
    private val countryCode: CountryCode
) {

    fun getValidationExpressionResourceId(): Int = when (countryCode) {
        CountryCode.AU -> R.string.regex_postcode_au
        CountryCode.DK -> R.string.regex_postcode_dk
        CountryCode.ES -> R.string.regex_postcode_es
        CountryCode.IE -> R.string.regex_postcode_ie
        CountryCode.IT -> R.string.regex_postcode_it
        CountryCode.NO -> R.string.regex_postcode_no
        CountryCode.NZ -> R.string.regex_postcode_nz
        CountryCode.UK -> R.string.regex_postcode_uk
        else -> R.string.regex_postcode
    }
}
