/*
 * Delegates email checks to a replaceable predicate; the injected no-arg constructor uses
 * EmailFormatPredicate.
 */
package com.renvalio.account.accountinfo.validation

import javax.inject.Inject

class EmailValidator(private val isEmailFormatValid: (String) -> Boolean) {

    fun isEmailValid(email: String) = isEmailFormatValid(email)

    @Inject
    constructor() : this(EmailFormatPredicate)
}
