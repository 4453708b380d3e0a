package com.renvalio.menu.freeitem.resolver

import com.renvalio.logging.CrashLogger
import com.renvalio.menu.model.DomainFreeItem
import javax.inject.Inject

/**
 * On success, exactly one item ends up selected.
 */
class SelectFreeItem @Inject constructor(
    private val crashLogger: CrashLogger,
) {
    /**
     * It will return the same list if there is an error (the selectedItem is not found)
     */
    operator fun invoke(
        freeItems: List<DomainFreeItem.FreeItem>,
        selectedItem: DomainFreeItem.FreeItem
    ): List<DomainFreeItem.FreeItem> {
        var updatedItems = freeItems

        // Deselect every item, then look up the one to select by id
        val deselectedItems = updatedItems.map { it.copy(selected = false) }.toMutableList()
        // Matching uses the id, not equality, so selectedItem may carry any selected flag. With
        // repeated ids, the first match wins.
        val index = deselectedItems.indexOfFirst { it.id == selectedItem.id }

        // Check if index is valid and set the selected property to true
        if (index >= 0 && index < deselectedItems.size) {
            deselectedItems[index] = deselectedItems[index].copy(selected = true)
            updatedItems = deselectedItems
        } else {
            // With no match, the input list is returned with its flags untouched, not the
            // deselected copy.
            crashLogger.logHandledException(Exception("Unexpected selectedItem: $selectedItem for freeItems: $freeItems"))
        }
        return updatedItems
    }
}
