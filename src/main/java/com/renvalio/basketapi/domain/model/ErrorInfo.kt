/*
 * Carries a failure's optional HTTP code and parsed body, plus log strings.
 */
package com.renvalio.basketapi.domain.model

import com.renvalio.basketapi.network.model.error.Error

data class ErrorInfo(
    val httpCode: Int?,
    val error: Error?,
    val logError: String,
    val logInnerError: String
)
