/*
 * Gson fills this class from four JSON keys: two strings holding times, plus orderable and ASAP
 * booleans, all declared non-null.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseSetFulfilmentTimeSlotNetKong(
    @SerializedName("DateTime")
    val dateTime: String,
    @SerializedName("Orderable")
    val isOrderable: Boolean,
    @SerializedName("Asap")
    val isAsap: Boolean,
    @SerializedName("UtcOrderTime")
    val utcOrderTime: String
)
