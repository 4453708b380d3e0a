/*
 * Data event for editing a DisplayItem from a category, and both offer flags default to false.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayItem

data class EditItemInCategoryEvent(
    val item: DisplayItem,
    val restaurantId: String,
    val hasBogofOffer: Boolean = false,
    val hasBogohpOffer: Boolean = false
) : UiEvent()
