/*
 * Maps a single error-type field and checks it for an exact invalid-zipcode match.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

private const val InvalidZipcode = "InvalidZipcode"

data class ResponseUpdateContactDetailsErrorNetKong(
    @SerializedName("ErrorType")
    val errorType: String?,
) {
    /**
     * Exact, case-sensitive string equality, so a null errorType gives false.
     */
    val isInvalidZipcode: Boolean
        get() = errorType == InvalidZipcode
}
