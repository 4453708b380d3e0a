/*
 * Checks a password against a regular expression stored as a string resource.
 */
package com.renvalio.authorization.ui.passwordvalidation

import android.content.res.Resources
import com.renvalio.authorization.ui.R
import java.util.regex.Pattern

class PasswordValidator(private val resources: Resources) {

    fun isPasswordValid(password: String): Boolean {
        // The pattern is read and compiled on every call, and matches() requires the whole
        // password to fit it, not just a part.
        val regex = resources.getString(R.string.auth_password_validation_regex)
        return Pattern.compile(regex).matcher(password).matches()
    }
}
