/*
 * Holds the display state of an item in the item selector and checks whether any of its variations
 * is already satisfied.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.ui.widget.Labels

/**
 * True when any variation is selected or not displayable, and false when the variation list is
 * empty.
 */
internal fun DisplayItemSelectorItem.isAnyVariationQualified() = variations.any {it.isSelected || !it.isDisplayable}

data class DisplayItemSelectorItem(
    val id: String,
    val basketProductIds: List<String>,
    val productIdInBasket: String?, // id of the product
    val type: String,
    val isDeal: Boolean,
    val name: String,
    val description: String?,
    val price: Double,
    val quantity: Int,
    val labels: List<Labels.Type>,
    val variationHasChanged: Boolean,
    val variations: List<DisplayItemSelectorVariation>,
    val hasVariationError: Boolean,
    val hasDishImage: Boolean,
    val hasVariablePrice: Boolean,
    val isComplex: Boolean,
    val restaurantId: String,
    val images: List<ImageSource>
)
