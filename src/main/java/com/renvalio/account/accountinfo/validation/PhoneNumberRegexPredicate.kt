/*
 * Checks that a phone number is digits only, with a length range picked from the country code
 * given at construction.
 */
package com.renvalio.account.accountinfo.validation

import com.renvalio.configuration.CountryCode
import kotlin.text.Regex

internal class PhoneNumberRegexPredicate(private val countryCode: CountryCode) : (String) -> Boolean {

    // Allowed digit count per country; other countries need at least 9 digits
    private fun CountryCode.getCheckRegex(): Regex {
        return when (this) {
            CountryCode.IE -> "^\\d{9,14}$"
            CountryCode.NZ -> "^\\d{9,11}$"
            CountryCode.ES -> "^\\d{9,15}$"
            // Italy allows the shortest numbers, so a 6-digit string passes here but fails
            // Ireland's 9–14 range.
            CountryCode.IT -> "^\\d{6,15}$"
            CountryCode.NO,
            CountryCode.DK -> "^\\d{8,14}$"
            CountryCode.AU -> "^\\d{8,10}$"
            else -> "^\\d{9,}$"
        }.toRegex()
    }

    /**
     * Input is not trimmed or stripped of separators, so "0871234567" (10 digits) passes for IE
     * but fails once it contains a space or a plus sign.
     */
    override fun invoke(phoneNumber: String): Boolean = with(phoneNumber) {
        matches(countryCode.getCheckRegex()) && !isBlank()
    }

}
