/*
 * Gson maps each JSON entry of an account credit history into this immutable record by the
 * capitalised keys in the SerializedName annotations.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * The date stays a raw string, and only Paycode and OrderId are typed nullable.
 */
data class IntlAccountCreditHistory(

        @SerializedName("TransactionDate")
        val dateString: String,

        @SerializedName("Description")
        val description: String,

        @SerializedName("Amount")
        val amount: Float,

        @SerializedName("TransactionType")
        val type: String,

        @SerializedName("Paycode")
        val paycode: String?,

        @SerializedName("OrderId")
        val orderId: Int?
)
