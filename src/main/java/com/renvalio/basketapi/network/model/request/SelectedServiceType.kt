/*
 * A service type value and a date, both plain strings under the keys Date and Value.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class SelectedServiceType(
    @SerializedName("Date")
    val date: String,
    @SerializedName("Value")
    val value: String
)
