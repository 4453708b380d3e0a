/*
 * Holds one prompt's default message and status code, either of which may be null.
 */
package com.renvalio.checkout.api.model

data class UserPrompt(
    val defaultMessage: String?,
    val statusCode: String?
)
