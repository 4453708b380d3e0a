/*
 * Extracts the email the fragment needs from its arguments. It throws NullPointerException when
 * the arguments or the INTENT_EXTRA_EMAIL string are missing, and IllegalArgumentException when
 * the string is blank, such as "   ".
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent.interactor

import android.os.Bundle

import java.util.Objects

class ResetPasswordEmailSentBundleValidator {

    @Throws(NullPointerException::class, IllegalArgumentException::class)
    fun validateBundleAndReturn(arguments: Bundle?): String {
        val email: String = Objects.requireNonNull(
            arguments?.getString("INTENT_EXTRA_EMAIL"),
            "This information is required. Should never instantiate fragment without this object."
        )!!
        require(!email.isBlank(), { "This information is required. Should never instantiate without a valid email." })
        return email
    }
}
