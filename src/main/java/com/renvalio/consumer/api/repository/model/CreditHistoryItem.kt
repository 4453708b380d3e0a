package com.renvalio.consumer.api.repository.model

/**
 * A credit history item to be shown to the customer.
 */
data class CreditHistoryItem(
    val dateString: String,
    val description: String,
    val amount: Float,
    val type: String,
    val paycode: String = "",
    val orderId: Int = -1,
)
