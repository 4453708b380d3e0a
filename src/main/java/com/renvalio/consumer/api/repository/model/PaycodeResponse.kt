package com.renvalio.consumer.api.repository.model

/**
 * Paycode result with an optional amount, message and error list, each defaulting to null.
 */
data class PaycodeResponse(val amount: Float? = null,
                           val message: String? = null,
                           val errors: List<PaycodeError>? = null)
