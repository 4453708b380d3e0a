/*
 * Holds one modifier with its own choice bounds and extra price.
 */
package com.renvalio.menu.domain.model

data class DomainItemModifier(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val additionalPrice: Double
)
