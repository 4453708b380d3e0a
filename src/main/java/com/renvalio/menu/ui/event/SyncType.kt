package com.renvalio.menu.ui.event

import com.renvalio.basketapi.repository.BasketError

/**
 * What started a basket sync: undoing a swipe, switching the service type, or anything else.
 */
enum class SyncType {
    UNDOING_SWIPE,
    SWITCH_SERVICE,
    OTHER
}

/**
 * A basket that no longer exists is told apart from any other failure.
 */
fun BasketError.mapBasketError(): BasketSync = when (this) {
    BasketError.BasketDoesNotExist, BasketError.NotFoundError -> BasketSync.SyncNotFound
    else -> BasketSync.SyncFailed
}
