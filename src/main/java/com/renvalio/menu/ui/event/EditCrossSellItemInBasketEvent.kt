/*
 * Data event carrying the ids needed to edit a cross-sell item in the basket.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.network.model.CrossSellVariationType

/**
 * variationType is nullable, and equality compares all five fields.
 */
data class EditCrossSellItemInBasketEvent(
    val restaurantId: String,
    val productId: String,
    val parentId: String,
    val variationType: CrossSellVariationType?,
    val conversationId: String
) : UiEvent()
