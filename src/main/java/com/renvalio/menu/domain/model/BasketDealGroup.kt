package com.renvalio.menu.domain.model

/**
 * Represents a group containing a portion of the deal
 */
data class BasketDealGroup(
    val id: String,
    val products: List<BasketProduct>
)
