package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Only paymentMethod, value and fee are non-null; the card, PSP and voucher fields may each be
 * absent and stay null.
 */
data class PaymentItem(
    /** The payment method used for the transaction. */
    @SerializedName("paymentMethod") val paymentMethod: String,
    /** The value paid with this transaction. */
    @SerializedName("value") val value: Double,
    /** The fee associated with this transaction. */
    @SerializedName("fee") val fee: Double,
    /** The type of the credit card used for the transaction. */
    @SerializedName("cardType") val cardType: String? = null,
    /** The last digits of the card number of the credit card used for this transaction. */
    @SerializedName("lastCardDigits") val lastCardDigits: String? = null,
    /**The credit card handler as PSPNAME.  */
    @SerializedName("pspName") val creditCardHandler: String? = null,
    /**The PSP transaction reference id.  */
    @SerializedName("transactionReference") val transactionReference: String? = null,
    /** The voucher code.  */
    @SerializedName("voucherCode") val voucherCode: String? = null
)
