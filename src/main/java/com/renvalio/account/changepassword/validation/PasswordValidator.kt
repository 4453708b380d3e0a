/*
 * Checks a password by delegating to a format predicate; the injected constructor builds that
 * predicate from the country code.
 */
package com.renvalio.account.changepassword.validation

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class PasswordValidator(private val isValidPasswordFormat: (String) -> Boolean) {

    @Inject
    constructor(countryCode: CountryCode) : this(passwordFormatCheck(countryCode))

    fun isPasswordValid(password: String): Boolean {
        return isValidPasswordFormat(password)
    }
}
