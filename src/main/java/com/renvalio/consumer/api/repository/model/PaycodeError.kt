package com.renvalio.consumer.api.repository.model

/**
 * Error entry pairing a numeric code with a message; both have defaults, so it can be built
 * without arguments.
 */
data class PaycodeError(val code: Int = 0,
                        val message: String = "")
