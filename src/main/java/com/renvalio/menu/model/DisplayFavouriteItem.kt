/*
 * An immutable display model for a favourite item, holding its price, quantity and offline,
 * complex and selected flags together with its reorder deal and modifier groups.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.ReorderDealGroup
import com.renvalio.menu.network.model.ReorderModifierGroup

data class DisplayFavouriteItem(
    val id: String,
    val name: String,
    val price: Double,
    val quantity: Int,
    val description: String,
    val isOffline: Boolean,
    val isComplex: Boolean,
    val isSelected: Boolean,
    val dealGroups: List<ReorderDealGroup>,
    val modifierGroups: List<ReorderModifierGroup>
)
