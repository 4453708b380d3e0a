package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * adjustmentType and reference are raw strings; map them with PaymentAdjustmentType.fromValue and
 * PaymentReferenceType.fromValue.
 */
data class PaymentAdjustment(
    /** The value type for the fee (e.g. Donation)*/
    @SerializedName("adjustmentType") val adjustmentType: String,
    /** The reference data of the fee item (e.g. CardFee)  */
    @SerializedName("reference") val reference: String,
    /** The value of the fee */
    @SerializedName("amount") val price: Double,
    /** The description of the fee  */
    @SerializedName("description") val description: String
)
