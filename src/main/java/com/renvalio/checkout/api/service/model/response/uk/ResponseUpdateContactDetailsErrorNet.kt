/*
 * Maps an error response and flags zipcode failures by scanning its error messages.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseUpdateContactDetailsErrorNet(
    @SerializedName("Errors")
    val errors: List<ErrorNet>?,
    @SerializedName("HasErrors")
    val hasErrors: Boolean?
) {
    /**
     * True if any message contains the substring; a null list, an empty list or null messages all
     * give false.
     */
    val isInvalidZipcode: Boolean
        get() = errors?.any { it.message?.contains("InvalidZipcode") ?: false } ?: false
}
