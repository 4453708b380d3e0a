package com.renvalio.menu.domain.model

/**
 * Represents a group of modifiers.
 */
data class BasketModifierGroup(
    val id: String,
    val modifiers: List<BasketModifier>
)
