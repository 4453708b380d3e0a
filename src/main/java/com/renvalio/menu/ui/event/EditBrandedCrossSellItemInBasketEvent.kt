/*
 * Data event carrying the ids needed to edit a branded cross-sell basket item.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.network.model.CrossSellVariationType

/**
 * variationType may be null, and equality covers all six fields, including position.
 */
data class EditBrandedCrossSellItemInBasketEvent(
    val restaurantId: String,
    val productId: String,
    val parentId: String,
    val variationType: CrossSellVariationType?,
    val conversationId: String,
    val position: Int
) : UiEvent()
