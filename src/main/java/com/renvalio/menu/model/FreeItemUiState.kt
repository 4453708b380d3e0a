/*
 * Describes what the free-item prompt shows as one of three states: a single item tied to a
 * restaurant id, a list of several items, or nothing. Each state carries a title and subtitle.
 */
package com.renvalio.menu.model

sealed class FreeItemUiState(
    open val title: String,
    open val subtitle: String,
) {
    data class SingleFreeItemState(
        override val title: String,
        override val subtitle: String,
        val restaurantId: String,
        val freeItem: DomainFreeItem.FreeItem,
    ) : FreeItemUiState(title, subtitle)

    data class MultipleFreeItemsState(
        override val title: String,
        override val subtitle: String,
        val freeItems: List<DomainFreeItem.FreeItem>,
    ) : FreeItemUiState(title, subtitle)

    /**
     * The empty state has blank title and subtitle.
     */
    object EmptyState : FreeItemUiState("", "")
}
