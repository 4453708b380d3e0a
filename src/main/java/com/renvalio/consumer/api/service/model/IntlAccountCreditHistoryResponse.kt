/*
 * Gson reads a Float balance together with its list of entries, each parsed as an
 * IntlAccountCreditHistory.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class IntlAccountCreditHistoryResponse(

        @SerializedName("Balance")
        val balance: Float,

        @SerializedName("Entries")
        val history : List<IntlAccountCreditHistory>
)
