/*
 * kotlinx.serialization model of one payment option; only paymentType is required, and other
 * fields take their defaults when missing.
 */
package com.renvalio.checkout.api.service.model.response.uk

import kotlinx.serialization.Serializable

@Serializable
data class AvailablePaymentType(
    val cardTypes: List<String> = emptyList(),
    val maxOrderValueCents: Int? = null,
    val paymentType: String,
    val selected: Boolean = false,
    val token: String = "",
    val voucherAvailable: Boolean = false
)
