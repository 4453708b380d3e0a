/*
 * Order-creation request body with PascalCase Gson keys; toKong in CreateOrderDetailsKt maps it to
 * the camelCase CreateOrderDetailsNetKong body.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are required non-null strings with no defaults.
 */
data class CreateOrderDetails(
    @SerializedName("BasketId")
    val basketId: String,
    @SerializedName("OrderNotes")
    val orderNotes: String,
    @SerializedName("ApplicationVersion")
    val applicationVersion: String,
    @SerializedName("DeviceId")
    val deviceId: String,
    @SerializedName("DeviceName")
    val deviceName: String,
    @SerializedName("DeviceType")
    val deviceType: String,
    @SerializedName("TermsAndConditionsId")
    val termsAndConditionsId: String
)
