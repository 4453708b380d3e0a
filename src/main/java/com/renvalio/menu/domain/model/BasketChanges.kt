/*
 * Models a basket change as exactly two cases, and each exposes the shared id, quantity, name and
 * complexity fields, so callers can read them without checking which case they have.
 */
package com.renvalio.menu.domain.model

/**
 * Represents changes to be made to the basket.
 */
sealed class BasketChanges {
    abstract val id: String
    abstract val quantity: Int
    abstract val name: String
    abstract val isComplex: Boolean

    data class Product(
        override val id: String,
        override val quantity: Int,
        override val name: String,
        override val isComplex: Boolean,
        val basketProduct: BasketProduct
    ) : BasketChanges()

    /**
     * Wraps the changed deal as a BasketDeal, whose groups hold its products.
     */
    data class Deal(
        override val id: String,
        override val quantity: Int,
        override val name: String,
        override val isComplex: Boolean,
        val basketDeal: BasketDeal
    ) : BasketChanges()
}
