/*
 * Reads three fixed password message texts from the given Resources. Each getter looks its text up
 * on every call, so the text follows the locale of that Resources object's current configuration.
 */
package com.renvalio.authorization.ui.passwordvalidation

import android.content.res.Resources
import com.renvalio.authorization.ui.R

class PasswordMessageProvider(private val resources: Resources) {

    fun getInfoMessage(): String {
        return resources.getString(R.string.auth_label_form_error_invalid_password_complexity)
    }

    fun getErrorMessage(): String {
        return resources.getString(R.string.auth_label_form_error_invalid_password)
    }

    fun getAlternativeInfoMessage(): String {
        return resources.getString(R.string.auth_label_form_error_password_not_matching_confirmation)
    }
}
