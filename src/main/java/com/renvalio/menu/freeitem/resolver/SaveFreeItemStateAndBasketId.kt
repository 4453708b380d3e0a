/*
 * Writes the basket id and the state into separate stores; WasFreeItemDeclinedForLastBasket reads
 * both back to test whether the free item was declined for the same basket.
 */
package com.renvalio.menu.freeitem.resolver

import com.renvalio.menu.freeitem.store.FreeItemLastBasketIdStore
import com.renvalio.menu.freeitem.store.FreeItemLastStateStore
import com.renvalio.menu.model.MenuFreeItemUiEvent
import javax.inject.Inject

/**
 * Saves the free item [com.renvalio.menu.model.MenuFreeItemUiEvent.State] and
 * the last used basketId.
 */
class SaveFreeItemStateAndBasketId @Inject constructor(
    private val freeItemLastBasketIdStore: FreeItemLastBasketIdStore,
    private val freeItemLastStateStore: FreeItemLastStateStore,
) {
    /**
     * The state is kept by its enum name, which the reader compares with DECLINED's name.
     */
    operator fun invoke(basketId: String, state: MenuFreeItemUiEvent.State) {
        freeItemLastBasketIdStore.update(basketId)
        freeItemLastStateStore.update(state.name)
    }
}
