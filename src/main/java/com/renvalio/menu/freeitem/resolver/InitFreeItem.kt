package com.renvalio.menu.freeitem.resolver

import com.renvalio.menu.model.DomainFreeItem
import javax.inject.Inject

/**
 * Initializes the freeItems by marking the first free item as selected if not empty.
 */
class InitFreeItem @Inject constructor() {

    operator fun invoke(
        domainFreeItem: DomainFreeItem
    ): DomainFreeItem {

        // Make a copy so that we don't mutate the original list in place
        val updatedFreeItems = domainFreeItem.freeItems.toMutableList()

        // Check if the list is not empty
        if (updatedFreeItems.isNotEmpty()) {
            // Only index 0 is changed. Other items keep their own selected flag, so an item
            // already selected stays selected.
            val firstItem = updatedFreeItems[0]
            updatedFreeItems[0] =
                firstItem.copy(selected = true) // Mark the first free item as selected
        }

        // An empty list comes back empty, with nothing selected.
        return domainFreeItem.copy(freeItems = updatedFreeItems)
    }
}
