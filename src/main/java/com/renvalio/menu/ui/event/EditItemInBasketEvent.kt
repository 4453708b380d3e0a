/*
 * Data event naming a basket product, its category and a list of basket product ids.
 */
package com.renvalio.menu.ui.event

data class EditItemInBasketEvent(
    val restaurantId: String,
    val productId: String,
    val basketProductIds: List<String>,
    val categoryId: String
) : UiEvent()
