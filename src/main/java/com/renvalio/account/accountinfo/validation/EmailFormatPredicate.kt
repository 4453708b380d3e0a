/*
 * Accepts an email address only when it matches Android's EMAIL_ADDRESS pattern and is not blank.
 */
package com.renvalio.account.accountinfo.validation

import android.util.Patterns

internal object EmailFormatPredicate : (String) -> Boolean {
    override fun invoke(emailAddress: String): Boolean = with(emailAddress) {
        Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches() && !isBlank()
    }
}
