/*
 * Maps a credit history item's type value to a TransactionType; any value not listed falls back to
 * Credit.
 */
@file:JvmName("CreditHistoryItemKt")

package com.renvalio.consumer.api.repository.model

fun CreditHistoryItem.getTransactionType(): TransactionType {
    return when (type) {
        "BADORDER" -> TransactionType.BadOrder
        "PAYCODE" -> TransactionType.PayCode
        "ORDER" -> TransactionType.Order
        else -> TransactionType.Credit
    }
}
