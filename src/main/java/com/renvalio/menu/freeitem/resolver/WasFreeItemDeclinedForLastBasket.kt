package com.renvalio.menu.freeitem.resolver

import com.renvalio.menu.freeitem.store.FreeItemLastBasketIdStore
import com.renvalio.menu.freeitem.store.FreeItemLastStateStore
import com.renvalio.menu.model.MenuFreeItemUiEvent
import javax.inject.Inject

/**
 * Returns true if the last basketId is the same as the current one and the last free item state is declined.
 */
class WasFreeItemDeclinedForLastBasket @Inject constructor(
    private val freeItemLastBasketIdStore: FreeItemLastBasketIdStore,
    private val freeItemLastStateStore: FreeItemLastStateStore
) {
    operator fun invoke(
        basketId: String
    ): Boolean {
        val lastBasketId = freeItemLastBasketIdStore.get("")

        // True only when both stores agree: the same basket id and a stored DECLINED state. A new
        // basket id makes this false.
        return lastBasketId == basketId &&
                freeItemLastStateStore.get("") == MenuFreeItemUiEvent.State.DECLINED.name
    }
}
