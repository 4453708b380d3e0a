/*
 * Describes the user's answer to a free-item offer. Each subclass fixes its State tag, so callers
 * can branch on the enum.
 */
package com.renvalio.menu.model

sealed class MenuFreeItemUiEvent(val state: State) {
    enum class State {
        ADD_FREE_ITEM_TO_BASKET,
        DECLINED
    }

    data class AddFreeItemsToBasket(val freeItems: List<DomainFreeItem.FreeItem>) :
        MenuFreeItemUiEvent(State.ADD_FREE_ITEM_TO_BASKET)

    object Declined : MenuFreeItemUiEvent(State.DECLINED)
}
