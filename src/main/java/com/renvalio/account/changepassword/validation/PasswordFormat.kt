package com.renvalio.account.changepassword.validation

import com.renvalio.configuration.CountryCode

private val hasLetterAndDigit = Regex("^(?=.*[A-Za-z])(?=.*[0-9]).+$")

/**
 * The password rule of [countryCode]: in the UK at least 8 characters with a letter and a number,
 * elsewhere at least 6 characters.
 */
fun passwordFormatCheck(countryCode: CountryCode): (String) -> Boolean =
    when (countryCode) {
        CountryCode.UK -> { password -> password.length >= 8 && hasLetterAndDigit.matches(password) }
        else -> { password -> password.length >= 6 }
    }
