package com.renvalio.menu.domain.model

/**
 * Represents a deal in a basket.
 */
data class BasketDeal(
    val id: String,
    val quantity: Int,
    val dealGroups: List<BasketDealGroup>
)
