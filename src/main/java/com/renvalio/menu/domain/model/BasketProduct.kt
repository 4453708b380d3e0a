package com.renvalio.menu.domain.model

/**
 * Represents a product in a basket.
 */
data class BasketProduct(
    val id: String,
    val quantity: Int,
    val modifierGroups: List<BasketModifierGroup>
)
