/*
 * Groups three optional charges as nullable Doubles: service charge, delivery and deferred
 * payment. Each defaults to null when left out of the constructor call.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Fees(
        @SerializedName("serviceCharge")
        val serviceCharge: Double? = null,
        @SerializedName("delivery")
        val delivery: Double? = null,
        @SerializedName("deferredPayment")
        val deferredPayment: Double? = null
)
