package com.renvalio.menu.freeitem.resolver

import com.renvalio.menu.model.DomainFreeItem
import com.renvalio.menu.model.FreeItemUiState
import javax.inject.Inject

/**
 * Returns the selected free items.
 *
 * It returns a list of size one for
 * [com.renvalio.menu.model.FreeItemUiState.SingleFreeItemState],
 * the selected items for [com.renvalio.menu.model.FreeItemUiState.MultipleFreeItemsState],
 * and an empty list for any other state.
 */
class GetSelectedFreeItems @Inject constructor() {

    operator fun invoke(
        uiState: FreeItemUiState?
    ): List<DomainFreeItem.FreeItem> {
        // A new list is built on each call, so adding to it never touches the state's own lists.
        val selectedItems = mutableListOf<DomainFreeItem.FreeItem>()

        // The single state's item is returned whatever its selected flag. A null state falls to
        // else and gives an empty list.
        when (uiState) {
            is FreeItemUiState.SingleFreeItemState -> selectedItems.add(uiState.freeItem)
            is FreeItemUiState.MultipleFreeItemsState -> selectedItems.addAll(
                uiState.freeItems.filter { it.selected })
            else -> {}
        }
        return selectedItems
    }
}
