/*
 * Delegates phone checks to a predicate. The injected constructor builds a
 * PhoneNumberRegexPredicate from the injected CountryCode, so the length rules follow that
 * country.
 */
package com.renvalio.account.accountinfo.validation

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class PhoneNumberValidator(private val isPhoneNumberFormatValid: (String) -> Boolean) {

    fun isPhoneNumberValid(phoneNumber: String) = isPhoneNumberFormatValid(phoneNumber)

    @Inject
    constructor(countryCode: CountryCode) : this(PhoneNumberRegexPredicate(countryCode))
}
