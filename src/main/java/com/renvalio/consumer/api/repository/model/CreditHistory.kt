package com.renvalio.consumer.api.repository.model

/**
 * Details about the customer's credit.
 */
data class CreditHistory(
    val balance: Float,
    val history: List<CreditHistoryItem>,
)
