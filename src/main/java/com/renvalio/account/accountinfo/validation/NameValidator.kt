/*
 * Delegates name checks to a replaceable predicate; the injected no-arg constructor uses
 * NameFormatPredicate.
 */
package com.renvalio.account.accountinfo.validation

import javax.inject.Inject

class NameValidator(private val isNameFormatValid: (String) -> Boolean) {

    fun isValidName(name: String) = isNameFormatValid(name)

    @Inject
    constructor() : this(NameFormatPredicate)
}
