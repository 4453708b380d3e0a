/*
 * Request body that sends a single non-null paycode string under the Paycode key.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class IntlApplyPaycodeRequest(

        @SerializedName("Paycode")
        val paycode: String
)
