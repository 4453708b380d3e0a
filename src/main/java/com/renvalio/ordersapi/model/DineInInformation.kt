/*
 * Maps the JSON key tableIdentifier to a nullable Kotlin property named tableId.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class DineInInformation(
        @SerializedName("tableIdentifier")
        val tableId: String?
)
