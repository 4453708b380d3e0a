/*
 * Gson-mapped contact-update error body, holding ErrorNet entries and a top-level code.
 */
package com.renvalio.checkout.api.service.model.response.intl

import com.google.gson.annotations.SerializedName

data class ResponseUpdateContactDetailsErrorNet(
    @SerializedName("Errors") val errors: List<ErrorNet>?,
    @SerializedName("Code") val code: Int?,
    @SerializedName("CodeType") val codeType: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Uri") val uri: String? = null
) {
    /**
     * True only when code equals 40003; a null code yields false.
     */
    fun isInvalidZipcode() = code == 40003
}
