/*
 * Data event pairing a DisplayItem with its restaurant id for editing from search.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayItem

data class EditItemInSearchEvent(
    val item: DisplayItem,
    val restaurantId: String
) : UiEvent()
