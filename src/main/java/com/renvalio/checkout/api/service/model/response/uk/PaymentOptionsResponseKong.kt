/*
 * Is decoded by kotlinx.serialization: a missing availablePaymentTypes becomes an empty list, but
 * feeConfig has no default and must be present.
 */
package com.renvalio.checkout.api.service.model.response.uk

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOptionsResponseKong(
    val availablePaymentTypes: List<AvailablePaymentType> = listOf(),
    val feeConfig: FeeConfig)
