/*
 * Holds a named deal group and its deal variations as an immutable value.
 */
package com.renvalio.menu.domain.model

data class DomainItemDealGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int,
    val variations: List<DomainItemDealVariation>
)
