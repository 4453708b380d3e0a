/*
 * Holds one deal variation with its added price and choice bounds.
 */
package com.renvalio.menu.domain.model

data class DomainItemDealVariation(
    val id: String,
    val name: String,
    val description: String,
    val additionPrice: Double,
    val minChoices: Int,
    val maxChoices: Int
)
