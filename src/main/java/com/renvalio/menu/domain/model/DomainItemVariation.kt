/*
 * Holds one item variation, with its modifier groups and deal groups alongside a base price.
 */
package com.renvalio.menu.domain.model

data class DomainItemVariation(
    val id: String,
    val name: String,
    val basePrice: Double,
    val isDisplayable: Boolean,
    val modifierGroups: List<DomainItemModifierGroup>,
    val dealGroups: List<DomainItemDealGroup>
)
