package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

/**
 * The status of an order being paid and prepared; AWAITING_PAYMENT until the payment is reflected.
 */
enum class InFlightOrderStatus {
    @SerializedName("AwaitingPayment") AWAITING_PAYMENT,
    @SerializedName("Processing") PROCESSING,
    @SerializedName("PreOrderPending") PRE_ORDER_PENDING,
    @SerializedName("Accepted") ACCEPTED,
    @SerializedName("Declined") DECLINED,
    @SerializedName("Canceled") CANCELED,
    @SerializedName("Completed") COMPLETED,
    @SerializedName("Unknown") UNKNOWN
}
