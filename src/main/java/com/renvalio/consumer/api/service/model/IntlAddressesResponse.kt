/*
 * Gson reads the saved address list plus a DefaultAddress integer held apart from the list's
 * entries.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class IntlAddressesResponse(

        @SerializedName("DefaultAddress")
        val defaultAddress: Int,

        @SerializedName("Addresses")
        val addresses: List<IntlAddress>
)
