/*
 * Gson-mapped generic checkout response in which every field is nullable, so callers must handle
 * absent values.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseGenericCheckout(
    @SerializedName("Tenant")
    val tenant: String?,
    @SerializedName("OrderId")
    val orderId: String?,
    @SerializedName("Result")
    val result: Int?,
    @SerializedName("Timestamp")
    val timestamp: String?
) {
    /**
     * CODE_VALIDATION_ERROR uses 40000, the same value as ResponsePayWithGoogle.CODE_REJECTED, so
     * codes from the two classes must not be compared with each other.
     */
    companion object {
        const val CODE_VALIDATION_ERROR = 40000
        const val CODE_SERVER_ERROR = 50000
        const val CODE_SUCCESSFUL_PAYMENT = 20000
    }
}
