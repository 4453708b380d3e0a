package com.renvalio.menu.model

import kotlinx.parcelize.Parcelize

/**
 * One basket line of a complex product, shown under the product in a category list.
 */
@Parcelize
data class DisplayCategoryBasketItem(
    override val id: String,
    override val name: String,
    override val price: Double,
    override val basketQuantity: Int,
    override val basketProductIds: List<String>,
    override val sortOrder: Int,
    val details: String
) : DisplayItem()
