/*
 * Groups modifiers under the group's shared minimum and maximum choice counts.
 */
package com.renvalio.menu.domain.model

data class DomainItemModifierGroup(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val modifiers: List<DomainItemModifier>
)
