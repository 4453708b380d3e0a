/*
 * Seals free-item events into three cases: initial data, selecting one item, and adding selected
 * items through a MenuViewModel.
 */
package com.renvalio.menu.model

import com.renvalio.menu.viewmodel.MenuViewModel

internal sealed class FreeItemUiEvent {
    data class InitFreeItem(val freeItem: DomainFreeItem): FreeItemUiEvent()
    data class SelectFreeItem(val selectedItem: DomainFreeItem.FreeItem): FreeItemUiEvent()
    data class AddSelectedFreeItemsToBasket(val menuViewModel: MenuViewModel): FreeItemUiEvent()
}
