package com.renvalio.menu.domain.model

/**
 * Represents a modifier in a basket.
 */
data class BasketModifier(
    val id: String,
    val quantity: Int
)
