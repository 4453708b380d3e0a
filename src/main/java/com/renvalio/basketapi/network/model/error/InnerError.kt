/*
 * One nested error entry, with its nullable type decoded through the same ErrorType names as
 * Error.
 */
package com.renvalio.basketapi.network.model.error

import com.google.gson.annotations.SerializedName

data class InnerError(
    @SerializedName("ErrorType")
    val errorType: ErrorType?,
    @SerializedName("Message")
    val message: String
)
