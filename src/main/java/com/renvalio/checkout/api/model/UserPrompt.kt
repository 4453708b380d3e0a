package com.renvalio.checkout.api.model

/**
 * Both fields may be null and are taken as received.
 */
data class UserPrompt(val defaultMessage: String?, val statusCode: Int?)
