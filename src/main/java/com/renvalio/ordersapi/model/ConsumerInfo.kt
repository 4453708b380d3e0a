/*
 * Holds a consumer's id, name, optional email and contact number, time zone and delivery address,
 * with each Kotlin property tied to its JSON key by Gson's SerializedName.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class ConsumerInfo(
        @SerializedName("id")
        val consumerId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("contactNumber")
        val contactNumber: String? = null,
        @SerializedName("timeZone")
        val timeZone: String,
        @SerializedName("deliveryAddress")
        val deliveryAddress: AddressInfo
)
