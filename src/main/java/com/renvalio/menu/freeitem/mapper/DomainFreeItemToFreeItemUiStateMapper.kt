/*
 * Turns a DomainFreeItem into a UI state by counting its free items. One item gives a single-item
 * state that carries the restaurant id and that item. More than one gives a multiple-items state.
 * None logs a handled exception and returns EmptyState.
 */
package com.renvalio.menu.freeitem.mapper

import com.renvalio.logging.CrashLogger
import com.renvalio.menu.model.DomainFreeItem
import com.renvalio.menu.model.FreeItemUiState
import com.renvalio.menu.model.FreeItemUiState.EmptyState
import com.renvalio.menu.model.FreeItemUiState.MultipleFreeItemsState
import com.renvalio.menu.model.FreeItemUiState.SingleFreeItemState
import javax.inject.Inject

class DomainFreeItemToFreeItemUiStateMapper @Inject constructor(
    private val crashLogger: CrashLogger
) {

    operator fun invoke(domainFreeItem: DomainFreeItem): FreeItemUiState = with(domainFreeItem) {
        when {
            freeItems.size == 1 -> SingleFreeItemState(
                title = title,
                subtitle = subtitle,
                restaurantId = restaurantId,
                freeItem = freeItems.first()
            )

            freeItems.size > 1 -> MultipleFreeItemsState(
                title = title,
                subtitle = subtitle,
                freeItems = freeItems
            )

            else -> {
                // An empty list is logged with the whole object through the crash logger instead
                // of being thrown, so the caller still gets a usable state.
                crashLogger.logHandledException(Exception("Unexpected freeItems for DisplayFreeItem: $domainFreeItem"))
                EmptyState
            }
        }
    }
}
