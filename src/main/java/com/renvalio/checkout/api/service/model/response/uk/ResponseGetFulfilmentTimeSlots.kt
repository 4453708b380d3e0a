/*
 * Gson-mapped fulfilment time slots; a non-null flag says whether the first entry in times is
 * ASAP, while times and deliveryTimeInfo may be null.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseGetFulfilmentTimeSlots(
    @SerializedName("FirstIsAsap")
    val firstIsAsap: Boolean,
    @SerializedName("Times")
    val times: List<String>?,
    @SerializedName("DeliveryTimeInfo")
    val deliveryTimeInfo: Int?
)
