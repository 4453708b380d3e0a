/*
 * Gson shape of a basket error body; errorType is nullable because Gson maps unknown type names to
 * null.
 */
package com.renvalio.basketapi.network.model.error

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("ErrorType")
    val errorType: ErrorType?,
    @SerializedName("Message")
    val message: String,
    @SerializedName("InnerErrors")
    val innerErrors: List<InnerError>
)
