/*
 * Gson-mapped Google Pay response with a description, status and code, all declared non-null; code
 * is compared against the constants below.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponsePayWithGoogle(
    @SerializedName("Description")
    val description: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Code")
    val code: Int
) {
    /**
     * The main codes rise in steps of 10000 from CODE_PROCESSING to CODE_FAILED, while CODE_NONE
     * is -1 and falls outside that range.
     */
    companion object {
        const val CODE_NONE = -1
        const val CODE_PROCESSING = 10000
        const val CODE_REGISTERED_AND_ACCEPTED = 20000
        const val CODE_REGISTERED_BUT_BALANCE_OUTSTANDING = 30000
        const val CODE_REJECTED = 40000
        const val CODE_FAILED = 50000
    }
}
