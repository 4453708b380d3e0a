/*
 * Groups free items offered for one restaurant under a title and subtitle, and nests each item's
 * products, modifier groups and modifiers with their quantities.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.ImageSource

data class DomainFreeItem(
    val title: String,
    val subtitle: String,
    val restaurantId: String,
    val freeItems: List<FreeItem>
) {
    /**
     * Selected defaults to false, so a newly built item starts unselected.
     */
    data class FreeItem(
        val id: String,
        val name: String,
        val domainItemName: String,
        val isComplex: Boolean,
        val images: List<ImageSource>,
        val quantity: Int,
        val products: List<Product>,
        val selected: Boolean = false
    )

    data class Product(
        val id: String,
        val modifierGroups: List<ModifierGroup>
    )

    data class ModifierGroup(
        val id: String,
        val modifiers: List<Modifier>
    )

    data class Modifier(
        val id: String,
        val quantity: Int
    )
}
