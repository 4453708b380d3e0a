/*
 * Maps the error code from a failed support request to string resources for a dialog title and
 * text. Any code that matches no entry falls back to UNKNOWN, which reuses the order-not-found
 * strings.
 */
package com.renvalio.helpcentre.ui.form

import androidx.annotation.StringRes
import com.renvalio.helpcentre.R

@Suppress("UseDataClass")
enum class HelpFormError(
    val errorCode: String,
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int
) {
    UNKNOWN(
        errorCode = "Unknown",
        titleResId = R.string.help_form_label_error_order_not_found_title,
        textResId = R.string.help_form_label_error_order_not_found_text
    ),
    ORDER_NOT_FOUND(
        errorCode = "OrderNotFound",
        titleResId = R.string.help_form_label_error_order_not_found_title,
        textResId = R.string.help_form_label_error_order_not_found_text
    ),
    CUSTOMER_HAS_EXCEEDED_CONTACT_LIMIT(
        errorCode = "CustomerHasExceededContactLimit",
        titleResId = R.string.help_form_label_error_limit_exceeded_title,
        textResId = R.string.help_form_label_error_limit_exceeded_text
    ),
    ;

    companion object {
        fun fromErrorCode(errorCode: String?): HelpFormError {
            // Matching ignores case, so "ordernotfound" gives ORDER_NOT_FOUND, while a null or
            // unmatched code gives UNKNOWN.
            return values().find { it.errorCode.equals(errorCode, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
