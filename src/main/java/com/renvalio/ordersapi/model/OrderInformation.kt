/*
 * Describes how and when an order was placed. dineInInformation is the only property typed as
 * nullable, and createdAt stays an unparsed string.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class OrderInformation(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("canReorder")
    val canReorder: Boolean,
    @SerializedName("isAsap")
    val isAsap: Boolean,
    @SerializedName("isForDelivery")
    val isForDelivery: Boolean,
    @SerializedName("notes")
    val notes: Notes,
    @SerializedName("serviceType")
    val serviceType: String,
    @SerializedName("dineInInformation")
    val dineInInformation: DineInInformation?
)
