/*
 * Holds one payment option parsed by Gson, with each property read from the capitalised JSON key
 * in its SerializedName annotation. The amounts (total, fee, balanceOutstanding,
 * voucherDiscountAmount) are Doubles that read as 0.0 when the key is absent, while every text
 * field is nullable.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

/**
 * The card fields, maskedCardNumber and cardExpiry, stay as plain strings here, so no formatting
 * or parsing of them happens in this type.
 */
data class PaymentOptionNet(
    @SerializedName("PaymentType")
    val paymentType: String?,
    @SerializedName("Total")
    val total: Double = 0.0,
    @SerializedName("Fee")
    val fee: Double = 0.0,
    @SerializedName("PaymentServiceProvider")
    val paymentServiceProvider: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("MaskedCardNumber")
    val maskedCardNumber: String?,
    @SerializedName("PaymentOptionType")
    val paymentOptionType: String?,
    @SerializedName("CardExpiry")
    val cardExpiry: String?,
    @SerializedName("BalanceOutstanding")
    val balanceOutstanding: Double = 0.0,
    @SerializedName("VoucherDiscountAmount")
    val voucherDiscountAmount: Double = 0.0,
)
