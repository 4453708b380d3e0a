/*
 * A UiEvent asking for the item selector to open, carrying product identity, variations, price,
 * starting quantity and flags.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.model.DisplayItemSelectorVariation

/**
 * Unlike ItemAddedEvent, basketActionOriginTracking has no default here, so every sender must pass
 * an origin.
 */
data class ItemSelectorOpenEvent(
    val productId: String,
    val productName: String,
    val variations: List<DisplayItemSelectorVariation>,
    val price: Double,
    val startQuantity: Int,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val isEditing: Boolean,
    val hasDishImage: Boolean,
    val basketActionOriginTracking: BasketActionOriginTracking
) : UiEvent()
