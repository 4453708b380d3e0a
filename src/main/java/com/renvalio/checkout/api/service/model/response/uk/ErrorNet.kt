/*
 * Gson maps a JSON error body's ErrorType and Message keys; either may be null.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ErrorNet(
    @SerializedName("ErrorType") val errorType: String?,
    @SerializedName("Message") val message: String?
)
