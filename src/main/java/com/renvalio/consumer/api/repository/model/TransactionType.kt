package com.renvalio.consumer.api.repository.model

/**
 * Closed set of four singleton kinds, so an exhaustive when over them needs no else branch.
 */
sealed class TransactionType {
    object Order: TransactionType()
    object PayCode: TransactionType()
    object BadOrder: TransactionType()
    object Credit: TransactionType()
}
