/*
 * Holds an error message, an optional location and origin, and the outer and inner error type
 * strings.
 */
package com.renvalio.basketapi.network.model.error

import com.renvalio.basketapi.network.model.shared.Location

data class BasketLoggerInfo(
    val message: String,
    val location: Location?,
    val origin: String?,
    val errorType: String,
    val errorTypeInner: String
)
