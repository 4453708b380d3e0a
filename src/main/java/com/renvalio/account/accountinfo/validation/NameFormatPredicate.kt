/*
 * Accepts non-blank names made only of the characters in one anchored regex class; because the
 * class uses *, empty and all-space input is rejected by isBlank.
 */
package com.renvalio.account.accountinfo.validation

internal object NameFormatPredicate : (String) -> Boolean {
    private val specialCharacters = "^[\\.\\(\\),!\\/&:\\u0022\\u2019\\u00b4\\u0060\\u00C0-\\u00F6\\u00F8-\\u017Fa-zA-Z-'' ]*$".toRegex()
    override fun invoke(name: String): Boolean = with(name) {
        matches(specialCharacters) && !name.isBlank()
    }
}
