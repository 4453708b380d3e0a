/*
 * Camel-case Gson request body built by CreateOrderDetails.toKong, with the notes nested as a
 * CustomerNotesNet object.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

/**
 * toKong puts orderNotes into customerNotes.NoteForRestaurant, so NoteForDriver stays at its empty
 * default.
 */
data class CreateOrderDetailsNetKong(
    @SerializedName("basketId")
    val basketId: String,
    @SerializedName("customerNotes")
    val customerNotes: CustomerNotesNet,
    @SerializedName("applicationId")
    val applicationId: Int,
    @SerializedName("applicationVersion")
    val applicationVersion: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceName")
    val deviceName: String
)
